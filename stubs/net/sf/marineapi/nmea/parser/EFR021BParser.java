// Stand-in for the marineapi fork's EFR021BParser (not served by Maven Central). Reply fields: delays of GGA,
// GSA, GSV, GLL, RMC, VTG, ZDA, GNS, GBS, GRS, DTM, GST.
package net.sf.marineapi.nmea.parser;

import net.sf.marineapi.nmea.sentence.EFR021BSentence;

public class EFR021BParser extends EFRParser implements EFR021BSentence {
    public EFR021BParser(String nmea) {
        super(nmea, "EFR021B");
    }

    @Override
    public int getGGADelay() {
        return field(0);
    }

    @Override
    public int getGSADelay() {
        return field(1);
    }

    @Override
    public int getGSVDelay() {
        return field(2);
    }

    @Override
    public int getGLLDelay() {
        return field(3);
    }

    @Override
    public int getRMCDelay() {
        return field(4);
    }

    @Override
    public int getVTGDelay() {
        return field(5);
    }

    @Override
    public int getZDADelay() {
        return field(6);
    }

    @Override
    public int getGNSDelay() {
        return field(7);
    }

    @Override
    public int getGBSDelay() {
        return field(8);
    }

    @Override
    public int getGRSDelay() {
        return field(9);
    }

    @Override
    public int getDTMDelay() {
        return field(10);
    }

    @Override
    public int getGSTDelay() {
        return field(11);
    }
}
