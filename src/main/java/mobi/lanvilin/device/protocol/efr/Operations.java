/*
 * Catalogues the commands and replies of the EFR device protocol as shared constants. Each entry
 * binds a 16-bit code, a tag string, a reply sentence class and a parser constructor reference.
 * Some entries also chain a timeout, a reserve timeout or a protocol-version bound. Interface
 * fields are implicitly public static final, so each Operation is built once when the interface is
 * initialised, and all callers use that same instance. Setters come from
 * Operation.createResponseSuccess and are all typed to EFR0001Sentence. Queries, and the
 * 0xFC00-range ERROR_ entries, name their own reply class and parser.
 */
package mobi.lanvilin.device.protocol.efr;

import java.util.concurrent.TimeUnit;

import net.sf.marineapi.nmea.parser.EFR0000Parser;
import net.sf.marineapi.nmea.parser.EFR0002Parser;
import net.sf.marineapi.nmea.parser.EFR0003Parser;
import net.sf.marineapi.nmea.parser.EFR0005Parser;
import net.sf.marineapi.nmea.parser.EFR0112Parser;
import net.sf.marineapi.nmea.parser.EFR0201Parser;
import net.sf.marineapi.nmea.parser.EFR0201V6Parser;
import net.sf.marineapi.nmea.parser.EFR0202Parser;
import net.sf.marineapi.nmea.parser.EFR0204Parser;
import net.sf.marineapi.nmea.parser.EFR0206Parser;
import net.sf.marineapi.nmea.parser.EFR0208Parser;
import net.sf.marineapi.nmea.parser.EFR020AParser;
import net.sf.marineapi.nmea.parser.EFR020EParser;
import net.sf.marineapi.nmea.parser.EFR0212Parser;
import net.sf.marineapi.nmea.parser.EFR0214Parser;
import net.sf.marineapi.nmea.parser.EFR0216Parser;
import net.sf.marineapi.nmea.parser.EFR021BParser;
import net.sf.marineapi.nmea.parser.EFR0307Parser;
import net.sf.marineapi.nmea.parser.EFR0309Parser;
import net.sf.marineapi.nmea.parser.EFR0401Parser;
import net.sf.marineapi.nmea.parser.EFR0402Parser;
import net.sf.marineapi.nmea.parser.EFR0404Parser;
import net.sf.marineapi.nmea.parser.EFRFC00Parser;
import net.sf.marineapi.nmea.parser.EFRFC01Parser;
import net.sf.marineapi.nmea.parser.EFRFC02Parser;
import net.sf.marineapi.nmea.parser.EFRFC04Parser;
import net.sf.marineapi.nmea.parser.EFRFC05Parser;
import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.sentence.EFR0001Sentence;
import net.sf.marineapi.nmea.sentence.EFR0002Sentence;
import net.sf.marineapi.nmea.sentence.EFR0003Sentence;
import net.sf.marineapi.nmea.sentence.EFR0005Sentence;
import net.sf.marineapi.nmea.sentence.EFR0112Sentence;
import net.sf.marineapi.nmea.sentence.EFR0201Sentence;
import net.sf.marineapi.nmea.sentence.EFR0201V6Sentence;
import net.sf.marineapi.nmea.sentence.EFR0202Sentence;
import net.sf.marineapi.nmea.sentence.EFR0204Sentence;
import net.sf.marineapi.nmea.sentence.EFR0206Sentence;
import net.sf.marineapi.nmea.sentence.EFR0208Sentence;
import net.sf.marineapi.nmea.sentence.EFR020ASentence;
import net.sf.marineapi.nmea.sentence.EFR020ESentence;
import net.sf.marineapi.nmea.sentence.EFR0212Sentence;
import net.sf.marineapi.nmea.sentence.EFR0214Sentence;
import net.sf.marineapi.nmea.sentence.EFR0216Sentence;
import net.sf.marineapi.nmea.sentence.EFR021BSentence;
import net.sf.marineapi.nmea.sentence.EFR0307Sentence;
import net.sf.marineapi.nmea.sentence.EFR0309Sentence;
import net.sf.marineapi.nmea.sentence.EFR0401Sentence;
import net.sf.marineapi.nmea.sentence.EFR0402Sentence;
import net.sf.marineapi.nmea.sentence.EFR0404Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC00Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC01Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC02Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC04Sentence;
import net.sf.marineapi.nmea.sentence.EFRFC05Sentence;

public interface Operations {

    /**
     * TimeUnit.MILLISECONDS.convert turns the durations into milliseconds: 10 seconds becomes
     * 10000 and the 2-second reserve becomes 2000. The last chained call's result is what the
     * field holds, so each chained call must return an Operation of the same sentence type.
     */
    Operation<EFR0000Sentence> STATUS = new Operation<EFR0000Sentence>(
            0x0000,
            "EFR0000",
            EFR0000Sentence.class,
            EFR0000Parser::new).timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    /**
     * The factory takes only the code and supplies the rest of the Operation. The reply type is
     * therefore fixed as EFR0001Sentence for every entry built this way in this interface.
     */
    Operation<EFR0001Sentence> SET_APP_SCENARIO = Operation.createResponseSuccess(0x0001);

    Operation<EFR0002Sentence> ASK_APP_SCENARIO = new Operation<EFR0002Sentence>(
            0x0002,
            "EFR0002",
            EFR0002Sentence.class,
            EFR0002Parser::new).timeout(TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    /**
     * Nothing is chained here, so this entry keeps whatever timeout and version settings the
     * Operation constructor gives. The same holds for the other query entries built without
     * chained calls.
     */
    Operation<EFR0003Sentence> ASK_APP_VERSION = new Operation<EFR0003Sentence>(
            0x0003,
            "EFR0003",
            EFR0003Sentence.class,
            EFR0003Parser::new);

    /**
     * RESET carries a lower protocol-version bound of 6 and a 5000 ms timeout, but no reserve
     * timeout, unlike the firmware-update and Wi-Fi entries below.
     */
    Operation<EFR0001Sentence> RESET = Operation.createResponseSuccess(0x0006).versionFrom(6)
            .timeout(TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS));

    Operation<EFR0001Sentence> INIT_FW_UPDATE = Operation.createResponseSuccess(0x0010);

    Operation<EFR0001Sentence> UPLOAD_FW_FRAGMENT = Operation.createResponseSuccess(0x0011);

    Operation<EFR0001Sentence> CONFIGURE_BAUDRATE_COM = Operation.createResponseSuccess(0x010C);

    Operation<EFR0001Sentence> SET_TRANSPARENT_MODE_PARAMS = Operation.createResponseSuccess(0x0101);

    Operation<EFR0001Sentence> SET_DEVICE_ID = Operation.createResponseSuccess(0x0102);

    /**
     * This entry and INIT_WIFI_FW_UPDATE use the same 10000 ms timeout and 2000 ms reserve pair as
     * STATUS and the Wi-Fi configuration entries.
     */
    Operation<EFR0001Sentence> INIT_GNSS_FW_UPDATE = Operation.createResponseSuccess(0x0104)
            .timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    Operation<EFR0001Sentence> INIT_WIFI_FW_UPDATE = Operation.createResponseSuccess(0x010B)
            .timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    Operation<EFR0001Sentence> UPLOAD_MODULE_FW_FRAGMENT = Operation.createResponseSuccess(0x0105);

    /**
     * FLASH_MODULE is sent with code 0x0106, but its tag is EFR0005, matching the EFR0005Sentence
     * reply class and parser rather than the code. In most other constructor-built entries the tag
     * spells the code, as 0x020A gives EFR020A.
     */
    Operation<EFR0005Sentence> FLASH_MODULE = new Operation<EFR0005Sentence>(
            0x0106,
            "EFR0005",
            EFR0005Sentence.class,
            EFR0005Parser::new).timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS));

    Operation<EFR0001Sentence> SET_BT_NAME = Operation.createResponseSuccess(0x0107);

    /**
     * ASK_GNSS_VERSION and ASK_GNSS_VERSION_V6 share code 0x0201 and tag EFR0201. They differ only
     * in reply class, parser and version bound: versionTo(5) here, versionFrom(6) on the next
     * entry. Code 0x0201 alone therefore does not tell which entry applies.
     */
    Operation<EFR0201Sentence> ASK_GNSS_VERSION = new Operation<EFR0201Sentence>(
            0x0201,
            "EFR0201",
            EFR0201Sentence.class,
            EFR0201Parser::new).versionTo(5);

    Operation<EFR0201V6Sentence> ASK_GNSS_VERSION_V6 = new Operation<EFR0201V6Sentence>(
            0x0201,
            "EFR0201",
            EFR0201V6Sentence.class,
            EFR0201V6Parser::new).versionFrom(6);

    Operation<EFR021BSentence> ASK_NMEA_DELAY = new Operation<EFR021BSentence>(
            0x021B,
            "EFR021B",
            EFR021BSentence.class,
            EFR021BParser::new);

    /**
     * Only a 10000 ms timeout is set here, with no reserve timeout.
     */
    Operation<EFR0001Sentence> SET_NMEA_DELAY = Operation.createResponseSuccess(0x021C).timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS));

    /**
     * In the 0x02xx group a query is usually followed by its setter at the next code, as 0x0202
     * then 0x0203. The 0x021B and 0x021C pair above follows the same step, even though its query
     * code is odd.
     */
    Operation<EFR0202Sentence> ASK_RECEIVER_MODE = new Operation<EFR0202Sentence>(
            0x0202,
            "EFR0202",
            EFR0202Sentence.class,
            EFR0202Parser::new);

    /**
     * The receiver-mode setter gets the 10000 ms timeout and 2000 ms reserve, while its query
     * keeps the constructor defaults.
     */
    Operation<EFR0001Sentence> SET_RECEIVER_MODE = Operation.createResponseSuccess(0x0203)
            .timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    Operation<EFR0204Sentence> ASK_POSITION_UPDATE_RATE = new Operation<EFR0204Sentence>(
            0x0204,
            "EFR0204",
            EFR0204Sentence.class,
            EFR0204Parser::new);

    Operation<EFR0001Sentence> SET_POSITION_UPDATE_RATE = Operation.createResponseSuccess(0x0205);

    Operation<EFR0206Sentence> ASK_CONSTELLATION_TYPE = new Operation<EFR0206Sentence>(
            0x0206,
            "EFR0206",
            EFR0206Sentence.class,
            EFR0206Parser::new);

    Operation<EFR0001Sentence> SET_CONSTELLATION_TYPE = Operation.createResponseSuccess(0x0207);

    Operation<EFR0208Sentence> ASK_SBAS_MODE = new Operation<EFR0208Sentence>(
            0x0208,
            "EFR0208",
            EFR0208Sentence.class,
            EFR0208Parser::new);

    Operation<EFR0001Sentence> SET_SBAS_MODE = Operation.createResponseSuccess(0x0209);

    /**
     * One query at 0x020A is followed by three setters at 0x020B, 0x020C and 0x020D. Likewise
     * 0x020E is followed by 0x020F and 0x0210.
     */
    Operation<EFR020ASentence> ASK_RTK_MODE_PARAMS = new Operation<EFR020ASentence>(
            0x020A,
            "EFR020A",
            EFR020ASentence.class,
            EFR020AParser::new);

    Operation<EFR0001Sentence> SET_ROVER_OP_FUNC = Operation.createResponseSuccess(0x020B);

    Operation<EFR0001Sentence> SET_BASE_STATIC = Operation.createResponseSuccess(0x020C);

    Operation<EFR0001Sentence> SET_BASE_SURVEY = Operation.createResponseSuccess(0x020D);

    Operation<EFR020ESentence> ASK_PVT_MODE_PARAMS = new Operation<EFR020ESentence>(
            0x020E,
            "EFR020E",
            EFR020ESentence.class,
            EFR020EParser::new);

    Operation<EFR0001Sentence> SET_PVT_STATIC = Operation.createResponseSuccess(0x020F);

    Operation<EFR0001Sentence> SET_PVT_SURVEY = Operation.createResponseSuccess(0x0210);

    Operation<EFR0001Sentence> GLONASS_RECALCULATE = Operation.createResponseSuccess(0x0211);

    Operation<EFR0212Sentence> ASK_BINARY_MEASUREMENT_DATA_OUTPUT = new Operation<EFR0212Sentence>(
            0x0212,
            "EFR0212",
            EFR0212Sentence.class,
            EFR0212Parser::new);

    Operation<EFR0001Sentence> SET_BINARY_MEASUREMENT_DATA_OUTPUT = Operation.createResponseSuccess(0x0213);

    Operation<EFR0214Sentence> ASK_RTCM_MEASUREMENT_DATA_OUTPUT = new Operation<EFR0214Sentence>(
            0x0214,
            "EFR0214",
            EFR0214Sentence.class,
            EFR0214Parser::new);

    Operation<EFR0001Sentence> SET_RTCM_MEASUREMENT_DATA_OUTPUT = Operation.createResponseSuccess(0x0215);

    Operation<EFR0216Sentence> ASK_ELEVATION_CNR_MASK = new Operation<EFR0216Sentence>(
            0x0216,
            "EFR0216",
            EFR0216Sentence.class,
            EFR0216Parser::new);

    Operation<EFR0001Sentence> SET_ELEVATION_CNR_MASK = Operation.createResponseSuccess(0x0217);

    /**
     * 3 * 1000L gives 3000, the same count TimeUnit would give for 3 seconds. The long suffix
     * makes the product a long, like the converted values. In the 0x03xx group the setter code
     * comes before its query, as 0x0306 then 0x0307.
     */
    Operation<EFR0001Sentence> SET_RADIO_CHANNEL = Operation.createResponseSuccess(0x0306)
            .timeout(3 * 1000L);

    Operation<EFR0307Sentence> ASK_RADIO_CHANNEL = new Operation<EFR0307Sentence>(
            0x0307,
            "EFR0307",
            EFR0307Sentence.class,
            EFR0307Parser::new);

    Operation<EFR0001Sentence> SET_DUTY_CYCLE = Operation.createResponseSuccess(0x0308)
            .timeout(3 * 1000L);

    Operation<EFR0309Sentence> ASK_DUTY_CYCLE = new Operation<EFR0309Sentence>(
            0x0309,
            "EFR0309",
            EFR0309Sentence.class,
            EFR0309Parser::new);

    /**
     * Same order as the radio pairs: the setter at 0x0111 precedes the query at 0x0112, with the
     * same 3000 ms timeout.
     */
    Operation<EFR0001Sentence> SET_NMEA_OUTPUT_LINE = Operation.createResponseSuccess(0x0111).
            timeout(3 * 1000L);

    Operation<EFR0112Sentence> ASK_NMEA_OUTPUT_LINE = new Operation<EFR0112Sentence>(
            0x0112,
            "EFR0112",
            EFR0112Sentence.class,
            EFR0112Parser::new);

    /**
     * Unlike ASK_APP_VERSION and the GNSS version entries, the Wi-Fi version query gets a 10000 ms
     * timeout and a 2000 ms reserve.
     */
    Operation<EFR0401Sentence> ASK_WIFI_VERSION = new Operation<EFR0401Sentence>(
            0x0401,
            "EFR0401",
            EFR0401Sentence.class,
            EFR0401Parser::new)
            .timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    Operation<EFR0402Sentence> ASK_WIFI_MODE = new Operation<EFR0402Sentence>(
            0x0402,
            "EFR0402",
            EFR0402Sentence.class,
            EFR0402Parser::new);

    /**
     * The 0x0402 to 0x0405 Wi-Fi entries follow the query-then-setter step. All except
     * ASK_WIFI_MODE carry the 10000 ms and 2000 ms pair.
     */
    Operation<EFR0001Sentence> SET_WIFI_MODE = Operation.createResponseSuccess(0x0403)
            .timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    Operation<EFR0404Sentence> ASK_WIFI_CONFIG = new Operation<EFR0404Sentence>(
            0x0404,
            "EFR0404",
            EFR0404Sentence.class,
            EFR0404Parser::new).timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    Operation<EFR0001Sentence> SET_WIFI_CONFIG = Operation.createResponseSuccess(0x0405)
            .timeout(TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS))
            .reserveTimeout(TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS));

    /**
     * The ERROR_ entries are built like queries, each with its own sentence class and parser, and
     * none chains a timeout or version bound. Their tags spell the code, as 0xFC00 gives EFRFC00.
     */
    Operation<EFRFC00Sentence> ERROR_GENERAL = new Operation<EFRFC00Sentence>(
            0xFC00,
            "EFRFC00",
            EFRFC00Sentence.class,
            EFRFC00Parser::new);

    Operation<EFRFC01Sentence> ERROR_TIMEOUT = new Operation<EFRFC01Sentence>(
            0xFC01,
            "EFRFC01",
            EFRFC01Sentence.class,
            EFRFC01Parser::new);

    Operation<EFRFC02Sentence> ERROR_COMMAND_FORMAT = new Operation<EFRFC02Sentence>(
            0xFC02,
            "EFRFC02",
            EFRFC02Sentence.class,
            EFRFC02Parser::new);

    Operation<EFRFC04Sentence> ERROR_GNSS_FLASH = new Operation<EFRFC04Sentence>(
            0xFC04,
            "EFRFC04",
            EFRFC04Sentence.class,
            EFRFC04Parser::new);

    Operation<EFRFC05Sentence> ERROR_CRITICAL = new Operation<EFRFC05Sentence>(
            0xFC05,
            "EFRFC05",
            EFRFC05Sentence.class,
            EFRFC05Parser::new);

}
