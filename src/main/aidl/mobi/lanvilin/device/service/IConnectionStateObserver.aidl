package mobi.lanvilin.device.service;

import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.service.ThrowableParcelable;

oneway interface IConnectionStateObserver {
    void onNext(in ConnectionState value);
    void onError(in ThrowableParcelable e);
    void onComplete();
}
