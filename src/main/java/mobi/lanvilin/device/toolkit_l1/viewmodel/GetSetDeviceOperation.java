/*
 * Adds a write to a device read. Next to the inherited reader it holds a function that applies a
 * change through a FieldBEE as a Completable. set applies that function to one FieldBEE from the
 * provider. onCompleteDelayed returns a transformer that runs an action two seconds after the
 * Completable it is composed onto completes.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;

public class GetSetDeviceOperation<T> extends GetDeviceOperation<T> {

    /**
     * Produces the Completable that performs the write against the given FieldBEE.
     */
    private final Function<? super FieldBEE, Completable> setFunction;

    protected GetSetDeviceOperation(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Observable<T>> getFunction,
            Function<? super FieldBEE, Completable> setFunction
    ) {
        super(deviceProvider, getFunction);
        this.setFunction = setFunction;
    }

    public static <T> GetSetDeviceOperation<T> fromObservable(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Observable<T>> getFunction,
            Function<? super FieldBEE, Completable> setFunction
    ) {
        return new GetSetDeviceOperation<>(deviceProvider, getFunction, setFunction);
    }

    public static <T> GetSetDeviceOperation<T> fromSingle(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Single<T>> getFunction,
            Function<? super FieldBEE, Completable> setFunction
    ) {
        return new GetSetDeviceOperation<>(
                deviceProvider,
                field -> getFunction.apply(field).toObservable(),
                setFunction
        );
    }

    public static <T> GetSetDeviceOperation<T> fromFunction(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, T> getFunction,
            Consumer<? super FieldBEE> setFunction
    ) {
        // Both functions are wrapped lazily: the getter runs on subscription to get and the setter
        // on subscription to set. An exception from either becomes a stream error.
        return fromSingle(
                deviceProvider,
                field -> Single.fromCallable(() -> getFunction.apply(field)),
                field -> Completable.fromAction(() -> setFunction.accept(field))
        );
    }

    public Completable set() {
        // take(1) limits the write to the first FieldBEE, so set finishes after one write even if
        // the provider keeps emitting; if the provider completes without emitting, set completes
        // without writing.
        return deviceProvider.getFieldBEE().take(1).flatMapCompletable(setFunction);
    }

    public DoOnCompleteDelayedTransformer onCompleteDelayed(io.reactivex.functions.Action action) {
        // Builds a fresh two-second timer on each call; use it as
        // set().compose(op.onCompleteDelayed(action)).
        return new DoOnCompleteDelayedTransformer(Completable.timer(2, TimeUnit.SECONDS), action);
    }
}
