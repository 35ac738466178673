/*
 * Shared helpers for Robolectric tests that drive the app through Bluetooth discovery, bonding and
 * device screens. Call setUp first: it grants permissions, enables the adapter, binds
 * DeviceManagerService, installs a WorkManager and empties the stored device box and the socket
 * queue. With RecordingBluetoothDevice installed as the BluetoothDevice shadow, every RFCOMM
 * socket the app opens lands in a queue, and answerNextSocket attaches a FieldBeeReceiver to the
 * socket's streams. Tests then find, type into and click views by their visible text. await steps
 * the main looper until a condition holds, and finish tears the screen down.
 */
package mobi.lanvilin.device.toolkit_l1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.IOException;
import java.time.Duration;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.service.DeviceManagerService;
import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;
import mobi.lanvilin.device.toolkit_l1.activities.MainActivity;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import standin.FieldBeeReceiver;

/** Shared set-up for the Bluetooth add, setup wizard and device control tests. */
final class WizardTestSupport {

    /** Hands the test every RFCOMM socket the app opens. */
    @Implements(BluetoothDevice.class)
    public static class RecordingBluetoothDevice extends ShadowBluetoothDevice {
        /**
         * Static, so it collects sockets across all tests in the JVM; setUp empties it, and
         * answerNextSocket takes from it in the order the app opened them.
         */
        static final BlockingQueue<BluetoothSocket> SOCKETS = new LinkedBlockingQueue<>();

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // The socket from the Robolectric shadow is queued unchanged; its shadow's streams are
            // what answerNextSocket later connects the receiver to.
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            SOCKETS.add(socket);
            return socket;
        }
    }

    private WizardTestSupport() {
    }

    static void setUp(Application app) {
        // Granted up front so the app's permission checks pass and no request dialog blocks the
        // flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Binding DeviceManagerService returns the binder of a real service created by
        // Robolectric, so the app talks to the actual service code.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceManagerService.class),
                Robolectric.setupService(DeviceManagerService.class).onBind(null));
        // L1Activity enqueues its firmware download worker; nothing initialises WorkManager under Robolectric.
        Configuration configuration = new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build();
        // Installs this instance as the WorkManager delegate, so the app's getInstance calls find
        // a configured manager that runs work on the two single-thread executors.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        ((App) app).getBoxStore().boxFor(StoredDevice.class).removeAll();
        // Drops sockets opened by an earlier test so answerNextSocket cannot pick up a stale one.
        RecordingBluetoothDevice.SOCKETS.clear();
    }

    /**
     * Ends a test's screen. The receiver stand-in stays open: closing it drops the link, and the app's disconnect then
     * waits on a device thread that the test's end can leave unrun, blocking an Rx computation thread (and every timer
     * given to it) for the class's later tests.
     */
    static void finish(ActivityController<?> controller) {
        // Accepts null for a test that failed before its screen was built; pause, stop and destroy
        // run in the lifecycle's order.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    static BluetoothDevice device(String address, String name, int bondState) {
        // getRemoteDevice gives a device for the address, and its shadow then carries the given
        // name and bond state that the app reads.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(bondState);
        return device;
    }

    static void found(Context context, BluetoothDevice device) {
        // Sends the broadcast that a discovery scan sends when it sees a device, so the app's scan
        // receiver adds it.
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    /** The bond the app asked for succeeds. */
    static void bonded(Context context, BluetoothDevice device) {
        // The shadow is set to bonded before the broadcast so that a receiver reading the device's
        // bond state sees the new value; the extras describe the change from bonding to bonded.
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
    }

    /** Puts a FieldBEE stand-in at the other end of the next socket the app opens. */
    static FieldBeeReceiver answerNextSocket(long deviceId) throws InterruptedException {
        // 1 Hz like a real receiver: the app reads at most 20 lines a second, faster output queues the replies
        return answerNextSocket(deviceId, 1000);
    }

    /** The app's NMEA reader takes at most 20 lines a second (one line per 50 ms); a period of 1 s keeps replies prompt. */
    static FieldBeeReceiver answerNextSocket(long deviceId, long periodMs) throws InterruptedException {
        // Waits up to 10 seconds for the app to open a socket, since the connection may be made on
        // another thread.
        BluetoothSocket socket = RecordingBluetoothDevice.SOCKETS.poll(10, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull("no socket opened", socket);
        ShadowBluetoothSocket shadowSocket = shadowOf(socket);
        // The receiver reads what the app writes from the output sink and answers through the
        // input feeder, sending at the given period once started.
        return new FieldBeeReceiver(shadowSocket.getOutputStreamSink(), shadowSocket.getInputStreamFeeder(), deviceId, 6).start(periodMs);
    }

    /** Types once pending bindings have run, then lets the bindings see the text. */
    static void type(View editText, String text) {
        // await with a condition that is already true idles the main looper for 20 ms once and
        // returns, so pending bindings run before and after the text is set.
        await(() -> true, 0);
        ((TextView) editText).setText(text);
        await(() -> true, 0);
    }

    static TextView findText(View view, CharSequence text) {
        // Only a shown TextView whose whole text equals the given text matches; a partial match
        // does not count (containsText allows one).
        if (view instanceof TextView && view.isShown() && text.toString().contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first in child order, so the first match in that order wins; null when nothing
        // matches.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view that holds the text. */
    static void click(View root, CharSequence text) {
        View view = findText(root, text);
        assertNotNull("not shown: " + text, view);
        // Climbs from the matched text to the nearest ancestor with a click listener, for example
        // a list row whose label itself is not clickable.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** App start -> stored device list -> the settings screen of a stored FieldBEE (role 1 base, 2 rover). */
    static ActivityController<MainDeviceSettingsActivity> openSettings(Application app, String address, int role) {
        // Role 2 gets the rover name and any other role the base name; the list is later searched
        // for this exact name.
        String name = role == 2 ? "FieldBEE_1A2B3C4D_R" : "FieldBEE_11223344_B";
        BluetoothDevice bt = device(address, name, BluetoothDevice.BOND_BONDED);
        StoredDevice stored = new StoredDevice();
        stored.setName(name);
        stored.setRole(role);
        stored.setDeviceDescription(DeviceManager.getDeviceByCode("lanvilin-fieldbee"));
        stored.setDeviceInterface(new BtDeviceInterface(bt));
        stored.setLastUsedDate(new Date());
        ((App) app).getBoxStore().boxFor(StoredDevice.class).put(stored);

        // Starting MainActivity must lead straight to L1Activity, which the test builds itself
        // from the captured intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(L1Activity.class.getName(), toList.getComponent().getClassName());
        L1Activity list = Robolectric.buildActivity(L1Activity.class, toList).setup().get();
        View listRoot = list.getWindow().getDecorView();
        // Stored devices may appear after a delay, so the test waits for the name (up to 5 s,
        // which await stretches to 15 s).
        await(() -> findText(listRoot, name) != null, 5000);
        click(listRoot, name);
        Intent toSettings = shadowOf(list).getNextStartedActivity();
        // Other activities may have been started first, so intents are taken in turn until the
        // settings screen's intent appears or none are left.
        while (toSettings != null && !MainDeviceSettingsActivity.class.getName().equals(toSettings.getComponent().getClassName())) {
            toSettings = shadowOf(list).getNextStartedActivity();
        }
        assertNotNull(toSettings);
        // The returned controller has already been created, started and resumed by setup.
        return Robolectric.buildActivity(MainDeviceSettingsActivity.class, toSettings).setup();
    }

    static boolean dialogText(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only while it is showing.
        return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null;
    }

    static String allText(View view) {
        // A shown TextView contributes its text followed by " | "; for two shown labels "A" and
        // "B" the result is "A | B | ". Hidden views and non-text views contribute nothing.
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText() + " | ";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    static boolean containsText(View view, String text) {
        // Matches a substring of a shown TextView's text, unlike findText, which needs the whole
        // text.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void await(BooleanSupplier condition, long timeoutMs) {
        // The deadline is three times the given timeout; for 5000 ms that is 15 s of real time.
        long end = System.currentTimeMillis() + 3 * timeoutMs; // room for a slow or busy machine
        while (true) {
            // Each round advances the main looper's clock by 20 ms and runs what is due, so posted
            // work and delayed messages progress before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The real-time pause gives background threads, such as socket readers, time to
                // run between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
