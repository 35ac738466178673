/*
 * Keeps a bindable list of the files in one directory and reloads it each time the activity
 * resumes. Each reload requests read access to external storage and records the answer in
 * hasPermission. It then clears the list and, when access is granted, fills it with the
 * directory's entries, optionally only those whose name contains a filter string. A static helper
 * separately opens a system content picker and yields the chosen Uri.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.Collections;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class FileList extends ListData<File> {

    private final Activity activity;
    /**
     * Null, as the first constructor leaves it, means no filtering; otherwise it is a substring
     * that an entry's name must contain.
     */
    private String filterTypeFile;
    public final File dir;
    public final ObservableBoolean hasPermission = new ObservableBoolean();
    /**
     * Set on the first resume; from then on reloadOnResume reloads only if the permission is
     * already granted.
     */
    private boolean permissionRequested;

    public FileList(
            Activity activity,
            LifecycleProvider<ActivityEvent> lifecycleProvider,
            File dir,
            ItemBinding<File> fileItemBinding
    ) {
        super(new ObservableArrayList<>(), fileItemBinding);

        this.activity = activity;
        this.dir = dir;

        // Every RESUME reloads, so files added while the activity was paused appear.
        lifecycleProvider.lifecycle()
                .filter(event -> event == ActivityEvent.RESUME)
                .subscribe(event -> reloadOnResume());
    }

    public FileList(
            Activity activity,
            LifecycleProvider<ActivityEvent> lifecycleProvider,
            File dir,
            ItemBinding<File> fileItemBinding,
            String filterTypeFile
    ) {
        // Same wiring as the first constructor, plus the name filter.
        super(new ObservableArrayList<>(), fileItemBinding);

        this.activity = activity;
        this.dir = dir;
        this.filterTypeFile = filterTypeFile;

        lifecycleProvider.lifecycle()
                .filter(event -> event == ActivityEvent.RESUME)
                .subscribe(event -> reloadOnResume());
    }

    /**
     * After the first request a resume reloads only once the permission is granted: closing the
     * permission dialog resumes the activity, and asking again there would loop.
     */
    private void reloadOnResume() {
        if (!permissionRequested || new RxPermissions(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionRequested = true;
            updateFiles();
        }
    }

    public void updateFiles() {
        // defer builds a fresh RxPermissions request for each call, and subscribeOn makes the
        // request on the main thread.
        Observable
                .defer(() -> new RxPermissions(activity)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    hasPermission.set(granted);

                    // The list is cleared even when permission is denied, so a denied reload shows
                    // an empty list rather than stale entries.
                    list.clear();

                    if (granted) {

                        FileFilter filter = null;

                        if (filterTypeFile != null) {
                            filter = new FileFilter() {
                                @Override
                                public boolean accept(File f) {
                                    // This is a case-sensitive substring test on the name, so the
                                    // filter "bin" matches "a.bin" and "binary.txt" but not
                                    // "A.BIN".
                                    return f.getName().contains(filterTypeFile);
                                }
                            };
                        }

                        // A null filter accepts every entry, subdirectories included; listFiles
                        // returns null when dir cannot be listed, and that leaves the list empty.
                        File[] files = dir.listFiles(filter);

                        if (files != null) {
                            Collections.addAll(list, files);
                        }
                    }
                });
    }

    public interface SelectFileCallback {

        void onFileSelected(File file);
    }


    /**
     * Starts a picker for any MIME type, limited to openable items. A cancelled pick is filtered
     * out, so the Maybe completes empty. If no activity can handle the intent, a toast is shown
     * and the error still reaches the subscriber.
     */
    public static Maybe<Uri> getFirmwareUriProvider(Activity activity) {
        return Observable.defer(() -> RxActivityResult
                .on(activity)
                .startIntent(new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("*/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                )
                .filter(result -> result.resultCode() == Activity.RESULT_OK)
                .map(Result::data)
                .map(Intent::getData)
                .doOnError(e -> {
                    if (e instanceof ActivityNotFoundException) {
                        Toast.makeText(activity, "No App found to select Firmware file", Toast.LENGTH_SHORT).show();
                    }
                })
        )
                .singleElement();
    }
}
