/*
 * Sends one application scenario to the device as soon as the object is constructed, reporting
 * progress and outcome through the inherited status text. On success it clears running, shows the
 * success string and runs callback. On failure it passes the error message to the optional
 * errorListener and shows the scenario error string.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

import net.sf.marineapi.nmea.util.efr.ApplicationScenario;

public class SetAppScenario extends SetupDeviceAction {

  private final Context context;
  private final ApplicationScenario scenario;
  private final Runnable callback;
  private final SimpleConsumer<String> errorListener;

  public SetAppScenario(RxAppCompatActivity context, LifecycleProvider<?> provider,
      StoredDevice device,
      ApplicationScenario scenario,
      Runnable callback,
      SimpleConsumer<String> errorListener) {

    super(context, provider, device);
    this.context = context;
    this.scenario = scenario;
    this.callback = callback;
    this.errorListener = errorListener;
    // The action starts inside the constructor, so every field subscribeAction reads must be
    // assigned before this call.
    performAction();
  }

  @Override
  protected Disposable subscribeAction(Single<FieldBEE> single) {
    return single
        .doOnSuccess(c -> status.set(context.getString(R.string.set_config_progress)))
        .flatMapCompletable(c -> c.setAppScenario(scenario))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(this::handleError)
        .doOnComplete(
            () -> {
              handleSuccess();
              // running is cleared here on the success path only.
              running.set(false);
              status.set(context.getString(R.string.set_config_success));
            })
        .subscribe(callback::run, e -> {
          // errorListener is optional. When it is null, only the status text reports the failure.
          if (errorListener != null) {
            errorListener.accept(e.getMessage());
          }
          status.set(context.getString(R.string.set_app_scenario_error));
        });
  }
}
