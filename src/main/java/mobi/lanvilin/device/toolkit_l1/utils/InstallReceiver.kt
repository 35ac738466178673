/*
 * Reacts to results broadcast by a PackageInstaller session. A status extra of success plays a
 * short tone, and any other status is shown in a toast and logged. When the status is -1, the
 * broadcast's nested activity intent is launched in a new task. Before launch, the intent's target
 * must resolve to another package and its URI-grant flags are stripped.
 */
package mobi.lanvilin.device.toolkit_l1.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.media.AudioManager
import android.media.ToneGenerator
import android.util.Log
import android.widget.Toast

private const val TAG = "AppInstaller"

class InstallReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Created once on first use and shared by every receiver instance; it plays on the
         * notification stream at volume 100, the top of ToneGenerator's 0 to 100 range.
         */
        private val toneG by lazy { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extraStatus = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -1)
        // -1 is both the fallback for a missing extra and the value of STATUS_PENDING_USER_ACTION,
        // so both cases take the intent-launching branch.
        if (extraStatus != -1) {
            when (extraStatus) {
                PackageInstaller.STATUS_SUCCESS -> {
                    toneG.startTone(ToneGenerator.TONE_PROP_ACK)
                }
                else -> {
                    val extraStatusMessage = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                    Toast.makeText(context, "received " + extraStatus + " and "
                            + extraStatusMessage, Toast.LENGTH_LONG).show()
                    Log.e(TAG, "received $extraStatus and $extraStatusMessage")
                }
            }
        } else {
            val extraIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            val target = extraIntent.resolveActivity(context.packageManager)
            // Intents that resolve to no activity, or to an activity of this app's own package,
            // are dropped and nothing is launched.
            if (target == null || target.packageName == context.packageName) {
                Log.e(TAG, "ignoring install intent with unexpected target $target")
                return
            }
            // Clearing the grant flags keeps the launched activity from receiving URI permissions
            // through this app.
            extraIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            // A receiver's context is not an activity, so the launch needs a new task.
            extraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(extraIntent)
            Log.e(TAG, extraIntent.action)
        }
    }
}
