/*
 * Holds the fields of one CAS line as plain settable properties, and getType always reports CAS.
 * Nothing is parsed or checked here: every field starts null and holds whatever its setter was
 * given.
 */
package mobi.lanvilin.ntrip.record;

/**
 * CAS line: a caster and its fallback.
 */
public class CasterSpecificationRecord extends Record {

    private String host;
    /**
     * Boxed types here and below let a field stay null while unset. Unboxing a null, for example
     * assigning getPort() to an int, throws NullPointerException.
     */
    private Integer port;
    private String identifier;
    private String operator;
    /**
     * A Boolean rather than a boolean, so isAcceptsNmea can return null and callers must check it
     * before using it in a condition.
     */
    private Boolean acceptsNmea;
    private String countryCode;
    /**
     * Coordinates are stored exactly as given; no range is enforced, so values outside ±90 or ±180
     * pass through.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Host and port of the fallback caster; they are independent of host and port and may be set
     * without them.
     */
    private String fallbackHost;
    private Integer fallbackPort;
    private String misc;

    @Override
    public RecordType getType() {
        return RecordType.CAS;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Boolean isAcceptsNmea() {
        return acceptsNmea;
    }

    public void setAcceptsNmea(Boolean acceptsNmea) {
        this.acceptsNmea = acceptsNmea;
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

    public String getFallbackHost() {
        return fallbackHost;
    }

    public void setFallbackHost(String fallbackHost) {
        this.fallbackHost = fallbackHost;
    }

    public Integer getFallbackPort() {
        return fallbackPort;
    }

    public void setFallbackPort(Integer fallbackPort) {
        this.fallbackPort = fallbackPort;
    }

    public String getMisc() {
        return misc;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }
}
