// Stand-in for the marineapi fork's SentenceFactory (not served by Maven Central): the served 0.9.0
// factory's registry and calls, with the fork's parsers (EFR replies, $PSTI, GST) registered too, so
// that SentenceReader and the app's parsing get them.
package net.sf.marineapi.nmea.parser;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import net.sf.marineapi.nmea.sentence.Sentence;
import net.sf.marineapi.nmea.sentence.SentenceId;

/**
 * Keeps one shared map from sentence id to parser class, and builds a parser for a sentence by
 * looking up its id and calling that class's String constructor, reporting lookup and construction
 * failures as IllegalArgumentException.
 */
public final class SentenceFactory {
    private static volatile SentenceFactory instance;

    private final Map<String, Class<? extends SentenceParser>> parsers = new HashMap<>();

    private SentenceFactory() {
        // served 0.9.0 parsers
        registerParser("APB", APBParser.class);
        registerParser("BOD", BODParser.class);
        registerParser("DBT", DBTParser.class);
        registerParser("DPT", DPTParser.class);
        registerParser("DTM", DTMParser.class);
        registerParser("GGA", GGAParser.class);
        registerParser("GLL", GLLParser.class);
        registerParser("GSA", GSAParser.class);
        registerParser("GSV", GSVParser.class);
        registerParser("HDG", HDGParser.class);
        registerParser("HDM", HDMParser.class);
        registerParser("HDT", HDTParser.class);
        registerParser("MDA", MDAParser.class);
        registerParser("MTA", MTAParser.class);
        registerParser("MTW", MTWParser.class);
        registerParser("MWD", MWDParser.class);
        registerParser("MWV", MWVParser.class);
        registerParser("RMB", RMBParser.class);
        registerParser("RMC", RMCParser.class);
        registerParser("ROT", ROTParser.class);
        registerParser("RPM", RPMParser.class);
        registerParser("RSA", RSAParser.class);
        registerParser("RTE", RTEParser.class);
        registerParser("TTM", TTMParser.class);
        registerParser("VBW", VBWParser.class);
        registerParser("VDR", VDRParser.class);
        registerParser("VHW", VHWParser.class);
        registerParser("VLW", VLWParser.class);
        registerParser("VTG", VTGParser.class);
        registerParser("WPL", WPLParser.class);
        registerParser("XDR", XDRParser.class);
        registerParser("XTE", XTEParser.class);
        registerParser("ZDA", ZDAParser.class);
        // fork parsers
        registerParser("GST", GSTParser.class);
        registerParser("STI", STIParser.class);
        registerParser("EFR0000", EFR0000Parser.class);
        registerParser("EFR0001", EFR0001Parser.class);
        registerParser("EFR0002", EFR0002Parser.class);
        registerParser("EFR0003", EFR0003Parser.class);
        registerParser("EFR0005", EFR0005Parser.class);
        registerParser("EFR0112", EFR0112Parser.class);
        // EFR0201 replies are read again by EfrProtocolIn with the parser of the protocol version.
        registerParser("EFR0201", EFR0201Parser.class);
        registerParser("EFR0202", EFR0202Parser.class);
        registerParser("EFR0204", EFR0204Parser.class);
        registerParser("EFR0206", EFR0206Parser.class);
        registerParser("EFR0208", EFR0208Parser.class);
        registerParser("EFR020A", EFR020AParser.class);
        registerParser("EFR020E", EFR020EParser.class);
        registerParser("EFR0212", EFR0212Parser.class);
        registerParser("EFR0214", EFR0214Parser.class);
        registerParser("EFR0216", EFR0216Parser.class);
        registerParser("EFR021B", EFR021BParser.class);
        registerParser("EFR0307", EFR0307Parser.class);
        registerParser("EFR0309", EFR0309Parser.class);
        registerParser("EFR0401", EFR0401Parser.class);
        registerParser("EFR0402", EFR0402Parser.class);
        registerParser("EFR0404", EFR0404Parser.class);
        registerParser("EFRFC00", EFRFC00Parser.class);
        registerParser("EFRFC01", EFRFC01Parser.class);
        registerParser("EFRFC02", EFRFC02Parser.class);
        registerParser("EFRFC04", EFRFC04Parser.class);
        registerParser("EFRFC05", EFRFC05Parser.class);
    }

    public static SentenceFactory getInstance() {
        if (instance == null) {
            synchronized (SentenceFactory.class) {
                if (instance == null) instance = new SentenceFactory();
            }
        }
        return instance;
    }

    /**
     * Stores the class without the check the library's registerParser makes, which throws
     * IllegalArgumentException when the parser lacks a String or TalkerId constructor; here a
     * class without a String constructor fails only later, in createParser.
     */
    public synchronized void registerParser(String type, Class<? extends SentenceParser> parser) {
        parsers.put(type, parser);
    }

    public synchronized boolean hasParser(String type) {
        return parsers.containsKey(type);
    }

    // Throws IllegalArgumentException for an unknown type or text its parser rejects.
    public Sentence createParser(String nmea) {
        String type = SentenceId.parseStr(nmea);
        Class<? extends SentenceParser> parser;
        synchronized (this) {
            parser = parsers.get(type);
        }
        if (parser == null) {
            throw new IllegalArgumentException(String.format("Parser for type '%s' not found", type));
        }
        try {
            return parser.getConstructor(String.class).newInstance(nmea);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof IllegalArgumentException ? (IllegalArgumentException) e.getCause()
                    : new IllegalArgumentException("Unable to parse " + nmea, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unable to create parser for " + type, e);
        }
    }
}
