/*
 * Builds a console list that shows NMEA sentences as they arrive. The constructor creates an
 * observable list bound to the console item layout, waits for the NMEA GPS device from the
 * provider, and registers a listener on it. Each sentence received is appended as a new entry.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.nmea_gps;

import androidx.databinding.ObservableArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;

public class Console extends ListData<ConsoleEntryViewModel> {

    public Console(ActivityDeviceProvider nDeviceProvider) {
        super(new ObservableArrayList<>(), ItemBinding.of(BR.entry, R.layout.list_item_console));

        nDeviceProvider.getNmeaGpsDevice()
                .subscribe(nmeaGpsDevice -> {
                    // Each sentence is turned into its string form and appended. Nothing here
                    // removes entries, so the list grows by one per sentence for as long as the
                    // listener stays registered.
                    nmeaGpsDevice.registerNmeaListener(nmeaSentence ->  {
                        list.add(new ConsoleEntryViewModel(nDeviceProvider.getActivity(), nmeaSentence.toString()));
                    });
                });


    }
}
