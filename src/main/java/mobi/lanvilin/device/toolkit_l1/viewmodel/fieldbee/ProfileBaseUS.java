/*
 * Switches a connected receiver into a base station set up for the USA radio region by running
 * eight commands in order on the first FieldBEE the provider emits, with a pause after each. Step
 * messages are written to status while the chain runs, and the final outcome replaces the label in
 * text. Errors are recorded to Crashlytics and also shown in text, and isShowProgress is cleared
 * on either outcome.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData;

import net.sf.marineapi.nmea.util.efr.ApplicationScenario;
import net.sf.marineapi.nmea.util.efr.ElevationCnrMode;
import net.sf.marineapi.nmea.util.efr.RadioRegion;

public class ProfileBaseUS extends ActionData {

    private final ActivityDeviceProvider deviceProvider;

    public ProfileBaseUS(ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        // This label stays until the chain ends, when text is overwritten with the result.
        text.set("Profile: Base US");
    }

    @Override
    public void performAction() {
        isShowProgress.set(true);
        // take(1) uses only the first FieldBEE emitted, and the commands are built inside
        // flatMapCompletable, so nothing is sent before that emission.
        deviceProvider.getFieldBEE().take(1)
                .flatMapCompletable(bee -> {
                    // Get base NTRIP settings
                    FieldBEE.BluetoothName bluetoothName = new FieldBEE.BluetoothName(
                            deviceProvider.getStoredDevice().getName()
                    );
                    bluetoothName.getNtripSettings();
                    // Completes immediately, so as the last element it ends the chain right after
                    // the radio step's wait.
                    Completable ntripCompletable = Completable.complete();

                    // Each element is subscribed only after the previous one completes. Each
                    // doOnComplete names the next step in status before delay holds the chain, so
                    // the message shows during the pause. The fixed waits total 50 s: 10, 5 and
                    // 10, then five waits of 5.
                    return Completable.concatArray(
                            Completable.fromAction(() -> {
                                // Runs when the chain is subscribed, so this message appears
                                // before the receiver-mode step starts.
                                status.set("Setting Receiver mode Base");
                            }),
                            bee.setReceiverMode(
                                    FieldBEE.GnssSaveFlag.ALL,
                                    net.sf.marineapi.nmea.util.efr.ReceiverMode.BASE
                            )
                                    .retry(1)
                                    .doOnComplete(() -> {
                                        // Each retry(1) in this chain resubscribes its step once.
                                        // A second failure propagates, skips every later step and
                                        // reaches the error callbacks.
                                        Log.d("Profile Base USA", "Receiver Mode Base - Done");
                                        status.set("Setting App scenario Base LORA Wi-Fi");
                                    })
                                    .delay(10, TimeUnit.SECONDS),
                            bee.setAppScenario(ApplicationScenario.BASE_LORA_WIFI)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Base USA", "App scenario Base LORA Wi-Fi - Done");
                                        status.set("Setting Wi-Fi Mode Base");
                                    })
                                    .retry(1)
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setWifiMode(net.sf.marineapi.nmea.util.efr.WifiMode.BASE)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Base USA", "Wi-Fi Mode Base - Done");
                                        status.set("Setting Base Survey ");
                                    })
                                    .retry(1)
                                    .delay(10, TimeUnit.SECONDS),
                            bee.setBaseSurvey(FieldBEE.GnssSaveFlag.ALL, 60, 60)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Base USA", "Base Survey - Done");
                                        status.set("Setting Binary Measurement Data Output");
                                    })
                                    .retry(1)
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setBinaryMeasurementDataOutput(
                                    FieldBEE.GnssSaveFlag.ALL,
                                    FieldBEE.GnssBinaryMeasurementRate._1HZ,
                                    false, false, false, true, 3, true
                            )
                                    .doOnComplete(() -> {
                                        Log.d("Profile Base USA", "Binary Measurement Data Output - Done");
                                        status.set("Setting Elevation mask");
                                    })
                                    .retry(1)
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setElevationMask(
                                    FieldBEE.GnssSaveFlag.ALL,
                                    ElevationCnrMode.BOTH,
                                    (byte) 7,
                                    (byte) 34
                            )
                                    .doOnComplete(() -> {
                                        Log.d("Profile Base USA", "Elevation mask - Done");
                                        status.set("Recalculating Glonass");
                                    })
                                    .retry(1)
                                    .delay(5, TimeUnit.SECONDS),
                            bee.glonassRecalculate()
                                    .doOnComplete(() -> {
                                        Log.d("Profile Base USA", "Glonass Recalculate - Done");
                                        // The radio step sets no status, so this message stays
                                        // until the success or error text. ignoreElements below
                                        // turns the radio result into a Completable that keeps
                                        // only completion or error.
                                        status.set("Setting Radio channel US");
                                    })
                                    .retry(1)
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setRadioChannel(1, RadioRegion.USA)
                                    .doOnComplete(() -> Log.d("Profile Base USA", "Radio channel EU - Done"))
                                    .retry(1)
                                    .delay(5, TimeUnit.SECONDS)
                                    .ignoreElements(),
                            ntripCompletable
                    );
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(FirebaseCrashlytics.getInstance()::recordException)
                .subscribe(
                        () -> {
                            // Callbacks run on the main thread because of observeOn, and progress
                            // is cleared on both paths.
                            isShowProgress.set(false);
                            text.set("Applied successfully");
                        },
                        e -> {
                            isShowProgress.set(false);
                            // doOnError above has already sent the exception to Crashlytics. The
                            // message uses the simple class name and the exception's message, so a
                            // missing message prints as, for example, "IllegalStateException:
                            // null".
                            text.set(
                                    String.format(
                                            "Error applying profile:\n%s: %s",
                                            e.getClass().getSimpleName(),
                                            e.getMessage()
                                    )
                            );
                        }
                );
    }


    private static void logWifiConfigDone() throws Exception {
        Log.d("Profile Base USA", "Set Wi-fi config - Done");
    }
}
