/*
 * Writes the stored NTRIP caster host, port, mountpoint and credentials into the device's feeder
 * fields, keeping the caster fields the device already has. Unlike the base variant, it does not
 * change the application scenario. It uses the stored Wi-Fi SSID and password when Wi-Fi settings
 * exist, otherwise the device's current ones. The public constructor starts the action
 * immediately, while the static factory builds it without starting. Failures are recorded to
 * Crashlytics and shown in status after the retries run out.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;

public class SetRoverNtripWifiSettings extends SetupDeviceAction {

  private final NtripCasterSettings ntripSettings;
  private final WifiSettings wifiSettings;
  private final Runnable callback;

  public SetRoverNtripWifiSettings(RxAppCompatActivity context, LifecycleProvider<?> provider,
      StoredDevice device,
      Runnable callback) {

    super(context, provider, device);
    // Wi-Fi settings may be null. subscribeAction then falls back to the device's own SSID and
    // password.
    this.ntripSettings = device.getNtripSettings();
    this.wifiSettings = device.getWifiSettings();
    this.callback = callback;
    // The action starts here, so both settings fields and callback must already be set.
    performAction();
  }

  // Creates the action without starting it
  public static SetRoverNtripWifiSettings getRoverNtripWifiSettings(RxAppCompatActivity context, LifecycleProvider<?> provider,
      StoredDevice device,
      Runnable callback) {
    return new SetRoverNtripWifiSettings(context, provider, device, callback, new Object());
  }

  /**
   * The unused Object parameter only gives this overload a different signature from the public
   * constructor. Unlike that constructor, it does not call performAction.
   */
  private SetRoverNtripWifiSettings(RxAppCompatActivity context, LifecycleProvider<?> provider,
      StoredDevice device,
      Runnable callback, Object object) {
    super(context, provider, device);
    this.ntripSettings = device.getNtripSettings();
    this.wifiSettings = device.getWifiSettings();
    this.callback = callback;
  }

  @Override
  protected Disposable subscribeAction(Single<FieldBEE> single) {
    // Host resolution runs on the io scheduler while the current config is read from the device.
    // zip combines both with the device, and retryRequest governs resubscription of the whole
    // write.
    return Completable.concatArray(
      Single.zip(
          Single
              .fromCallable(() -> InetAddress.getByName(ntripSettings.getHost()).getHostAddress())
              .subscribeOn(Schedulers.io()),
          single.flatMap(FieldBEE::getWifiConfig),
          single,
          (casterHost, ntripConfig, fieldBee) -> {
            FieldBEE.NtripAuth casterAuth = FieldBEE.NtripAuth.from(ntripConfig.getCasterAuthorization());
            return fieldBee.setWifiConfig(ntripConfig.getWifiMode(),
                ntripConfig.getCasterIp(), ntripConfig.getCasterPort(),
                casterHost, ntripSettings.getPort(),
                ntripConfig.getSettingsServerIp(), ntripConfig.getSettingsServerPort(),
                (wifiSettings != null) ? wifiSettings.getSsid() : ntripConfig.getWifiSsid(),
                (wifiSettings != null) ? wifiSettings.getPassword() : ntripConfig.getWifiPassword(),
                ntripConfig.getCasterMountpoint(),
                ntripSettings.getMountpoint(),
                casterAuth.login, casterAuth.password,
                ntripSettings.getLogin(), ntripSettings.getPassword());
          }).flatMapCompletable(completable -> completable)
    ).observeOn(AndroidSchedulers.mainThread())
        .retry(retryRequest())
        .doOnError(this::handleError)
        .doOnComplete(this::handleSuccess)
        .subscribe(callback::run,
            e -> {
              FirebaseCrashlytics.getInstance().recordException(e);
              // The application context supplies the string, since this class keeps no context of
              // its own.
              status.set(App.getContext().getString(R.string.set_app_ntrip_wifi_error));
            });
  }

}
