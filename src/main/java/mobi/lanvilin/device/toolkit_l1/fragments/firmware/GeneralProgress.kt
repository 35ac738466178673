/*
 * Holds the update progress of the four components as LiveData, with a combined average and a
 * reset.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import androidx.lifecycle.MutableLiveData

/**
 * progress divides by four with integer division and counts unset values as 0: 100, 100, 50 and
 * unset give 250 / 4 = 62.
 */
data class GeneralProgress(
    val mcuProgress: MutableLiveData<Int> = MutableLiveData(),
    val gnss1Progress: MutableLiveData<Int> = MutableLiveData(),
    val gnss2Progress: MutableLiveData<Int> = MutableLiveData(),
    val wifiProgress: MutableLiveData<Int> = MutableLiveData()
) {

    // Average of the four update stages
    val progress: Int get() = ((mcuProgress.value ?: 0) + (gnss1Progress.value ?: 0) + (gnss2Progress.value ?: 0) + (wifiProgress.value ?: 0)) / 4

    /**
     * Sets zeros rather than null, so observers receive 0 and the average restarts at 0.
     */
    fun reset() {
        mcuProgress.value = 0
        gnss1Progress.value = 0
        gnss2Progress.value = 0
        wifiProgress.value = 0
    }
}
