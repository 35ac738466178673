/*
 * Backs a single-file MCU firmware screen. A file is chosen from a local folder or through a URI
 * provider, classified as raw or bundle by its extension, and flashed to the device. The same
 * device operation supplies the app version shown in status. Update progress and the final outcome
 * are written into status.text on the main thread.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.net.Uri;
import android.os.Environment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.manaschaudhari.android_mvvm.FieldUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.FileList;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetObservableDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0003SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0003Sentence;

public class FirmwareViewModel implements FileList.SelectFileCallback {

    public final RefreshableResponse<EFR0003Sentence> status;
    public final ObservableInt progress = new ObservableInt();
    public final ObservableField<Uri> firmwareUri = new ObservableField<>();
    public final ObservableBoolean isRawFile = new ObservableBoolean();
    /**
     * Defaults to true and is passed only to bundle updates; raw updates do not use it.
     */
    public final ObservableBoolean isCheckVersion = new ObservableBoolean(true);
    public final ObservableField<CharSequence> firmwareInfo = new ObservableField<>();
    public final FileList firmwareList;
    private final GetSetObservableDeviceOperation<EFR0003Sentence, Progress> deviceOperation;
    private final ProgressTransformer progressTransformer;
    private Maybe<Uri> uriProvider;

    public FirmwareViewModel(ActivityDeviceProvider deviceProvider) {
        this(deviceProvider, null);
    }

    public FirmwareViewModel(ActivityDeviceProvider deviceProvider, Maybe<Uri> uriProvider) {
        if (uriProvider == null) {
            this.uriProvider = FileList.getFirmwareUriProvider(deviceProvider.getActivity());
        } else {
            this.uriProvider = uriProvider;
        }

        // The update lambda reads isRawFile, firmwareUri and isCheckVersion each time it runs, so
        // changes made after construction take effect.
        deviceOperation = GetSetObservableDeviceOperation.fromSingle(deviceProvider,
                FieldBEE::getAppVersion, d -> isRawFile.get() ?
                        d.updateFirmwareRaw(firmwareUri.get()) :
                        d.updateFirmwareBundle(firmwareUri.get(), isCheckVersion.get()));

        // Built on the same operation's get(), so status holds the app version read from the
        // device.
        status = new RefreshableResponse<>(deviceOperation.get(), new EFR0003SentenceAdapter());

        // Create a list of files and handle file selection by changing current firmware uri
        firmwareList = new FileList(deviceProvider.getActivity(), deviceProvider.getActivity(),
                new File(Environment.getExternalStorageDirectory(), "lanviLin/FieldBEE/MCU"),
                ItemBinding.<File>of(40, R.layout.list_item_file)
                        .bindExtra(BR.listener, this));

        progressTransformer = new ProgressTransformer(deviceProvider.getActivity(), progress,
                integer -> "Uploading firmware…");

        FieldUtils.toObservable(firmwareUri)
                .subscribe(selectedFile -> {

                    String fileFw = selectedFile.getLastPathSegment();

                    firmwareInfo.set(fileFw);

                    // Only an extension equal to ifb in any letter case counts as a bundle. For
                    // "fw.IFB" the dot is at 2 and the suffix is "IFB", so raw is false. "fw."
                    // (dot at the last index) and "fw" (no dot) are both treated as raw.
                    int dotPosition = fileFw.lastIndexOf('.');
                    boolean raw = dotPosition == -1 || dotPosition == fileFw.length() - 1 ||
                            !fileFw.substring(dotPosition + 1, fileFw.length())
                                    .equalsIgnoreCase("ifb");
                    isRawFile.set(raw);
                }, FirebaseCrashlytics.getInstance()::recordException);
    }

    public void selectFirmwareFile() {
        // An empty Maybe leaves firmwareUri unchanged; a value passes through the subscription in
        // the constructor, which updates firmwareInfo and isRawFile.
        uriProvider.subscribe(firmwareUri::set, FirebaseCrashlytics.getInstance()::recordException);
    }

    public void updateFirmware() {
        // status::refresh is handed to onCompleteDelayed on the status object. Errors are folded
        // into one final message, so status.text ends with either the success text or the error
        // text, never both.
        deviceOperation
                .set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .compose(progressTransformer)
                .concatWith(Observable.just("Firmware updated successfully"))
                .onErrorReturn(e -> String.format("Error updating firmware:\n%s: %s",
                        e.getClass().getSimpleName(), e.getMessage()))
                .startWith("Updating…")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status.text::set, FirebaseCrashlytics.getInstance()::recordException);
    }

    @Override
    public void onFileSelected(File selectedFile) {
        firmwareUri.set(Uri.fromFile(selectedFile));
    }

}
