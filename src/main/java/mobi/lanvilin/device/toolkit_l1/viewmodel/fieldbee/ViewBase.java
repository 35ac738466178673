/*
 * Builds the overview page of the FieldBEE base setup. It is a list holding the device monitor and
 * an edit-Wi-Fi row, plus a toolbar menu with factory reset and advanced settings. Choices are not
 * carried out here; each is sent as an ACTION_* code to the given ActionConsumer. A connection
 * flag driven by the remote device's state gates every action, and while it is false a tap shows a
 * wait toast instead. The constructor hides the keyboard through a cast, so the activity must be a
 * BaseActivity.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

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

public class ViewBase extends Child<ObservableList<Child<?>>> {
    /**
     * Codes passed to ActionConsumer; this page itself sends only EDIT_WIFI, FACTORY_RESET and
     * ADVANCED_SETTINGS.
     */
    public static final int ACTION_CONFIG_EDIT_WIFI = 0;
    public static final int ACTION_CONFIG_SET_SCENARIO = 1;
    public static final int ACTION_FACTORY_RESET = 2;
    public static final int ACTION_STATIC_WIZARD = 3;
    public static final int ACTION_AUTOMATIC_WIZARD = 5;
    public static final int ACTION_ADVANCED_SETTINGS = 6;
    public static final String EXTRA_APP_SCENARIO = "app scenario";
    /**
     * Starts false, so every action stays blocked until the first device state arrives.
     */
    private final ObservableBoolean statusConnection = new ObservableBoolean(false);
    /**
     * Built on the first reset request and kept for later ones.
     */
    private AlertDialog.Builder alertDialog;

    public ViewBase(RxAppCompatActivity activity,
                    LifecycleProvider<?> lifecycleProvider,
                    StoredDevice storedDevice,
                    ActionConsumer actionConsumer) {
        // The children are this observable list, and the item.add calls below fill it in display
        // order: the monitor first, then the Wi-Fi row.
        super(ItemBinding.of(BR.children, R.layout.fb_setup_overview), new ObservableArrayList<>());
        ((BaseActivity) activity).hideKeyboard(activity);
        // The listener returns true only when advanced settings is dispatched. Factory reset opens
        // a yes/no dialog, and ACTION_FACTORY_RESET is sent only when the user picks yes.
        binding.bindExtra(BR.toolbarMenu, R.menu.menu_view_base)
                .bindExtra(BR.toolbarMenuListener, (Toolbar.OnMenuItemClickListener) item -> {
                    if (statusConnection.get()) {
                        if (item.getItemId() == R.id.action_factory_reset) {
                            if (statusConnection.get()) {
                                // The first request builds and shows the dialog. Later requests
                                // call show() on the same builder, which creates a new dialog with
                                // the same title, message and buttons.
                                if (alertDialog == null) {
                                    alertDialog = new AlertDialog.Builder(activity);
                                    alertDialog.setTitle(R.string.restore_settings);
                                    alertDialog.setMessage(R.string.dialog_reset_settings);
                                    alertDialog.setPositiveButton(R.string.dialog_yes, (dialog, which) -> actionConsumer.accept(ACTION_FACTORY_RESET, null));
                                    alertDialog.setNegativeButton(R.string.dialog_no, null);
                                    alertDialog.create().show();
                                } else {
                                    alertDialog.show();
                                }
                            }
                        } else if (item.getItemId() == R.id.action_advance_settings) {
                            if (statusConnection.get()) {
                                actionConsumer.accept(ACTION_ADVANCED_SETTINGS, null);
                                return true;
                            }
                        }
                    } else {
                        showMessageBlockUI();
                    }
                    return false;
                });
        DeviceManager deviceManager = DeviceManager.getInstance(activity);
        // The connection flag follows the remote device state for this step's lifecycle. Errors
        // are sent to Crashlytics and leave the flag as last set, initially false.
        deviceManager.bindToLifecycle(activity)
                .getDevice(storedDevice.getDeviceDescription(), storedDevice.getDeviceInterface(),
                        new ConsoleLogger())
                .flatMapObservable(RemoteDevice::getState)
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(connectionState -> {
                    // Any transitional or disconnected state blocks the UI actions
                    if (connectionState.getState() == ConnectionState.State.DISCONNECTED
                            | connectionState.getState() == ConnectionState.State.CONNECTING
                            | connectionState.getState() == ConnectionState.State.DISCONNECTING) {
                        statusConnection.set(false);
                    } else {
                        statusConnection.set(true);
                    }
                }, FirebaseCrashlytics.getInstance()::recordException);
        // The monitor is created before the Wi-Fi row because its wifiDisplayStatus supplies that
        // row's secondary text.
        final DeviceMonitor deviceMonitor = new DeviceMonitor(
                activity, lifecycleProvider, storedDevice);
        item.add(new Child(ItemBinding.of(
                BR.device, R.layout.fb_setup_device_monitor), deviceMonitor));
        item.add(new Child(ItemBinding.of(
                BR.item, R.layout.list_item_2)
                .bindExtra(BR.listener, (ListItem.ListItemClickListener) view -> {
                            // Row taps use the same connection gate as the toolbar menu.
                            if (statusConnection.get()) {
                                actionConsumer.accept(ACTION_CONFIG_EDIT_WIFI, null);
                            } else {
                                showMessageBlockUI();
                            }
                        })
                .bindExtra(BR.msg, deviceMonitor.wifiDisplayStatus),
                new SecondaryTextIconListItem<>(activity.getString(R.string.setup_action_edit_wifi_title) + " Wi-Fi: ",
                        activity.getString(R.string.setup_action_edit_wifi_desc),
                        null,
                        R.drawable.ic_wifi_black_96dp, activity.getResources().getColor(R.color.network_blue))
        ));
    }

    /**
     * Short toast asking the user to wait until the FieldBEE is connected; shown whenever a gated
     * action is tried while the flag is false.
     */
    private void showMessageBlockUI() {
        Toast.makeText(App.getContext(), R.string.toast_wait_fieldbee_will_be_connected, Toast.LENGTH_SHORT).show();
    }
}
