package net.sf.marineapi.nmea.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.sentence.GGASentence;
import net.sf.marineapi.nmea.sentence.GSTSentence;
import net.sf.marineapi.nmea.sentence.Sentence;
import net.sf.marineapi.nmea.util.ReceiverType;
import net.sf.marineapi.nmea.util.efr.WifiStatus;

/**
 * The fork's parsers as the app reads them: the global factory (used by SentenceReader and the NMEA
 * listener transport) must know them, and EFR replies carry their ids in the header.
 */
public class ForkParsersTest {

    private static String nmea(String body) {
        int checksum = 0;
        for (char c : body.toCharArray()) checksum ^= c;
        return String.format("$%s*%02X", body, checksum);
    }

    @Test
    public void globalFactoryParsesForkSentencesAndRejectsUnknownOnes() {
        SentenceFactory factory = SentenceFactory.getInstance();
        assertTrue(factory.createParser(nmea("GPGGA,120000.00,5027.0060,N,03031.4040,E,4,09,0.9,150.00,M,0.0,M,,")) instanceof GGASentence);
        GSTSentence gst = (GSTSentence) factory.createParser(nmea("GPGST,120000.00,0.020,0.1,0.1,0.0,0.030,0.040,0.050"));
        assertEquals(0.02, gst.getRangeDeviation(), 1e-9);
        assertEquals(0.04, gst.getLongitudeError(), 1e-9);
        STIParser sti = (STIParser) factory.createParser(nmea("PSTI,033,120000.00,171226,1,B,12"));
        assertEquals(33, sti.getId());
        assertEquals(ReceiverType.BASE, new STI33Parser(sti).getReceiverType());
        STIParser sti32 = (STIParser) factory.createParser(nmea("PSTI,032,120000.00,171226,A,R,0.0,0.0,0.0,1234.500,0.00,,,,,"));
        assertEquals(1234.5, new STI32Parser(sti32).getBaselineLength(), 1e-9);
        EFR0000Sentence status = (EFR0000Sentence) factory.createParser(
                nmea("PEFR0000,120000.00,6,1A2B3C4D,65535,1,4100,2,95,0,1,-80,9,2,70,100,100,100,100,100"));
        assertEquals(0x1A2B3C4DL, status.getDeviceId());
        assertEquals(WifiStatus.CONNECTED_NTRIP, status.getWifiStatus());
        assertEquals(70, status.getWifiRssi());
        try {
            factory.createParser(nmea("PXYZ,1"));
            fail("unknown sentence parsed");
        } catch (IllegalArgumentException expected) {
            // the NMEA listener transport falls back to a plain SentenceParser on this exception
        }
    }

    @Test
    public void errorRepliesCarryTheirIdsAndTheFailedOperation() {
        Sentence s = SentenceFactory.getInstance().createParser(nmea("PEFRFC02,120000.00,6,0000002A,119,0405"));
        EFRFC02Parser error = (EFRFC02Parser) s;
        assertEquals(0xFC02, error.getOperationId());
        assertEquals(0x0405, error.getCommandId());
        assertEquals(119, error.getSequenceId());
        assertEquals(6, error.getProtocolVersion());
    }

    @Test
    public void missingInterferenceValueThrows() {
        STI33Parser sti = new STI33Parser(new STIParser(nmea("PSTI,033,120000.00,171226,1,R,")));
        assertEquals(ReceiverType.ROVER, sti.getReceiverType());
        try {
            sti.getInterferenceValue();
            fail("empty interference read");
        } catch (DataNotAvailableException expected) {
            // the monitor shows -1 then
        }
    }

    @Test
    public void wifiConfigSettersAreReadBackAfterReparsing() {
        EFR0404Parser config = new EFR0404Parser(
                nmea("PEFR0404,120000.00,6,1A2B3C4D,3,0,0.0.0.0,0,0.0.0.0,0,0.0.0.0,0,,,,,,,00"));
        config.setCasterIp("127.0.0.1");
        config.setCasterPort(2101);
        config.setCasterMountpoint("MNT");
        config.setCasterAuthorization("user:pass");
        EFR0404Parser copy = new EFR0404Parser(config.toSentence());
        assertEquals("127.0.0.1", copy.getCasterIp());
        assertEquals(2101, copy.getCasterPort());
        assertEquals("MNT", copy.getCasterMountpoint());
        assertEquals("user:pass", copy.getCasterAuthorization());
        assertEquals("", copy.getFeederMountpoint());
    }
}
