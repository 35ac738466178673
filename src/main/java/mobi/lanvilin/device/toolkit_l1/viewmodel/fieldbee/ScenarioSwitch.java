/*
 * Shows a placeholder action in a container list that reads the device's application scenario,
 * then swaps it for a list item that switches the link type. The inner GetAppScenario starts
 * reading as soon as it is built and publishes each scenario it gets through a BehaviorSubject.
 * onScenarioChanged removes the placeholder and decodes role and link bits from the scenario's
 * int. It then may add a Wi-Fi or radio item, whose click passes the matching scenario to
 * appScenarioConsumer. What happens with that scenario is left to the consumer.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.content.Context;

import androidx.databinding.ObservableList;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

import net.sf.marineapi.nmea.sentence.EFR0002Sentence;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;

public class ScenarioSwitch {
    private final RxAppCompatActivity activity;
    private final Child<ObservableList<Child<?>>> container;
    private final SimpleConsumer<ApplicationScenario> appScenarioConsumer;
    /**
     * The placeholder row that hosts GetAppScenario, kept so onScenarioChanged can remove it.
     */
    private final Child<GetAppScenario> getAppScenarioItem;

    public ScenarioSwitch(RxAppCompatActivity activity, LifecycleProvider<?> lifecycleProvider, Child<ObservableList<Child<?>>> container, StoredDevice storedDevice, SimpleConsumer<ApplicationScenario> appScenarioConsumer) {
        this.activity = activity;
        this.container = container;
        this.appScenarioConsumer = appScenarioConsumer;
        GetAppScenario getAppScenario = new GetAppScenario(activity, lifecycleProvider, storedDevice);
        this.getAppScenarioItem = new Child<>(ItemBinding.of(BR.data, R.layout.fb_setup_device_action), getAppScenario);
        this.container.item.add(getAppScenarioItem);
        // GetAppScenario starts its read in its own constructor. Subscribing afterwards still
        // delivers the result, because a BehaviorSubject replays its latest value to new
        // subscribers.
        getAppScenario.getAppScenario().subscribe(this::onScenarioChanged);
    }

    private void onScenarioChanged(ApplicationScenario applicationScenario) {
        container.item.remove(getAppScenarioItem);
        // Bit 0 clear means rover, bit 1 means LoRa, and bit 2 or bit 3 means Wi-Fi. For example,
        // an int of 5 (binary 101) gives base with Wi-Fi and no LoRa, so the Wi-Fi item is added
        // and its click sends BASE_WIFI.
        boolean isRover = (applicationScenario.toInt() & 1) == 0;
        boolean isLoRa = (applicationScenario.toInt() & 2) > 0;
        boolean isWifi = ((applicationScenario.toInt() & 4) | (applicationScenario.toInt() & 8)) > 0;

        // Only a scenario with exactly one of the two links gets an item. If both or neither is
        // set, the placeholder is removed and nothing replaces it.
        if (isWifi && !isLoRa) {
            // The click keeps the current role and picks that role's Wi-Fi scenario, so a rover
            // stays a rover.
            Child<?> wifiChild = new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_2).bindExtra(BR.listener,
                            (ListItem.ListItemClickListener<Object>) item -> appScenarioConsumer.accept(isRover ? ApplicationScenario.ROVER_WIFI : ApplicationScenario.BASE_WIFI)),
                    new SecondaryTextIconListItem<>(
                            activity.getString(R.string.scenario_switch_wifi_title),
                            activity.getText(R.string.scenario_switch_wifi_desc),
                            null,
                            R.drawable.radio,
                            0)
            );
            this.container.item.add(wifiChild);
        } else if (isLoRa && !isWifi) {
            Child<?> loraChild = new Child<>(ItemBinding.of(BR.item, R.layout.list_item_2).bindExtra(BR.listener,
                    (ListItem.ListItemClickListener<Object>) item -> appScenarioConsumer.accept(isRover ? ApplicationScenario.ROVER_LORA : ApplicationScenario.BASE_LORA)),
                    new SecondaryTextIconListItem<>(
                            activity.getString(R.string.scenario_switch_radio_title),
                            activity.getText(R.string.scenario_switch_radio_desc),
                            null,
                            R.drawable.radio,
                            0
                    ));
            this.container.item.add(loraChild);
        }
    }

    /**
     * If the read still fails after retrying, the subject never emits. onScenarioChanged then
     * never runs, and the placeholder stays in the list showing the error text.
     */
    private class GetAppScenario extends SetupDeviceAction {
        private final BehaviorSubject<ApplicationScenario> scenarioSubject = BehaviorSubject.create();
        private final Context context;

        GetAppScenario(RxAppCompatActivity activity, LifecycleProvider<?> lifecycleProvider, StoredDevice storedDevice) {
            super(activity, lifecycleProvider, storedDevice);
            this.context = activity;
            performAction();
        }

        @Override
        protected Disposable subscribeAction(Single<FieldBEE> fb) {
            // Shows the progress text, waits one second on the computation scheduler, then asks
            // the device for its EFR0002 sentence and takes its scenario. Results move to the main
            // thread before retry, handleError and handleSuccess. A retry resubscribes to
            // everything above it, so each attempt repeats the progress text, the delay and the
            // request.
            return fb.doOnSuccess(st -> status.set(context.getString(R.string.get_config_progress)))
                    .delay(1, TimeUnit.SECONDS, Schedulers.computation())
                    .flatMap(FieldBEE::getAppScenario)
                    .map(EFR0002Sentence::getScenario)
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(retryRequest())
                    .doOnError(this::handleError)
                    .doOnSuccess(scenario -> handleSuccess())
                    .subscribe(scenarioSubject::onNext,
                            e -> status.set(context.getString(R.string.get_app_scenario_error)));
        }

        public Observable<ApplicationScenario> getAppScenario() {
            return scenarioSubject;
        }
    }
}
