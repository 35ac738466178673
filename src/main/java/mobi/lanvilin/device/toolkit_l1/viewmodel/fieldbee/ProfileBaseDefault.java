/*
 * Applies a fixed base profile in one tap: a 1 Hz position update rate, binary measurement output
 * at 1 Hz, and a base survey with both durations set to 60. Each setting is saved with flag ALL.
 * The commands run in order on the first FieldBEE the provider emits, and the outcome replaces the
 * profile label in text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData;

public class ProfileBaseDefault extends ActionData {

    private final ActivityDeviceProvider deviceProvider;


    public ProfileBaseDefault(ActivityDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        // This label is shown until performAction finishes, when text is overwritten with the
        // result.
        text.set("Profile: 1hz. RawBinary. Survey 60/60.");
    }

    @Override
    public void performAction() {

        // Create completable for configuration commands
        //   1. Set Position Update to 1 hz, Save flag:ALL
        //   2. Set Binary measurement to 1hz, Save flag:ALL
        //   3. Set Base survey, Save flag:ALL, Min duration:60, Max duration:60
        Completable configuration =
                deviceProvider.getFieldBEE().take(1)
                        .flatMapCompletable(bee -> {
                            // concatArray starts each command only after the previous one
                            // completes, and delay holds each of the first two completions for 5
                            // s. The survey command is therefore sent at least 10 s after the
                            // first one, and any error stops the chain and skips the rest.
                            return Completable.concatArray(
                                    bee.setPositionUpdateRate(FieldBEE.GnssSaveFlag.ALL,(byte)1)
                                            .delay(5, TimeUnit.SECONDS),
                                    bee.setBinaryMeasurementDataOutput(FieldBEE.GnssSaveFlag.ALL,
                                            FieldBEE.GnssBinaryMeasurementRate._1HZ, false, false, false, true, 3, true)
                                            .delay(5, TimeUnit.SECONDS),
                                    bee.setBaseSurvey(FieldBEE.GnssSaveFlag.ALL,60, 60)
                            );
                        });


        configuration
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            text.set("Applied successfully");
                        },
                        e -> {
                            // For example, an IllegalStateException with the message "busy" shows
                            // as "Error applying profile:", then a new line, then
                            // "IllegalStateException: busy".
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
}
