/*
 * Like ResultListener, but a success also carries the resulting URL string.
 */
package com.lanvilin.nmealogger

interface UrlResultListener {
    fun onSuccess(url: String)
    fun onError(throwable: Throwable)
}
