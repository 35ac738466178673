package mobi.lanvilin.device.autosteer;

import mobi.lanvilin.device.steer.novariant.api.capi.reject.GuideReject;

public class GuideDataException extends Exception {

    private final GuideReject reject;

    public GuideDataException(GuideReject reject) {
        super("Guide data rejected: " + reject);
        this.reject = reject;
    }

    public GuideReject getReject() {
        return reject;
    }
}
