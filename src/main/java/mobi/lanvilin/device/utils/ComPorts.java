/*
 * Maps port numbers 1 and 2 to COM1 and COM2 and back; any other number throws
 * IllegalArgumentException.
 */
package mobi.lanvilin.device.utils;

public enum ComPorts {
    COM1(1),
    COM2(2);

    private final int id;

    ComPorts(int id) {
        this.id = id;
    }

    public int toInt() {
        return id;
    }

    public static ComPorts valueOf(int id) {
        for (ComPorts p : values()) {
            if (p.id == id) return p;
        }
        throw new IllegalArgumentException("Unknown COM port " + id);
    }
}
