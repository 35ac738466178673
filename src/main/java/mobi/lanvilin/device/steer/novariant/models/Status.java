package mobi.lanvilin.device.steer.novariant.models;

import mobi.lanvilin.device.steer.novariant.api.capi.gps.CAPIGPSPosition;
import mobi.lanvilin.device.steer.novariant.api.capi.status.AutoSteerStatus;
import mobi.lanvilin.device.steer.novariant.api.capi.status.SteeringStatus;

/**
 * The latest session state, steering status and position of the controller. The setters return
 * whether listeners should hear of the change.
 */
public class Status {

    private volatile ConnectionStatus connectionStatus = ConnectionStatus.NotConnected;
    private volatile SteeringStatus steeringStatus;
    private volatile CAPIGPSPosition capiPosition;

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    /** True only when the state changes. */
    public boolean setConnectionStatus(ConnectionStatus connectionStatus) {
        if (this.connectionStatus == connectionStatus) return false;
        this.connectionStatus = connectionStatus;
        return true;
    }

    public AutoSteerStatus getSteeringStatus() {
        SteeringStatus detailed = steeringStatus;
        return detailed == null ? null : detailed.getAutoSteerStatus_();
    }

    public SteeringStatus getSteeringStatusDetailed() {
        return steeringStatus;
    }

    /** Every report counts, as it carries a fresh cross-track error. */
    public boolean setSteeringStatus(SteeringStatus steeringStatus) {
        this.steeringStatus = steeringStatus;
        return steeringStatus != null;
    }

    public CAPIGPSPosition getCAPIPosition() {
        return capiPosition;
    }

    public void setCAPIPosition(CAPIGPSPosition capiPosition) {
        this.capiPosition = capiPosition;
    }

    public GPSPosition getGpsPosition() {
        CAPIGPSPosition position = capiPosition;
        return position == null ? null : new GPSPosition(position);
    }
}
