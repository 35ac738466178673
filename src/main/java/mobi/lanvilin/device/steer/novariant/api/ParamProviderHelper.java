/*
 * Adapts ParamProvider onto a CAPIProvider: each of the three calls forwards unchanged to the
 * matching controller command, so no answer comes back as a return value.
 */
package mobi.lanvilin.device.steer.novariant.api;

import mobi.lanvilin.device.steer.novariant.api.capi.settings.BaudRate;

public class ParamProviderHelper implements ParamProvider {

    private final CAPIProvider capiProvider;

    public ParamProviderHelper(CAPIProvider capiProvider) {
        this.capiProvider = capiProvider;
    }

    @Override
    public void getWifiStatus() {
        capiProvider.queryWifiStatus();
    }

    @Override
    public void queryBaudRate() {
        capiProvider.queryBaudRate();
    }

    @Override
    public void setBaudRate(BaudRate baudRate) {
        capiProvider.setBaudRate(baudRate);
    }
}
