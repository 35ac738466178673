/*
 * Runs a factory reset on a FieldBEE device, but only when the device's Bluetooth name parses and
 * reports the role the subclass expects. Subclasses supply the role, the application scenario, the
 * Wi-Fi and NTRIP configuration, and the error texts. subscribeAction first applies the scenario.
 * It then resolves the NTRIP host name and writes the Wi-Fi configuration, reporting progress,
 * success or failure through the inherited status and running fields and the optional callback.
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
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

import net.sf.marineapi.nmea.sentence.EFR0404Sentence;

abstract class FactoryReset extends SetupDeviceAction {

    protected final Context context;
    protected final int role;
    protected final FieldBEE.BluetoothName btName;
    protected Runnable callback;


    public FactoryReset(RxAppCompatActivity context, LifecycleProvider<?> lifecycleProvider, StoredDevice device, int role) {
        super(context, lifecycleProvider, device);
        this.context = context;
        this.role = role;
        // Parsed once from the stored device name; both the role check and the NTRIP settings the
        // subclasses write come from it.
        this.btName = new FieldBEE.BluetoothName(device.getName());
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    protected Disposable subscribeAction(Single<FieldBEE> eFR0404SentenceSingle) {
        // A name that fails to parse or carries a different role (1 for the base subclass, 2 for
        // the rover) leads to the else branch, where the device Single is not subscribed at all.
        if (btName.isValid() && btName.getDeviceRole() == role) {
            // concatArray starts the Wi-Fi step only after setAppScenario completes. The host
            // lookup runs on the io scheduler because InetAddress.getByName blocks. zip then waits
            // for the address, the device's current Wi-Fi sentence and the device before building
            // the config Completable.
            return Completable.concatArray(
                    eFR0404SentenceSingle.doOnSuccess(device -> status.set(context.getString(R.string.factory_reset_progress)))
                            .flatMapCompletable(this::setAppScenario),
                    Single.zip(
                            Single.fromCallable(() -> InetAddress.getByName(context.getString(R.string.url_lanvilin_ntrip))
                                    .getHostAddress())
                                    .subscribeOn(Schedulers.io()),
                            eFR0404SentenceSingle.flatMap(FieldBEE::getWifiConfig),
                            eFR0404SentenceSingle, this::setWifiConfig)
                            .flatMapCompletable(completable -> completable)
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(this::handleError)
                    .doOnComplete(this::handleSuccess)
                    .subscribe(
                            () -> {
                                running.set(false);
                                status.set(context.getString(R.string.factory_reset_success));
                                // Reads the field once into a local, so a setCallback between the
                                // null check and run cannot change which callback is used.
                                Runnable callback = this.callback;
                                if (callback != null) callback.run();
                            },
                            e -> status.set(getErrorResetMessage())
                    );
        } else {
            // Completable.complete() finishes at once, so the error handling and the
            // invalid-device message are applied straight away, while this branch still returns a
            // Disposable like the other one.
            return Completable.complete().subscribe(() -> {
                handleError(null);
                status.set(String.format(getErrorInvalidDeviceMessage(), btName.getDeviceName()));
            });
        }
    }

    protected abstract String getErrorResetMessage();

    protected abstract String getErrorInvalidDeviceMessage();

    protected abstract Completable setAppScenario(FieldBEE deviceOperation);

    /**
     * ntrip_host arrives as the resolved IP address string, and efr0404TX is the sentence read
     * from the device, whose SSID and password the subclasses carry over.
     */
    protected abstract Completable setWifiConfig(String ntrip_host, EFR0404Sentence efr0404TX, FieldBEE deviceOperation);
}
