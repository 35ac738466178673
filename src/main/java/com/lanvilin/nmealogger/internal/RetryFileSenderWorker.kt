/*
 * Retries a failed log upload in the background once a network connection is available. Each
 * enqueueRetryForFile overload stores the file's absolute path plus either a storage path or a
 * target folder in the work input. doWork reads these back and calls the matching
 * LogFileSender.retryFileSend overload. It then blocks on a latch until the listener reports, and
 * turns that report into the worker's success or failure.
 */
package com.lanvilin.nmealogger.internal

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanvilin.nmealogger.ResultListener
import com.lanvilin.nmealogger.sender.LogFileSender
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import java.util.concurrent.CountDownLatch

class RetryFileSenderWorker(private val appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // doWork must return synchronously, so the latch holds the worker open until the one
        // asynchronous callback arrives.
        val latch = CountDownLatch(1)
        // This is written on the listener's thread and read after await; countDown/await orders
        // the write before the read.
        var result: Result = Result.failure()
        // Without a path the work fails outright, with no retry.
        val absolutePath = inputData.getString(ABSOLUTE_PATH_KEY) ?: return Result.failure()
        val file = File(absolutePath)
        // retryFileSend is called on the concrete LogFileSender, hence the cast.
        val sender = LogFileSender.getInstance(appContext) as LogFileSender
        val firebasePath = inputData.getString(FIREBASE_STORAGE_PATH_KEY)
        // The branch depends on whether the storage path key is present. Only the StorageReference
        // overload sets that key.
        if (firebasePath != null) {
            // Rebuilds the reference from its stored path against the default FirebaseStorage
            // instance.
            val storageReference = FirebaseStorage.getInstance().getReference(firebasePath)
            sender.retryFileSend(file, object : ResultListener {
                override fun onError(throwable: Throwable) {
                    result = Result.failure()
                    latch.countDown()
                }

                override fun onSuccess() {
                    result = Result.success()
                    latch.countDown()
                }
            }, storageReference)
        } else {
            // This can be null, because the overload that sets it accepts a null targetDir.
            val targetDir = inputData.getString(TARGET_DIR_PATH_KEY)
            sender.retryFileSend(file, object : ResultListener {
                override fun onSuccess() {
                    result = Result.success()
                    latch.countDown()
                }

                override fun onError(throwable: Throwable) {
                    result = Result.failure()
                    latch.countDown()
                }

            }, targetDir)
        }
        return try {
            latch.await()
            result
        } catch (e: InterruptedException) {
            // An interrupted wait returns retry, so WorkManager reschedules the work instead of
            // recording a failure.
            Result.retry()
        }
    }

    companion object {

        /**
         * These keys link the input written by the enqueue methods to the reads in doWork; both
         * sides must use the same strings.
         */
        private const val ABSOLUTE_PATH_KEY = "ABSOLUTE_PATH_KEY"
        private const val FIREBASE_STORAGE_PATH_KEY = "FIREBASE_STORAGE_PATH_KEY"
        private const val TARGET_DIR_PATH_KEY = "TARGET_DIR_PATH_KEY"

        fun enqueueRetryForFile(
                context: Context,
                file: File,
                storageReference: StorageReference
        ) {
            // The CONNECTED constraint holds the request until some network is available.
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val workRequest = OneTimeWorkRequest.Builder(RetryFileSenderWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(Data.Builder().apply {
                        putString(ABSOLUTE_PATH_KEY, file.absolutePath)
                        putString(FIREBASE_STORAGE_PATH_KEY, storageReference.path)
                    }.build())
                    .build()

            // This is a plain enqueue, not unique work, so each call adds a separate request even
            // for the same file.
            WorkManager.getInstance(context).enqueue(workRequest)
        }

        fun enqueueRetryForFile(
                context: Context,
                file: File,
                targetDir: String?
        ) {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val workRequest = OneTimeWorkRequest.Builder(RetryFileSenderWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(Data.Builder().apply {
                        putString(ABSOLUTE_PATH_KEY, file.absolutePath)
                        // Data.Builder accepts a null value here, and getString later returns null
                        // for it.
                        putString(TARGET_DIR_PATH_KEY, targetDir)
                    }.build())
                    .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
