/*
 * Switches a connected receiver into a base station set up for the EU radio region by running nine
 * commands in a fixed order, with a pause after each. getProfileCompletable builds that chain on
 * the first FieldBEE the provider emits, and performAction subscribes to it while showing
 * progress. The status field reports which step is running and finally the outcome, while text
 * keeps the profile label. A failure in any step ends the chain, and the later steps are not run.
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

public class ProfileBaseEU extends ActionData {

    private final ActivityDeviceProvider deviceProvider;


    public ProfileBaseEU(ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        // text holds only this label; progress messages and results go to status.
        text.set("Profile: Base EU");
    }

    @Override
    public void performAction() {
        // isShowProgress is cleared in both the success and the error callback, so the indicator
        // stops however the chain ends.
        isShowProgress.set(true);
        getProfileCompletable()
                .subscribe(
                        () -> {
                            isShowProgress.set(false);
                            // The success text replaces whichever step message status was showing
                            // last.
                            status.set("Applied successfully");
                        },
                        e -> {
                            isShowProgress.set(false);
                            // The message is built from the exception's simple class name and its
                            // message, so a failure with no message ends in "null".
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


    /**
     * Returns a cold Completable: nothing is built or sent until it is subscribed, and each
     * subscription runs the whole sequence again. Terminal callbacks arrive on the main thread
     * because of the observeOn at the end.
     */
    public Completable getProfileCompletable() {
        // Create completable for configuration commands
        //   1. Set to Base mode       - delay 10s
        //   2. Set Scenario Base      - delay 5s
        //   3. Set Wifi mode base     - delay 10s
        //   4. Set Base Survey        - delay 5s
        //   5. Enable Binary message  - delay 5s
        //   6. Set Elevation mask     - delay 5s
        //   7. Recalculate GLONASS    - delay 5s
        //   8. Set Radio              - delay 5s
        //   9. Enable RTCM output     - delay 5s
        return
                deviceProvider.getFieldBEE().take(1)
                        .flatMapCompletable(bee -> {

                            // Get base NTRIP settings
                            FieldBEE.BluetoothName bluetoothName = new FieldBEE.BluetoothName(deviceProvider.getStoredDevice().getName());
                            bluetoothName.getNtripSettings();

                            // This Completable finishes as soon as it is subscribed, so as the
                            // last element it adds no further work.
                            Completable ntripCompletable = Completable.complete();

                            // concatArray subscribes to each element only after the previous one
                            // completes, so the order here is the order of commands on the device.
                            // Each doOnComplete names the next step in status before delay holds
                            // the completion, so the message shows during the wait. The fixed
                            // waits add up to 55 s: 10+5+10+5+5+5+5+5+5.
                            return Completable.concatArray(

                                    Completable.fromAction(() -> {
                                        // Runs when the chain is subscribed, so this message
                                        // appears before the receiver-mode step is subscribed.
                                        status.set("Setting Receiver mode Base");
                                    }),
                                    bee.setReceiverMode(FieldBEE.GnssSaveFlag.ALL, net.sf.marineapi.nmea.util.efr.ReceiverMode.BASE)
                                            .retry(1)
                                            .doOnComplete(() -> {
                                                // retry(1) above resubscribes once on error. A
                                                // second failure goes to the error callback, and
                                                // every remaining step is skipped.
                                                Log.d("Profile Base EU", "Receiver Mode Base - Done");
                                                status.set("Setting App scenario Base LORA Wi-Fi");
                                            })
                                            .delay(10, TimeUnit.SECONDS),

                                    bee.setAppScenario(ApplicationScenario.BASE_LORA_WIFI)
                                            .doOnComplete(() -> {
                                                // This step has no retry, so its first error ends
                                                // the chain.
                                                Log.d("Profile Base EU", "App scenario Base LORA Wi-Fi - Done");
                                                status.set("Setting Wi-Fi Mode Base");
                                            })
                                            .delay(5, TimeUnit.SECONDS),

                                    bee.setWifiMode(net.sf.marineapi.nmea.util.efr.WifiMode.BASE)
                                            .doOnComplete(() -> {
                                                Log.d("Profile Base EU", "Wi-Fi Mode Base - Done");

                                                status.set("Setting Base Survey ");
                                            })
                                            .retry(1)
                                            .delay(10, TimeUnit.SECONDS),

                                    bee.setBaseSurvey(FieldBEE.GnssSaveFlag.ALL, 60, 60)
                                            .doOnComplete(() -> {
                                                Log.d("Profile Base EU", "Base Survey - Done");

                                                status.set("Setting Binary Measurement Data Output");
                                            })
                                            .retry(1)
                                            .delay(5, TimeUnit.SECONDS),

                                    bee.setBinaryMeasurementDataOutput(FieldBEE.GnssSaveFlag.ALL,
                                                    FieldBEE.GnssBinaryMeasurementRate._1HZ, false, false, false, true, 3, true)
                                            .doOnComplete(() -> {
                                                Log.d("Profile Base EU", "Binary Measurement Data Output - Done");

                                                status.set("Setting Elevation mask");
                                            })
                                            .retry(1)
                                            .delay(5, TimeUnit.SECONDS),

                                    bee.setElevationMask(FieldBEE.GnssSaveFlag.ALL, ElevationCnrMode.BOTH, (byte) 7, (byte) 34)
                                            .doOnComplete(() -> {
                                                Log.d("Profile Base EU", "Elevation mask - Done");

                                                status.set("Recalculating Glonass");
                                            })
                                            .retry(1)
                                            .delay(5, TimeUnit.SECONDS),

                                    bee.glonassRecalculate()
                                                    .doOnComplete(() -> {
                                                        // The GLONASS step also has no retry, so a single
                                                        // error from glonassRecalculate ends the chain.
                                                        Log.d("Profile Base EU", "Glonass Recalculate - Done");

                                                        status.set("Setting Radio channel EU");
                                                    })
                                            .delay(5, TimeUnit.SECONDS),

                                    bee.setRadioChannel(1, RadioRegion.EU)
                                    .doOnComplete(() -> {
                                        // ignoreElements below turns setRadioChannel's result into
                                        // a Completable that drops any items and keeps only
                                        // completion or error. No status text is set here, so
                                        // status keeps reading "Setting Radio channel EU" through
                                        // the radio and RTCM steps until the success message.
                                        Log.i("DBG_ Profile Base EU", "Radio channel EU - Done");
                                        Log.d("Profile Base EU", "Radio channel EU - Done");
                                    })
                                    .retry(1)
                                    .delay(5, TimeUnit.SECONDS)
                                    .ignoreElements(),

                                    // Enable RTCM 1005, MSM7 GPS 1077, MSM7 Glonass 1087
                                    bee.setRtcmMeasurementDataOutput(
                                            FieldBEE.GnssSaveFlag.ALL,
                                            true,
                                            FieldBEE.GnssBinaryMeasurementRate._1HZ,
                                            true,
                                            true,
                                            true,
                                            false,
                                            false,
                                            false
                                    )
                                            .doOnComplete(() -> {
                                                // This is the final command. After its 5 s wait and
                                                // the empty completable, the chain completes and
                                                // performAction sets the success message.
                                                Log.d("DBG_ RTC mode", "RTC mode set - enabled , 1Hz, 1005, 1077, 1087");
                                            })
                                            .retry(1)
                                            .delay(5, TimeUnit.SECONDS),

                                    ntripCompletable
                            );
                                })
                        .observeOn(AndroidSchedulers.mainThread());
    }


    private static void logWifiConfigDone() throws Exception {
        Log.d("Profile Base EU", "Set Wi-fi config - Done");
    }
}
