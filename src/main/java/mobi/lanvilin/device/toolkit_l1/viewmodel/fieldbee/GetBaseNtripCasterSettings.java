/*
 * Reads a base station's Wi-Fi configuration once and turns it into NtripCasterSettings, which are
 * passed to a callback. Progress and failure are reported through the inherited status field. The
 * constructor starts the request itself, so creating the object is enough to trigger it.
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
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public class GetBaseNtripCasterSettings extends SetupDeviceAction {

    private final Context context;
    private final SimpleConsumer<NtripCasterSettings> callback;

    public GetBaseNtripCasterSettings(RxAppCompatActivity activity, LifecycleProvider<?> lifecycleProvider,
                                      StoredDevice storedDevice,
                                      SimpleConsumer<NtripCasterSettings> callback) {
        super(activity, lifecycleProvider, storedDevice);
        this.context = activity;
        this.callback = callback;

        // Must stay after the field assignments, because subscribeAction reads context and
        // callback.
        performAction();
    }

    @Override
    protected Disposable subscribeAction(Single<FieldBEE> fieldBEESingle) {
        return fieldBEESingle
                .doOnSuccess(fieldBee -> status.set(context.getString(R.string.get_config_progress)))
                .flatMap(FieldBEE::getWifiConfig)
                .map(efr0404Sentence -> {
                    NtripCasterSettings casterSettings = new NtripCasterSettings();
                    casterSettings.setHost(efr0404Sentence.getCasterIp());
                    // Port and protocol are fixed values here, not read from the device. Host and
                    // mountpoint come from the sentence, and NtripAuth.from splits the
                    // authorization string into login and password.
                    casterSettings.setPort(60001);
                    casterSettings.setProtocol(0);
                    FieldBEE.NtripAuth auth = FieldBEE.NtripAuth.from(efr0404Sentence.getCasterAuthorization());
                    casterSettings.setLogin(auth.login);
                    casterSettings.setPassword(auth.password);
                    casterSettings.setMountpoint(efr0404Sentence.getCasterMountpoint());
                    return casterSettings;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .retry(retryRequest())
                .doOnError(this::handleError)
                .doOnSuccess(casterSettings -> handleSuccess())
                .subscribe(casterSettings -> callback.accept(casterSettings),
                        error -> status.set(context.getString(R.string.get_config_error)));
    }
}
