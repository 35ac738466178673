package com.lanvilin.nmealogger

/**
 * Gets the number of uploaded files out of all files of a batch, and the last error if any.
 */
interface MultipleUploadResultListener {
    fun onResult(uploaded: Int, from: Int, throwable: Throwable?)
}
