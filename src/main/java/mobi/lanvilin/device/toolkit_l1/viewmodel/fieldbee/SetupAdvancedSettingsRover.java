/*
 * Builds the advanced-settings menu shown for a rover device: the constructor hides the toolbar
 * and appends seven list_item_1 entries to the inherited item list, each with this object bound as
 * its click listener. Each entry's label and value are the same localized string, and onItemClick
 * passes that value to the menu consumer, which decides what to open.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;

/**
 * Rover counterpart of SetupAdvancedSettingsBase, with a fix-status entry and without the RTCM,
 * binary-config and RTK-mode entries.
 */
public class SetupAdvancedSettingsRover extends SetupStepActionScroll implements ListItem.ListItemClickListener<String> {
    /**
     * Gets the localized string of the tapped entry.
     */
    private SimpleConsumer<String> menu;

    /**
     * Entries appear in the order they are added: status summary, fix status, radio channel,
     * elevation mask, constellation mask, Wi-Fi, reset. The toolbar argument must be non-null
     * here.
     */
    public SetupAdvancedSettingsRover(SetupStepMessages messages, SetupToolbar toolbar, SimpleConsumer<String> menu) {
        super(messages);
        this.menu = menu;
        toolbar.hide();
        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.advanced_settings_status_summary),
                        App.getContext().getString(R.string.advanced_settings_status_summary))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.advanced_settings_fix_status),
                        App.getContext().getString(R.string.advanced_settings_fix_status))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.advanced_settings_radio_channel),
                        App.getContext().getString(R.string.advanced_settings_radio_channel))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.elevation_mask),
                        App.getContext().getString(R.string.elevation_mask))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.constellation_mask),
                        App.getContext().getString(R.string.constellation_mask))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.wifi_config),
                        App.getContext().getString(R.string.wifi_config))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.advanced_settings_reset),
                        App.getContext().getString(R.string.advanced_settings_reset))
        ));
    }

    /**
     * Wired to every entry through the BR.listener binding extra.
     */
    @Override
    public void onItemClick(ListItem<String> item) {
        // The value sent equals the visible label, so matching on it depends on the current
        // locale's strings.
        menu.accept(item.value);
    }

}
