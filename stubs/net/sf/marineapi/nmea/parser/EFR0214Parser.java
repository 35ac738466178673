// Stand-in for the marineapi fork's EFR0214Parser (not served by Maven Central). Reply fields: enabled, rate
// Hz, then messages 1005, 1077, 1087, 1107, 1117, 1127; flags are 0 or 1.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR0214Sentence;

public class EFR0214Parser extends EFRParser implements EFR0214Sentence {
    public EFR0214Parser(String nmea) {
        super(nmea, "EFR0214");
    }

    @Override
    public boolean isEnabled() {
        return flag(0);
    }

    @Override
    public int getRate() {
        return field(1);
    }

    @Override
    public boolean isMessageType1005() {
        return flag(2);
    }

    @Override
    public boolean isMessageType1077() {
        return flag(3);
    }

    @Override
    public boolean isMessageType1087() {
        return flag(4);
    }

    @Override
    public boolean isMessageType1107() {
        return flag(5);
    }

    @Override
    public boolean isMessageType1117() {
        return flag(6);
    }

    @Override
    public boolean isMessageType1127() {
        return flag(7);
    }
}
