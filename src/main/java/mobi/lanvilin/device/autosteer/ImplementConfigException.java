/*
 * Checked exception whose message names the ImplementConfigResult of a refused implement
 * configuration.
 */
package mobi.lanvilin.device.autosteer;

import mobi.lanvilin.device.steer.novariant.api.capi.reject.ImplementConfigResult;

public class ImplementConfigException extends Exception {

    public ImplementConfigException(ImplementConfigResult result) {
        super("Implement config rejected: " + result);
    }
}
