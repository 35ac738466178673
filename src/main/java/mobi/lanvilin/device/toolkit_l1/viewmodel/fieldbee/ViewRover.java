/*
 * Builds the rover overview screen as a bindable list of child rows: a device monitor card
 * followed by four action rows, plus a toolbar menu for factory reset and advanced settings. A
 * subscription to the remote device's connection state keeps one flag up to date. Every row click
 * and menu click reads that flag before handing an action code to the caller's ActionConsumer.
 * While the flag is false, the click only shows a toast asking the user to wait. The scenario
 * switch built at the end reports a chosen scenario back through the same consumer, packed in a
 * Bundle.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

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
import mobi.lanvilin.device.toolkit_l1.viewmodel.ActionConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

/**
 * Root child whose item is the observable list of rows. The ACTION_ constants are the codes passed
 * to ActionConsumer.accept, so the receiver must map the same numbers to the same actions.
 */
public class ViewRover extends Child<ObservableList<Child<?>>> {
    public static final int ACTION_CONNECT_NTRIP = 0;
    public static final int ACTION_CONFIG_EDIT_WIFI = 1;
    public static final int ACTION_CONFIG_SET_SCENARIO = 2;
    public static final int ACTION_FACTORY_RESET = 3;
    public static final int ACTION_CONNECT_TO_BASE_WIFI = 4;
    public static final int ACTION_SWITCH_RTK_MODE = 5;
    public static final int ACTION_ADVANCED_SETTINGS = 6;
    /**
     * Bundle key under which the ACTION_CONFIG_SET_SCENARIO callback stores the chosen scenario as
     * a Serializable.
     */
    public static final String EXTRA_APP_SCENARIO = "app scenario";
    /**
     * True only while the last reported state is something other than DISCONNECTED, CONNECTING or
     * DISCONNECTING. It starts false, so every action is refused until the first state arrives.
     */
    private final ObservableBoolean statusConnection = new ObservableBoolean(false);
    /**
     * Built on the first factory reset click and kept, so later clicks show the same builder's
     * dialog again instead of configuring a new one.
     */
    private AlertDialog.Builder alertDialog;
    /**
     * One monitor instance is shared by the toolbar binding and the first row, so both views show
     * the same data.
     */
    DeviceMonitor deviceMonitor;

    public ViewRover(final RxAppCompatActivity activity, LifecycleProvider<?> provider, StoredDevice storedDevice, final ActionConsumer action) {
        super(ItemBinding.of(BR.children, R.layout.fb_setup_overview), new ObservableArrayList<>());
        ((BaseActivity) activity).hideKeyboard(activity);
        deviceMonitor = new DeviceMonitor(activity, provider, storedDevice);
        binding
                .bindExtra(BR.toolbarMenu, R.menu.menu_view_rover)
                .bindExtra(BR.toolbarMenuListener, (Toolbar.OnMenuItemClickListener) item -> {
                    // When not connected, the click falls through to the wait toast and returns
                    // false, which reports the menu item as unhandled.
                    if (statusConnection.get()) {
                        int i = item.getItemId();
                        if (i == R.id.action_factory_reset && statusConnection.get()) {
                            // Only the Yes button sends ACTION_FACTORY_RESET, with no extras; No
                            // just closes the dialog.
                            if (alertDialog == null) {
                                alertDialog = new AlertDialog.Builder(activity);
                                alertDialog.setTitle(R.string.restore_settings);
                                alertDialog.setMessage(R.string.dialog_reset_settings);
                                alertDialog.setPositiveButton(R.string.dialog_yes, (dialog, which) -> action.accept(ACTION_FACTORY_RESET, null));
                                alertDialog.setNegativeButton(R.string.dialog_no, null);
                                alertDialog.create().show();
                            } else {
                                alertDialog.show();
                            }
                            // Returning true marks the click as consumed. Any other menu id while
                            // connected reaches the return false below.
                            return true;
                        } else if (i == R.id.action_advance_settings) {
                            action.accept(ACTION_ADVANCED_SETTINGS, null);
                            return true;
                        }
                    } else
                        showMessageBlockUI();
                    return false;
                })
                .bindExtra(BR.showBackButton, true)
                .bindExtra(BR.backButtonListener, (View.OnClickListener) view -> {
                })
                .bindExtra(BR.rover, deviceMonitor);

        // Actions are only allowed while the device is connected
        DeviceManager deviceManager = DeviceManager.getInstance(activity);
        // The device is looked up by the stored description and interface, and its state stream
        // then takes the place of the lookup result. Composing with provider.bindToLifecycle ends
        // the subscription with that lifecycle, and errors are recorded in Crashlytics.
        deviceManager.bindToLifecycle(activity).getDevice(storedDevice.getDeviceDescription(), storedDevice.getDeviceInterface(), new ConsoleLogger())
                .flatMapObservable(RemoteDevice::getState)
                .compose(provider.bindToLifecycle())
                .subscribe(
                connectionState -> {
                    // The non-short-circuit | evaluates all three comparisons; the result equals
                    // that of ||. Any other state sets the flag true.
                    if (connectionState.getState() == ConnectionState.State.DISCONNECTED |
                            connectionState.getState() == ConnectionState.State.CONNECTING |
                            connectionState.getState() == ConnectionState.State.DISCONNECTING) {
                        statusConnection.set(false);
                    } else {
                        statusConnection.set(true);
                    }
                },
                FirebaseCrashlytics.getInstance()::recordException
        );

        // First row: the device monitor card, bound under BR.device.
        item.add(new Child<>(ItemBinding.of(BR.device, R.layout.fb_setup_device_monitor),
                deviceMonitor
        ));

        // Each action row follows the same pattern. The main click checks statusConnection and
        // then either sends its code with null extras or shows the wait toast. The info icon
        // always shows a short help toast, whatever the connection state.
        item.add(new Child<>(ItemBinding.of(BR.item, R.layout.list_item_2)
                .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                    if (statusConnection.get())
                        action.accept(ACTION_CONNECT_NTRIP, null);
                    else
                        showMessageBlockUI();
                })
                .bindExtra(BR.infoListener, (View.OnClickListener) v -> Toast.makeText(App.getContext(), activity.getString(R.string.ntrip), Toast.LENGTH_SHORT).show()),
                new SecondaryTextIconListItem<>(activity.getString(R.string.monitor_rover_action_connect_ntrip),
                        activity.getText(R.string.monitor_rover_action_connect_ntrip_desc),
                        null,
                        R.drawable.ntrip_active,
                        0)
        ));
        // This row also binds deviceMonitor.wifiDisplayStatus as its message, so the row shows the
        // monitor's current Wi-Fi status next to the title.
        item.add(new Child<>(ItemBinding.of(BR.item, R.layout.list_item_2)
                .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                    if (statusConnection.get())
                        action.accept(ACTION_CONFIG_EDIT_WIFI, null);
                    else
                        showMessageBlockUI();
                })
                .bindExtra(BR.msg, deviceMonitor.wifiDisplayStatus)
                .bindExtra(BR.infoListener, (View.OnClickListener) v -> Toast.makeText(App.getContext(), activity.getString(R.string.wifi), Toast.LENGTH_SHORT).show()),
                new SecondaryTextIconListItem<>(activity.getString(R.string.setup_action_edit_wifi_title) + " Wi-Fi: ",
                        activity.getString(R.string.setup_action_edit_wifi_desc),
                        null,
                        R.drawable.wifi_main,
                        0)
        ));
        // Sends ACTION_CONNECT_TO_BASE_WIFI when connected.
        item.add(new Child<>(ItemBinding.of(BR.item, R.layout.list_item_2)
                .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                    if (statusConnection.get())
                        action.accept(ACTION_CONNECT_TO_BASE_WIFI, null);
                    else
                        showMessageBlockUI();
                })
                .bindExtra(BR.infoListener, (View.OnClickListener) v -> Toast.makeText(App.getContext(), activity.getString(R.string.dialog_connect), Toast.LENGTH_SHORT).show()),
                new SecondaryTextIconListItem<>(activity.getString(R.string.setup_action_connect_wifi_base),
                        activity.getString(R.string.setup_action_connect_wifi_base_desc),
                        null,
                        R.drawable.bee_station_icon_secondary,
                        0)

        ));

        // Sends ACTION_SWITCH_RTK_MODE when connected.
        item.add(new Child<>(ItemBinding.of(BR.item, R.layout.list_item_2)
                .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                    if (statusConnection.get())
                        action.accept(ACTION_SWITCH_RTK_MODE, null);
                    else
                        showMessageBlockUI();
                })
                .bindExtra(BR.infoListener, (View.OnClickListener) v -> Toast.makeText(App.getContext(), activity.getString(R.string.switchs), Toast.LENGTH_SHORT).show()),
                new SecondaryTextIconListItem<>(activity.getString(R.string.setup_action_switch_rtk_mode),
                        activity.getString(R.string.setup_action_switch_rtk_mode_desc),
                        null,
                        R.drawable.switch_icon,
                        0)

        ));

        // Receives this view model and the stored device. When it reports an application scenario,
        // the scenario goes into a new Bundle under EXTRA_APP_SCENARIO and is sent with
        // ACTION_CONFIG_SET_SCENARIO. Unlike the rows, this callback does not check
        // statusConnection.
        ScenarioSwitch scenarioSwitch = new ScenarioSwitch(activity,
                provider,
                this,
                storedDevice,
                applicationScenario -> {
                    Bundle extra = new Bundle();
                    extra.putSerializable(EXTRA_APP_SCENARIO, applicationScenario);
                    action.accept(ACTION_CONFIG_SET_SCENARIO, extra);
                });
    }

    /**
     * Shared response to any row or menu action attempted while statusConnection is false.
     */
    private void showMessageBlockUI() {
        Toast.makeText(App.getContext(), R.string.toast_wait_fieldbee_will_be_connected, Toast.LENGTH_SHORT).show();
    }
}
