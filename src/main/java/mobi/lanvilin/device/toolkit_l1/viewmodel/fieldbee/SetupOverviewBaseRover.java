/*
 * Overview step for a base and rover pair. It reconnects both devices on each resume but watches
 * only the rover's connection state. It shows a monitor for each device, then Wi-Fi actions that
 * report an ACTION_ code to clickListener. When caster and both Wi-Fi settings exist, it shows
 * separate edit items for base and rover Wi-Fi; otherwise it shows a single configure item. Every
 * action is blocked with a wait toast while the rover is not connected.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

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
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.DeviceUtils;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

public class SetupOverviewBaseRover extends Child<ObservableList<Child<?>>> {

    /**
     * Action codes passed to clickListener. This class sends only ACTION_CONFIG_WIFI_NTRIP,
     * ACTION_EDIT_WIFI_BASE and ACTION_EDIT_WIFI_ROVER; codes 0 and 1 are not sent from here.
     */
    public final static int ACTION_QUICK_TEST = 0;
    public final static int ACTION_MOUNTING_INSTRUCTIONS = 1;
    public final static int ACTION_CONFIG_WIFI_NTRIP = 2;
    public final static int ACTION_EDIT_WIFI_BASE = 3;
    public final static int ACTION_EDIT_WIFI_ROVER = 4;

    /**
     * Reflects the rover only; the base's state never changes this flag.
     */
    private final ObservableBoolean statusConnection = new ObservableBoolean(false);

    public SetupOverviewBaseRover(final RxAppCompatActivity activity,
                                  final LifecycleProvider<?> lifecycle,
                                  final StoredDevice base,
                                  final StoredDevice rover,
                                  final NtripCasterSettings casterSettings,
                                  final WifiSettings baseWiFiSettings,
                                  final WifiSettings roverWiFiSettings,
                                  final SimpleConsumer<Integer> clickListener){
        super(ItemBinding.of(BR.children, R.layout.fb_setup_overview), new ObservableArrayList<>());
        // Watches the rover, bound to this step's lifecycle. No error consumer is passed, so an
        // error from this chain goes to RxJava's global error handler. Both devices connect on
        // every resume of this step.
        Single<RemoteDevice> device = DeviceManager.getInstance(activity).bindToLifecycle(activity)
                .getDevice(rover.getDeviceDescription(), rover.getDeviceInterface(), new ConsoleLogger());
        DeviceUtils.autoConnectOnResume(lifecycle, device);
        // The base is kept connecting on resume too, but its state is not observed here, so it
        // does not gate any action.
        DeviceUtils.autoConnectOnResume(lifecycle, DeviceManager.getInstance(activity).bindToLifecycle(activity)
                .getDevice(base.getDeviceDescription(), base.getDeviceInterface(), new ConsoleLogger()));
        device.flatMapObservable(RemoteDevice::getState)
                .compose(lifecycle.bindToLifecycle())
                .subscribe(connectionState -> {
                    // DISCONNECTED, CONNECTING and DISCONNECTING mean not connected; any other
                    // rover state enables the actions.
                    if (connectionState.getState() == ConnectionState.State.DISCONNECTED | connectionState.getState() == ConnectionState.State.CONNECTING | connectionState.getState() == ConnectionState.State.DISCONNECTING)
                        statusConnection.set(false);
                    else
                        statusConnection.set(true);
                });

        // The base monitor is added first and is not bound as an extra, so it appears only in the
        // list.
        item.add(new Child<>(
                ItemBinding
                        .of(BR.device, R.layout.fb_setup_device_monitor),
                new DeviceMonitor(activity, lifecycle, base)));

        // Only the rover's monitor is bound as the rover extra on the overview layout, and the
        // same instance is listed second.
        DeviceMonitor deviceMonitor = new DeviceMonitor(activity, lifecycle, rover);
        binding.bindExtra(BR.rover, deviceMonitor);
        item.add(new Child<>(
                ItemBinding
                        .of(BR.device, R.layout.fb_setup_device_monitor),
                deviceMonitor));

        // All three settings must be non-null to offer editing. For example, caster settings with
        // a null rover Wi-Fi falls to the else branch and shows only the configure item.
        if (casterSettings != null && baseWiFiSettings != null && roverWiFiSettings != null) {
            item.add(new Child<>(
                    ItemBinding.<ListItem<Object>>of(16, R.layout.list_item_2)
                            .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                                // Editing the base's Wi-Fi is also gated on the rover's
                                // connection, because that is the only state tracked here.
                                if (statusConnection.get()) {
                                    clickListener.accept(ACTION_EDIT_WIFI_BASE);
                                } else {
                                    showMessageBlockUI();
                                }
                            }),
                    new SecondaryTextIconListItem<>(
                            activity.getString(R.string.setup_action_edit_wifi_title_base),
                            activity.getString(R.string.setup_action_edit_wifi_desc),
                            null,
                            R.drawable.ic_wifi_black_96dp,
                            activity.getResources().getColor(R.color.network_blue))));

            item.add(new Child<>(
                    ItemBinding.<ListItem<Object>>of(16, R.layout.list_item_2)
                            .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                                // Same rover-connected gate, reporting ACTION_EDIT_WIFI_ROVER.
                                if (statusConnection.get()) {
                                    clickListener.accept(ACTION_EDIT_WIFI_ROVER);
                                } else {
                                    showMessageBlockUI();
                                }
                            }),
                    new SecondaryTextIconListItem<>(
                            activity.getString(R.string.setup_action_edit_wifi_title_rover),
                            activity.getString(R.string.setup_action_edit_wifi_desc),
                            null,
                            R.drawable.ic_wifi_black_96dp,
                            activity.getResources().getColor(R.color.network_blue))));
        } else {
            // First-time path: a single item that asks the caller to configure Wi-Fi and NTRIP
            // together.
            item.add(new Child<>(
                    ItemBinding.<ListItem<Object>>of(16, R.layout.list_item_2)
                            .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                                if (statusConnection.get()) {
                                    clickListener.accept(ACTION_CONFIG_WIFI_NTRIP);
                                } else {
                                    showMessageBlockUI();
                                }
                            }),
                    new SecondaryTextIconListItem<>(
                            activity.getString(R.string.setup_action_connect_wifi_title),
                            activity.getString(R.string.setup_action_connect_wifi_desc),
                            null,
                            R.drawable.ic_wifi_black_96dp,
                            activity.getResources().getColor(R.color.network_blue))));
        }
    }

    /**
     * Shown whenever an action is tapped before the rover counts as connected.
     */
    private void showMessageBlockUI(){
        Toast.makeText(App.getContext(), R.string.toast_wait_fieldbee_will_be_connected, Toast.LENGTH_SHORT).show();
    }
}
