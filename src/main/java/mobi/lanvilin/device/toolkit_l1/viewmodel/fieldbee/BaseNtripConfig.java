/*
 * Rewrites the caster NTRIP mountpoint and credentials on a FieldBEE from a device ID and keeps
 * the rest of its Wi-Fi configuration. The get lambda reads one status sentence and fills deviceId
 * with eight uppercase hex digits, which the user may then edit. The set lambda derives
 * NtripSettings from that text, reads the current Wi-Fi config and writes it back with only those
 * fields replaced. performAction runs the write and refreshes status. Any error that reaches the
 * subscriber goes to Crashlytics.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0000DeviceIdSentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0000Sentence;

public class BaseNtripConfig implements Action {

    public final ObservableField<String> deviceId = new ObservableField<>();

    private final GetSetDeviceOperation<EFR0000Sentence> deviceOperation;

    public final RefreshableResponse<EFR0000Sentence> status;

    public BaseNtripConfig(ActivityDeviceProvider deviceProvider) {
        deviceOperation = GetSetDeviceOperation.fromObservable(
                deviceProvider,
                b -> b.getStatus().take(1).doOnNext(status -> deviceId.set(String.format("%08X", status.getDeviceId()))),
                b -> {
                    // Computed from the deviceId text as it stands when this lambda runs, before
                    // the Wi-Fi config is fetched.
                    FieldBEE.NtripSettings newNtripSettings = FieldBEE.NtripSettings.from(deviceId.get());

                    return b.getWifiConfig().flatMapCompletable(
                            wifiConfig -> {
                                // The feeder login and password are parsed from the stored
                                // authorization value, then written back as separate fields.
                                FieldBEE.NtripAuth feederAuthorization = FieldBEE.NtripAuth.from(wifiConfig.getFeederAuthorization());
                                // Every argument except the caster mountpoint, login and password
                                // is copied from the fetched config. The positional order must
                                // match the parameters of setWifiConfig.
                                return b.setWifiConfig(
                                        wifiConfig.getWifiMode(),
                                        wifiConfig.getCasterIp(),
                                        wifiConfig.getCasterPort(),
                                        wifiConfig.getFeederIp(),
                                        wifiConfig.getFeederPort(),
                                        wifiConfig.getSettingsServerIp(),
                                        wifiConfig.getSettingsServerPort(),
                                        wifiConfig.getWifiSsid(),
                                        wifiConfig.getWifiPassword(),
                                        newNtripSettings.mountpoint,
                                        wifiConfig.getFeederMountpoint(),
                                        newNtripSettings.credentials.login,
                                        newNtripSettings.credentials.password,
                                        feederAuthorization.login,
                                        feederAuthorization.password
                                );
                            }
                    );
                });

        status = new RefreshableResponse<>(deviceOperation.get(), new EFR0000DeviceIdSentenceAdapter());
    }

    @Override
    public void performAction() {
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set, FirebaseCrashlytics.getInstance()::recordException);
    }
}
