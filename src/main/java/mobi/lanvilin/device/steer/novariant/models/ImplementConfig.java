/*
 * Immutable holder of the working width that CAPIProvider.setImplementConfig sends; the
 * constructor does not check the value.
 */
package mobi.lanvilin.device.steer.novariant.models;

public class ImplementConfig {

    /** Working width in metres. */
    private final double width;

    public ImplementConfig(double width) {
        this.width = width;
    }

    public double getWidth() {
        return width;
    }
}
