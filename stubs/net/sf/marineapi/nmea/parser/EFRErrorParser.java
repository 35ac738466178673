// Stand-in for the marineapi fork's EFR error reply parser base (not served by Maven Central): the first
// reply field is the failed operation id in hex.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFRErrorSentence;

public abstract class EFRErrorParser extends EFRParser implements EFRErrorSentence {
    protected EFRErrorParser(String nmea, String type) {
        super(nmea, type);
    }

    @Override
    public long getCommandId() {
        return Long.parseLong(text(0), 16);
    }
}
