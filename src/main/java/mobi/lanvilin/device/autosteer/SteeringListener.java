/*
 * Gives each ISteeringListener callback to the logger first and then publishes it, so an item
 * reaches subscribers only after it has been logged. The three getters return the subjects as
 * Observables. Because they are PublishSubjects, a subscriber sees only the rejects and interrupts
 * that arrive after it subscribes.
 */
package mobi.lanvilin.device.autosteer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import mobi.lanvilin.device.logger.SourceLogger;
import mobi.lanvilin.device.steer.novariant.api.ISteeringListener;
import mobi.lanvilin.device.steer.novariant.api.capi.reject.GuideReject;
import mobi.lanvilin.device.steer.novariant.api.capi.reject.SteerReject;
import mobi.lanvilin.device.steer.novariant.api.capi.status.InterruptSteeringReason;

/**
 * Publishes the controller's steering callbacks as streams.
 */
public class SteeringListener implements ISteeringListener {

    private final SourceLogger logger;
    /**
     * toSerialized keeps callbacks that arrive at the same time on different threads from reaching
     * subscribers concurrently.
     */
    private final Subject<SteerReject> steerReject = PublishSubject.<SteerReject>create().toSerialized();
    private final Subject<GuideReject> guideReject = PublishSubject.<GuideReject>create().toSerialized();
    private final Subject<InterruptSteeringReason> interrupt =
            PublishSubject.<InterruptSteeringReason>create().toSerialized();

    public SteeringListener(SourceLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onSteerReject(SteerReject reject) {
        logger.e("Steer reject: " + reject);
        steerReject.onNext(reject);
    }

    @Override
    public void onGuideReject(GuideReject reject) {
        logger.e("Guide reject: " + reject);
        guideReject.onNext(reject);
    }

    @Override
    public void onInterruptSteering(InterruptSteeringReason reason) {
        // An interrupt goes to logger.i, while both reject kinds go to logger.e.
        logger.i("Steering interrupted: " + reason);
        interrupt.onNext(reason);
    }

    public Observable<SteerReject> getSteerReject() {
        return steerReject;
    }

    public Observable<GuideReject> getGuideReject() {
        return guideReject;
    }

    public Observable<InterruptSteeringReason> getInterrupt() {
        return interrupt;
    }
}
