/*
 * Shows the constellation form as the step's only content: it hides the toolbar if one is given,
 * builds a Constellation from the device provider, and binds it as BR.data to the constellation
 * layout.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupConstellationMask extends SetupStepAction {

    public SetupConstellationMask(SetupStepMessages messages, SetupToolbar toolbar, ActivityDeviceProvider deviceProvider) {
        super(messages);
        // A null toolbar is allowed and only skips hiding it.
        if (toolbar != null) {
            toolbar.hide();
        }
        // The form object gets the device provider and works with the device itself; this step
        // only places it in item.
        Constellation config = new Constellation(deviceProvider);
        ((List) item).add(new Child(
                ItemBinding.of(BR.data, R.layout.constellation),
                config
        ));
    }
}
