package com.lanvilin.nmealogger.logger.test

import android.content.Context
import android.util.Log
import com.lanvilin.nmealogger.internal.LogFolder
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes quality-test results as JSON to `<name>_<date>.json` in the quality-test folder while
 * enabled. Each enabling starts a new file.
 */
class QualityTestFileLogger(context: Context, private val name: String) {

    private val context = context.applicationContext ?: context
    /** 19 characters, as the sender drops them to find a file's base name. */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US)
    private var file: File? = null

    @Synchronized
    fun enableLogger() {
        file = File(LogFolder.getQualityTestFolder(context), "${name}_${dateFormat.format(Date())}$EXTENSION")
    }

    @Synchronized
    fun disableLogger() {
        file = null
    }

    @Synchronized
    fun logQualityTestJSON(json: String) {
        val out = file ?: return
        try {
            out.appendText(json)
        } catch (e: IOException) {
            Log.e(TAG, "Couldn't write the quality test log", e)
        }
    }

    companion object {
        private const val TAG = "QualityTestFileLogger"
        private const val EXTENSION = ".json"
    }
}
