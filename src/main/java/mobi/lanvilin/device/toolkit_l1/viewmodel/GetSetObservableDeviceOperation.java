/*
 * Variant of the get/set device operation whose write yields a stream of results of type T2 rather
 * than a bare completion. Reads still go through the inherited get. set takes the first FieldBEE
 * from the provider and flattens the write's stream. onCompleteDelayed runs an action two seconds
 * after that stream completes and passes the timer an error handler that records to Crashlytics.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;

public class GetSetObservableDeviceOperation<T1, T2> extends GetDeviceOperation<T1> {

    /**
     * Produces the write's result stream for a given FieldBEE; its items pass through set
     * unchanged.
     */
    private final Function<? super FieldBEE, Observable<T2>> setFunction;

    protected GetSetObservableDeviceOperation(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Observable<T1>> getFunction,
            Function<? super FieldBEE, Observable<T2>> setFunction
    ) {
        super(deviceProvider, getFunction);
        this.setFunction = setFunction;
    }

    public static <T1, T2> GetSetObservableDeviceOperation<T1, T2> fromObservable(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Observable<T1>> getFunction,
            Function<? super FieldBEE, Observable<T2>> setFunction
    ) {
        return new GetSetObservableDeviceOperation<>(deviceProvider, getFunction, setFunction);
    }

    public static <T1, T2> GetSetObservableDeviceOperation<T1, T2> fromSingle(
            ActivityDeviceProvider deviceProvider,
            Function<? super FieldBEE, ? extends Single<T1>> getFunction,
            Function<? super FieldBEE, Observable<T2>> setFunction
    ) {
        return new GetSetObservableDeviceOperation<>(
                deviceProvider,
                field -> getFunction.apply(field).toObservable(),
                setFunction
        );
    }

    public Observable<T2> set() {
        // take(1) allows one write per subscription, and the returned stream ends when the write's
        // own stream completes.
        return  deviceProvider.getFieldBEE().take(1).flatMap(setFunction);
    }

    public ObservableTransformer<T2, T2> onCompleteDelayed(io.reactivex.functions.Action action) {
        // The delay starts only on normal completion, so an error or a disposal before completion
        // skips the action. Once started, the timer is not tied to the chain, and disposing
        // downstream afterwards does not stop the action.
        return upstream -> upstream.doOnComplete(() -> Completable
                .timer(2, TimeUnit.SECONDS)
                .subscribe(
                        action,
                        FirebaseCrashlytics.getInstance()::recordException
                )
        );
    }
}
