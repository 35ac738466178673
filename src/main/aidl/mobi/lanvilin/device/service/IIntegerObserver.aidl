package mobi.lanvilin.device.service;

import mobi.lanvilin.device.service.ThrowableParcelable;

oneway interface IIntegerObserver {
    void onNext(int value);
    void onError(in ThrowableParcelable e);
    void onComplete();
}
