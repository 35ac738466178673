package mobi.lanvilin.device.steer.novariant.api;

import mobi.lanvilin.device.steer.novariant.api.capi.reject.GuideReject;
import mobi.lanvilin.device.steer.novariant.api.capi.reject.SteerReject;
import mobi.lanvilin.device.steer.novariant.api.capi.status.InterruptSteeringReason;

public interface ISteeringListener {
    /** A start-steering request was refused. */
    void onSteerReject(SteerReject reject);
    /** An AB line or curve was refused. */
    void onGuideReject(GuideReject reject);
    /** Steering stopped without being asked to. */
    void onInterruptSteering(InterruptSteeringReason reason);
}
