package mobi.lanvilin.device.service;

oneway interface INmeaListener {
    void onNmeaReceived(String nmea);
}
