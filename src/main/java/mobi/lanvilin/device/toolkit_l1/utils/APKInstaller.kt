/*
 * Installs an APK from the lanviLin/APK folder on external storage. On Android O and later it
 * streams the file into a PackageInstaller session and commits it, and the outcome is delivered as
 * a broadcast to InstallReceiver. On older versions it opens the system installer screen through
 * an ACTION_VIEW intent.
 */
package mobi.lanvilin.device.toolkit_l1.utils

import android.app.Application
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import androidx.documentfile.provider.DocumentFile

class APKInstaller(val app: Application) {
    private val NAME = "mostly-unused"
    private val resolver: ContentResolver = app.contentResolver
    /**
     * Request code for the result PendingIntent. With FLAG_UPDATE_CURRENT, repeated installs reuse
     * one PendingIntent and replace its extras.
     */
    private val PI_INSTALL = 3439
    private lateinit var installer: PackageInstaller


    fun startToInstallIntent(apkFile: String) {
        val uri = Uri.fromFile(FileUtils.getApkPath(apkFile))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            installer = app.packageManager.packageInstaller
            resolver.openInputStream(uri)?.use { input ->
                val streamSize = DocumentFile.fromSingleUri(app, uri)?.length() ?: -1L
                val params =
                    PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                val sessionId = installer.createSession(params)
                val session = installer.openSession(sessionId)

                // Calling fsync before the stream closes makes sure the written bytes are
                // persisted before the session is committed.
                session.openWrite(NAME, 0, streamSize).use { output ->
                    input.copyTo(output)
                    session.fsync(output)
                }

                val intent = Intent(app, InstallReceiver::class.java)
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        app,
                        PI_INSTALL,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                // commit starts the install asynchronously, and the result arrives later through
                // the PendingIntent's IntentSender.
                session.commit(pendingIntent.intentSender)
                session.close()
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.fromFile(FileUtils.getApkPath(apkFile)),
                "application/vnd.android.package-archive"
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            app.startActivity(intent)
        }
    }
}
