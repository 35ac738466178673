package mobi.lanvilin.device.steer.novariant.api;

/**
 * Answers to parameter queries.
 */
public interface OnParamQueryListener {
    void onWifiStatus(String wifiStatus);
}
