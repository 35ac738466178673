/*
 * Shows the firmware versions of the receiver's GNSS modules and flashes a chosen firmware file
 * onto one selected module. The file comes either from the uriProvider picker or from the zip
 * files listed in a storage folder, and both paths set firmwareUri. The firmwareUri observer then
 * shows the file's last path segment. updateFirmware sends the file with the selected module and
 * flags, turns progress into stage messages, and writes them into status.text. status reloads the
 * version text ten seconds after a successful update.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.manaschaudhari.android_mvvm.FieldUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.FileList;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetObservableDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0201SentenceAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0201V6SentenceAdapter;

import net.sf.marineapi.nmea.util.efr.DeviceGps;

public class GnssVersion implements FileList.SelectFileCallback {

    //TODO: disconnect device at the end?

    public final ObservableInt progress = new ObservableInt();

    public final ObservableField<Uri> firmwareUri = new ObservableField<>();
    /**
     * Offers every DeviceGps value, and the selected one is the module that updateFirmware
     * flashes.
     */
    public final ListSelect<DeviceGps> moduleList = new ListSelect<>(Arrays.asList(DeviceGps.values()),
            ItemBinding.of(BR.obj, R.layout.spinner_item));

    public final ObservableBoolean isSkipLoading = new ObservableBoolean();
    public final ObservableBoolean isRecoverMode = new ObservableBoolean();

    public final ObservableField<String> firmwareInfo = new ObservableField<>();

    public final FileList firmwareList;
    public final RefreshableResponse<CharSequence> status;

    private final Maybe<Uri> uriProvider;

    private final ProgressTransformer progressTransformer;
    private final GetSetObservableDeviceOperation<CharSequence, Progress> deviceOperation;

    public GnssVersion(ActivityDeviceProvider activityDeviceProvider, Maybe<Uri> uriChooser) {
        uriProvider = uriChooser;
        deviceOperation = GetSetObservableDeviceOperation.fromSingle(activityDeviceProvider,
                new GetGnssVersionFunction(activityDeviceProvider.getActivity()),
                fb -> fb.updateGnssFirmware(firmwareUri.get(), moduleList.getSelectedItem(),
                        isSkipLoading.get(), isRecoverMode.get()));
        // The version text is already a CharSequence, so the adapter passes the stream through
        // unchanged.
        status = new RefreshableResponse<>(deviceOperation.get(), observable -> observable);
        progressTransformer = new ProgressTransformer(activityDeviceProvider.getActivity(), progress, progress -> {
            // Maps progress stages to labels: stage 1 shows "Uploading firmware…", and any stage
            // above 2 gives an empty string.
            switch (progress) {
                case 0:
                    return "Initialize module update";
                case 1:
                    return "Uploading firmware…";
                case 2:
                    return "Flashing firmware…";
                default:
                    return "";
            }
        });

        // Lists only zip files from the GNSS folder under external storage. The item layout
        // receives this object as its listener, and onFileSelected sets firmwareUri.
        firmwareList = new FileList(activityDeviceProvider.getActivity(), activityDeviceProvider.getActivity(),
                new File(Environment.getExternalStorageDirectory(), "lanviLin/FieldBEE/GNSS"),
                ItemBinding.<File>of(40, R.layout.list_item_file).bindExtra(BR.listener, this), "zip");

        // Fires on each firmwareUri change, whether it came from the picker or the file list.
        FieldUtils.toObservable(firmwareUri)
                .subscribe(uri -> firmwareInfo.set(uri.getLastPathSegment()),
                        FirebaseCrashlytics.getInstance()::recordException
                );
    }

    public void selectFirmwareFile() {
        uriProvider
                .subscribe(firmwareUri::set, FirebaseCrashlytics.getInstance()::recordException);
    }

    public void updateFirmware() {
        // Messages arrive in order: "Updating…", then the progress labels, then "Firmware updated
        // successfully". An error at any point replaces the rest with one error line, and the
        // stream still ends normally.
        deviceOperation.set()
                .doOnComplete(() -> Completable.timer(10, TimeUnit.SECONDS)
                        .subscribe(status::refresh))
                .compose(progressTransformer)
                .concatWith(Observable.just("Firmware updated successfully"))
                .onErrorReturn(e -> String.format("Error updating firmware:\n%s: %s", e.getClass().getSimpleName(), e.getMessage()))
                .startWith("Updating…")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status.text::set, FirebaseCrashlytics.getInstance()::recordException);
    }

    @Override
    public void onFileSelected(File file) {
        firmwareUri.set(Uri.fromFile(file));
    }

    public static class GetGnssVersionFunction implements Function<FieldBEE, Single<CharSequence>> {
        private final Context context;

        public GetGnssVersionFunction(Context context) {
            this.context = context;
        }

        @Override
        public Single<CharSequence> apply(FieldBEE fieldBee) throws Exception {
            // The protocol version must arrive within one second. A timeout or an empty stream is
            // rewrapped as "Couldn't resolve protocol version", and other errors pass through.
            return fieldBee.getProtocolVersion()
                    .timeout(1, TimeUnit.SECONDS, Schedulers.computation())
                    .take(1).singleOrError()
                    .onErrorResumeNext(error -> (error instanceof TimeoutException || error instanceof NoSuchElementException)
                            ? Single.error(new RuntimeException("Couldn't resolve protocol version", error))
                            : Single.error(error))
                    .flatMap(version -> {
                        // From protocol 6 on, concatMap queries the modules one after another in
                        // enum order. A failing module yields an error line instead of ending the
                        // loop, and each line is prefixed with a newline, so the text begins with
                        // one.
                        if (version >= 6) {
                            return Observable.fromArray(DeviceGps.values())
                                    .concatMap(s -> fieldBee.getGnssVersion(s).toObservable()
                                            .compose(new EFR0201V6SentenceAdapter())
                                            .doOnError(FirebaseCrashlytics.getInstance()::recordException)
                                            .onErrorReturn(e -> String.format("Error %s:\n%s: %s", s.name(), e.getClass().getSimpleName(), e.getMessage())))
                                    .collect(SpannableStringBuilder::new, (sb, s) -> sb.append("\n").append(s));
                        } else {
                            // Below protocol 6, a single version request is made and must produce
                            // exactly one value.
                            return fieldBee.getGnssVersion().toObservable()
                                    .compose(new EFR0201SentenceAdapter())
                                    .doOnError(FirebaseCrashlytics.getInstance()::recordException)
                                    .singleOrError();
                        }
                    })
                    .onErrorReturn(e -> String.format("%s: %s", e.getClass().getSimpleName(), e.getMessage()));
        }
    }
}
