package mobi.lanvilin.device.steer.novariant.api;

/**
 * Where the controller's CAPI socket is.
 */
public class CAPISocketParams {

    private final String address;

    public CAPISocketParams(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
