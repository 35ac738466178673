/*
 * Overview step for a base device. It obtains the base's RemoteDevice, reconnects it on each
 * resume and watches its connection state. It shows a device monitor and one action item. The
 * action item runs connectToNtripCaster only while the base counts as connected; otherwise it
 * shows a wait toast. The monitor is also bound as the layout's rover extra, so the header and the
 * list show the same DeviceMonitor.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.IconListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;

public class SetupOverviewBase extends Child<ObservableList<Child<?>>> {

    /**
     * Starts false, so the action is blocked until the first connected state arrives.
     */
    private final ObservableBoolean statusConnection = new ObservableBoolean(false);

    public SetupOverviewBase(final RxAppCompatActivity activity, LifecycleProvider<?> lifecycle, final StoredDevice base, final Runnable connectToNtripCaster){
        super(ItemBinding.of(BR.children, R.layout.fb_setup_overview), new ObservableArrayList<>());
        // Hide any open soft keyboard
        ((BaseActivity)activity).hideKeyboard(activity);
        // The state subscription is bound to this step's lifecycle. Errors are recorded in
        // Crashlytics instead of reaching RxJava's global handler. The base connects on every
        // resume of this step.
        Single<RemoteDevice> device = DeviceManager.getInstance(activity).bindToLifecycle(activity)
                .getDevice(base.getDeviceDescription(), base.getDeviceInterface(), new ConsoleLogger());
        DeviceUtils.autoConnectOnResume(lifecycle, device);
        device.flatMapObservable(RemoteDevice::getState)
                .compose(lifecycle.bindToLifecycle())
                .subscribe(connectionState -> {
                    // Only DISCONNECTED, CONNECTING and DISCONNECTING count as not connected; any
                    // other state sets the flag to true.
                    if (connectionState.getState() == ConnectionState.State.DISCONNECTED | connectionState.getState() == ConnectionState.State.CONNECTING | connectionState.getState() == ConnectionState.State.DISCONNECTING)
                        statusConnection.set(false);
                    else
                        statusConnection.set(true);
                }, FirebaseCrashlytics.getInstance()::recordException);

        // One instance serves both the rover extra bound on this overview's layout and the list
        // child below.
        DeviceMonitor deviceMonitor = new DeviceMonitor(activity, lifecycle, base);
        binding.bindExtra(BR.rover, deviceMonitor);
        item.add(new Child<>(
                ItemBinding
                        .of(BR.device, R.layout.fb_setup_device_monitor),
                deviceMonitor));

        // The listener reads statusConnection at click time, so the same item starts working once
        // the base connects, without rebuilding the list.
        item.add(new Child<>(
                ItemBinding.<ListItem<Object>>of(16, R.layout.setup_overview_action)
                        .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) item -> {
                            // Connected: hand off to the caller's NTRIP caster step. Not yet
                            // connected: tell the user to wait.
                            if (statusConnection.get())
                                connectToNtripCaster.run();
                            else
                                showMessageBlockUI();
                        }),
                new IconListItem<>(activity.getString(R.string.setup_action_connect_rover),
                        null,
                        R.drawable.ic_add_circle_black_48dp,
                        activity.getResources().getColor(R.color.colorPrimary))));
    }

    /**
     * Uses the application context, so the toast does not depend on the activity still being
     * alive.
     */
    private void showMessageBlockUI(){
        Toast.makeText(App.getContext(), R.string.toast_wait_fieldbee_will_be_connected, Toast.LENGTH_SHORT).show();
    }
}
