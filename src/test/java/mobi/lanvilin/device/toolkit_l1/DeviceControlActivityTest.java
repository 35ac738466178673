package mobi.lanvilin.device.toolkit_l1;

import static mobi.lanvilin.device.toolkit_l1.WizardTestSupport.await;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.fragments.DeviceControlConnectionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.DeviceOperationFragment;
import standin.FieldBeeReceiver;

/** J22: the device control screen connects its device and shows the root operation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WizardTestSupport.RecordingBluetoothDevice.class)
public class DeviceControlActivityTest {
    private Application app;
    /**
     * Set only once the socket is answered, and closed in tearDown even when an await fails.
     */
    private FieldBeeReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WizardTestSupport.setUp(app);
    }

    @After
    public void tearDown() throws Exception {
        // Null when the test failed before any socket was answered.
        if (receiver != null) {
            receiver.close();
        }
    }

    @Test
    public void connectsAndShowsConnectionAndOperation() throws Exception {
        // The "device description" and "device interface" extras give the activity the FieldBEE
        // type and the Bluetooth address to connect to.
        Intent intent = new Intent(app, DeviceControlActivity.class)
                .putExtra("device description", DeviceManager.getDeviceByCode("lanvilin-fieldbee"))
                .putExtra("device interface", new BtDeviceInterface("00:11:22:33:44:51"));
        ActivityController<DeviceControlActivity> controller = Robolectric.buildActivity(DeviceControlActivity.class, intent).setup();
        DeviceControlActivity activity = controller.get();

        // Both fragments exist right after setup, before any connection.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.device_control_connection) instanceof DeviceControlConnectionFragment);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.device_control_operation) instanceof DeviceOperationFragment);

        receiver = WizardTestSupport.answerNextSocket(0x1A2B3C4DL);
        TextView status = activity.findViewById(R.id.tv_status);
        TextView version = activity.findViewById(R.id.tv_protocol_version);
        String connected = activity.getString(R.string.frg_device_control_main_status_connected);
        // The expected version line is the format string filled with "6".
        String versionText = activity.getString(R.string.frg_device_control_connection_protocol_version, "6");
        await(() -> connected.contentEquals(status.getText()) && versionText.contentEquals(version.getText()), 10000);
        // Subscribes once the connection shows, so the single value awaited is the connected
        // FieldBEE.
        TestObserver<FieldBEE> fieldBee = activity.getFieldBEE().test();
        await(() -> fieldBee.valueCount() == 1, 5000);
        // Runs the remaining lifecycle callbacks before tearDown closes the receiver.
        controller.pause().stop().destroy();
    }
}
