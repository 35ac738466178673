// Stand-in for the marineapi fork's EFR0002Sentence (not served by Maven Central).
package net.sf.marineapi.nmea.sentence;

import net.sf.marineapi.nmea.util.efr.ApplicationScenario;

public interface EFR0002Sentence extends EFRSentence {
    ApplicationScenario getScenario();
}
