/*
 * Builds a setup step that shows a device restart view whose click listener runs the given
 * callback.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.view.View;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupStepRestartDevice extends SetupStepAction {

    public SetupStepRestartDevice(SetupStepMessages messages, Runnable callback) {
        super(messages);
        // The step binds itself as the row's data, so the restart layout reads from this object.
        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.fb_setup_device_restart)
                        .bindExtra(BR.listener, (View.OnClickListener) v -> callback.run()),
                this
        ));
    }

}
