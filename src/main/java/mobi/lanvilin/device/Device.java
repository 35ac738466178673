/*
 * Connection control for a device, with its state published as an Observable.
 */
package mobi.lanvilin.device;

import io.reactivex.Observable;

import mobi.lanvilin.device.connection.ConnectionState;

public interface Device {
    void connect();

    void disconnect();

    Observable<ConnectionState> getState();
}
