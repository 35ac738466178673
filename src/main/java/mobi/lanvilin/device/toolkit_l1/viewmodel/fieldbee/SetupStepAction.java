/*
 * Base for setup steps: a Child whose data is a list of child views shown inside the title
 * container layout, with the step's messages bound as msg.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableArrayList;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupStepAction extends Child<List<Child<?>>> {

    /**
     * Fixed single-action step: Collections.singletonList cannot grow, so item.add on such an
     * instance throws UnsupportedOperationException.
     */
    public SetupStepAction(SetupStepMessages messages, SetupDeviceAction action) {
        super(
                ItemBinding.<List<Child<?>>>of(9, R.layout.fb_setup_title_container)
                        .bindExtra(BR.msg, messages),
                Collections.singletonList(new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_device_action),
                        action
                ))
        );
    }

    /**
     * Package-private form for subclasses. It starts with an empty ObservableArrayList that they
     * fill, and each add is reported to bound adapters.
     */
    SetupStepAction(SetupStepMessages messages) {
        super(
                ItemBinding.<List<Child<?>>>of(9, R.layout.fb_setup_title_container)
                        .bindExtra(BR.msg, messages),
                new ObservableArrayList<>()
        );
    }

}
