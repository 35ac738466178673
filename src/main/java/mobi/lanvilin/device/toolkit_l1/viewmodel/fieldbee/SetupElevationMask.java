/*
 * Shows the GNSS elevation form as the step's only content: it hides the toolbar when one is
 * given, builds a GNSSElevation from the device provider, and binds it as BR.data to the
 * gnss_elevation layout.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class SetupElevationMask extends SetupStepAction {

    public SetupElevationMask(SetupStepMessages messages, SetupToolbar toolbar, ActivityDeviceProvider deviceProvider) {
        super(messages);
        // The toolbar may be null; that case only skips hiding it.
        if(toolbar != null) {
            toolbar.hide();
        }
        // The form object gets the device provider and handles the device itself; this step only
        // adds it to item.
        GNSSElevation gnssElevation = new GNSSElevation(deviceProvider);
        ((List) item).add(new Child(
                ItemBinding.of(BR.data, R.layout.gnss_elevation),
                gnssElevation
        ));
    }
}
