package mobi.lanvilin.device.service;

import mobi.lanvilin.device.service.IGpsStatusListener;
import mobi.lanvilin.device.service.INmeaListener;

interface INmeaGpsDevice {
    void registerNmeaListener(INmeaListener listener);
    void unregisterNmeaListener(INmeaListener listener);
    void requestLocationUpdates(IGpsStatusListener listener, float minDistance, long minTime);
    void removeLocationUpdates(IGpsStatusListener listener);
}
