package mobi.lanvilin.device.nmea;

import net.sf.marineapi.nmea.sentence.Sentence;

/**
 * The listener for receiving NMEA sentences.
 *
 */

public interface NmeaListener {

    /**
     * Called when a valid NMEA sentence is read.
     *
     * @param sentence NMEA sentence that was read.
     */

    void onNmeaReceived(Sentence sentence);
}
