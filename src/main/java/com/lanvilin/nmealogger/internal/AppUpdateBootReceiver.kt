/*
 * Schedules the daily old-log cleanup when the device finishes booting or this app's package is
 * replaced. Other actions, or a null context, are ignored.
 */
package com.lanvilin.nmealogger.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AppUpdateBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val intentActions = listOf(
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_MY_PACKAGE_REPLACED
        )
        val action = intent?.action
        if (intentActions.contains(action)) {
            context?.let {
                println("REMOVE_JOB ACTION_RECEIVED")
                // enqueueSelf keeps any existing schedule, so repeated broadcasts don't add
                // duplicate jobs.
                RemoveOldFilesWorker.enqueueSelf(it)
            }
        }
    }
}
