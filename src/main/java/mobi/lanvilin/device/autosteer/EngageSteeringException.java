package mobi.lanvilin.device.autosteer;

import mobi.lanvilin.device.steer.novariant.api.capi.reject.SteerReject;

public class EngageSteeringException extends Exception {

    private final SteerReject reject;

    public EngageSteeringException(SteerReject reject) {
        super("Steering engage rejected: " + reject);
        this.reject = reject;
    }

    public SteerReject getReject() {
        return reject;
    }
}
