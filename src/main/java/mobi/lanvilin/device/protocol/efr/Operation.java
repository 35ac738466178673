/*
 * Describes one EFR command: its 16-bit id, the response sentence id, class and parser creator,
 * its timeouts, and the protocol version range where it is valid. The setters return this, so
 * definitions can be chained. The processor reads these values to register response parsers,
 * decide whether the command may be sent, and bound how long it waits.
 */
package mobi.lanvilin.device.protocol.efr;

import mobi.lanvilin.device.protocol.SentenceFactory;

import net.sf.marineapi.nmea.parser.EFR0001Parser;
import net.sf.marineapi.nmea.sentence.EFR0001Sentence;
import net.sf.marineapi.nmea.sentence.EFRSentence;

public class Operation<Response extends EFRSentence> {
    private final short id;
    private final String responseId;
    private final Class<Response> responseClass;
    private final SentenceFactory.SentenceParserCreator<Response> responseCreator;

    /**
     * Both timeouts default to 0, which the processor treats as no timeout and no reserve phase.
     */
    private long reserveTimeout;
    private long timeout;

    /**
     * By default an operation is valid from version 5 upward with no upper bound.
     */
    private int versionFrom = 5;
    private int versionTo = Integer.MAX_VALUE;

    public Operation(int id, String responseId, Class<Response> responseClass, SentenceFactory.SentenceParserCreator<Response> responseCreator) {
        // Masking and then casting keeps the low 16 bits, so 0xFC00 is stored as -1024 and still
        // goes on the wire as the same two bytes.
        this.id = (short) (id & 0xffff);
        this.responseId = responseId;
        this.responseClass = responseClass;
        this.responseCreator = responseCreator;
    }

    public static Operation<EFR0001Sentence> createResponseSuccess(int operationId) {
        // A success reply is parsed as an EFR0001 sentence.
        return new Operation<EFR0001Sentence>(operationId, "EFR0001", EFR0001Sentence.class, s -> new EFR0001Parser(s));
    }

    public short getId() {
        return id;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getReserveTimeout() {
        return reserveTimeout;
    }

    public Operation<Response> timeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public Operation<Response> reserveTimeout(long timeout) {
        this.reserveTimeout = timeout;
        return this;
    }

    public int getVersionFrom() {
        return versionFrom;
    }

    public int getVersionTo() {
        return versionTo;
    }

    public Operation<Response> versionFrom(int version) {
        this.versionFrom = version;
        return this;
    }

    public Operation<Response> versionTo(int version) {
        this.versionTo = version;
        return this;
    }

    public boolean isSupported(int version) {
        // While the version is unknown, only operations with the default range pass, so one set to
        // versionFrom(6) is refused until a version arrives.
        if (version == EfrProtocolProcessor.PROTOCOL_VERSION_UNRESOLVED) {
            return versionFrom == EfrProtocolProcessor.PROTOCOL_VERSION_DEFAULT && versionTo == Integer.MAX_VALUE;
        } else {
            // Both bounds are inclusive, so a range of 5 to 7 accepts 5, 6 and 7.
            return version >= versionFrom && version <= versionTo;
        }
    }

    public String getResponseId() {
        return responseId;
    }

    public Class<Response> getResponseClass() {
        return responseClass;
    }

    public SentenceFactory.SentenceParserCreator<Response> getResponseCreator() {
        return responseCreator;
    }
}
