/*
 * Keeps a local folder of firmware .pkg files in step with the Firestore firmware-pack collection,
 * as a once-a-day background job. enqueueSelf registers the periodic work. On each run, doWork
 * reads the collection and keeps the packs whose rolloutStatus is OPEN. It downloads any of those
 * packs whose local file is missing, then deletes .pkg files whose names match none of them. The
 * public companion helpers map a pack to a file under the app's files/Firmware folder and create
 * that folder when it is absent.
 */
package mobi.lanvilin.device.toolkit_l1.services

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.TimeUnit
import mobi.lanvilin.device.toolkit_l1.model.FirmwarePack

class FirmwareL1DownloadWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    val fireStore = FirebaseFirestore.getInstance()

    /**
     * Downloads every firmware pack with OPEN rollout status and removes local .pkg files
     * that are no longer listed.
     */
    override fun doWork(): Result {
        // A failed query becomes null here, and the elvis below turns it into Result.failure, so
        // WorkManager records the run as failed.
        val taskResult = try {
            Tasks.await(fireStore.collection(FIRMWARE_PACK_COLLECTION).get())
        } catch (e: Exception) {
            null
        }
        val allCloudFirmwarePacks = taskResult?.map {
            FirmwarePack.fromDocument(it)
        }?.filter {
            it.rolloutStatus == "OPEN"
        } ?: return Result.failure()

        allCloudFirmwarePacks.forEach {
            // The only check is whether a file exists under the final name, so a pack whose
            // contents changed but whose fileName stayed the same is not downloaded again.
            if (!isFileDownloaded(applicationContext, it)) downloadFirmwareFile(it)
        }
        // Inside this block, this is the list of wanted file names. A pack with a null fileName
        // adds the string "null" to it.
        with(allCloudFirmwarePacks.map { it.fileName.toString() }) {
            firwareFolder(applicationContext).listFiles()?.filter {
                // Only files whose last extension is exactly pkg are removal candidates, so a name
                // such as a.pkg.part is never deleted here.
                it.name.substringAfterLast('.') == PKG_EXT
            }?.forEach {
                if (!this.contains(it.name)) it.delete()
            }
        }
        return Result.success()
    }

    private fun downloadFirmwareFile(firmwarePack: FirmwarePack) {
        try {
            URL(firmwarePack.url).openStream().use { input ->
                getFirmwareLocalFile(applicationContext, firmwarePack)?.let { file ->
                    val partFile = File(file.path + ".part")
                    // Writing to a .part sibling first means an interrupted transfer never leaves
                    // a file under the final name, which isFileDownloaded would treat as complete.
                    FileOutputStream(partFile).use { output -> input.copyTo(output) }
                    // If the rename fails, the partial copy is dropped and the next daily run
                    // tries again.
                    if (!partFile.renameTo(file)) partFile.delete()
                }
            }
        } catch (e: Exception) {
            // Any exception while opening or copying removes both the partial and the final file.
            // doWork still reports success for that run.
            getFirmwareLocalFile(applicationContext, firmwarePack)?.let { File(it.path + ".part").delete(); it.delete() }
        }
    }

    companion object {
        private const val FIRMWARE_PACK_COLLECTION = "iot-gnss-firmware-packs"
        private const val PKG_EXT = "pkg"
        private const val FIRMWARE_L1_DOWNLOADER = "FIRMWARE_L1_DOWNLOADER"

        /**
         * Creates Firmware under the app's files directory when it is absent, so callers can write
         * into the returned folder directly.
         */
        fun firwareFolder(context: Context): File {
            val firmwareFolder =
                File(context.applicationContext.filesDir, "Firmware")
            if (!firmwareFolder.exists()) {
                firmwareFolder.mkdirs()
            }
            return firmwareFolder
        }

        /**
         * Returns null when the pack has no fileName. The download then skips that pack and
         * isFileDownloaded reports false for it.
         */
        fun getFirmwareLocalFile(context: Context, firmwarePack: FirmwarePack): File? =
            firmwarePack.fileName?.let { File(firwareFolder(context), it) }

        fun isFileDownloaded(context: Context, firmwarePack: FirmwarePack?): Boolean =
            firmwarePack?.let { getFirmwareLocalFile(context, it)?.exists() } ?: false

        @JvmStatic
        fun enqueueSelf(context: Context) {
            // Work runs only on an unmetered network, and only while battery and storage are not
            // low.
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build()
            // KEEP leaves an already scheduled job untouched, so repeated calls do not restart the
            // one-day period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                FIRMWARE_L1_DOWNLOADER,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(
                    FirmwareL1DownloadWorker::class.java, 1, TimeUnit.DAYS
                )
                    .setConstraints(constraints)
                    .build()
            )

        }
    }
}
