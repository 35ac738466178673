/*
 * Resolves the app-private folders under filesDir where each kind of log is kept, creating a
 * folder the first time it is requested. A getter returns the File even when creation fails and
 * only logs an error, so callers can't assume the directory exists.
 */
package com.lanvilin.nmealogger.internal

import android.content.Context
import android.util.Log
import java.io.File

object LogFolder {

    /**
     * Names are relative to filesDir; RemoveOldFilesWorker sweeps all four folders.
     */
    const val NMEA_LOG_DIR = "NmeaLogs"
    const val AUTOSTEER_LOG_DIR = "AutosteerLogs"
    const val HTTP_LOG_DIR = "HttpLogs"
    const val QUALITY_TEST_LOG_DIR = "QualityTest"

    fun getNmeaFolder(context: Context): File = File(context.filesDir, NMEA_LOG_DIR).apply {
        if (!exists()) {
            // mkdirs also creates missing parents and returns false on failure, which only gets
            // logged here.
            val result = mkdirs()
            if (!result) {
                Log.e(this@LogFolder.javaClass.simpleName, "Couldn't create Nmea directory")
            }
        }
    }

    fun getAutosteerFolder(context: Context): File =
            File(context.filesDir, AUTOSTEER_LOG_DIR).apply {
                if (!exists()) {
                    val result = mkdirs()
                    if (!result) {
                        Log.e(
                                this@LogFolder.javaClass.simpleName, "Couldn't create Autosteer directory"
                        )
                    }
                }
            }

    fun getHttpFolder(context: Context): File = File(context.filesDir, HTTP_LOG_DIR).apply {
        if (!exists()) {
            val result = mkdirs()
            if (!result) {
                Log.e(this@LogFolder.javaClass.simpleName, "Couldn't create HTTP directory")
            }
        }
    }

    fun getQualityTestFolder(context: Context): File =
            File(context.filesDir, QUALITY_TEST_LOG_DIR).apply {
                if (!exists()) {
                    val result = mkdirs()
                    if (!result) {
                        Log.e(this@LogFolder.javaClass.simpleName, "Couldn't create HTTP directory")
                    }
                }
            }
}
