/*
 * Builds the advanced-settings menu shown for a base device: the constructor hides the toolbar and
 * appends nine one-line entries to the inherited item list, each bound to list_item_1 with this
 * object as the click listener. Every entry uses the same localized string as both its label and
 * its value. A tap arrives in onItemClick, which passes that string to the menu consumer, so the
 * consumer must match on those localized strings.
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
 * Menu step for a base device; the Rover variant builds a shorter list of seven entries that adds
 * fix status and drops the RTCM, binary and RTK-mode entries.
 */
public class SetupAdvancedSettingsBase extends SetupStepActionScroll implements ListItem.ListItemClickListener<String> {
    /**
     * Receives the localized string of whichever entry was tapped; it is the only path out of this
     * menu.
     */
    private SimpleConsumer<String> menu;

    /**
     * The order of the add calls below sets the order of entries in item, from status summary down
     * to reset. Each call fetches its string through App.getContext(), so the application context
     * must already exist when this runs.
     */
    public SetupAdvancedSettingsBase(SetupStepMessages messages, SetupToolbar toolbar, SimpleConsumer<String> menu) {
        super(messages);
        this.menu = menu;
        // Unlike the single-form steps in this package, this constructor does not check toolbar
        // for null, so the caller must pass one.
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
                new ListItem<>(App.getContext().getString(R.string.advanced_settings_radio_channel),
                        App.getContext().getString(R.string.advanced_settings_radio_channel))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.rtcm_config),
                        App.getContext().getString(R.string.rtcm_config))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.binary_config),
                        App.getContext().getString(R.string.binary_config))
        ));

        ((List) item).add(new Child(
                ItemBinding.of(BR.item, R.layout.list_item_1)
                        .bindExtra(BR.listener, this),
                new ListItem<>(App.getContext().getString(R.string.rtk_mode_params),
                        App.getContext().getString(R.string.rtk_mode_params))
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
                new ListItem<>(App.getContext().getString(R.string.wifi_config),
                        App.getContext().getString(R.string.wifi_config))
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
                new ListItem<>(App.getContext().getString(R.string.advanced_settings_reset),
                        App.getContext().getString(R.string.advanced_settings_reset))
        ));
    }

    /**
     * Called through the BR.listener extra bound on every entry.
     */
    @Override
    public void onItemClick(ListItem<String> item) {
        // item.value equals the entry label, so a tap on the elevation mask entry hands the
        // consumer the localized elevation_mask string.
        menu.accept(item.value);
    }
}
