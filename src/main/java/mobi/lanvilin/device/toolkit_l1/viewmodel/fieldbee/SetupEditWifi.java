/*
 * Wi-Fi credential editing step: it copies the SSID and password from the given settings into
 * observable fields, and binds the step itself as the form's data, so the layout reads and writes
 * those fields directly. save writes them back into the same settings object and passes it to the
 * callback, or sets passwordError if the password is empty.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableField;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupEditWifi extends SetupStepAction {

    public final ObservableField<String> ssid = new ObservableField<>();
    /**
     * Filled only by save when the password is empty; the layout can show it as the field's error.
     */
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    private WifiSettings wifiSetting;
    private SimpleConsumer<WifiSettings> callback;

    /**
     * No toolbar parameter, so this step leaves the toolbar as it is.
     */
    public SetupEditWifi(SetupStepMessages messages,
                         WifiSettings wifiSetting,
                         SimpleConsumer<WifiSettings> callback) {
        super(messages);
        this.wifiSetting = wifiSetting;
        this.callback = callback;

        // Starting values are read from wifiSetting once; later changes to that object are not
        // shown in the form.
        this.ssid.set(wifiSetting.getSsid());
        this.password.set(wifiSetting.getPassword());

        ((List) item).add(new Child(
                ItemBinding.of(BR.data, R.layout.fb_setup_edit_wifi),
                this
        ));
    }

    /**
     * Edits wifiSetting in place and hands the same instance to the callback.
     */
    public void save() {
        // Only the password has to be non-empty; an empty SSID is still saved.
        if (!password.get().isEmpty()) {
            this.wifiSetting.setSsid(ssid.get());
            this.wifiSetting.setPassword(password.get());
            callback.accept(wifiSetting);
        } else {
            // The callback is not called in this case, so the caller stays on the form.
            passwordError.set(App.getContext().getString(R.string.fill_line));
        }
    }

}
