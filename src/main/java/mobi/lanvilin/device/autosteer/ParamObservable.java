package mobi.lanvilin.device.autosteer;

import io.reactivex.Completable;
import io.reactivex.Observable;

import mobi.lanvilin.device.steer.novariant.api.Autosteer;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;
import mobi.lanvilin.device.steer.novariant.api.capi.settings.ReasonOrResult;

/**
 * Controller parameters as streams. A query or setting is sent on subscription.
 */
public class ParamObservable {

    private final Autosteer autosteer;
    private final BasicListener basicListener;

    public ParamObservable(Autosteer autosteer, BasicListener basicListener) {
        this.autosteer = autosteer;
        this.basicListener = basicListener;
    }

    /**
     * The baud rates the controller reports, for every query answered from now on.
     */
    public Observable<BaudRate> getBaudRate() {
        return basicListener.getBaudRateResponse();
    }

    public Completable queryBaudRate() {
        return Completable.fromRunnable(() -> autosteer.getParamProvider().queryBaudRate());
    }

    /**
     * Completes when the controller accepts the rate, fails when it refuses it.
     */
    public Completable setBaudRate(BaudRate baudRate) {
        return basicListener.getBaudRateResult()
                .take(1)
                .flatMapCompletable(result -> result == ReasonOrResult.SUCCESS
                        ? Completable.complete()
                        : Completable.error(new IllegalStateException("Baud rate " + baudRate + " refused: " + result)))
                .mergeWith(Completable.fromRunnable(() -> autosteer.getParamProvider().setBaudRate(baudRate)));
    }
}
