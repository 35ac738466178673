/*
 * Wraps one write to a connected device behind a Completable. set() takes only the first FieldBEE
 * from the provider and passes it to the stored function, completing when that function's
 * Completable completes. The factories differ only in how the function is given: fromFunction
 * turns a synchronous consumer into a Completable through fromAction. onCompleteDelayed builds a
 * transformer that runs an action after a two-second timer.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;

public class SetDeviceOperation<T> {
    protected final ActivityDeviceProvider deviceProvider;
    private final Function<? super FieldBEE, Completable> setFunction;


    protected SetDeviceOperation(ActivityDeviceProvider activityDeviceProvider, Function<? super FieldBEE, Completable> setFunction) {
        this.setFunction = setFunction;
        deviceProvider = activityDeviceProvider;
    }

    public static <T> SetDeviceOperation<T> fromObservable(ActivityDeviceProvider activityDeviceProvider, Function<? super FieldBEE, Completable> setFunction) {
        return new SetDeviceOperation<>(activityDeviceProvider, setFunction);
    }

    public static <T> SetDeviceOperation<T> fromSingle(ActivityDeviceProvider activityDeviceProvider, Function<? super FieldBEE, Completable> setFunction) {
        return new SetDeviceOperation<>(activityDeviceProvider, setFunction);
    }

    public static <T> SetDeviceOperation<T> fromFunction(ActivityDeviceProvider activityDeviceProvider, Consumer<? super FieldBEE> setFunction) {
        return fromSingle(activityDeviceProvider, f -> Completable.fromAction(() -> setFunction.accept(f)));
    }


    public Completable set() {
        // take(1) makes each call write once, even if the provider keeps emitting newer FieldBEE
        // values.
        return deviceProvider.getFieldBEE()
                .take(1)
                .flatMapCompletable(setFunction);
    }

    public DoOnCompleteDelayedTransformer onCompleteDelayed(io.reactivex.functions.Action runnable) {
        return new DoOnCompleteDelayedTransformer(Completable.timer(2, TimeUnit.SECONDS), runnable);
    }

}
