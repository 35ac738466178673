package com.lanvilin.nmealogger.logger.nmea

import android.content.Context
import android.util.Log
import com.lanvilin.nmealogger.internal.LogFolder
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the sentences it is given, one a line, to `<name>_<date>.nmea` in the NMEA log folder
 * while enabled. Each enabling starts a new file, created with the first sentence after it.
 */
class NmeaFileLogger(context: Context, private val name: String) {

    private val context = context.applicationContext ?: context
    /** 19 characters, as the sender drops them to find a file's base name. */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US)
    private var enabled = false
    private var writer: Writer? = null

    @Synchronized
    fun enableLogger() {
        close()
        enabled = true
    }

    @Synchronized
    fun disableLogger() {
        enabled = false
        close()
    }

    @Synchronized
    fun logSentence(sentence: String) {
        if (!enabled) return
        try {
            val out = writer ?: FileWriter(
                File(LogFolder.getNmeaFolder(context), "${name}_${dateFormat.format(Date())}$EXTENSION"), true
            ).also { writer = it }
            out.write(sentence + "\n")
            out.flush()
        } catch (e: IOException) {
            Log.e(TAG, "Couldn't write the NMEA log", e)
        }
    }

    private fun close() {
        try {
            writer?.close()
        } catch (e: IOException) {
            Log.e(TAG, "Couldn't close the NMEA log", e)
        }
        writer = null
    }

    companion object {
        private const val TAG = "NmeaFileLogger"
        private const val EXTENSION = ".nmea"
    }
}
