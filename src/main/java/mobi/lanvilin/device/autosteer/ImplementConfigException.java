package mobi.lanvilin.device.autosteer;

import mobi.lanvilin.device.steer.novariant.api.capi.reject.ImplementConfigResult;

public class ImplementConfigException extends Exception {

    private final ImplementConfigResult result;

    public ImplementConfigException(ImplementConfigResult result) {
        super("Implement config rejected: " + result);
        this.result = result;
    }

    public ImplementConfigResult getResult() {
        return result;
    }
}
