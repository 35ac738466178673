/*
 * Lists the files of one folder into an observable list for data binding, and reloads it on
 * activity resume after asking for storage read permission. The first resume always asks; later
 * resumes reload only if the permission is already granted. An optional substring narrows the file
 * names.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import android.app.Activity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.FileFilter

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect

class FileListSelect(
    val activity: Activity,
    val lifecycleProvider: LifecycleProvider<ActivityEvent>,
    val dir: File,
    val itemBinding: ItemBinding<File>,
    val filterTypeFile: String? = null
) : ListSelect<File>(ObservableArrayList<File>(), itemBinding) {

    /**
     * Holds the result of the latest permission request from updateFiles.
     */
    val hasPermission = ObservableBoolean()

    private var permissionRequested = false

    init {
        // Reload the file list on each resume; after the first request, only once permission is granted
        lifecycleProvider.lifecycle()
            .filter { it == ActivityEvent.RESUME }
            .subscribe {
                if (!permissionRequested || RxPermissions(activity).isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                    permissionRequested = true
                    updateFiles()
                }
            }
    }

    fun updateFiles() {
        // defer builds the permission request only when subscribed, so each call asks afresh.
        Observable.defer { RxPermissions(activity).request("android.permission.READ_EXTERNAL_STORAGE") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hasPermission.set(it)
                // Cleared on every result, so a denial leaves the list empty.
                list.clear()
                if (it) {
                    // A null filterTypeFile gives a null FileFilter, which lists every entry;
                    // otherwise any name containing the text matches, so bin keeps fw.bin and also
                    // binary.txt.
                    val filter = filterTypeFile?.let { typeFile -> { file: File -> file.name.contains(typeFile) } }?.let { FileFilter(it) }
                    // listFiles returns null when the folder does not exist or is not a directory,
                    // which leaves the list empty.
                    dir.listFiles(filter)?.toList()?.let(list::addAll)
                }
            }
    }
}
