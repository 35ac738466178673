/*
 * Holds the fields of one STR line, which describes a single mountpoint, as plain settable
 * properties, and getType always reports STR. Coded fields use the PhaseInfo, NavSystem, Solution
 * and Authentication enums. Their findByCode lookups return null for an unknown code, which is the
 * same value an unset field holds. Nothing is validated here, and every field starts null.
 */
package mobi.lanvilin.ntrip.record;

/**
 * STR line: one mountpoint's data stream.
 */
public class StreamSpecificationRecord extends Record {

    /**
     * Kept exactly as given; no leading '/' is added or removed.
     */
    private String mountpoint;
    private String identifier;
    private String format;
    private String formatDetails;
    /**
     * One of NONE, L1 or L1_L2 when set; PhaseInfo.findByCode maps the codes 0, 1 and 2 to them.
     */
    private PhaseInfo phaseInfo;
    /**
     * The setter stores the caller's array and the getter returns that same array, so changing its
     * elements changes the record.
     */
    private NavSystem[] navSystems;
    private String network;
    private String countryCode;
    private Double latitude;
    private Double longitude;
    /**
     * Null until set. isNmeaRequired returns the Boolean itself, so test it for null before using
     * it in a condition.
     */
    private Boolean nmeaRequired;
    /**
     * SINGLE_BASE or NETWORK when set, taken from the 0 and 1 codes in Solution.
     */
    private Solution solution;
    private String generator;
    private String compression;
    /**
     * The same enum that NET records use; null here means unset, not NONE.
     */
    private Authentication authentication;
    private Boolean hasFee;
    /**
     * An Integer that stays null until set; no unit conversion or range check happens here.
     */
    private Integer bitrate;
    private String misc;

    @Override
    public RecordType getType() {
        return RecordType.STR;
    }

    public String getMountpoint() {
        return mountpoint;
    }

    public void setMountpoint(String mountpoint) {
        this.mountpoint = mountpoint;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormatDetails() {
        return formatDetails;
    }

    public void setFormatDetails(String formatDetails) {
        this.formatDetails = formatDetails;
    }

    public PhaseInfo getPhaseInfo() {
        return phaseInfo;
    }

    public void setPhaseInfo(PhaseInfo phaseInfo) {
        this.phaseInfo = phaseInfo;
    }

    public NavSystem[] getNavSystems() {
        return navSystems;
    }

    public void setNavSystems(NavSystem[] navSystems) {
        this.navSystems = navSystems;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Boolean isNmeaRequired() {
        return nmeaRequired;
    }

    public void setNmeaRequired(Boolean nmeaRequired) {
        this.nmeaRequired = nmeaRequired;
    }

    public Solution getSolution() {
        return solution;
    }

    public void setSolution(Solution solution) {
        this.solution = solution;
    }

    public String getGenerator() {
        return generator;
    }

    public void setGenerator(String generator) {
        this.generator = generator;
    }

    public String getCompression() {
        return compression;
    }

    public void setCompression(String compression) {
        this.compression = compression;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public Boolean hasFee() {
        return hasFee;
    }

    public void setHasFee(Boolean hasFee) {
        this.hasFee = hasFee;
    }

    public Integer getBitrate() {
        return bitrate;
    }

    public void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
    }

    public String getMisc() {
        return misc;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }
}
