/*
 * Rover-role variant of the factory reset. It accepts only devices whose Bluetooth name reports
 * role 2, selects the rover Wi-Fi scenario and writes a rover-mode Wi-Fi configuration.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Completable;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

import net.sf.marineapi.nmea.sentence.EFR0404Sentence;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;
import net.sf.marineapi.nmea.util.efr.WifiMode;

public class FactoryResetRover extends FactoryReset {

    public FactoryResetRover(RxAppCompatActivity context, LifecycleProvider<?> lifecycleProvider, StoredDevice device) {
        super(context, lifecycleProvider, device, 2);
        // Called after super(...) returns, so context, role and btName are already assigned for
        // any overridden method it reaches.
        performAction();
    }

    @Override
    protected String getErrorResetMessage() {
        return context.getString(R.string.factory_reset_rover_error_reset);
    }

    @Override
    protected String getErrorInvalidDeviceMessage() {
        return context.getString(R.string.factory_reset_rover_error_invalid_device);
    }

    @Override
    protected Completable setAppScenario(FieldBEE deviceOperation) {
        return deviceOperation.setAppScenario(ApplicationScenario.ROVER_WIFI);
    }

    @Override
    protected Completable setWifiConfig(String ntrip_host, EFR0404Sentence efr0404TX, FieldBEE deviceOperation) {
        // All three host entries use the address resolved in FactoryReset. The SSID and password
        // are kept from the device's own sentence, while the mountpoint and login come from the
        // Bluetooth name. This differs from the base only in WifiMode.ROVER.
        FieldBEE.NtripSettings ntripSettings = btName.getNtripSettings();
        return deviceOperation.setWifiConfig(
                WifiMode.ROVER,
                ntrip_host, 60008,
                ntrip_host, 60001,
                ntrip_host, 64004,
                efr0404TX.getWifiSsid(), efr0404TX.getWifiPassword(),
                ntripSettings.mountpoint, "",
                ntripSettings.credentials.login, ntripSettings.credentials.password,
                "", "");
    }

}
