/*
 * Updates a FieldBEE device's MCU, GNSS and Wi-Fi firmware from one archive picked from a local
 * folder. test() unpacks the archive into per-module file URIs and then starts a fixed chain:
 * updateMCU, updateGNSS, updateGnss2 and updateWIFI. Each step starts the next when it finishes
 * and skips any module that has no file. Per-module status text is written into bound
 * ObservableFields on the main thread. A failed module update becomes a status message instead of
 * stopping the chain, and 10-second timers separate the device operations.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.net.Uri;
import android.os.Environment;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.manaschaudhari.android_mvvm.FieldUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.utils.Unarchive;
import mobi.lanvilin.device.toolkit_l1.viewmodel.FileList;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetObservableDeviceOperation;

import net.sf.marineapi.nmea.sentence.EFR0003Sentence;
import net.sf.marineapi.nmea.util.efr.DeviceGps;
import net.sf.marineapi.nmea.util.efr.DeviceWiFi;

public class FirmwareUpdate implements FileList.SelectFileCallback {

    protected FirebaseCrashlytics crashlytics;

    public final ObservableField<Uri> firmwareUri = new ObservableField<>();
    /**
     * Filled by test() from the unpacked archive; null or Uri.EMPTY makes the matching update step
     * skip itself.
     */
    public final ObservableField<Uri> firmwareMCU = new ObservableField<>();
    public final ObservableField<Uri> firmwareGNSS = new ObservableField<>();
    public final ObservableField<Uri> firmwareWIFI = new ObservableField<>();

    public final ObservableField<String> firmwareInfo = new ObservableField<>();

    public final ObservableField<String> mcuProgress = new ObservableField<>();
    public final ObservableField<String> gnssProgress = new ObservableField<>();
    public final ObservableField<String> wifiProgress = new ObservableField<>();
    public final ObservableField<String> mcuStatus = new ObservableField<>();
    public final ObservableField<String> gnssStatus = new ObservableField<>();
    public final ObservableField<String> wifiStatus = new ObservableField<>();
    /**
     * progress drives the MCU bar, progress1 is shared by both GNSS passes, and progress2 drives
     * the Wi-Fi bar, each through the ProgressTransformers built below.
     */
    public final ObservableInt progress = new ObservableInt();
    public final ObservableInt progress1 = new ObservableInt();
    public final ObservableInt progress2 = new ObservableInt();
    public final FileList firmwareList;
    private final GetSetObservableDeviceOperation<EFR0003Sentence, Progress> deviceOperationMCU;
    /**
     * Both GNSS operations flash the same firmwareGNSS file, one to GPS_1 and the other to GPS_2.
     */
    private final GetSetObservableDeviceOperation<CharSequence, Progress> deviceOperationGNSS;
    private final GetSetObservableDeviceOperation<CharSequence, Progress> deviceOperationGNSS2;
    private final GetSetObservableDeviceOperation<CharSequence, Progress> deviceOperationWIFI;
    private final Maybe<Uri> uriProvider;
    private final ProgressTransformer progressTransformerMCU;
    private final ProgressTransformer progressTransformerGNSS;
    private final ProgressTransformer progressTransformerGNSS2;
    private final ProgressTransformer progressTransformerWIFI;

    public FirmwareUpdate(ActivityDeviceProvider deviceProvider) {
        this(deviceProvider, null);
    }

    public FirmwareUpdate(ActivityDeviceProvider deviceProvider, Maybe<Uri> uriProvider) {
        crashlytics = FirebaseCrashlytics.getInstance();
        if (uriProvider == null) {
            this.uriProvider = FileList.getFirmwareUriProvider(deviceProvider.getActivity());
        } else {
            this.uriProvider = uriProvider;
        }

        resetProgress();

        mcuStatus.set("MCU Update");
        gnssStatus.set("GNSS Update");
        wifiStatus.set("Wi-Fi Update");

        // Create a list of files
        firmwareList = new FileList(deviceProvider.getActivity(), deviceProvider.getActivity(),
                new File(Environment.getExternalStorageDirectory(), "lanviLin/FieldBEE/Firmware/"),
                ItemBinding.<File>of(40, R.layout.list_item_file).bindExtra(BR.listener, this), "fieldbee");

        // Shows the last path segment of whichever archive is selected, whether it came from the
        // file list or was set directly.
        FieldUtils.toObservable(firmwareUri)
                .subscribe(selectedFile -> {
                    String fileFw = selectedFile.getLastPathSegment();

                    firmwareInfo.set(fileFw);

                }, crashlytics::recordException);

        // The update lambdas read the firmware URI fields when they are invoked, not here, so they
        // see whatever test() assigned.
        deviceOperationMCU = GetSetObservableDeviceOperation.fromSingle(deviceProvider,
                FieldBEE::getAppVersion, d -> d.updateFirmwareBundle(firmwareMCU.get(), false));

        deviceOperationGNSS = GetSetObservableDeviceOperation.fromSingle(deviceProvider,
                new GnssVersion.GetGnssVersionFunction(deviceProvider.getActivity()),
                d -> d.updateGnssFirmware(firmwareGNSS.get(), DeviceGps.GPS_1, false, false));

        deviceOperationGNSS2 = GetSetObservableDeviceOperation.fromSingle(deviceProvider,
                new GnssVersion.GetGnssVersionFunction(deviceProvider.getActivity()),
                d -> d.updateGnssFirmware(firmwareGNSS.get(), DeviceGps.GPS_2, false, false));

        deviceOperationWIFI = GetSetObservableDeviceOperation.fromSingle(deviceProvider,
                new UpdateFirmwareWiFi.GetWiFiVersionFunction(deviceProvider.getActivity()),
                d -> d.updateWiFiFirmware(firmwareWIFI.get(), DeviceWiFi.FIRM_WiFi, false, false));

        // The MCU label is fixed, while the other three name the current update phase through
        // checkProgress.
        progressTransformerMCU = new ProgressTransformer(deviceProvider.getActivity(), progress,
                integer -> "Uploading firmware…");
        progressTransformerGNSS = new ProgressTransformer(deviceProvider.getActivity(), progress1,
                integer -> checkProgress(integer, "GNSS1"));
        progressTransformerGNSS2 = new ProgressTransformer(deviceProvider.getActivity(), progress1,
                integer -> checkProgress(integer, "GNSS2"));
        progressTransformerWIFI = new ProgressTransformer(deviceProvider.getActivity(), progress2,
                integer -> checkProgress(integer, "Wi-Fi"));
    }

    /**
     * Runs at construction and before an MCU update; the GNSS and Wi-Fi steps do not call it.
     */
    public void resetProgress() {
        mcuProgress.set("0%");
        gnssProgress.set("0%");
        wifiProgress.set("0%");
    }

    @Override
    public void onFileSelected(File selectedFile) {
        firmwareUri.set(Uri.fromFile(selectedFile));
    }


    /**
     * Clears all three module URIs first, so a module missing from the new archive is not flashed
     * from an earlier one. Each unpacked entry is matched by exact, case-sensitive module name,
     * and other names are ignored. The chain starts only when unpacking completes; an unpacking
     * error is recorded and no update runs.
     */
    public void test() {
        firmwareMCU.set(null);
        firmwareGNSS.set(null);
        firmwareWIFI.set(null);
        new Unarchive().firmware(firmwareUri.get())
                .subscribe(firmware -> {
                    if (firmware.getModule().equals("MCU")) {
                        firmwareMCU.set(Uri.fromFile(new File(firmware.getPath())));
                    } else if (firmware.getModule().equals("GNSS")) {
                        firmwareGNSS.set(Uri.fromFile(new File(firmware.getPath())));
                    } else if (firmware.getModule().equals("WIFI")) {
                        firmwareWIFI.set(Uri.fromFile(new File(firmware.getPath())));
                    }
                }, crashlytics::recordException, () -> {
                    updateMCU();
                });
    }

    public void updateMCU() {
        // A present MCU file is flashed and followed by a 10-second pause before GNSS; with no MCU
        // file, GNSS starts at once.
        if (firmwareMCU.get() != null && !firmwareMCU.get().equals(Uri.EMPTY)) {
            resetProgress();
            // onErrorReturn turns a failure into one final message and then completes. So
            // doOnComplete fires after an error too, and the GNSS step still runs. The success
            // text is emitted only when set() completes normally. Observable.timer runs on
            // RxJava's computation scheduler, so updateGNSS is entered off the main thread.
            deviceOperationMCU.set()
                    .compose(deviceOperationMCU.onCompleteDelayed(() -> {
                    }))
                    .compose(progressTransformerMCU)
                    .concatWith(Observable.just("Firmware updated successfully"))
                    .onErrorReturn(e -> String.format("Error updating firmware:\n%s: %s",
                            e.getClass().getSimpleName(), e.getMessage()))
                    .startWith("Updating…")
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> Observable
                            .timer(10, TimeUnit.SECONDS)
                            .doOnComplete(() -> updateGNSS())
                            .subscribe()
                    )
                    .subscribe(sequence -> mcuStatus.set(sequence.toString()), crashlytics::recordException);
        } else {
            updateGNSS();
        }
    }

    public void updateGNSS() {
        // Does not reset progress. With no GNSS file, both GNSS passes are skipped and Wi-Fi
        // follows, after its own 10-second wait.
        if (firmwareGNSS.get() != null && !firmwareGNSS.get().equals(Uri.EMPTY)) {

            // As with MCU, an error becomes a GNSS1 message and completion still hands over to
            // updateGnss2.
            deviceOperationGNSS.set()
                    .compose(progressTransformerGNSS)
                    .concatWith(Observable.just("GNSS1 firmware updated successfully"))
                    .onErrorReturn(e -> String.format("GNSS1 error updating firmware:\n%s: %s",
                            e.getClass().getSimpleName(), e.getMessage()))
                    .startWith("GNSS1 Updating…")
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> updateGnss2())
                    .subscribe(sequence -> gnssStatus.set(sequence.toString()), crashlytics::recordException);
        } else {
            updateWIFI();
        }
    }

    /**
     * Reached only from updateGNSS after its file check, so firmwareGNSS is not tested again.
     * startWith sits inside flatMap, so the updating text appears only after the 10-second wait.
     * onErrorReturn sits outside flatMap and also covers the timer, and the completion callback
     * moves on to updateWIFI even after an error.
     */
    private void updateGnss2() {
        Observable
                .timer(10, TimeUnit.SECONDS)
                .flatMap(u -> deviceOperationGNSS2.set()
                        .compose(progressTransformerGNSS2)
                        .startWith("GNSS2  Updating…")
                        .concatWith(Observable.just("GNSS2 firmware updated successfully")))
                .onErrorReturn(e -> String.format("GNSS2 error updating firmware:\n%s: %s",
                        e.getClass().getSimpleName(), e.getMessage()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> gnssStatus.set(sequence.toString()), crashlytics::recordException,
                        this::updateWIFI);
    }

    public void updateWIFI() {
        // Last step of the chain. After the wait it flashes Wi-Fi and chains nothing further; with
        // no Wi-Fi file the chain simply ends.
        if (firmwareWIFI.get() != null && !firmwareWIFI.get().equals(Uri.EMPTY)) {

            Observable
                    .timer(10, TimeUnit.SECONDS)
                    .flatMap(u -> deviceOperationWIFI.set()
                            .compose(progressTransformerWIFI)
                            .concatWith(Observable.just("Wi-Fi firmware updated successfully"))
                            .startWith("Wi-Fi Updating…"))
                    .onErrorReturn(e -> String.format("Wi-Fi error updating firmware:\n%s: %s",
                            e.getClass().getSimpleName(), e.getMessage()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sequence -> wifiStatus.set(sequence.toString()), crashlytics::recordException);
        }
    }


    /**
     * Labels the integer status: 0, 1 and 2 get a phase text, and anything else returns the bare
     * label. For example, checkProgress(2, "GNSS1") gives "GNSS1 flashing firmware…" and
     * checkProgress(5, "Wi-Fi") gives "Wi-Fi".
     */
    private String checkProgress(int status, String text) {
        switch (status) {
            case 0:
                return text + " initialize module update...";
            case 1:
                return text + " uploading firmware…";
            case 2:
                return text + " flashing firmware…";
        }
        return text + "";
    }

}
