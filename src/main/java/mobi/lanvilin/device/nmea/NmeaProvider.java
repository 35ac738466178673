/*
 * Adds and removes listeners that take NMEA data.
 */
package mobi.lanvilin.device.nmea;

public interface NmeaProvider {
    void registerNmeaListener(NmeaListener nmeaListener);

    void unregisterNmeaListener(NmeaListener nmeaListener);
}
