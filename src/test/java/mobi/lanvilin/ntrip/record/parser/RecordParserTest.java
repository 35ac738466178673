/*
 * Unit tests for RecordParser, which turns one source table line into a STR, CAS or NET record; a
 * single parser instance serves every test. Valid lines check how each field is converted, and
 * invalid lines must throw RecordParseException.
 */
package mobi.lanvilin.ntrip.record.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import mobi.lanvilin.ntrip.record.CasterSpecificationRecord;
import mobi.lanvilin.ntrip.record.NetworkSpecificationRecord;
import mobi.lanvilin.ntrip.record.PhaseInfo;
import mobi.lanvilin.ntrip.record.Solution;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

public class RecordParserTest {

    private final RecordParser parser = new RecordParser();

    /**
     * Fails if parse returns normally, and swallows only RecordParseException.
     */
    private void assertRejected(String line) {
        try {
            parser.parse(line);
            fail("accepted " + line);
        } catch (RecordParseException expected) {
            // a bad line is reported, so the rest of the source table still loads
        }
    }

    @Test
    public void parsesStreamFields() throws RecordParseException {
        // Carrier "2" maps to L1_L2, solution "0" to SINGLE_BASE, NMEA "1" to TRUE and compression
        // "none" to null. The quoted misc field keeps its quotes and its inner semicolon.
        final StreamSpecificationRecord r = (StreamSpecificationRecord) parser.parse(
                "STR;MP1;Kyiv;RTCM 3.2;1004(1);2;GPS+GLO;Net;UKR;50.45;30.52;1;0;sNTRIP;none;B;N;9600;\"a;b\"");
        assertEquals("MP1", r.getMountpoint());
        assertEquals(PhaseInfo.L1_L2, r.getPhaseInfo());
        assertEquals(Solution.SINGLE_BASE, r.getSolution());
        assertEquals(Double.valueOf(30.52), r.getLongitude());
        assertEquals(Boolean.TRUE, r.isNmeaRequired());
        assertNull(r.getCompression());
        assertEquals(Integer.valueOf(9600), r.getBitrate());
        assertEquals("\"a;b\"", r.getMisc());
    }

    @Test
    public void parsesCasterAndNetwork() throws RecordParseException {
        // Port "2101" becomes an Integer, NMEA "0" becomes FALSE and fallback host "none" becomes
        // null.
        final CasterSpecificationRecord cas = (CasterSpecificationRecord) parser.parse(
                "CAS;caster.example;2101;Example;Op;0;UKR;50.45;30.52;none;0;misc");
        assertEquals(Integer.valueOf(2101), cas.getPort());
        assertEquals(Boolean.FALSE, cas.isAcceptsNmea());
        assertNull(cas.getFallbackHost());
        // A NET line may stop after the fee field. Fee "Y" becomes TRUE and the absent web network
        // field becomes null.
        final NetworkSpecificationRecord net = (NetworkSpecificationRecord) parser.parse("NET;Net;Op;D;Y");
        assertEquals(Boolean.TRUE, net.hasFee());
        assertNull(net.getWebNetwork());
    }

    @Test
    public void rejectsBadLines() {
        // Each line breaks a single rule: carrier given as text, a worded solution, an unknown nav
        // system, a short CAS line with a non-numeric port, a CAS line with an extra field, a
        // lowercase type tag, and the end marker, which is not a record.
        assertRejected("STR;MP1;Kyiv;RTCM 3.2;1004(1);L1&L2;GPS;Net;UKR;50.45;30.52;1;0");
        assertRejected("STR;MP1;Kyiv;RTCM 3.2;1004(1);2;GPS;Net;UKR;50.45;30.52;1;single");
        assertRejected("STR;MP1;Kyiv;RTCM 3.2;1004(1);2;GPS+XYZ;Net;UKR;50.45;30.52;1;0");
        assertRejected("CAS;host;port;Example");
        assertRejected("CAS;host;2101;a;b;0;UKR;50;30;none;0;misc;extra");
        assertRejected("str;MP1");
        assertRejected("ENDSOURCETABLE");
    }
}
