package mobi.lanvilin.device.service;

import android.location.Location;

oneway interface IGpsStatusListener {
    void onLocationChanged(in Location location);
}
