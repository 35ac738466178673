/*
 * Configures the device as a Wi-Fi base in two ordered steps. First it switches the application
 * scenario to BASE_WIFI. Then it rewrites the Wi-Fi config so the feeder targets the stored NTRIP
 * caster host, port, mountpoint and credentials, using the stored SSID and password. The whole
 * sequence is retried according to retryRequest, and callback runs only after both steps succeed.
 * The action starts from the constructor.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;

import net.sf.marineapi.nmea.util.efr.ApplicationScenario;

public class SetBaseNtripWifiSettings extends SetupDeviceAction {

  private final Context context;
  private final NtripCasterSettings ntripSettings;
  private final WifiSettings wifiSettings;
  private final Runnable callback;

  public SetBaseNtripWifiSettings(RxAppCompatActivity context, LifecycleProvider<?> provider,
      StoredDevice device,
      Runnable callback) {
    super(context, provider, device);
    this.context = context;
    this.ntripSettings = device.getNtripSettings();
    this.wifiSettings = device.getWifiSettings();
    this.callback = callback;
    // The action starts here, so the settings fields above must already be assigned.
    performAction();
  }

  @Override
  protected Disposable subscribeAction(Single<FieldBEE> single) {

    Completable appScenario = single.doOnSuccess(
        c -> status.set(context.getString(R.string.set_config_progress)))
        .flatMapCompletable(c -> c.setAppScenario(ApplicationScenario.BASE_WIFI));

    // zip waits for three sources. The stored caster host is resolved to an address on the io
    // scheduler, so a DNS failure fails the chain; a host already given as an IP literal resolves
    // to itself. The other two sources are the device's current config and the device itself.
    Completable ntripWifiSettings = Single.zip(
        Single.fromCallable(() -> InetAddress.getByName(ntripSettings.getHost()).getHostAddress())
            .subscribeOn(Schedulers.io()),
        single.flatMap(FieldBEE::getWifiConfig),
        single,
        (casterHost, ntripConfig, fieldBee) -> {
          // The caster side is kept as the device reports it. Its authorization string is parsed
          // into login/password only so it can be sent back unchanged.
          FieldBEE.NtripAuth casterAuth = FieldBEE.NtripAuth
              .from(ntripConfig.getCasterAuthorization());
          return fieldBee.setWifiConfig(ntripConfig.getWifiMode(),
              ntripConfig.getCasterIp(), ntripConfig.getCasterPort(),
              casterHost, ntripSettings.getPort(),
              ntripConfig.getSettingsServerIp(), ntripConfig.getSettingsServerPort(),
              wifiSettings.getSsid(),
              wifiSettings.getHasProtection() ? wifiSettings.getPassword() : "",
              ntripConfig.getCasterMountpoint(), ntripSettings.getMountpoint(),
              casterAuth.login, casterAuth.password,
              ntripSettings.getLogin(), ntripSettings.getPassword());
        }).flatMapCompletable(completable -> completable);

    // concatArray subscribes to the config write only after the scenario change completes. Because
    // retry is placed after both, each retry re-runs the scenario step as well.
    return Completable.concatArray(appScenario, ntripWifiSettings)
        .observeOn(AndroidSchedulers.mainThread())
        .retry(retryRequest())
        .doOnError(this::handleError)
        .doOnComplete(this::handleSuccess)
        .subscribe(callback::run,
            e -> status.set(context.getString(R.string.set_app_ntrip_wifi_error)));
  }
}
