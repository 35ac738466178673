/*
 * Turns a device's stream of connection states into a signal for one chosen state.
 */
package mobi.lanvilin.device.utils;

import io.reactivex.Observable;
import io.reactivex.Single;

import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.connection.ConnectionState;

public class RxDevice {

    /**
     * Emits the device each time its connection enters the given state.
     */
    public static Observable<RemoteDevice> whenState(Single<RemoteDevice> device, ConnectionState.State state) {
        // distinctUntilChanged stops repeated reports of the same state from emitting again. The
        // device is emitted again only after the state leaves the target and comes back.
        return device.flatMapObservable(remoteDevice -> remoteDevice.getState()
                .map(ConnectionState::getState)
                .distinctUntilChanged()
                .filter(current -> current == state)
                .map(current -> remoteDevice));
    }
}
