/*
 * Describes a read from the device as a function that turns a FieldBEE into a stream of values.
 * The factories adapt Observable, Single and plain-function readers into that single form. get
 * applies the reader to every FieldBEE the provider emits.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;

public class GetDeviceOperation<T> {

    protected final ActivityDeviceProvider deviceProvider;
    protected final Function<? super FieldBEE, ? extends Observable<T>> getFunction;

    protected GetDeviceOperation(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Observable<T>> getFunction) {
        this.deviceProvider = deviceProvider;
        this.getFunction = getFunction;
    }

    public static <T> GetDeviceOperation<T> fromObservable(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Observable<T>> getFunction
    ) {
        return new GetDeviceOperation<>(deviceProvider, getFunction);
    }

    public static <T> GetDeviceOperation<T> fromSingle(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Single<T>> getFunction
    ) {
        // A Single reader becomes a one-item Observable, so every factory shares the
        // Observable-based get.
        return new GetDeviceOperation<>(deviceProvider, field -> getFunction.apply(field).toObservable());
    }

    public static <T> GetDeviceOperation<T> fromFunction(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, T> getFunction
    ) {
        // fromCallable defers the plain function until subscription and turns an exception thrown
        // there into an error on the stream.
        return fromSingle(deviceProvider, field -> Single.fromCallable(() -> getFunction.apply(field)));
    }

    public Observable<T> get() {
        // flatMap runs the reader for each FieldBEE emitted, not only the first, so results from
        // successive emissions may interleave.
        return deviceProvider.getFieldBEE().flatMap(getFunction);
    }
}
