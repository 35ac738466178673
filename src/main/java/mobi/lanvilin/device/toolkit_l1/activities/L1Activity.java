/*
 * Home screen that lists stored devices or offers to add one. On creation it fixes the screen
 * orientation, enqueues the firmware download worker, inflates the data-bound layout and reads all
 * StoredDevice records from ObjectBox. With no records it shows the add-device choices; otherwise
 * it shows the device list, which FieldBeeDeviceSpliter refills on each resume. Three observable
 * booleans tell the layout which section to show, and switchChild, addFragment and onBackPressed
 * keep them in step. Choosing a stored device opens MainDeviceSettingsActivity, and choosing a
 * device type opens the Bluetooth selection fragment.
 */
package mobi.lanvilin.device.toolkit_l1.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.databinding.ActivitySelectDeviceBinding;
import mobi.lanvilin.device.toolkit_l1.fragments.SelectBluetoothDeviceFragment;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.services.FirmwareL1DownloadWorker;
import mobi.lanvilin.device.toolkit_l1.utils.UiUtils;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.FieldBeeDeviceSpliter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

public class L1Activity extends RxAppCompatActivity {
    public static final String EXTRA_STORED_DEVICE = "stored device";
    /**
     * Root binding whose list holds either one list child or two add-device children; switchChild
     * rebuilds it.
     */
    private Child<ObservableList<Child<Object>>> child;
    public FieldBeeDeviceSpliter fieldBeeDeviceSpliter;
    public final ObservableField<Boolean> isShowFragment = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowDeviceList = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowDeviceAdd = new ObservableField<>(false);
    /**
     * Set once in onCreate. Back navigation returns from the add choices to the list only when
     * devices already existed at that point.
     */
    private boolean isFirstDevice = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.INSTANCE.setScreenOrientation(this);
        FirmwareL1DownloadWorker.enqueueSelf(this);

        ActivitySelectDeviceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_device);

        child = new Child<>(ItemBinding.of(BR.children, R.layout.device_item), new ObservableArrayList<>());
        binding.setItem(this);
        binding.setChildren(child.item);
        List<StoredDevice> storedDevices = ((App) App.getContext()).getBoxStore().boxFor(StoredDevice.class).getAll();
        isFirstDevice = storedDevices.size() == 0;
        // An empty store passes true, so the add-device choices are shown. For example, three
        // stored devices pass false and show the list.
        switchChild(child, storedDevices.size() == 0);


        // Two separate bindings are built so each list inside the splitter gets its own instance;
        // both open settings for the tapped device.
        fieldBeeDeviceSpliter = new FieldBeeDeviceSpliter(this, createStoredDeviceItemBinding(), createStoredDeviceItemBinding());

        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("App version: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        showArrowBack();
    }

    private void showArrowBack() {
        // The up arrow is shown only when the caller set the "back" extra to true.
        if (getIntent().getBooleanExtra("back", false)) {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }


    private ItemBinding<StoredDevice> createStoredDeviceItemBinding() {
        // The click listener captures this row's item, so the settings screen receives the tapped
        // device under EXTRA_STORED_DEVICE.
        return ItemBinding.of((itemBinding, position, item) -> {
            itemBinding.set(BR.storedDevice, R.layout.list_item_stored_device);
            itemBinding.bindExtra(BR.listener, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(L1Activity.this, MainDeviceSettingsActivity.class).putExtra(EXTRA_STORED_DEVICE, item));
                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows devices that were added or changed on other screens.
        fieldBeeDeviceSpliter.loadStoredDevices();
    }

    public void addFragment(RxFragment fragment) {
        // The fragment replaces the content area and is pushed on the back stack under its class
        // name, so back pops it.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_main, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
        isShowFragment.set(true);

    }

    private void switchChild(Child<ObservableList<Child<Object>>> child, boolean show) {
        // Clearing first keeps repeated switches from stacking children.
        child.item.clear();
        if (!show) {
            isShowDeviceList.set(true);
            isShowDeviceAdd.set(false);
            // List mode binds the activity itself as the data of fragment_select_fieldbee.
            child.item.add(new Child<>(ItemBinding.of(BR.data, R.layout.fragment_select_fieldbee), this));
        } else {
            isShowDeviceList.set(false);
            isShowDeviceAdd.set(true);
            // The FieldBEE choice passes true and the base-station choice below passes false to
            // the Bluetooth selection fragment.
            child.item.add(new Child<>(ItemBinding
                    .of(BR.item, R.layout.device_item)
                    .bindExtra(BR.listener, (ListItem.ListItemClickListener<Object>) value -> addFragment(SelectBluetoothDeviceFragment.Companion.newInstance(true))), new SecondaryTextIconListItem<>(getString(R.string.field_bee), getString(R.string.setup_step_init_field_bee_sub), null, R.drawable.fb_400, 0)));

            child.item.add(new Child<>(ItemBinding.of(BR.item, R.layout.device_item).bindExtra(
                    BR.listener,
                    (ListItem.ListItemClickListener<Object>) value -> addFragment(SelectBluetoothDeviceFragment.Companion.newInstance(false))
            ), new SecondaryTextIconListItem<>(getString(R.string.fieldbee_base_station), getString(R.string.setup_step_init_base_sub), null, R.drawable.bs_400, 0)));
        }
    }

    public void addDevice() {
        switchChild(child, true);
    }

    @Override
    public void onBackPressed() {
        // Example: with the add choices shown, devices stored at creation and no fragment open,
        // the condition is true and back returns to the list. If the store was empty at creation,
        // or a fragment is open, the default back runs instead, popping the fragment or closing
        // the screen.
        if (isShowDeviceAdd.get() & !isFirstDevice & !isShowFragment.get()) {
            switchChild(child, false);
        } else {
            super.onBackPressed();
        }
        // A fragment was just popped by the default back, so the flag is reset.
        if (isShowFragment.get()) {
            isShowFragment.set(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Called for its side effect: it shows the no-connection toast when no network is active.
        if (BaseActivity.isOnline(this)) {
        }
    }
}
