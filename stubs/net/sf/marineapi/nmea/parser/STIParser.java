// Stand-in for the marineapi fork's STIParser (not served by Maven Central): a $PSTI,<sub-id>,...
// sentence; the first field names its kind (032, 033).
package net.sf.marineapi.nmea.parser;

public class STIParser extends SentenceParser {
    public STIParser(String nmea) {
        super(nmea, "STI");
    }

    public int getId() {
        return getIntValue(0);
    }
}
