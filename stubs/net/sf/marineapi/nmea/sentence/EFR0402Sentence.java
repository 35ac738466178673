// Stand-in for the marineapi fork's EFR0402Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.efr.WifiMode;

public interface EFR0402Sentence extends EFRSentence {
    WifiMode getWifiMode();
}
