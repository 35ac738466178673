/*
 * Applies a fixed rover setup to the first FieldBEE receiver the device provider emits, as one
 * action a view can trigger. performAction sends eight receiver commands strictly one after
 * another. Each command is retried once and then held for a fixed pause before the next starts,
 * and each stage is written into status so the user can follow along. The progress flag and a
 * final success or error message are set on the Android main thread once the whole chain ends.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.util.Log;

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

public class ProfileRoverUS extends ActionData {

    private final ActivityDeviceProvider deviceProvider;

    public ProfileRoverUS(ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        text.set("Profile: Rover US");
    }

    @Override
    public void performAction() {
        // Progress is switched on before the chain starts and cleared only in the two subscribe
        // callbacks, so it stays on for the whole run, pauses included.
        isShowProgress.set(true);
        // take(1L) limits the profile to the first receiver emitted; if the provider completes
        // without one, flatMapCompletable completes at once and the success message shows without
        // any command having run.
        deviceProvider.getFieldBEE()
                .take(1L)
                .flatMapCompletable(gnss -> {

                    final net.sf.marineapi.nmea.util.efr.ReceiverMode receiverMode = net.sf.marineapi.nmea.util.efr.ReceiverMode.ROVER;
                    final FieldBEE.BluetoothName btName = new FieldBEE.BluetoothName(deviceProvider.getStoredDevice().getName());
                    btName.getNtripSettings();

                    // Completes immediately, so as the last element of the chain it adds no work
                    // or delay.
                    final Completable wifiBaseSetup = Completable.complete();

                    // concatArray subscribes to each step only after the previous one completes,
                    // so the commands reach the receiver in this order. retry(1L) subscribes a
                    // failing step at most twice, and a second error stops the chain and goes to
                    // the error callback. The fixed pauses add 5+15+5+5+5+5+5+5 = 50 seconds to
                    // the time the commands take.
                    return Completable.concatArray(
                            Completable.fromAction(() -> status.set("Setting Receiver mode Rover")),

                            gnss.setReceiverMode(FieldBEE.GnssSaveFlag.ALL, receiverMode)
                                    .retry(1L)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover US", "Receiver Mode Base - Done");
                                        // Each doOnComplete announces the step that comes next, so
                                        // during the following pause and command the status names
                                        // the work in progress.
                                        status.set("Setting App scenario Rover wifi");
                                    })
                                    .delay(5L, TimeUnit.SECONDS),

                            gnss.setAppScenario(ApplicationScenario.ROVER_WIFI)
                                    .retry(1L)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover US", "App scenario Rover wifi - Done");
                                        status.set("Setting wifi mode");
                                    })
                                    .delay(15L, TimeUnit.SECONDS),

                            gnss.setWifiMode(net.sf.marineapi.nmea.util.efr.WifiMode.ROVER)
                                    .retry(1L)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover US", "setWifiMode - Done");
                                        status.set("Setting Rover op func");
                                    })
                                    .delay(5L, TimeUnit.SECONDS),

                            gnss.setRoverOpFunc(FieldBEE.GnssSaveFlag.ALL, RoverOpFunction.RTK)
                                    .retry(1L)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover US", "setRoverOpFunc - Done");
                                        status.set("Setting Binary Measurement Data Output");
                                    })
                                    .delay(5L, TimeUnit.SECONDS),


                            gnss.setBinaryMeasurementDataOutput(FieldBEE.GnssSaveFlag.ALL, FieldBEE.GnssBinaryMeasurementRate._10HZ, false, false, false, true, 3, true)
                                    .retry(1L)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover US", "setBinaryMeasurementDataOutput - Done");
                                        status.set("Setting Elevation mask");
                                    })
                                    .delay(5L, TimeUnit.SECONDS),

                            gnss.setElevationMask(FieldBEE.GnssSaveFlag.ALL, ElevationCnrMode.BOTH, (byte) 5, (byte) 34)
                                    .retry(1L)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover US", "setElevationMask - Done");
                                        status.set("Recalculating glonass");
                                    })
                                    .delay(5L, TimeUnit.SECONDS),

                            gnss.glonassRecalculate()
                                    .retry(1L)
                                    .doOnComplete(() -> {
                                        Log.d("Profile Rover US", "glonassRecalculate - Done");
                                        status.set("Setting radio");
                                    })
                                    .delay(5L, TimeUnit.SECONDS),

                            gnss.setRadioChannel(1, RadioRegion.USA)
                                    .retry(1L)
                                    .doOnComplete(() -> {
                                        // The status stays at "Setting radio" until the final
                                        // callback replaces it; ignoreElements below reduces this
                                        // step to its completion or error, the form concatArray
                                        // takes.
                                        Log.d("Profile Rover US", "Radio - Done");
                                    })
                                    .delay(5L, TimeUnit.SECONDS)
                                    .ignoreElements(),

                            wifiBaseSetup
                    );
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // observeOn puts both callbacks on the main thread, so the bound fields change
                    // on the UI thread at the end.
                    isShowProgress.set(false);
                    status.set("Applied successfully");
                }, e -> {
                    isShowProgress.set(false);
                    // The message names the exception class and its message; a TimeoutException
                    // with a null message gives "Error applying profile:\nTimeoutException: null".
                    status.set(String.format("Error applying profile:\n%s: %s", e.getClass().getSimpleName(), e.getMessage()));
                });
    }

    private static void logWifiConfigDone() throws Exception {
        Log.d("Profile Rover US", "Wi-Fi config - Done");
    }
}
