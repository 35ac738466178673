package mobi.lanvilin.device.steer.novariant.api;

/**
 * How the CAPI controller is reached.
 */
public enum TypeAPI {
    JNI
}
