/*
 * Robolectric tests of L1Activity's stored-device list. setUp stores one rover and one base
 * through AppTestSupport before the activity is built, then idles the main looper so the list can
 * fill. Each test finds a row by its name text after an explicit measure and layout pass, then
 * taps it, long-presses it or picks from its popup menu.
 */
package mobi.lanvilin.device.toolkit_l1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import mobi.lanvilin.device.toolkit_l1.activities.BaseActivity;
import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

/** J1: L1Activity lists stored rovers and bases, a tap opens the device, a long press removes it. */
@RunWith(RobolectricTestRunner.class)
public class L1ActivityDeviceListTest {
    private static final String ROVER = "FieldBEE_00000001_R";
    private static final String BASE = "FieldBEE_00000002_B";

    private L1Activity activity;

    @Before
    public void setUp() {
        // WorkManager is set up through AppTestSupport before anything is stored or the activity
        // is built.
        AppTestSupport.workManager(RuntimeEnvironment.getApplication());
        AppTestSupport.store(ROVER, 2, "00:11:22:33:44:01", 2000);
        AppTestSupport.store(BASE, 1, "00:11:22:33:44:02", 1000);
        activity = Robolectric.buildActivity(L1Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out the whole window at 1080 x 1920 so the list creates its rows. Returns
     * the parent of the TextView showing the name, or null when no shown text matches.
     */
    private View row(String name) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        TextView text = AppTestSupport.findText(root, name);
        return text == null ? null : (View) text.getParent();
    }

    @Test
    public void listsRoversAndBases() {
        // The two stored devices split one into the rover list and one into the base list.
        assertEquals(1, activity.fieldBeeDeviceSpliter.getBtRoverDevices().list.size());
        assertEquals(1, activity.fieldBeeDeviceSpliter.getBtBaseDevices().list.size());
        assertNotNull(row(ROVER));
        assertNotNull(row(BASE));
    }

    @Test
    public void tapOpensDeviceSettings() {
        row(ROVER).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainDeviceSettingsActivity.class.getName(), started.getComponent().getClassName());
        // The device settings screen receives the tapped StoredDevice as a parcelable extra.
        StoredDevice device = started.getParcelableExtra(L1Activity.EXTRA_STORED_DEVICE);
        assertEquals(ROVER, device.getName());
    }

    @Test
    public void longPressRemovesDevice() {
        row(BASE).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The remove item is fired through the popup's listener. After the looper runs, one of the
        // two stored devices remains in the box, the base list is empty and its row is gone.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.remove));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, App.getInstance().getBoxStore().boxFor(StoredDevice.class).count());
        assertEquals(0, activity.fieldBeeDeviceSpliter.getBtBaseDevices().list.size());
        assertNull(row(BASE));
        assertNotNull(row(ROVER));
    }

    @Test
    public void isOnlineAnswersWhetherANetworkIsActive() {
        // With the default network active the check passes without a toast. With no active network
        // it returns false and shows the no-connection toast.
        assertTrue(BaseActivity.isOnline(activity));
        assertNull(ShadowToast.getLatestToast());
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(BaseActivity.isOnline(activity));
        assertEquals(activity.getString(R.string.no_internet_conection), ShadowToast.getTextOfLatestToast());
    }
}
