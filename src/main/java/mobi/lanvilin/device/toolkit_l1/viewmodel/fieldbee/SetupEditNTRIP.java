/*
 * Edits the caster settings of an NTRIP connection: a NtripServerConfiguration form is filled from
 * the given settings and shown with a save button, and save copies the form's values back into
 * that same settings object before passing it to the consumer. The form's own callback does
 * nothing, so save is the only way edits leave this step.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.MessageButtonAction;
import mobi.lanvilin.device.toolkit_l1.viewmodel.NtripServerConfiguration;

public class SetupEditNTRIP extends SetupStepAction {

    /**
     * Edited in place by save; the consumer gets this same instance, not a copy.
     */
    private NtripCasterSettings ntripCasterSettings;
    private SimpleConsumer<NtripCasterSettings> settingsSimpleConsumer;
    /**
     * Public so the bound layout can reach the form's fields.
     */
    public NtripServerConfiguration ntripServerConfiguration;

    public SetupEditNTRIP(SetupStepMessages messages, NtripCasterSettings ntripCasterSettings,
                          SimpleConsumer<NtripCasterSettings> settingsSimpleConsumer, SetupToolbar toolbar) {
        super(messages);
        this.ntripCasterSettings = ntripCasterSettings;
        this.settingsSimpleConsumer = settingsSimpleConsumer;
        toolbar.hide();

        // The empty lambda discards the form's own callback, so typing changes nothing until save
        // runs.
        ntripServerConfiguration = new NtripServerConfiguration(
                settings -> {
                }, ntripCasterSettings
        );
        // The caster form, then a save button calling `save()`.
        item.add(new Child<>(ItemBinding.of(BR.data, R.layout.fb_setup_connect_ntrip), ntripServerConfiguration));
        item.add(new Child<>(ItemBinding.of(BR.data, R.layout.msg_button_action),
                new MessageButtonAction(null, App.getContext().getString(R.string.save), this::save)));
    }

    /**
     * Does nothing while settingsValid is false, so the consumer is only called with values the
     * form accepted.
     */
    public void save() {
        if (ntripServerConfiguration.settingsValid.get()) {
            // Every space is removed, including ones inside the value, so " my host " becomes
            // "myhost".
            ntripCasterSettings.setHost(ntripServerConfiguration.host.get().replaceAll(" ",""));
            // The port string is stripped of spaces before parsing, so " 2101 " becomes 2101.
            ntripCasterSettings.setPort(Integer.valueOf(ntripServerConfiguration.port.get().replaceAll(" ", "")));
            // Takes the mountpoint from the stream selected in the list, not from free text.
            ntripCasterSettings.setMountpoint(ntripServerConfiguration.streams.getSelectedItem().getMountpoint());
            ntripCasterSettings.setLogin(ntripServerConfiguration.login.get().replaceAll(" ", ""));
            // The password is kept exactly as typed; spaces are not stripped from it.
            ntripCasterSettings.setPassword(ntripServerConfiguration.password.get());
            // Passes the settings on only after all five fields are written.
            settingsSimpleConsumer.accept(ntripCasterSettings);
        }
    }
}
