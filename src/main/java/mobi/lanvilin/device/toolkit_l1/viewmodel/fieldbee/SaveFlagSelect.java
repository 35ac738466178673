/*
 * Offers a spinner of four GnssSaveFlag choices in the order ALL, SRAM, SRAM_FLASH, REBOOT.
 * RtcmCorrectionConfig passes its selected item to the device write.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;

public class SaveFlagSelect extends ListSelect<FieldBEE.GnssSaveFlag> {
    public SaveFlagSelect() {
        super(Arrays.asList(FieldBEE.GnssSaveFlag.ALL,
                FieldBEE.GnssSaveFlag.SRAM,
                FieldBEE.GnssSaveFlag.SRAM_FLASH,
                FieldBEE.GnssSaveFlag.REBOOT), ItemBinding.of(BR.obj, R.layout.spinner_item));
    }
}
