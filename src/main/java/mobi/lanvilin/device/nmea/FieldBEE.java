/*
 * Declares the command set of a FieldBEE GNSS receiver on top of NmeaGpsDevice. Most queries
 * return an RxJava Single or Observable of a typed EFR sentence, and most settings return a
 * Completable. Every firmware update, and a few setters, report progress as an Observable of
 * Progress. Nested enums map protocol numbers to constants through toInt and valueOf(int).
 * BluetoothName parses and rebuilds the advertised device name, and NtripSettings derives a
 * mountpoint and login from the id held in that name. ConstellationType and SbasSubsystem hold
 * single-bit flags that are OR-ed into the int masks the setters take.
 */
package mobi.lanvilin.device.nmea;

import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.lanvilin.device.model.Progress;
import mobi.lanvilin.device.utils.BaudratePorts;
import mobi.lanvilin.device.utils.ComPorts;

import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.sentence.EFR0002Sentence;
import net.sf.marineapi.nmea.sentence.EFR0003Sentence;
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
import net.sf.marineapi.nmea.sentence.EFRFC05Sentence;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;
import net.sf.marineapi.nmea.util.efr.DeviceGps;
import net.sf.marineapi.nmea.util.efr.DeviceWiFi;
import net.sf.marineapi.nmea.util.efr.ElevationCnrMode;
import net.sf.marineapi.nmea.util.efr.RadioRegion;
import net.sf.marineapi.nmea.util.efr.ReceiverMode;
import net.sf.marineapi.nmea.util.efr.RoverOpFunction;
import net.sf.marineapi.nmea.util.efr.SbasModeRanging;
import net.sf.marineapi.nmea.util.efr.WifiMode;

@SuppressWarnings("unused")
public interface FieldBEE extends NmeaGpsDevice {

    /**
     * UPDATE_UPLOAD and MODULE_UPDATE_INIT are separate constant groups that both use 0, so
     * compare values only within one group.
     */
    int UPDATE_UPLOAD = 0;

    int MODULE_UPDATE_INIT = 0;
    int MODULE_UPDATE_UPLOAD = 1;
    int MODULE_UPDATE_FLASH = 2;

    /**
     * Role codes that BluetoothName reads and writes: the name suffix B maps to ROLE_BASE_STATION,
     * R maps to ROLE_ROVER, and anything else gives ROLE_UNDEFINED.
     */
    int ROLE_UNDEFINED = 0;
    int ROLE_BASE_STATION = 1;
    int ROLE_ROVER = 2;

    /**
     * This marker annotation has no members and SOURCE retention, so the compiler discards it and
     * it has no effect at run time; the same holds for every other Def annotation in this
     * interface.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RoleDef {
    }

    Observable<EFR0000Sentence> getStatus();

    Single<EFR0003Sentence> getAppVersion();

    Single<EFR0401Sentence> getWifiVersion();

    Single<EFR0201Sentence> getGnssVersion();

    /**
     * Overload of the method above: passing a DeviceGps selects the receiver and changes the reply
     * type to the V6 sentence.
     */
    Single<EFR0201V6Sentence> getGnssVersion(DeviceGps deviceGps);

    Observable<EFRFC05Sentence> getCriticalErrorStatus();

    Observable<String> getData();

    Single<EFR0307Sentence> getRadioChannel();

    Observable<Progress> setRadioChannel(int baudrate, RadioRegion radioRegion);

    Single<EFR0309Sentence> getDutyCycle();

    Observable<Progress> setDutyCycle(int dutyCycle);

    Observable<Integer> getProtocolVersion();

    long getRequestTimeout();

    void setRequestTimeout(long requestTimeout);

    /**
     * The replacement methods below choose the target with DeviceGps or DeviceWiFi instead of the
     * general Device enum.
     */
    @Deprecated
    Observable<Progress> updateModuleFirmware(Uri file, Device device, boolean resetDevice, boolean needReset);

    Observable<Progress> updateGnssFirmware(Uri file, DeviceGps deviceGps, boolean resetDevice, boolean needReset);

    Observable<Progress> updateWiFiFirmware(Uri file, DeviceWiFi deviceWiFi, boolean resetDevice, boolean needReset);

    Observable<Progress> updateFirmwareBundle(Uri file, boolean needReset);

    Observable<Progress> updateFirmwareRaw(Uri file);

    /*
    Request the application scenario.
    */
    Single<EFR0002Sentence> getAppScenario();

    /*
    Defines the device's application scenario.
    */
    Completable setAppScenario(
        final ApplicationScenario scen
    );

    /*
    Request Receiver Mode Output
    */
    Single<EFR0202Sentence> getReceiverMode();

    /*
    Sets the rover assistance mode.

    @param optim optimization.
    */
    Completable setRoverOpFunc(final GnssSaveFlag saveMasterFlag, RoverOpFunction optim);

    /*
    Sets the receiver operation mode.

    @param mode Receiver operation mode.
    */
    Completable setReceiverMode(final GnssSaveFlag saveMasterFlag, ReceiverMode mode);

    /*
    Request PVT mode params
    */
    Single<EFR020ESentence> getPvtModeParams();

    /*
    Request RTK mode params
    */
    Single<EFR020ASentence> getRtkModeParams();

    /**
     * Request constellation type
     */
    Single<EFR0206Sentence> getConstellationType();

    /**
     * Sets the enabled GNSS for solution calculation
     *
     * @param constellations Combination of {@link ConstellationType}
     */
    Completable setConstellationType(final GnssSaveFlag saveMasterFlag, int constellations);

    /**
     * Recalculate Glonass ambiguity
     */
    Completable glonassRecalculate();

    /*
     Gets the Elevation Mask and C/No mask parameters.
    */
    Single<EFR0216Sentence> getElevationCnrMask();

    /*
     Sets the Elevation Mask and C/No mask parameters.
    */
    Completable setElevationMask(
        final GnssSaveFlag saveFlag,
        final ElevationCnrMode mode,
        final byte elevAngle,
        final byte cnr);

    /*
    Request Position Update Rate
    */
    Single<EFR0204Sentence> getPositionUpdateRate();

    /**
     * Sets the position update rate.
     * Note: Not all values are supported in all receiver modes.
     * This command will not fail but will not be able to provide the position with that update rate.
     */
    Completable setPositionUpdateRate(final GnssSaveFlag saveFlag, byte updateRate);

    /*
    Configure PVT Survey
    */
    Completable setPvtSurvey(
        final GnssSaveFlag saveFlag,
        final int duration,
        final int accuracy);

    /*
    Configure PVT Static
    */
    Completable setPvtStatic(
        final GnssSaveFlag saveFlag,
        final double latitude,
        final double longitude,
        final double altitude);

    /*
     Configure Base Static
     */
    Completable setBaseStatic(
        final GnssSaveFlag saveFlag,
        final double latitude,
        final double longitude,
        final float altitude);

    /*
     Configure Base Survey
    */
    Completable setBaseSurvey(
        final GnssSaveFlag saveFlag,
        final int duration,
        final int accuracy);

    /**
     * Request SBAS mode params.
     */
    Single<EFR0208Sentence> getSbasMode();

    /*
     * Sets the SBAS(WAAS/EGNOS/GAGAN/MSAS) mode.
     * @param enabled  Sets SBAS Mode.
     * @param ranging  Sets SBAS ranging mode.
     * @param subsystems  SBAS subsystem mask
     * @param testModel  SBAS test mode on.
     * @param TdmaChnlMask  Selects SBAS TDMA channels
     * @param uraMask  Sets WAAS URA ranging mask.
     */
    Completable setSbasMode(
        final boolean enabled,
        final SbasModeRanging ranging,
        @SbasSubsystemDef int subsystems,
        boolean testModel,
        @SbasChannelsDef int TdmaChnlMask,
        @RangingUraMaskDef int uraMask
    );

    /**
     * Request Nmea output mode
     */
    Single<EFR0112Sentence> getNMEAOutputMode();

    /**
     * Set NMEA output mode
     * @param mode Nmea rate in Hz
     * */
    Observable<Progress> setNMEAOutputMode(final int mode);

    /*
    Request NMEA Delay
    */
    Single<EFR021BSentence> getNMEADelay();

    /*
    Configure NMEA Delay
    */
    Completable setNMEADelay(
        int gga, int gsa, int gsv, int gll,
        int rmc, int vtg, int zda, int gns,
        int gbs, int grs, int dtm, int gst
    );

    /**
     * Request RTCM measurement data output
     */
    Single<EFR0214Sentence> getRtcmMeasurementDataOutput();

    /*
     Sets the GNSS Measurement Data Output.
    */
    Completable setRtcmMeasurementDataOutput(
        final GnssSaveFlag saveFlag,
        final boolean enable,
        final GnssBinaryMeasurementRate updateRate,
        final boolean stationCoordinates,
        final boolean msmAntenna,
        final boolean ephemeris,
        final boolean msmCodeType,
        final boolean legacyOnlyFormat,
        final boolean msmGLONASS
    );

    /**
     * Request binary message output
     */
    Single<EFR0212Sentence> getBinaryMeasurementDataOutput();

    /*
     Sets the GNSS Measurement Data Output.
    */
    Completable setBinaryMeasurementDataOutput(
        final GnssSaveFlag saveFlag,
        final GnssBinaryMeasurementRate updateRate,
        final boolean rawMessage,
        final boolean sfrbfMessage,
        final boolean msgMessage,
        final boolean eventsMessage,
        final int messageRateDiv,
        final boolean useGpsTime

    );

    /**
     * Request Wi-Fi mode params.
     */
    Single<EFR0402Sentence> getWifiMode();

    /**
     * Sets the WiFi Mode
     */
    Completable setWifiMode(WifiMode mode);

    /**
     * Request Wi-Fi config params.
     */
    Single<EFR0404Sentence> getWifiConfig();

    /**
     * Sets the WiFi configuration
     */
    Completable setWifiConfig(
        final WifiMode wifiMode,
        final String ssid,
        final int securityMode,
        final String password,
        final int ipMode,
        final String deviceIpAddress,
        final int port,
        final String baseIpAddress,
        final String baseSubnet,
        final String baseGateway,
        final String primaryDns,
        final String subnetDns,
        final String baseStationLogin,
        final String baseStationPoint,
        final String baseStationPassword
    );

    /**
     * Set serial communication ports param
     *
     * @param port     СОМ port
     * @param baudrate Baud rate
     */
    Completable setBaudrateComPort(ComPorts port, BaudratePorts baudrate);

    /**
     * Sets base station ID param
     */
    Completable setDeviceId(int id);

    /**
     * Registers a new Bluetooth name
     */
    Completable setBtName(String name, char delimiter);

    /**
     * Performs a device/module reset
     */
    Completable reset(DeviceReset resetType);

    /**
     * Configure the serial communication ports for transparent mode
     *
     * @param saveFlag  Selects save flag parameters after reboot
     * @param atPort    Selects A/T Command Port
     * @param outBaund  Field configured for testing and auxiliary functions
     */

    Completable setTransparentModeParams(final GnssSaveFlag saveFlag,
                                         Device atPort,
                                         int outBaund);

    class Utils {
        // Upper five bits of the low byte, then the lowest three bits
        public static String formatHwRevision(int rev) {
            // For rev 43 (binary 101011), 43 & 0xF8 is 40 and 40 >> 3 is 5, while 43 & 0x07 is 3,
            // so the result is "5:3". Bits above the low byte are masked out.
            return ((rev & 0xF8) >> 3) + ":" + (rev & 0x07);
        }
    }

    /**
     * deviceName is the single source of truth. Every setter rebuilds or replaces the name and
     * parses it again, so valid, deviceId and deviceRole always describe the last name that
     * matched.
     */
    class BluetoothName {
        /**
         * The name must be the FieldBEE_ prefix, exactly eight hex digits, an underscore and a
         * role letter. Group 1 captures the id and group 2 captures the letter.
         */
        public static final java.util.regex.Pattern NAME_PATTERN = java.util.regex.Pattern.compile("FieldBEE_(\\p{XDigit}{8})_(R|B)", java.util.regex.Pattern.CASE_INSENSITIVE);

        private String deviceName;
        private boolean valid;
        private String deviceId;
        private int deviceRole;

        /**
         * With the empty constructor, deviceName and deviceId stay null, valid stays false and
         * deviceRole stays 0, which is ROLE_UNDEFINED.
         */
        public BluetoothName() {
        }

        public BluetoothName(String deviceName) {
            setDeviceName(deviceName);
        }

        /**
         * Builds a name from its parts and sends it through the public setDeviceName, so the new
         * name is parsed exactly like one read from a device. For id 0A1B2C3D and ROLE_ROVER the
         * name is FieldBEE_0A1B2C3D_R.
         */
        private void setDeviceName(String deviceId, int deviceRole) {
            String deviceRoleName = null;
            switch (deviceRole) {
                case ROLE_BASE_STATION:
                    deviceRoleName = "B";
                    break;
                case ROLE_ROVER:
                    deviceRoleName = "R";
                    break;
                case ROLE_UNDEFINED:
                default:
                    break;
            }
            // String concatenation writes a null id or null role letter as the text null, which
            // cannot match NAME_PATTERN, so valid becomes false.
            setDeviceName("FieldBEE_" + deviceId + "_" + deviceRoleName);
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            // matches() requires the whole string to fit the pattern. A name with any extra
            // leading or trailing text gives valid false.
            Matcher matcher = NAME_PATTERN.matcher(deviceName);
            valid = matcher.matches();
            // When the name does not match, deviceId and deviceRole keep the values from an
            // earlier name or setter call. Check isValid before trusting them.
            if (valid) {
                deviceId = matcher.group(1);
                String deviceRoleName = matcher.group(2);
                switch (deviceRoleName) {
                    case "B":
                        deviceRole = ROLE_BASE_STATION;
                        break;
                    case "R":
                        deviceRole = ROLE_ROVER;
                        break;
                    default:
                        deviceRole = ROLE_UNDEFINED;
                }
            }
        }

        public boolean isValid() {
            return valid;
        }

        public String getDeviceId() {
            return deviceId;
        }

        /**
         * The id is stored as given, then the name is rebuilt with the current role. An id that is
         * not eight hex digits leaves valid false.
         */
        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            setDeviceName(deviceId, deviceRole);
        }

        public int getDeviceRole() {
            return deviceRole;
        }

        /**
         * The role is stored, then the name is rebuilt with the current id, so the id and role
         * setters can be called in either order.
         */
        public void setDeviceRole(int deviceRole) {
            this.deviceRole = deviceRole;
            setDeviceName(deviceId, deviceRole);
        }

        /**
         * The valid check guarantees an eight-hex-digit id, which NtripSettings.from splits at
         * index 4.
         */
        public NtripSettings getNtripSettings() {
            if (!valid) {
                throw new IllegalStateException("Device name is not valid");
            }
            return NtripSettings.from(deviceId);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BluetoothName that = (BluetoothName) o;
            // Equality uses only deviceName, which matches hashCode. Two objects with the same
            // name are equal even if their other fields came from different earlier calls.
            return deviceName != null ? deviceName.equals(that.deviceName) : that.deviceName == null;
        }

        @Override
        public int hashCode() {
            return deviceName != null ? deviceName.hashCode() : 0;
        }
    }

    /**
     * Each constant is one bit, so constellations combine with OR: GPS | GALILEO is 0x05, the form
     * setConstellationType takes.
     */
    interface ConstellationType {
        byte GPS = 0x01;
        byte GLONASS = 0x02;
        byte GALILEO = 0x04;
        byte BEIDOU = 0x08;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ConstellationTypeDef {
    }

    /**
     * These are bit masks for the subsystems argument of setSbasMode. ALL_SBAS_PRN is bit 0x80,
     * separate from the four single-system bits.
     */
    interface SbasSubsystem {
        int WAAS = 0x0001;
        int EGNOS = 0x0002;
        int MSAS = 0x0004;
        int GAGAN = 0x0008;
        int ALL_SBAS_PRN = 0x00080;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface SbasSubsystemDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface SbasChannelsDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface RangingUraMaskDef {
    }

    /**
     * Each constant carries the number used on the wire, from 1 to 4. toInt returns it and
     * valueOf(int) maps it back.
     */
    enum Device {
        /**
         * Bluetooth
         */
        Bluetooth(1),

        /**
         * Wi-Fi module
         */
        WI_FI(2),

        /**
         * GPS 1
         */
        GPS_1(3),

        /**
         * GPS 2
         */
        GPS_2(4);

        private int id;


        Device(int id) {
            this.id = id;
        }

        public int toInt() {
            return this.id;
        }

        /**
         * When no id matches, the code falls back to the name-based Enum.valueOf. No constant is
         * named with digits, so an unknown id such as 7 throws IllegalArgumentException.
         */
        public static Device valueOf(int id) {
            for (Device d : Device.values()) {
                if (d.toInt() == id)
                    return d;
            }
            return Device.valueOf(String.valueOf(id));
        }
    }

    /**
     * Codes 0 to 3, kept in this order. toInt gives the number sent with each setter that takes a
     * GnssSaveFlag.
     */
    enum GnssSaveFlag {
        SRAM(0),
        SRAM_FLASH(1),
        REBOOT(2),
        ALL(3);

        private int flag;

        GnssSaveFlag(int flag) {
            this.flag = flag;
        }

        public int toInt() {
            return this.flag;
        }

        /**
         * Same lookup as Device.valueOf: an unknown code throws IllegalArgumentException from the
         * name-based fallback.
         */
        public static GnssSaveFlag valueOf(int type) {
            for (GnssSaveFlag d : GnssSaveFlag.values()) {
                if (d.toInt() == type)
                    return d;
            }
            return GnssSaveFlag.valueOf(String.valueOf(type));
        }
    }

    /**
     * Each rate pairs a protocol code with a frequency in Hz. For example, _10HZ sends code 4 and
     * reports 10 from getValue.
     */
    enum GnssBinaryMeasurementRate {
        _1HZ(0, 1),
        _2HZ(1, 2),
        _4HZ(2, 4),
        _5HZ(3, 5),
        _10HZ(4, 10),
        _20HZ(5, 20);

        private final int value;
        private final int flag;

        /**
         * The constructor takes the code first and the Hz second, while the fields are declared
         * the other way round. Keep the arguments in code, Hz order.
         */
        GnssBinaryMeasurementRate(int flag, int value) {
            this.flag = flag;
            this.value = value;
        }

        public int toInt() {
            return this.flag;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Looks up by protocol code. An unknown code throws IllegalArgumentException through the
         * name-based fallback.
         */
        public static GnssBinaryMeasurementRate valueOf(int type) {
            for (GnssBinaryMeasurementRate d : GnssBinaryMeasurementRate.values()) {
                if (d.toInt() == type)
                    return d;
            }
            return GnssBinaryMeasurementRate.valueOf(String.valueOf(type));
        }

        /**
         * Looks up by frequency instead. valueOfValue(20) gives _20HZ, and an unlisted value such
         * as 3 returns null rather than throwing.
         */
        public static GnssBinaryMeasurementRate valueOfValue(int value) {
            for (GnssBinaryMeasurementRate d : GnssBinaryMeasurementRate.values()) {
                if (d.getValue() == value)
                    return d;
            }
            return null;
        }
    }

    /*
     Passing reset parameters
    */
    enum DeviceReset {
        /**
         * MCU reset
         */
        MCU(0),

        /**
         * GPS 1 CPU reset
         */
        GPS_1(1),

        /**
         * GPS 2 CPU reset
         */
        GPS_2(2),

        /**
         * All Wi-Fi units reset
         */
        WI_FI(3),

        /**
         * All RF units reset
         */
        RF(4);

        private int id;

        DeviceReset(int id) {
            this.id = id;
        }

        public int toInt() {
            return this.id;
        }

        /**
         * An id outside 0 to 4 throws IllegalArgumentException from the name-based fallback.
         */
        public static DeviceReset valueOf(int id) {
            for (DeviceReset d : DeviceReset.values()) {
                if (d.toInt() == id)
                    return d;
            }
            return DeviceReset.valueOf(String.valueOf(id));
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface DeviceBaudRateDef {
    }

    /**
     * Entries pair by index with DEVICE_BAUD_RATES_DISPLAY, and both arrays hold ten values.
     * Change them together, or an index picked from one will point at the wrong value in the
     * other.
     */
    Integer[] DEVICE_BAUD_RATES = {
        4,
        9,
        19,
        38,
        57,
        74,
        115,
        230,
        460,
        921,
    };

    Integer[] DEVICE_BAUD_RATES_DISPLAY = {
        4800,
        9600,
        19200,
        38400,
        57600,
        74880,
        115200,
        230400,
        460800,
        921600,
    };

    /**
     * Immutable pair of a mountpoint and credentials, with both fields final.
     */
    @SuppressWarnings("WeakerAccess")
    class NtripSettings {
        public final String mountpoint;
        public final NtripAuth credentials;

        public NtripSettings(String mountpoint, NtripAuth credentials) {
            this.mountpoint = mountpoint;
            this.credentials = credentials;
        }

        /**
         * The mountpoint is the whole id, the login is its first four characters and the password
         * is the rest. For 0A1B2C3D that gives login 0A1B and password 2C3D. An id shorter than
         * four characters throws StringIndexOutOfBoundsException.
         */
        public static NtripSettings from(String deviceId) {
            return new NtripSettings(deviceId, new NtripAuth(deviceId.substring(0, 4), deviceId.substring(4)));
        }
    }

    @SuppressWarnings("WeakerAccess")
    class NtripAuth {
        public final String login;
        public final String password;

        public NtripAuth(String login, String password) {
            this.login = login;
            this.password = password;
        }

        private NtripAuth(String line) {
            // The split limit of 2 keeps any further colons in the password, so user:pa:ss gives
            // login user and password pa:ss. A line with no colon, including an empty one, sets
            // both fields to null.
            String[] lines = line.split(":", 2);
            if (lines.length == 2) {
                login = lines[0];
                password = lines[1];
            } else {
                login = null;
                password = null;
            }
        }

        public static NtripAuth from(String line) {
            return new NtripAuth(line);
        }
    }

}
