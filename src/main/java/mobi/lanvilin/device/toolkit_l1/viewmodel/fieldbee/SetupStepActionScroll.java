/*
 * Offers the same two ways of building a step as SetupStepAction, but inside the scrolling title
 * container layout. It extends Child directly, so it is not a SetupStepAction.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableArrayList;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupStepActionScroll extends Child<List<Child<?>>> {

    /**
     * The action list here is a fixed one-element list and cannot be appended to.
     */
    public SetupStepActionScroll(SetupStepMessages messages, SetupDeviceAction action) {
        super(
                ItemBinding.<List<Child<?>>>of(9, R.layout.fb_setup_title_container_scroll)
                        .bindExtra(BR.msg, messages),
                Collections.singletonList(new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_device_action),
                        action
                ))
        );
    }

    /**
     * Starts empty and observable, for package code that adds children after construction.
     */
    SetupStepActionScroll(SetupStepMessages messages) {
        super(
                ItemBinding.<List<Child<?>>>of(9, R.layout.fb_setup_title_container_scroll)
                        .bindExtra(BR.msg, messages),
                new ObservableArrayList<>()
        );
    }

}
