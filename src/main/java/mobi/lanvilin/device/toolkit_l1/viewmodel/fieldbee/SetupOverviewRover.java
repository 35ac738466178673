/*
 * Overview step for a single rover. It obtains the rover's RemoteDevice, reconnects it on each
 * resume and tracks whether it is connected. It shows the rover's monitor and two action items
 * that report ACTION_CONNECT_NTRIP or ACTION_CONNECT_TO_BASE_WIFI to the caller's consumer. Each
 * action is gated at tap time on the connection flag; while not connected a wait toast is shown
 * instead.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Single;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.activities.BaseActivity;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.DeviceUtils;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

public class SetupOverviewRover extends Child<ObservableList<Child<?>>> {

    /**
     * Codes passed to the action consumer; ACTION_ADVANCED_SETTINGS is never sent by this class.
     */
    public static final int ACTION_CONNECT_NTRIP = 0;
    public static final int ACTION_CONNECT_TO_BASE_WIFI = 1;
    public static final int ACTION_ADVANCED_SETTINGS = 2;

    /**
     * False until the rover reports a state other than DISCONNECTED, CONNECTING or DISCONNECTING.
     */
    private final ObservableBoolean statusConnection = new ObservableBoolean(false);

    public SetupOverviewRover(final RxAppCompatActivity activity, LifecycleProvider<?> lifecycle, final StoredDevice rover, final SimpleConsumer<Integer> action){
        super(ItemBinding.of(BR.children, R.layout.fb_setup_overview), new ObservableArrayList<>());
        // Hide any open soft keyboard
        ((BaseActivity)activity).hideKeyboard(activity);
        // The state subscription is bound to this step's lifecycle. Errors are recorded in
        // Crashlytics. The rover connects on every resume of this step.
        Single<RemoteDevice> device = DeviceManager.getInstance(activity).bindToLifecycle(activity)
                .getDevice(rover.getDeviceDescription(), rover.getDeviceInterface(), new ConsoleLogger());
        DeviceUtils.autoConnectOnResume(lifecycle, device);
        device.flatMapObservable(RemoteDevice::getState)
                .compose(lifecycle.bindToLifecycle())
                .subscribe(connectionState -> {
                    // Any state outside the three listed ones counts as connected and enables both
                    // actions.
                    if (connectionState.getState() == ConnectionState.State.DISCONNECTED | connectionState.getState() == ConnectionState.State.CONNECTING | connectionState.getState() == ConnectionState.State.DISCONNECTING)
                        statusConnection.set(false);
                    else
                        statusConnection.set(true);
                }, FirebaseCrashlytics.getInstance()::recordException);

        // The same monitor is bound as the overview's rover extra and added as the first list
        // child.
        DeviceMonitor deviceMonitor = new DeviceMonitor(activity, lifecycle, rover);
        binding.bindExtra(BR.rover, deviceMonitor);
        item.add(new Child<>(
                ItemBinding
                        .of(BR.device, R.layout.fb_setup_device_monitor),
                deviceMonitor));

        // The description comes from getText rather than getString, so any styling in that
        // resource is kept.
        item.add(new Child<>(
                ItemBinding.<ListItem<Object>>of(16, R.layout.list_item_2)
                        .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                            // Read at click time, so the item becomes usable as soon as the rover
                            // connects.
                            if (statusConnection.get())
                                action.accept(ACTION_CONNECT_NTRIP);
                            else
                                showMessageBlockUI();
                        }),
                new SecondaryTextIconListItem<>(
                        activity.getString(R.string.monitor_rover_action_connect_ntrip),
                        activity.getText(R.string.monitor_rover_action_connect_ntrip_desc),
                        null,
                        R.drawable.ic_language_black_48dp,
                        activity.getResources().getColor(R.color.network_blue))));

        item.add(new Child<>(
                ItemBinding.<ListItem<Object>>of(16, R.layout.list_item_2)
                        .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                            // Same gate as the NTRIP item, reporting ACTION_CONNECT_TO_BASE_WIFI
                            // instead.
                            if (statusConnection.get())
                                action.accept(ACTION_CONNECT_TO_BASE_WIFI);
                            else
                                showMessageBlockUI();
                        }),
                new SecondaryTextIconListItem<>(
                        activity.getString(R.string.setup_action_connect_wifi_base),
                        activity.getString(R.string.setup_action_connect_wifi_base_desc),
                        null,
                        R.drawable.ic_radio_tower_24dp,
                        activity.getResources().getColor(R.color.network_blue))));
    }

    /**
     * Application-context toast shown when an action is tapped before the rover is connected.
     */
    private void showMessageBlockUI(){
        Toast.makeText(App.getContext(), R.string.toast_wait_fieldbee_will_be_connected, Toast.LENGTH_SHORT).show();
    }
}
