package mobi.lanvilin.device.service;

import mobi.lanvilin.device.service.ThrowableParcelable;

oneway interface ISingleStringObserver {
    void onSuccess(String value);
    void onError(in ThrowableParcelable e);
}
