// Stand-in for the marineapi fork's EFR0307Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.efr.RadioRegion;

public interface EFR0307Sentence extends EFRSentence {
    int getChannel();

    RadioRegion getRegion();
}
