/*
 * Builds file paths inside a lanviLin/APK folder at the root of external storage, and creates that
 * folder when it is missing.
 */
package mobi.lanvilin.device.toolkit_l1.utils

import android.os.Environment
import android.util.Log
import java.io.File

class FileUtils {

    companion object {

        fun getApkPath(fileName: String): File {
            val path = Environment.getExternalStorageDirectory()
                .toString() + File.separator + "lanviLin" + File.separator + "APK"

            val folder = File(path)
            if (!folder.exists()) {
                // If mkdirs fails, only an error is logged, and the returned File still points
                // into the missing folder.
                val wasCreated = folder.mkdirs()
                if (!wasCreated) {
                    Log.e(this.javaClass.simpleName, "The APK folder was not created")

                }
            }
            return File(folder, fileName)
        }
    }
}
