/*
 * Holds the fields of one NET line as plain settable properties, and getType always reports NET.
 * Nothing is parsed or validated, and each field stays null until it is set.
 */
package mobi.lanvilin.ntrip.record;

/**
 * NET line: a network of streams.
 */
public class NetworkSpecificationRecord extends Record {

    private String identifier;
    private String operator;
    /**
     * Null until set, which is distinct from Authentication.NONE, an actual value.
     */
    private Authentication authentication;
    /**
     * Boxed so that an unknown fee stays null. hasFee returns it directly, so unboxing an unset
     * value throws NullPointerException.
     */
    private Boolean hasFee;
    /**
     * The three web fields are stored as raw strings, and no URL form is checked.
     */
    private String webNetwork;
    private String webStream;
    private String webRegistration;
    private String misc;

    @Override
    public RecordType getType() {
        return RecordType.NET;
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

    public String getWebNetwork() {
        return webNetwork;
    }

    public void setWebNetwork(String webNetwork) {
        this.webNetwork = webNetwork;
    }

    public String getWebStream() {
        return webStream;
    }

    public void setWebStream(String webStream) {
        this.webStream = webStream;
    }

    public String getWebRegistration() {
        return webRegistration;
    }

    public void setWebRegistration(String webRegistration) {
        this.webRegistration = webRegistration;
    }

    public String getMisc() {
        return misc;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }
}
