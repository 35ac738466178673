/*
 * Deletes log files older than 30 days from the four log folders, once a day, through WorkManager.
 * enqueueSelf registers the job under one unique name with KEEP, so later calls leave the running
 * schedule alone. doWork sweeps each folder in turn and returns success whether or not any
 * deletion worked.
 */
package com.lanvilin.nmealogger.internal

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

class RemoveOldFilesWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {

    override fun doWork(): Result {
        removeOldFiles(LogFolder.getNmeaFolder(applicationContext))
        removeOldFiles(LogFolder.getAutosteerFolder(applicationContext))
        removeOldFiles(LogFolder.getHttpFolder(applicationContext))
        removeOldFiles(LogFolder.getQualityTestFolder(applicationContext))
        return Result.success()
    }

    private fun removeOldFiles(folder: File) {
        // listFiles returns null when the path is not a directory or cannot be read, and that
        // folder is then skipped.
        val fileArray = folder.listFiles()
        if (fileArray != null) {
            for (file in fileArray) {
                // Age in whole days uses integer division. A file 29.9 days old gives 29 and is
                // kept; one 30 days and 1 hour old gives 30 and is deleted.
                val daysDiff = (Calendar.getInstance().time.time - file.lastModified()) / ONE_DAY_IN_MILLIS
                if (daysDiff >= 30) file.delete()
            }
        }
    }

    companion object {
        private const val REMOVE_FILES_JOB_ID = "RemoveOldFilesWorker"
        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        const val ONE_DAY_IN_MILLIS = 86400000L

        fun enqueueSelf(context: Context) {
            val repeatingRequest =
                    PeriodicWorkRequest.Builder(RemoveOldFilesWorker::class.java, 1, TimeUnit.DAYS).build()
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(
                            REMOVE_FILES_JOB_ID,
                            ExistingPeriodicWorkPolicy.KEEP,
                            repeatingRequest
                    )
        }
    }
}
