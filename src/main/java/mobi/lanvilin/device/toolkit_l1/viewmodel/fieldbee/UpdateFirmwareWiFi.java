/*
 * Updates the Wi-Fi module firmware of a FieldBEE device. The firmware file comes either from the
 * uri provider or from the on-device file list, and either way it lands in firmwareUri, whose
 * subscription shows the file name. updateFirmware sends the chosen uri, the selected module, and
 * the skip-loading and recovery flags to the device. It routes progress events through
 * ProgressTransformer and writes each status line into status.text. The status otherwise shows the
 * Wi-Fi version read by GetWiFiVersionFunction, and that read is triggered again ten seconds after
 * a successful update.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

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
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0401SentenceAdapter;

import net.sf.marineapi.nmea.util.efr.DeviceWiFi;

public class UpdateFirmwareWiFi implements FileList.SelectFileCallback {
    public final ObservableInt progress = new ObservableInt();
    public final ObservableField<Uri> firmwareUri = new ObservableField<>();
    public final ListSelect<DeviceWiFi> moduleList = new ListSelect<>(
            Arrays.asList(DeviceWiFi.values()), ItemBinding.of(BR.obj,
            R.layout.spinner_item));
    public final ObservableBoolean isSkipLoading = new ObservableBoolean();
    public final ObservableBoolean isRecoverMode = new ObservableBoolean();
    public final ObservableField<String> firmwareInfo = new ObservableField<>();
    public final RefreshableResponse<CharSequence> status;
    public final FileList firmwareList;
    private final GetSetObservableDeviceOperation<CharSequence, Progress> deviceOperation;
    private final ProgressTransformer progressTransformer;
    /**
     * Source of a firmware uri for selectFirmwareFile; when none is passed, it defaults to
     * FileList's firmware provider for the activity.
     */
    private Maybe<Uri> uriProvider;

    public UpdateFirmwareWiFi(ActivityDeviceProvider deviceProvider) {
        this(deviceProvider, null);
    }

    public UpdateFirmwareWiFi(ActivityDeviceProvider deviceProvider,
                              Maybe<Uri> uriProvider) {

        if (uriProvider == null) {
            this.uriProvider = FileList.getFirmwareUriProvider(deviceProvider.getActivity());
        } else {
            this.uriProvider = uriProvider;
        }
        // The get side reads the version through GetWiFiVersionFunction. The set lambda reads
        // firmwareUri, the selected module and both flags each time it is applied, not at
        // construction, so they must be set before updateFirmware.
        deviceOperation = GetSetObservableDeviceOperation.fromSingle(
                deviceProvider,
                new GetWiFiVersionFunction(deviceProvider.getActivity()),
                lbWiFiFinding -> lbWiFiFinding
                        .updateWiFiFirmware(firmwareUri.get(), moduleList.getSelectedItem(),
                                isSkipLoading.get(), isRecoverMode.get()));
        // status is built on the operation's get stream, the version text, with an identity
        // transform.
        status = new RefreshableResponse<>(deviceOperation.get(), charSequenceObservable -> charSequenceObservable);
        // Progress stage numbers map to fixed texts: 0 is initialize, 1 is upload, 2 is flash, and
        // any other value gives an empty string.
        progressTransformer = new ProgressTransformer(deviceProvider.getActivity(), progress, state -> {
            switch (state) {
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
        // Lists firmware files from lanviLin/FieldBEE/WiFi under external storage. Each row binds
        // this object as its listener, so a tap reaches onFileSelected.
        firmwareList = new FileList(deviceProvider.getActivity(),
                deviceProvider.getActivity(),
                new File(Environment.getExternalStorageDirectory(),
                        "lanviLin/FieldBEE/WiFi"),
                ItemBinding.<File>of(40, R.layout.list_item_file)
                        .bindExtra(BR.listener, this),
                "iwf");
        FieldUtils.toObservable(firmwareUri).subscribe(uri -> {
            String lastPathSegment = uri.getLastPathSegment();
            firmwareInfo.set(lastPathSegment);
        });
    }

    public void selectFirmwareFile() {
        // Each call subscribes again; if the Maybe completes empty, firmwareUri keeps its previous
        // value.
        uriProvider.subscribe(firmwareUri::set);
    }

    public void updateFirmware() {
        // Status lines go in this order: "Updating…", then whatever the progress transformer
        // emits, then the success line. If an error occurs, onErrorReturn replaces the rest with
        // one error line and ends the stream, so the success line is not shown after a failure.
        // The version refresh is scheduled only on completion, 10 seconds later.
        deviceOperation
                .set()
                .doOnComplete(() -> Completable.timer(10, TimeUnit.SECONDS).subscribe(status::refresh))
                .compose(progressTransformer)
                .concatWith(Observable.just("Firmware updated successfully"))
                .onErrorReturn(throwable -> String.format("Error updating firmware:\n%s: %s",
                        throwable.getClass().getSimpleName(), throwable.getMessage()))
                .startWith("Updating…")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status.text::set);
    }

    @Override
    public void onFileSelected(File file) {
        firmwareUri.set(Uri.fromFile(file));
    }

    /**
     * Reads the Wi-Fi version text from a device for the status line. The returned Single never
     * fails, because any error is turned into text.
     */
    public static class GetWiFiVersionFunction implements Function<FieldBEE, Single<CharSequence>> {
        private final Context context;

        public GetWiFiVersionFunction(Context context) {
            this.context = context;
        }

        @Override
        public Single<CharSequence> apply(FieldBEE lbWiFi) throws Exception {
            // The first getWifiVersion call is a probe that must produce an item within 1 second.
            // A timeout or an empty result becomes "Couldn't resolve protocol version". Only after
            // the probe succeeds is getWifiVersion requested again, and that response is adapted
            // by EFR0401SentenceAdapter into the displayed text; the probe's value is discarded.
            Single<CharSequence> infoFromDevice = lbWiFi.getWifiVersion().toObservable()
                    .timeout(1, TimeUnit.SECONDS, Schedulers.computation())
                    .take(1)
                    .singleOrError()
                    .onErrorResumeNext(throwable -> {
                                if (throwable instanceof TimeoutException || throwable instanceof NoSuchElementException) {
                                    return Single.error(new RuntimeException(
                                            "Couldn't resolve protocol version", throwable));
                                }
                                return Single.error(throwable);
                            }
                    ).flatMap(ignoring -> lbWiFi.getWifiVersion().toObservable()
                            .compose(new EFR0401SentenceAdapter()).singleOrError());
            // Every error, including the wrapped probe failure, becomes text such as
            // "RuntimeException: Couldn't resolve protocol version", so the status shows the
            // reason instead of an error.
            return infoFromDevice
                    .onErrorReturn(throwable -> String.format("%s: %s",
                            throwable.getClass().getSimpleName(), throwable.getMessage()));
        }
    }
}
