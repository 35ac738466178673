/*
 * Source of incoming responses, delivered as an Rx Observable.
 */
package mobi.lanvilin.device.protocol;

import io.reactivex.Observable;

public interface ProtocolIn<T> {
    Observable<T> receive();
}
