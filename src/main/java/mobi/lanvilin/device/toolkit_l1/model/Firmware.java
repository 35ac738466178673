package mobi.lanvilin.device.toolkit_l1.model;

/**
 * One firmware file unpacked from a bundle: the module it is for ("MCU", "GNSS" or "WIFI") and
 * its path on disk.
 */
public class Firmware {
    private final String module;
    private final String path;

    public Firmware(String module, String path) {
        this.module = module;
        this.path = path;
    }

    public String getModule() {
        return module;
    }

    public String getPath() {
        return path;
    }
}
