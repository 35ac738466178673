/*
 * Builds a data-bound menu of advanced device settings and sends taps on its entries to the
 * hosting settings activity. onCreateView reads the StoredDevice from the fragment arguments,
 * creates an observable list bound to the layout, and appends one ListItem per setting, each with
 * this fragment as its click listener; the last entries depend on the device's role. onItemClick
 * later uses the same stored device and the tapped item's value: for rover devices the RTK mode
 * entry opens a dialog, and any other tap pushes a ShowSettingFragment for that value. The
 * fragment must be created through newInstance so that its arguments hold the device.
 */
package mobi.lanvilin.device.toolkit_l1.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentAdvancedSettingsBinding;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;

public class AdvancedSettingsFragment extends RxFragment implements ListItem.ListItemClickListener<String> {

    /**
     * Bundle key under which newInstance stores the device and onCreateView reads it back; both
     * must use this same key.
     */
    private static final String ARG_ADVANCE_SETTINGS = "advance settings";
    /**
     * Set in onCreateView from the arguments and read again in onItemClick, so it is only filled
     * once the view has been created.
     */
    private StoredDevice storedDevice;
    /**
     * The same observable list that the binding displays, so each add in onCreateView shows up as
     * a new row.
     */
    private ObservableList<Child<Object>> item;

    /**
     * Empty public constructor that the framework uses to recreate the fragment; all state travels
     * in the arguments Bundle instead.
     */
    public AdvancedSettingsFragment() {
    }

    /**
     * Stores the device as a Parcelable in the arguments so it survives the fragment being
     * destroyed and recreated.
     */
    public static AdvancedSettingsFragment newInstance(StoredDevice storedDevice) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ADVANCE_SETTINGS, storedDevice);
        AdvancedSettingsFragment fragment = new AdvancedSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root view to the
        // container itself.
        FragmentAdvancedSettingsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_advanced_settings,container,false);
        // getArguments() holds the device only when the fragment came from newInstance; a fragment
        // built with the bare constructor gets null arguments and fails here.
        storedDevice = getArguments().getParcelable(ARG_ADVANCE_SETTINGS);

        // Root Child that pairs an ItemBinding on BR.children with an empty observable list; the
        // rows below go into that list.
        Child<Object> rvAdvanceSettings =  new Child<>(
                ItemBinding.of(BR.children, R.layout.fragment_advanced_settings),
                new ObservableArrayList<>()
        );

        // The raw List cast lets the generic Child list reach the binding setter, whose element
        // type differs.
        binding.setChildren((List) rvAdvanceSettings.item);

        // Keeps a reference to the same list instance, so the adds below change exactly what the
        // binding shows.
        item = (ObservableList) rvAdvanceSettings.item;

            // Every entry uses list_item_1, binds the ListItem as BR.item and this fragment as
            // BR.listener, and passes the same localized string twice; onItemClick matches
            // item.value against these strings.
            item.add(new Child<>(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(
                        App.getContext().getString(R.string.advanced_settings_status_summary),
                        App.getContext().getString(R.string.advanced_settings_status_summary)

        )));

            item.add(new Child<>(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(
                        App.getContext().getString(R.string.advanced_settings_radio_channel),
                        App.getContext().getString(R.string.advanced_settings_radio_channel)
            )));

            item.add(new Child<>(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(
                        App.getContext().getString(R.string.elevation_mask),
                        App.getContext().getString(R.string.elevation_mask)
            )));

            item.add(new Child<>(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(
                        App.getContext().getString(R.string.constellation_mask),
                        App.getContext().getString(R.string.constellation_mask)

            )));

             item.add(new Child<>(
                 ItemBinding.of(BR.item, R.layout.list_item_1)
                             .bindExtra(BR.listener, this),
                 new ListItem<>(
                             App.getContext().getString(R.string.rtk_mode_params),
                             App.getContext().getString(R.string.rtk_mode_params)

            )));

             item.add(new Child<>(
                 ItemBinding.of(BR.item, R.layout.list_item_1)
                             .bindExtra(BR.listener, this),
                 new ListItem<>(
                             App.getContext().getString(R.string.wifi_config),
                             App.getContext().getString(R.string.wifi_config)

            )));

             item.add(new Child<>(
                 ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                 new ListItem<>(
                            App.getContext().getString(R.string.advanced_settings_firmware_update),
                            App.getContext().getString(R.string.advanced_settings_firmware_update)

            )));

             item.add(new Child<>(
                 ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                 new ListItem<>(
                            App.getContext().getString(R.string.advanced_settings_profiles),
                            App.getContext().getString(R.string.advanced_settings_profiles)
            )));
            item.add(new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                    new ListItem<>(
                            App.getContext().getString(R.string.advanced_settings_reset),
                            App.getContext().getString(R.string.advanced_settings_reset)
            )));
            // These entries resolve their text through the fragment's getString instead of the App
            // context; both read the same resources, and the fragment is attached while
            // onCreateView runs.
            item.add(new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                    new ListItem<>(
                            getString(R.string.advanced_rates_com_port),
                            getString(R.string.advanced_rates_com_port)
            )));
            item.add(new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                    new ListItem<>(
                            getString(R.string.advanced_nmea_delay),
                            getString(R.string.advanced_nmea_delay)
            )));
            item.add(new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                    new ListItem<>(
                            getString(R.string.advanced_recalculate_glonass),
                            getString(R.string.advanced_recalculate_glonass)
            )));
            item.add(new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                    new ListItem<>(
                            getString(R.string.advanced_quality_test),
                            getString(R.string.advanced_quality_test)
            )));

        // role 2 devices get the fix status item, all others the RTCM and binary config items
        if (storedDevice.getRole() == FieldBEE.ROLE_ROVER) {
            // With the thirteen common entries above, a rover ends up with 14 rows in total.
            item.add(new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                    new ListItem<>(
                            App.getContext().getString(R.string.advanced_settings_fix_status),
                            App.getContext().getString(R.string.advanced_settings_fix_status)

            )));
        } else {

            // Devices of any other role get two extra entries, for 15 rows in total.
            item.add(new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                    new ListItem<>(
                            App.getContext().getString(R.string.rtcm_config),
                            App.getContext().getString(R.string.rtcm_config)

            )));

            item.add(new Child<>(
                    ItemBinding.of(BR.item, R.layout.list_item_1)
                            .bindExtra(BR.listener, this),
                    new ListItem<>(
                            App.getContext().getString(R.string.binary_config),
                            App.getContext().getString(R.string.binary_config)

            )));
        }

        // The list is already filled, so the first bind shows every entry.
        return binding.getRoot();
    }

    /**
     * Casts the host to MainDeviceSettingsActivity, so hosting this fragment in any other activity
     * throws ClassCastException on the first tap.
     */
    @Override
    public void onItemClick(ListItem<String> item) {
        // The role and the text both have to match: a non-rover that taps the RTK mode entry gets
        // a ShowSettingFragment for that string instead of the dialog.
        if (storedDevice.getRole() == FieldBEE.ROLE_ROVER &&
                item.value.equals(App.getContext().getString(R.string.rtk_mode_params))) {
            ((MainDeviceSettingsActivity) getActivity()).showRtkModeSettingsDialog();
        } else {
            ((MainDeviceSettingsActivity) getActivity()).addFragment(
                    ShowSettingFragment.Companion.newInstance(item.value)
            );
        }
    }

}
