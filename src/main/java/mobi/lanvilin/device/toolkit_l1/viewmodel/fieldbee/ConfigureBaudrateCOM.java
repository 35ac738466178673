/*
 * Sets the baud rate of a chosen COM port on the FieldBEE from two spinners and shows the outcome
 * text. It only writes and never reads the current setting back.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import androidx.databinding.ObservableField;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SetDeviceOperation;
import mobi.lanvilin.device.utils.BaudratePorts;
import mobi.lanvilin.device.utils.ComPorts;

import net.sf.marineapi.nmea.sentence.EFR0001Sentence;

public class ConfigureBaudrateCOM implements Action {

    public final ObservableField<String> status = new ObservableField<>();

    public final ListSelect<ComPorts> port = new ListSelect<>(Arrays.asList(ComPorts.values()), ItemBinding.of(BR.obj, R.layout.spinner_item));
    public final ListSelect<BaudratePorts> baudRate = new ListSelect<>(Arrays.asList(BaudratePorts.values()), ItemBinding.of(BR.obj, R.layout.spinner_item));

    private final SetDeviceOperation<EFR0001Sentence> deviceOperation;

    public ConfigureBaudrateCOM(ActivityDeviceProvider deviceProvider) {
        deviceOperation = SetDeviceOperation.fromSingle(
                deviceProvider,
                b -> b.setBaudrateComPort(port.getSelectedItem(), baudRate.getSelectedItem())
        );
    }

    @Override
    public void performAction() {
        // Clears the previous result so that old text is not shown while the new command runs.
        status.set("");
        deviceOperation.set()
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(sequence -> status.set((String) sequence));
    }
}
