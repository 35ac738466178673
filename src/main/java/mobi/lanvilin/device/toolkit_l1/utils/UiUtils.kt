package mobi.lanvilin.device.toolkit_l1.utils

import android.app.Activity
import android.content.pm.ActivityInfo

object UiUtils {
    /** Phones stay in portrait; screens of 600dp and wider may rotate. */
    fun setScreenOrientation(activity: Activity) {
        activity.requestedOrientation = if (activity.resources.configuration.smallestScreenWidthDp >= 600)
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
