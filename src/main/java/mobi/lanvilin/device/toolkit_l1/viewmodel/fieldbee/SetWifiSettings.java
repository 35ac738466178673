/*
 * Changes only the SSID and password of the device's Wi-Fi config. Every other field is re-sent
 * exactly as read from the device, including the caster and feeder authorization, each parsed into
 * a login and password. The action starts from the constructor and has no retry. On success
 * callback runs. On failure the optional error consumer gets the message, status shows the error
 * string, and the exception goes to Crashlytics.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public class SetWifiSettings extends SetupDeviceAction {

  private final WifiSettings wifiSettings;
  private final Runnable callback;
  /**
   * Optional failure consumer. When it is null, only status and Crashlytics see the error.
   */
  private SimpleConsumer<String> error;

  public SetWifiSettings(RxAppCompatActivity context, LifecycleProvider<?> provider,
      StoredDevice device, Runnable callback, SimpleConsumer<String> error) {

    super(context, provider, device);
    this.wifiSettings = device.getWifiSettings();
    this.callback = callback;
    this.error = error;
    // The action starts here, so wifiSettings, callback and error must already be assigned.
    performAction();
  }

  @Override
  protected Disposable subscribeAction(Single<FieldBEE> single) {
    return single
        .delay(100, TimeUnit.MILLISECONDS, Schedulers.computation())
        .doOnSuccess(c -> status.set(App.getContext().getString(R.string.fb_status_update_conf)))
        .flatMap(FieldBEE::getWifiConfig)
        .zipWith(single, (config, dev) -> {
          final FieldBEE.NtripAuth casterAuth = FieldBEE.NtripAuth.from(config.getCasterAuthorization());
          final FieldBEE.NtripAuth feederAuth = FieldBEE.NtripAuth.from(config.getFeederAuthorization());

          return dev.setWifiConfig(config.getWifiMode(), config.getCasterIp(), config.getCasterPort(),
                config.getFeederIp(), config.getFeederPort(),
              config.getSettingsServerIp(), config.getSettingsServerPort(),
                wifiSettings.getSsid(), wifiSettings.getHasProtection() ? wifiSettings.getPassword() : "",
                config.getCasterMountpoint(), config.getFeederMountpoint(),
                casterAuth.login, casterAuth.password,  feederAuth.login, feederAuth.password);
          }).flatMapCompletable(c -> c)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(this::handleSuccess)
        .doOnError(this::handleError)
        .doOnError(FirebaseCrashlytics.getInstance()::recordException)
        .subscribe(
            callback::run, e -> {
              if (error != null) {
                error.accept(e.getMessage());
              }
              status.set(App.getContext().getString(R.string.setup_select_wifi_set_configuration_error));
            });
  }


}
