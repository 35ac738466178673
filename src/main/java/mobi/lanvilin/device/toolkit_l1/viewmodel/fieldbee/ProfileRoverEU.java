/*
 * Switches a connected receiver into an RTK rover for the EU radio region by running eight
 * commands in order on the first FieldBEE the provider emits, with a pause after each. While it
 * runs, isShowProgress is set and status names the current step. At the end, status holds a
 * success or error message and text keeps the profile label. Errors are recorded to Crashlytics in
 * the error callback.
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
import net.sf.marineapi.nmea.util.efr.RoverOpFunction;

public class ProfileRoverEU extends ActionData {

    private final ActivityDeviceProvider deviceProvider;

    public ProfileRoverEU(ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        // Only the label lives in text; step messages and the result go to status.
        text.set("Profile: Rover EU");
    }

    @Override
    public void performAction() {

        // Cleared again in both subscribe callbacks, so the indicator stops however the chain
        // ends.
        isShowProgress.set(true);

        // take(1) limits the run to the first FieldBEE emitted, and building the commands inside
        // flatMapCompletable means none is created before then.
        deviceProvider.getFieldBEE().take(1)
                .flatMapCompletable(bee -> {

                    // Get base NTRIP settings
                    FieldBEE.BluetoothName bluetoothName = new FieldBEE.BluetoothName(deviceProvider.getStoredDevice().getName());
                    bluetoothName.getNtripSettings();

                    // Completes at once, so the chain ends right after the radio step's 5 s wait.
                    Completable ntripCompletable = Completable.complete();

                    // Each element starts only after the previous one completes. Here retry(1)
                    // comes before doOnComplete, so a failed first attempt is retried once, and
                    // the next step's name is written to status only after a completion; the delay
                    // then holds the chain. The fixed waits total 50 s: 5 and 15, then six waits
                    // of 5.
                    return Completable.concatArray(
                            Completable.fromAction(() -> {
                                // Runs at subscription, before the receiver-mode step starts.
                                status.set("Setting Receiver mode Rover");
                            }),
                            bee.setReceiverMode(
                                    FieldBEE.GnssSaveFlag.ALL,
                                    net.sf.marineapi.nmea.util.efr.ReceiverMode.ROVER
                            )
                                    .retry(1)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover EU", "Receiver Mode Base - Done");
                                        status.set("Setting App scenario Rover wifi");
                                    })
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setAppScenario(ApplicationScenario.ROVER_WIFI)
                                    .retry(1)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover EU", "App scenario Rover wifi - Done");
                                        // The 15 s wait after the app scenario step is the longest
                                        // pause in this chain.
                                        status.set("Setting wifi mode");
                                    })
                                    .delay(15, TimeUnit.SECONDS),
                            bee.setWifiMode(net.sf.marineapi.nmea.util.efr.WifiMode.ROVER)
                                    .retry(1)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover EU", "setWifiMode - Done");
                                        status.set("Setting Rover op func");
                                    })
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setRoverOpFunc(
                                    FieldBEE.GnssSaveFlag.ALL,
                                    RoverOpFunction.RTK
                            )
                                    .retry(1)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover EU", "setRoverOpFunc - Done");
                                        // Unlike in the base profiles, binary output here is
                                        // requested at the 10 Hz rate.
                                        status.set("Setting Binary Measurement Data Output");
                                    })
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setBinaryMeasurementDataOutput(FieldBEE.GnssSaveFlag.ALL,
                                            FieldBEE.GnssBinaryMeasurementRate._10HZ,
                                            false, false, false, true, 3, true
                            )
                                    .retry(1)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover EU", "setBinaryMeasurementDataOutput - Done");
                                        status.set("Setting Elevation mask");
                                    })
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setElevationMask(
                                    FieldBEE.GnssSaveFlag.ALL,
                                    ElevationCnrMode.BOTH,
                                    (byte) 5,
                                    (byte) 34
                            )
                                    .retry(1)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover EU", "setElevationMask - Done");
                                        status.set("Recalculating glonass");
                                    })
                                    .delay(5, TimeUnit.SECONDS),
                            bee.glonassRecalculate()
                                    .retry(1)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover EU", "glonassRecalculate - Done");
                                        // No later step changes status, so this message stays
                                        // through the radio step until the result. ignoreElements
                                        // below reduces the radio result to completion or error so
                                        // it fits the Completable sequence.
                                        status.set("Setting radio");
                                    })
                                    .delay(5, TimeUnit.SECONDS),
                            bee.setRadioChannel(1, RadioRegion.EU)
                                    .retry(1)
                                    .doOnComplete(() -> Log.d("Profile Rover EU", "Radio - Done"))
                                    .delay(5, TimeUnit.SECONDS)
                                    .ignoreElements(),
                            ntripCompletable
                    );
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            isShowProgress.set(false);
                            status.set("Applied successfully");
                        },
                        e -> {
                            // The exception is recorded before progress is cleared and the message
                            // is built. The message uses the simple class name and the exception's
                            // message, so a failure with no message ends in "null".
                            FirebaseCrashlytics.getInstance().recordException(e);
                            isShowProgress.set(false);
                            status.set(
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
        Log.d("Profile Rover EU", "Wi-Fi config - Done");
    }
}
