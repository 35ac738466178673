/*
 * Checked exception whose message names the SteerReject that refused a steering engage.
 */
package mobi.lanvilin.device.autosteer;

import mobi.lanvilin.device.steer.novariant.api.capi.reject.SteerReject;

public class EngageSteeringException extends Exception {

    public EngageSteeringException(SteerReject reject) {
        super("Steering engage rejected: " + reject);
    }
}
