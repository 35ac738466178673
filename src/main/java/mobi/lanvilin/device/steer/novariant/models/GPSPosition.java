package mobi.lanvilin.device.steer.novariant.models;

import mobi.lanvilin.device.steer.novariant.api.capi.gps.CAPIGPSPosition;

/**
 * A controller position as passed to the app.
 */
public class GPSPosition {

    private final CAPIGPSPosition source;

    public GPSPosition(CAPIGPSPosition source) {
        this.source = source;
    }

    public CAPIGPSPosition getSource() {
        return source;
    }
}
