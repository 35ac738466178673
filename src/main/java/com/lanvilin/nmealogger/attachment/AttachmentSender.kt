/*
 * Sends one file into a target directory and reports a URL or error.
 */
package com.lanvilin.nmealogger.attachment

import com.lanvilin.nmealogger.UrlResultListener
import java.io.File

interface AttachmentSender {
    fun sendAttachment(file: File, targetDir: String, urlResultListener: UrlResultListener)
}
