/*
 * Lets the user pick an application scenario for a FieldBEE receiver and write it to the device.
 * Extra transparent-mode settings (save flag, target device and baud rate) are sent only when the
 * Transparent scenario is selected. The spinner selections are read inside the set lambda. The get
 * lambda reads the current scenario back, and status shows it through an EFR0002 adapter.
 * performAction writes the settings, then hands status::refresh to the operation and puts the
 * resulting text into status.text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import com.manaschaudhari.android_mvvm.FieldUtils;
import com.manaschaudhari.android_mvvm.ReadOnlyField;

import io.reactivex.Completable;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.utils.ObservableUtilsKt;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0002SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0002Sentence;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;

public class AppScenario implements Action {

    public final ListSelect<ApplicationScenario> appScenario = new ListSelect<>(Arrays.asList(
            ApplicationScenario.TRANSPARENT,
            ApplicationScenario.ROVER_WIFI,
            ApplicationScenario.ROVER_LORA,
            ApplicationScenario.BASE_WIFI,
            ApplicationScenario.BASE_LORA,
            ApplicationScenario.ROVER_FSK,
            ApplicationScenario.BASE_FSK,
            ApplicationScenario.BASE_LORA_WIFI,
            ApplicationScenario.BASE_FSK_WIFI,
            ApplicationScenario.Rover_LoRa_WiFi,
            ApplicationScenario.TEST_ROVER_LORA,
            ApplicationScenario.TEST_BASE_LORA,
            ApplicationScenario.FLASH_M
    ), ItemBinding.of(BR.obj, R.layout.spinner_item));

    public final ListSelect<FieldBEE.Device> device = new ListSelect<>(Arrays.asList(FieldBEE.Device.values()), ItemBinding.of(BR.obj, R.layout.spinner_item));

    /**
     * Positions in this display list are used as indexes into FieldBEE.DEVICE_BAUD_RATES, so the
     * two arrays must keep the same order and length.
     */
    public final ListSelect<Integer> baudRate = new ListSelect<>(Arrays.asList(FieldBEE.DEVICE_BAUD_RATES_DISPLAY), ItemBinding.of(BR.obj, R.layout.spinner_item));

    public final SaveFlagSelect saveFlag = new SaveFlagSelect();

    /**
     * Recomputed on each selectedPosition change. The set lambda reads it to decide whether
     * transparent parameters are sent along with the scenario.
     */
    public final ReadOnlyField<Boolean> transparentModeSelected = FieldUtils.toField(ObservableUtilsKt.toObservable(appScenario.selectedPosition).map(i -> appScenario.list.get(i) == ApplicationScenario.TRANSPARENT));

    private final GetSetDeviceOperation<EFR0002Sentence> deviceOperation;

    public final RefreshableResponse<EFR0002Sentence> status;

    public AppScenario(ActivityDeviceProvider deviceProvider) {
        deviceOperation = GetSetDeviceOperation.fromSingle(
                deviceProvider,
                b -> b.getAppScenario(),
                b -> {
                    Completable c = b.setAppScenario(appScenario.getSelectedItem());
                    if (transparentModeSelected.get()) {
                        // concatWith(c) puts the transparent parameters before the scenario
                        // command, so the device gets its target and baud rate first.
                        c = b.setTransparentModeParams(saveFlag.getSelectedItem(), device.getSelectedItem(), FieldBEE.DEVICE_BAUD_RATES[baudRate.selectedPosition.get()]).concatWith(c);
                        if (device.getSelectedItem() == FieldBEE.Device.Bluetooth) {
                            // With Bluetooth as the transparent target, the link is closed only
                            // after both commands complete.
                            c = c.doOnComplete(b::disconnect);
                        }
                    }
                    return c;
                }
        );

        status = new RefreshableResponse<>(deviceOperation.get(), new EFR0002SentenceAdapter());

        // Defaults the baud-rate spinner to the entry equal to 115200. indexOf compares boxed
        // Integers by value.
        baudRate.selectedPosition.set(baudRate.list.indexOf(115200));
    }

    @Override
    public void performAction() {
        deviceOperation.set()
                .compose(deviceOperation.onCompleteDelayed(status::refresh))
                .to(new CompletableSingleCharSequenceConverter())
                .subscribe(status.text::set);
    }
}
