/*
 * Device categories a DeviceDescription can name; SMART_ANTENNA is the only one.
 */
package mobi.lanvilin.device.model;

public enum DeviceType {
    SMART_ANTENNA
}
