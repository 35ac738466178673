/*
 * Records the connected device's NMEA sentences to a text file on external storage while enabled.
 * enable asks for write-storage permission and then subscribes to the device stream on the io
 * scheduler. Each sentence that differs from the previous one is appended as one line. disable
 * disposes that subscription and drops the activity reference. Each logging session writes to a
 * file named after the device and the session's start time.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.lanvilin.device.nmea.NmeaGpsDevice;
import mobi.lanvilin.device.toolkit_l1.utils.DeviceNmeaObservable;

public class LogToFile {
    /**
     * Starts true so the first enable asks for permission. Once a request is denied, enable skips
     * the request and never logs again.
     */
    private final ObservableBoolean hasPermission = new ObservableBoolean(true);
    /**
     * Last sentence text seen, whether written or not, used to drop consecutive repeats.
     */
    private String sentenceOld = "";
    private Disposable disposable;
    private String blName;
    private Observable<NmeaGpsDevice> dataObservable;
    private boolean isEnable;
    private String timeStamp;
    private Activity activity;
    private SimpleDateFormat dateFormat;

    /**
     * The device name and stream are captured once here, so a later change of stored device does
     * not rename the log file.
     */
    public LogToFile(ActivityDeviceProvider activityDeviceProvider) {
        blName = activityDeviceProvider.getStoredDevice() != null ? activityDeviceProvider.getStoredDevice().getName() : "";
        dataObservable = activityDeviceProvider.getNmeaGpsDevice().subscribeOn(Schedulers.io());
        this.activity = activityDeviceProvider.getActivity();
        dateFormat = new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss");
        timeStamp = dateFormat.format(new Date());
    }

    /**
     * Safe to call repeatedly: a new subscription starts only when none is active and permission
     * has not been refused. isEnable becomes true even when no logging starts.
     */
    public void enable(ActivityDeviceProvider activityDeviceProvider) {
        if (activity == null) {
            activity = activityDeviceProvider.getActivity();
        }
        if ((disposable == null || disposable.isDisposed()) && hasPermission.get()) {
            // Deferred so the permission request is made at subscribe time on the main thread. The
            // granted flag updates hasPermission before the result is handled.
            Observable.defer(() -> new RxPermissions(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnNext(hasPermission::set)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Disposing unregisters the listener, so disable stops the writes.
                            disposable = dataObservable
                                    .flatMap(DeviceNmeaObservable::create)
                                    .subscribe(sentence -> {
                                        // skip consecutive duplicate sentences
                                        if (!sentenceOld.equals(sentence.toString())) {
                                            writeToFile(sentence.toString());
                                        }
                                        sentenceOld = sentence.toString();
                                    });
                        }
                    }, throwable -> {});
            // A new timestamp per started session, so each enable after a disable writes to a new
            // file. This happens right after subscribing, before any sentence arrives.
            timeStamp = dateFormat.format(new Date());
        }
        isEnable = true;
    }

    public void disable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared so the activity is not held while disabled; enable fetches it again from the
        // provider.
        activity = null;
        isEnable = false;
    }

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * Opens, appends one UTF-8 line and closes the file for every sentence. The folder is created
     * on demand, and a failed mkdirs is only logged, after which the write is still attempted. IO
     * errors are logged and the sentence is lost.
     */
    private void writeToFile(String str) {
        String path = Environment.getExternalStorageDirectory()
                + File.separator + "lanviLin" + File.separator + "Log";
        File folder = new File(path);
        if (!folder.exists()) {
            boolean res = folder.mkdirs();
            if (!res) {
                Log.e(getClass().getSimpleName(), "The log folder was not created");
            }
        }
        // For example, a device named R gives R_2000.01.02_03.04.05.nmea, following the
        // yyyy.MM.dd_HH.mm.ss pattern.
        File saveFile = new File(folder, blName + "_" + timeStamp + ".nmea");

        FileOutputStream fos;

        try {
            // A file that already exists is opened in append mode, so lines from the same session
            // accumulate.
            if (saveFile.createNewFile()) {
                fos = new FileOutputStream(saveFile);
            } else {
                fos = new FileOutputStream(saveFile, true);
            }

            PrintWriter pWriter = new PrintWriter(new OutputStreamWriter(fos, "UTF-8"));

            pWriter.println(str);
            pWriter.flush();
            pWriter.close();

            fos.flush();
            fos.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }
}
