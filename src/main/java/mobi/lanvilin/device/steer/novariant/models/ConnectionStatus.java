package mobi.lanvilin.device.steer.novariant.models;

/**
 * CAPI session state: Connecting after initialize, Connected once statuses arrive, Ready when the
 * controller asks for the start, then Starting and Started.
 */
public enum ConnectionStatus {
    NotConnected, Connecting, Connected, Ready, Starting, Started, Stopping, Timeout
}
