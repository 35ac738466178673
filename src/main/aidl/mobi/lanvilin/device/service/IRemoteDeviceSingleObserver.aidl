package mobi.lanvilin.device.service;

import mobi.lanvilin.device.service.IRemoteDevice;
import mobi.lanvilin.device.service.ThrowableParcelable;

oneway interface IRemoteDeviceSingleObserver {
    void onSuccess(IRemoteDevice device);
    void onError(in ThrowableParcelable e);
}
