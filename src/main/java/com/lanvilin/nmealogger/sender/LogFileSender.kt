/*
 * Uploads log files from four local log folders to Firebase Storage, shows progress in one shared
 * notification, and deletes each local file once its upload succeeds. The public FileSender
 * methods pick a folder or a set of files and build a storage path under a root named from the
 * package name. They then hand each file to sendFile, which streams it and reports back through
 * success and error callbacks. Batch uploads run on a single background thread, wait on a
 * CountDownLatch until every per-file callback has fired, and then post the totals to the main
 * thread. Failures that are FirebaseNetworkException are queued to RetryFileSenderWorker, and the
 * one shared instance comes from getInstance.
 */
package com.lanvilin.nmealogger.sender

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanvilin.nmealogger.MultipleUploadResultListener
import com.lanvilin.nmealogger.R
import com.lanvilin.nmealogger.ResultListener
import com.lanvilin.nmealogger.internal.LogFolder
import com.lanvilin.nmealogger.internal.RetryFileSenderWorker
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseOptions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The constructor is private, so instances come only from getInstance, and the context given to
 * the first call is kept for as long as the instance lives.
 */
internal class LogFileSender private constructor(private val context: Context) : FileSender {

    /**
     * Batch jobs run one at a time in the order they were submitted, and each job holds this
     * thread while it waits on its latch.
     */
    private val pool: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * One builder is reused for every upload, and every post uses the same notificationId, so all
     * uploads update a single notification; most builder changes happen inside
     * synchronized(builder).
     */
    private val builder: NotificationCompat.Builder
    private val notificationManagerCompat: NotificationManagerCompat

    /**
     * The folders are resolved once in init; if removeAllFiles deletes them, later listFiles calls
     * return null until they exist again.
     */
    private val nmeaFolder: File
    private val asFolder: File
    private val httpFolder: File
    private val qualityTestFolder: File
    private val reference: StorageReference
    /**
     * Only the last dot-separated part of the package name is kept, for example "a.b.app" becomes
     * "app"; it prefixes every storage folder name.
     */
    private val packageName: String

    init {
        builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setContentTitle(context.getString(R.string.send_logs))
            setSmallIcon(android.R.drawable.ic_menu_upload)
            priority = NotificationCompat.PRIORITY_LOW
        }
        notificationManagerCompat = NotificationManagerCompat.from(context)
        // On API 26 and later notifications need a channel, made here before the first one is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val androidChannel =
                NotificationChannel(CHANNEL_ID, "Nmea",
                    NotificationManager.IMPORTANCE_LOW)
            notificationManagerCompat.createNotificationChannel(androidChannel)
        }
        // Firebase is set up only when no FirebaseApp exists yet in this process, so an app that
        // was already set up is kept as it is; the options come from string resources.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context, FirebaseOptions.Builder()
                    .setApplicationId(context.packageName)
                    .setProjectId(context.getString(R.string.project_id))
                    .setApiKey(context.getString(R.string.storage_key))
                    .setStorageBucket(context.getString(R.string.storage_bucket))
                    .build()
            )
        }
        nmeaFolder = LogFolder.getNmeaFolder(context)
        asFolder = LogFolder.getAutosteerFolder(context)
        httpFolder = LogFolder.getHttpFolder(context)
        qualityTestFolder = LogFolder.getQualityTestFolder(context)
        // This is the root of the default storage bucket; every upload path is built as a child of
        // it.
        reference = FirebaseStorage.getInstance().reference
        packageName = context.applicationContext.packageName.substringAfterLast('.')
    }

    /**
     * The prefix and the folder name are joined with no separator, so packageName "app" and folder
     * "nmea" give the child "appnmea".
     */
    private fun logRef(folderName: String) = reference.child(packageName + folderName)

    /**
     * Returns one entry per folder in a fixed order: nmea, autosteer, http, quality test. The
     * count covers direct entries, subdirectories included, and is 0 when listing fails; the size
     * is recursive.
     */
    override fun getLogFolderDetails(): List<FolderDetails> {
        val details = mutableListOf<FolderDetails>()
        listOf<File>(
            nmeaFolder,
            asFolder,
            httpFolder,
            qualityTestFolder
        ).forEach { folder ->
            details.add(
                FolderDetails(
                    folder.name,
                    folder.listFiles()?.size ?: 0,
                    folderSize(folder)
                )
            )
        }
        return details
    }

    /**
     * Uploads to prefix+targetDir/fileName as a flat path, without the base-name level that
     * getTargetReference adds; the call starts on the caller's thread.
     */
    override fun sendSingleFile(
        file: File,
        resultListener: ResultListener,
        targetDir: String,
        isShowNotification: Boolean
    ) {
        checkAuthenticated({
            val fileRef = logRef(targetDir).child(file.name)
            sendFile(
                file,
                resultListener::onSuccess,
                resultListener::onError,
                fileRef,
                isShowNotification
            )
        }, {
            // The listener hears about the failure first, and then a network failure is queued for
            // retry under the same targetDir.
            resultListener.onError(it)
            checkThrowableAndRetry(it, file, targetDir)
        })
    }

    /**
     * A null or empty array reports (0, 0) without uploading anything.
     */
    override fun sendMultipleFiles(
        files: Array<out File>?,
        multipleUploadResultListener: MultipleUploadResultListener,
        targetDir: String,
        isShowNotification: Boolean
    ) {
        // Cancels the earlier notification and clears its text, so text from a previous batch does
        // not carry over.
        notificationManagerCompat.cancel(notificationId)
        builder.setContentText("")
        checkAuthenticated({
            pool.execute {
                if (files == null || files.isEmpty()) {
                    sendResultToMainThread(multipleUploadResultListener, 0, 0)
                    return@execute
                }
                val filesCount = files.size
                var uploaded = 0
                var exception: Throwable? = null
                // The latch starts at one count per file, and each file's success or failure
                // callback counts it down exactly once.
                val countDownLatch = CountDownLatch(filesCount)
                files.forEach { file ->
                    sendFile(
                        file,
                        {
                            // Only the last error is kept: with 5 files and 2 failures the result
                            // is (3, 5, lastError).
                            uploaded++
                            countDownLatch.countDown()
                        },
                        {
                            exception = it
                            countDownLatch.countDown()
                        },
                        logRef(targetDir).child(file.name),
                        isShowNotification
                    )
                }
                // Waits with no timeout until every file has finished, so later batch jobs queue
                // behind this one.
                countDownLatch.await()
                // The completion text is set only after all files are done; the progress bar was
                // already cleared by the last completion listener.
                synchronized(builder) {
                    builder.setContentText(context.getString(R.string.upload_complete))
                        .setWhen(System.currentTimeMillis())
                    if (isShowNotification) {
                        notificationManagerCompat.notify(notificationId, builder.build())
                    }
                }
                sendResultToMainThread(
                    multipleUploadResultListener,
                    uploaded,
                    filesCount,
                    exception
                )
            }
        }, {
            // On this path nothing was uploaded, so the totals are zero, and each given file is
            // checked for a network retry.
            multipleUploadResultListener.onResult(0, 0, it)
            files?.forEach { file -> checkThrowableAndRetry(it, file, targetDir) }
        })
    }

    /**
     * Uploads every file in the nmea folder, each under its own base-name subfolder.
     */
    override fun sendAllNmeaFiles(
        multipleUploadResultListener: MultipleUploadResultListener,
        tagDir: String?,
        isShowNotification: Boolean
    ) {
        sendAllFiles(nmeaFolder, multipleUploadResultListener, tagDir, isShowNotification)
    }

    /**
     * Uploads only the most recently modified file in the nmea folder.
     */
    override fun sendLastNmeaFile(
        resultListener: ResultListener,
        tagDir: String?,
        isShowNotification: Boolean
    ) {
        sendLastFile(nmeaFolder, resultListener, tagDir)
    }

    override fun sendAllAutosteerFiles(
        multipleUploadResultListener: MultipleUploadResultListener,
        tagDir: String?,
        isShowNotification: Boolean
    ) {
        sendAllFiles(asFolder, multipleUploadResultListener, tagDir, isShowNotification)
    }

    override fun sendLastAutosteerFile(
        resultListener: ResultListener,
        tagDir: String?,
        isShowNotification: Boolean
    ) {
        sendLastFile(asFolder, resultListener, tagDir)
    }

    override fun sendLastHttpFile(
        resultListener: ResultListener,
        tagDir: String?,
        isShowNotification: Boolean
    ) {
        sendLastFile(httpFolder, resultListener, tagDir)
    }

    override fun sendLastQualityTestFile(
        resultListener: ResultListener,
        tagDir: String?,
        isShowNotification: Boolean
    ) {
        sendLastFile(qualityTestFolder, resultListener, tagDir)
    }

    /**
     * deleteRecursively removes the folders themselves, not just the files inside them.
     */
    override fun removeAllFiles() {
        nmeaFolder.deleteRecursively()
        asFolder.deleteRecursively()
        httpFolder.deleteRecursively()
        qualityTestFolder.deleteRecursively()
    }

    /**
     * The folder is listed on the pool thread, so the batch includes the files present when the
     * job starts, not when the call is made.
     */
    private fun sendAllFiles(
        folder: File,
        multipleUploadResultListener: MultipleUploadResultListener,
        tagDir: String?,
        isShowNotification: Boolean
    ) {
        notificationManagerCompat.cancel(notificationId)
        builder.setContentText("")
        checkAuthenticated({
            pool.execute {
                val files = folder.listFiles()
                if (files == null || files.isEmpty()) {
                    sendResultToMainThread(multipleUploadResultListener, 0, 0)
                    return@execute
                }
                val filesCount = files.size
                var uploaded = 0
                var exception: Throwable? = null
                // Before the first upload the notification shows upload_from filled with (0,
                // filesCount).
                synchronized(builder) {
                    builder.apply {
                        setContentText(
                            context.getString(
                                R.string.upload_from,
                                uploaded,
                                filesCount
                            )
                        )
                        setWhen(System.currentTimeMillis())
                    }
                    if (isShowNotification) {
                        notificationManagerCompat.notify(notificationId, builder.build())
                    }
                }
                val countDownLatch = CountDownLatch(filesCount)
                files.forEach { file ->
                    sendFile(
                        file,
                        {
                            // Each success moves the count on, for example from (2, 4) to (3, 4),
                            // and posts the new text.
                            uploaded++
                            countDownLatch.countDown()
                            builder.apply {
                                setContentText(
                                    context.getString(
                                        R.string.upload_from,
                                        uploaded,
                                        filesCount
                                    )
                                )
                                setWhen(System.currentTimeMillis())
                            }
                            if (isShowNotification) {
                                notificationManagerCompat.notify(notificationId, builder.build())
                            }
                        },
                        {
                            exception = it
                            countDownLatch.countDown()
                        },
                        getTargetReference(folder, file, tagDir)
                    )
                }
                countDownLatch.await()
                sendResultToMainThread(
                    multipleUploadResultListener,
                    uploaded,
                    filesCount,
                    exception
                )
            }
        }, {
            multipleUploadResultListener.onResult(0, 0, it)
            // The folder is listed again here, and every file found is checked for a network
            // retry.
            folder.listFiles()?.forEach { file -> checkThrowableAndRetry(it, file, tagDir) }
        })
    }

    /**
     * Runs on the caller's thread and sorts the listing newest first by lastModified. An empty or
     * missing folder is reported as the no_files_found error.
     */
    private fun sendLastFile(
        folder: File,
        resultListener: ResultListener,
        tagDir: String?
    ) {
        checkAuthenticated({
            val files = folder.listFiles()
            // Sorting is skipped when there are 0 or 1 files, since the order cannot change.
            files?.let { if (it.size > 1) it.sortByDescending { file -> file.lastModified() } }
            val file = files?.firstOrNull()
            if (file == null) {
                resultListener.onError(IllegalStateException(context.getString(R.string.no_files_found)))
            } else {
                sendFile(
                    file,
                    resultListener::onSuccess,
                    resultListener::onError,
                    getTargetReference(folder, file, tagDir)
                )
            }
        }, {
            resultListener.onError(it)
            val files = folder.listFiles()
            // The same selection is repeated so that the retry targets the same newest file, if
            // one exists.
            files?.let { if (it.size > 1) it.sortByDescending { file -> file.lastModified() } }
            val file = files?.firstOrNull()
            if (file != null) {
                checkThrowableAndRetry(it, file, tagDir)
            }
        })
    }

    /**
     * Streams the file to fileRef and reports progress as a percentage. On success it deletes the
     * local file and then calls onSuccess; on failure it queues a network retry under the same
     * reference and calls onError. Exceptions thrown while the upload is being set up, such as
     * FileNotFoundException from FileInputStream, go to onError.
     */
    private fun sendFile(
        file: File,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        fileRef: StorageReference,
        isShowNotification: Boolean = false
    ) {
        try {
            var progress = 0
            synchronized(builder) {
                builder.setProgress(PROGRESS_MAX, progress, false)
                    .setWhen(System.currentTimeMillis())
                if (isShowNotification) {
                    notificationManagerCompat.notify(notificationId, builder.build())
                }
            }
            // Progress is the bytes sent divided by the file length, times 100: 512 of 2048 bytes
            // gives 25.
            fileRef.putStream(FileInputStream(file))
                .addOnProgressListener { taskSnapshot ->
                    progress = (taskSnapshot.bytesTransferred.toDouble()
                            / file.readBytes().size * 100).toInt()
                    synchronized(builder) {
                        builder.setProgress(PROGRESS_MAX, progress, false)
                            .setWhen(System.currentTimeMillis())
                        if (isShowNotification) {
                            notificationManagerCompat.notify(notificationId, builder.build())
                        }
                    }
                }
                .addOnCompleteListener { synchronized(builder) {
                    // On failure the error message becomes the notification text and the progress
                    // bar is removed.
                    if (!it.isSuccessful) {
                        checkThrowableAndRetry(it.exception, file, fileRef)
                        builder.setContentText(it.exception?.localizedMessage)
                            .setProgress(0, 0, false)
                            .setWhen(System.currentTimeMillis())
                        // When the task carries no exception, a generic IllegalStateException with
                        // the task_unsuccess text is reported.
                        onError(it.exception ?: IllegalStateException(context.getString(R.string.task_unsuccess)))
                    } else {
                        builder.setProgress(0, 0, false)
                            .setContentText("")
                            .setWhen(System.currentTimeMillis())
                        if (isShowNotification) {
                            notificationManagerCompat.notify(notificationId, builder.build())
                        }
                        // The local file is deleted before onSuccess runs, so listeners no longer
                        // find it; the result of delete is not checked.
                        file.delete()
                        onSuccess()
                    }
                    // Posts after either branch; on the failure path this is the only post that
                    // shows the error text.
                    builder.setWhen(System.currentTimeMillis())
                    if (isShowNotification) {
                        notificationManagerCompat.notify(notificationId, builder.build())
                    }
                } }
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Posts to the main looper, so the listener always runs on the UI thread, whichever thread
     * finished the batch.
     */
    private fun sendResultToMainThread(
        multipleUploadResultListener: MultipleUploadResultListener,
        uploaded: Int,
        from: Int,
        throwable: Throwable? = null
    ) {
        Handler(Looper.getMainLooper()).post {
            multipleUploadResultListener.onResult(uploaded, from, throwable)
        }
    }

    /**
     * Builds prefix+folderName/baseNameWithoutSuffix/[tagDir/]fileName. A base name of 19
     * characters or fewer leaves an empty string after dropLast.
     */
    private fun getTargetReference(
        folder: File,
        file: File,
        tagDir: String?
    ): StorageReference {
        // Nested directory named after the file's base name without its 19-character date suffix
        val fileReference = logRef(folder.name)
            .child(file.name.substringBeforeLast(".").dropLast(19))
        // A null, empty or whitespace-only tag adds no extra level.
        return if (tagDir.isNullOrBlank()) {
            fileReference.child(file.name)
        } else {
            fileReference.child(tagDir).child(file.name)
        }
    }

    /**
     * Runs onSuccess at once on the calling thread and returns, so every caller's work starts
     * synchronously.
     */
    private fun checkAuthenticated(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        onSuccess.invoke()
    }

    /**
     * The folder is taken from the file's parent, so the file has to still sit inside its log
     * folder; a file with no parent makes !! throw NullPointerException to the caller.
     */
    internal fun retryFileSend(
        file: File,
        resultListener: ResultListener,
        targetDir: String?
    ) {
        checkAuthenticated({
            sendFile(
                file,
                resultListener::onSuccess,
                resultListener::onError,
                getTargetReference(file.parentFile!!, file, targetDir)
            )
        }, {
            resultListener.onError(it)
            checkThrowableAndRetry(it, file, targetDir)
        })
    }

    /**
     * Reuses the exact StorageReference saved when sendFile queued the retry, so the file goes
     * back to the same path.
     */
    internal fun retryFileSend(
        file: File,
        resultListener: ResultListener,
        reference: StorageReference
    ) {
        checkAuthenticated({
            sendFile(file, resultListener::onSuccess, resultListener::onError, reference)
        }, {
            resultListener.onError(it)
            checkThrowableAndRetry(it, file, reference)
        })
    }

    private fun checkThrowableAndRetry(
        throwable: Throwable?,
        file: File,
        targetDir: String?
    ) {
        // Only FirebaseNetworkException is queued for retry; any other error is only reported.
        if (throwable is FirebaseNetworkException) {
            RetryFileSenderWorker.enqueueRetryForFile(context, file, targetDir)
        }
    }

    private fun checkThrowableAndRetry(
        throwable: Throwable?,
        file: File,
        reference: StorageReference
    ) {
        if (throwable is FirebaseNetworkException) {
            RetryFileSenderWorker.enqueueRetryForFile(context, file, reference)
        }
    }

    companion object {

        /**
         * The progress bar scale, so progress values are whole percentages from 0 to 100.
         */
        private const val PROGRESS_MAX = 100
        private const val notificationId = 10012
        private const val CHANNEL_ID = "nmeaLoggerChannel"

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock makes sure only one instance is created.
         */
        @Volatile
        private var INSTANCE: FileSender? = null

        fun getInstance(context: Context): FileSender {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LogFileSender(context).also { INSTANCE = it }
            }
        }

        private const val LOGIN = "uploader@mail.example"
        private const val PASSWORD = "PASSWORD_PLACEHOLDER"
    }

    /**
     * Adds up file lengths recursively. A plain file returns its own length, and a directory that
     * cannot be listed counts as 0.
     */
    private fun folderSize(directory: File): Long {
        var length: Long = 0
        if (directory.isDirectory) {
            directory.listFiles()?.let {
                for (file in it) length += if (file.isFile) file.length()
                else folderSize(file)
            }
        } else {
            length += directory.length()
        }
        return length
    }
}
