/*
 * Sums the three stage values and integer-divides them by divider, so 100, 50 and 0 with the
 * default divider 3 report 50.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

data class ProgressHelper(
        var initProgress: Int = 0,
        var uploadProgress: Int = 0,
        var flashProgress: Int = 0,
        val divider: Int = 3
) {

    val progress: Int get() {
        return (initProgress + uploadProgress + flashProgress) / divider
    }

    fun reset() {
        initProgress = 0
        uploadProgress = 0
        flashProgress = 0
    }
}
