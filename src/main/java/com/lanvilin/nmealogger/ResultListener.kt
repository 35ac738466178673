/*
 * Callback pair for one operation: a success, or its error.
 */
package com.lanvilin.nmealogger

interface ResultListener {
    fun onSuccess()
    fun onError(throwable: Throwable)
}
