/*
 * Checked exception whose message names the GuideReject that refused the guide data.
 */
package mobi.lanvilin.device.autosteer;

import mobi.lanvilin.device.steer.novariant.api.capi.reject.GuideReject;

public class GuideDataException extends Exception {

    public GuideDataException(GuideReject reject) {
        super("Guide data rejected: " + reject);
    }
}
