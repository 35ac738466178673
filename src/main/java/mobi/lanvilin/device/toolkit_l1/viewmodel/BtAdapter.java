/*
 * Base for Bluetooth view models. It holds the default adapter, which is null on devices without
 * Bluetooth, and keeps btEnabled in sync while the activity is resumed. On each resume it
 * registers a state receiver and reads the current state, and on each pause it unregisters.
 * enableBt asks the system to turn Bluetooth on, and any resulting change arrives through the
 * receiver.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class BtAdapter {
    protected final RxAppCompatActivity activity;
    final BluetoothAdapter btAdapter;
    protected FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * Null until the first resume, and stays null when there is no adapter.
     */
    public final ObservableField<Boolean> btEnabled = new ObservableField<>();
    private final BroadcastReceiver btReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only STATE_ON counts, so the turning-on and turning-off states map to false.
            boolean btEnabled = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON;
            BtAdapter.this.btEnabled.set(btEnabled);
        }
    };

    public BtAdapter(RxAppCompatActivity activity) {
        this.activity = activity;
        btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null) {
            activity.lifecycle().filter(event -> event == ActivityEvent.RESUME)
                    .subscribe(event -> {
                        // Register when visible
                        activity.registerReceiver(btReceiver,
                                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                        // Re-reads the state after each resume, since changes made while paused
                        // produced no callback here.
                        btEnabled.set(btAdapter.isEnabled());
                    }, crashlytics::recordException);
            activity.lifecycle().filter(event -> event == ActivityEvent.PAUSE)
                    .subscribe(event -> {
                        // Stop listening when not visible, preventing any memory leaks
                        activity.unregisterReceiver(btReceiver);
                    }, crashlytics::recordException);

        }
    }

    public void enableBt() {
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }
}
