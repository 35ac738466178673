package mobi.lanvilin.device.steer.novariant.api.capi.status;

/**
 * A steering status report: the steering state, the pass (guide line) it refers to and the
 * cross-track error in metres.
 */
public class SteeringStatus {

    private final AutoSteerStatus autoSteerStatus_;
    private final int passToken_;
    private final double crossTrackError_;

    public SteeringStatus(AutoSteerStatus autoSteerStatus, int passToken, double crossTrackError) {
        autoSteerStatus_ = autoSteerStatus;
        passToken_ = passToken;
        crossTrackError_ = crossTrackError;
    }

    public AutoSteerStatus getAutoSteerStatus_() {
        return autoSteerStatus_;
    }

    public int getPassToken_() {
        return passToken_;
    }

    @Override
    public String toString() {
        return "SteeringStatus{" + autoSteerStatus_ + ", pass=" + passToken_ + ", xte=" + crossTrackError_ + "}";
    }
}
