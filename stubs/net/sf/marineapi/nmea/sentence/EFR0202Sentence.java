// Stand-in for the marineapi fork's EFR0202Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.efr.ReceiverMode;

public interface EFR0202Sentence extends EFRSentence {
    ReceiverMode getReceiverMode();
}
