/*
 * Declares the upload operations, and each one reports through a listener instead of a return
 * value. Single-file sends use ResultListener, while batch sends use MultipleUploadResultListener
 * with the uploaded and total counts. NMEA, autosteer, HTTP and quality-test logs each have their
 * own send methods, and getLogFolderDetails sums up each folder as a FolderDetails.
 */
package com.lanvilin.nmealogger.sender

import com.lanvilin.nmealogger.MultipleUploadResultListener
import com.lanvilin.nmealogger.ResultListener
import java.io.File

/**
 * Uploads the log files. A null or blank tagDir puts a file directly under its base-name folder.
 */
interface FileSender {

    fun getLogFolderDetails(): List<FolderDetails>

    /**
     * Here targetDir is required and non-null, while the per-log methods below take an optional
     * tagDir.
     */
    fun sendSingleFile(
        file: File,
        resultListener: ResultListener,
        targetDir: String,
        isShowNotification: Boolean = true
    )

    fun sendMultipleFiles(
        files: Array<out File>?,
        multipleUploadResultListener: MultipleUploadResultListener,
        targetDir: String,
        isShowNotification: Boolean = true
    )

    /**
     * These defaults stay fixed for every implementation, because Kotlin forbids an overriding
     * function from declaring its own default values.
     */
    fun sendAllNmeaFiles(
        multipleUploadResultListener: MultipleUploadResultListener,
        tagDir: String? = null,
        isShowNotification: Boolean = true
    )

    fun sendLastNmeaFile(
        resultListener: ResultListener,
        tagDir: String? = null,
        isShowNotification: Boolean = true
    )

    fun sendAllAutosteerFiles(
        multipleUploadResultListener: MultipleUploadResultListener,
        tagDir: String? = null,
        isShowNotification: Boolean = true
    )

    fun sendLastAutosteerFile(
        resultListener: ResultListener,
        tagDir: String? = null,
        isShowNotification: Boolean = true
    )

    fun sendLastHttpFile(
        resultListener: ResultListener,
        tagDir: String? = null,
        isShowNotification: Boolean = true
    )

    fun sendLastQualityTestFile(
        resultListener: ResultListener,
        tagDir: String? = null,
        isShowNotification: Boolean = true
    )

    fun removeAllFiles()
}
