/*
 * Builds a step that hides the toolbar and lists saved NTRIP caster settings above a floating
 * button that runs addNTRIPCallback. Each row has saveNTRIPCallback bound as listener and
 * removeNtripCallback bound as edit.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.view.View;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;

public class SetupStepShowNTRIPSaved extends SetupStepAction {

    public SetupStepShowNTRIPSaved(SetupStepMessages messages,
                                    List<NtripCasterSettings> casterSettings,
                                    SimpleConsumer<NtripCasterSettings> saveNTRIPCallback,
                                    Runnable addNTRIPCallback,
                                    SimpleConsumer<NtripCasterSettings> removeNtripCallback,
                                    SetupToolbar toolbar) {
        super(messages);
        // toolbar is used without a null check here, so it must be non-null or the constructor
        // throws NullPointerException.
        toolbar.hide();
        // One ItemBinding serves every row, so every row gets the same two callbacks.
        ListData list =
                new ListData<>(
                        casterSettings,
                        ItemBinding.<NtripCasterSettings>of(16, R.layout.list_item_ntrip_settings)
                                .bindExtra(BR.listener, saveNTRIPCallback)
                                .bindExtra(BR.edit, removeNtripCallback));

        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.fragment_list_with_fab)
                        .bindExtra(BR.listener, (View.OnClickListener) v -> {
                            addNTRIPCallback.run();
                        }),
                list
        ));
    }

}
