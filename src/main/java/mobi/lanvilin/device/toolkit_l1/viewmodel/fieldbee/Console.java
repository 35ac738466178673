/*
 * Extends the generic NMEA console so that each raw data item received from the FieldBEE is added
 * as a console entry.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import io.reactivex.android.schedulers.AndroidSchedulers;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel;

public class Console extends mobi.lanvilin.device.toolkit_l1.viewmodel.nmea_gps.Console {

    public Console(ActivityDeviceProvider activityDeviceProvider) {
        super(activityDeviceProvider);

        activityDeviceProvider.getFieldBEE()
                .flatMap(FieldBEE::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> list.add(new ConsoleEntryViewModel(activityDeviceProvider.getActivity(), data)));

    }
}
