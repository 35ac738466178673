// Stand-in for the marineapi fork's EFR0401Parser (not served by Maven Central). Reply fields: version, id,
// revision, client MAC address.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0401Sentence;

public class EFR0401Parser extends EFRParser implements EFR0401Sentence {
    public EFR0401Parser(String nmea) {
        super(nmea, "EFR0401");
    }

    @Override
    public String getVersion() {
        return text(0);
    }

    @Override
    public String getId() {
        return text(1);
    }

    @Override
    public String getRevision() {
        return text(2);
    }

    @Override
    public String getClientMacAddress() {
        return text(3);
    }
}
