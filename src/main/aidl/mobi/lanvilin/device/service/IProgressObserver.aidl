package mobi.lanvilin.device.service;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.service.ThrowableParcelable;

oneway interface IProgressObserver {
    void onNext(in Progress value);
    void onError(in ThrowableParcelable e);
    void onComplete();
}
