package mobi.lanvilin.device.service;

import mobi.lanvilin.device.service.ThrowableParcelable;

oneway interface IStringObserver {
    void onNext(String value);
    void onError(in ThrowableParcelable e);
    void onComplete();
}
