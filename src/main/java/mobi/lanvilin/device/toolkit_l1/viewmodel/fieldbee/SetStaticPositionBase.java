/*
 * Saves a fixed base position (latitude, longitude and altitude from the given MapPosition) to the
 * device with GnssSaveFlag.ALL. accept runs only if the device's textual reply does not contain
 * "Error". The constructor is package-private and does not call performAction, so whoever creates
 * this action must start it.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;

public class SetStaticPositionBase extends SetupDeviceAction {

  private MapPosition position;
  private final Runnable accept;

  SetStaticPositionBase(RxAppCompatActivity context, LifecycleProvider<?> provider, StoredDevice device, MapPosition position, Runnable accept) {
    super(context, provider, device);
    this.position = position;
    this.accept = accept;
  }

  @Override
  protected Disposable subscribeAction(Single<FieldBEE> single) {
    // The progress text is shown once the device is available, before the save command is sent.
    return single.doOnSuccess(c -> status.set(App.getContext().getString(R.string.fb_status_update_conf)))
        .flatMapCompletable(c -> Completable.concatArray(
        c.setBaseStatic(FieldBEE.GnssSaveFlag.ALL, position.getLatitude(), position.getLongitude(), position.getAltitude())))
        .to(new CompletableSingleCharSequenceConverter())
        .observeOn(AndroidSchedulers.mainThread())
        .retry(retryRequest())
        .doOnError(this::handleError)
        .doOnSuccess(res -> handleSuccess())
        .subscribe(res -> {
                    // The check is a case-sensitive substring match: a reply containing "Error"
                    // takes the failure branch, while one containing only "error" would run
                    // accept.
                    if (!res.toString().contains("Error")) {
                      accept.run();
                    } else {
                      // A reply flagged as an error is passed to handleError as if it were an
                      // exception, and the user is asked to retry.
                      handleError(new Throwable(res.toString()));
                      status.set(App.getContext().getString(R.string.fb_status_tap_retry));
                    }
                  }, e -> {
                    // Both failure routes end with the same tap-to-retry status text.
                    handleError(e);
                    status.set(App.getContext().getString(R.string.fb_status_tap_retry));
                  });
  }
}
