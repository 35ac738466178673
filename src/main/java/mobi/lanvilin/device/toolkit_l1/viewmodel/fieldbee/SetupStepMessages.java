/*
 * Holds the string resource ids for a setup step's title and subtitle, plus a flag marking whether
 * a subtitle exists. The static factories each return a new instance with a fixed pair of ids. A
 * factory passes 0 as the subtitle when its step has none.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import mobi.lanvilin.device.toolkit_l1.R;

public class SetupStepMessages {

    /**
     * Resource id of the title string; every factory passes a real id here.
     */
    public final int title;
    /**
     * The true initializer is always overwritten by the constructor. The field stays public and
     * non-final, so callers can change it after construction.
     */
    public boolean isEmptySubtitle = true;
    public final int subtitle;

    public SetupStepMessages(int title, int subtitle) {
        this.title = title;
        // 0 means no subtitle. selectWiFiBase passes 0, which sets isEmptySubtitle to true, while
        // setNtripWifiConfigRover passes a real id, which sets it to false. Android never assigns
        // 0 to a resource, so it cannot clash with a real string.
        isEmptySubtitle = subtitle == 0;
        this.subtitle = subtitle;
    }

    /**
     * The base and rover Bluetooth selections share the same subtitle and differ only in title.
     */
    public static SetupStepMessages selectBtDeviceBase() {
        return new SetupStepMessages(R.string.setup_step_select_bt_base_title, R.string.setup_step_select_bt_subtitle);
    }

    public static SetupStepMessages selectBtDeviceRover() {
        return new SetupStepMessages(R.string.setup_step_select_bt_rover_title, R.string.setup_step_select_bt_subtitle);
    }

    /**
     * Each factory call builds a fresh instance, so changing isEmptySubtitle on one result does
     * not affect later calls.
     */
    public static SetupStepMessages selectWiFiBase() {
        return new SetupStepMessages(R.string.setup_select_wifi_title_base, 0);
    }

    public static SetupStepMessages selectWiFiRover() {
        return new SetupStepMessages(R.string.setup_select_wifi_title_rover, 0);
    }

    public static SetupStepMessages setWifiConfigBase() {
        return new SetupStepMessages(R.string.setup_action_set_wifi_title_base, 0);
    }

    public static SetupStepMessages setWifiConfigRover() {
        return new SetupStepMessages(R.string.setup_action_set_wifi_title_rover, 0);
    }

    public static SetupStepMessages setNtripWifiConfigRover() {
        return new SetupStepMessages(
                R.string.setup_action_set_ntrip_wifi_title_rover,
                R.string.setup_action_set_ntrip_wifi_desc_rover
        );
    }

    public static SetupStepMessages getConfig() {
        return new SetupStepMessages(R.string.get_config_title, 0);
    }

    public static SetupStepMessages setConfig() {
        return new SetupStepMessages(R.string.set_config_title, 0);
    }

    public static SetupStepMessages factoryReset() {
        return new SetupStepMessages(R.string.factory_reset_title, 0);
    }

    public static SetupStepMessages connectRoverToBaseStationWifi() {
        return new SetupStepMessages(R.string.connect_rover_to_base_station_wifi, R.string.connect_rover_to_base_station_wifi_desc);
    }

    public static SetupStepMessages switchRTKMode() {
        return new SetupStepMessages(R.string.setup_action_switch_rtk_mode, R.string.setup_action_switch_rtk_mode_desc);
    }

    public static SetupStepMessages advancedSettings() {
        return new SetupStepMessages(R.string.menu_action_advanced_settings, 0);
    }

    public static SetupStepMessages statusSummary() {
        return new SetupStepMessages(R.string.advanced_settings_status_summary, 0);
    }

    public static SetupStepMessages fixStatus() {
        return new SetupStepMessages(R.string.advanced_settings_fix_status, 0);
    }

    public static SetupStepMessages radioChannel() {
        return new SetupStepMessages(R.string.scenario_switch_radio_title, 0);
    }

    /**
     * RTCMConfig and BinaryConfig work like the other factories and are title-only.
     */
    public static SetupStepMessages RTCMConfig() {
        return new SetupStepMessages(R.string.rtcm_config, 0);
    }

    public static SetupStepMessages BinaryConfig() {
        return new SetupStepMessages(R.string.binary_config, 0);
    }

    public static SetupStepMessages reset() {
        return new SetupStepMessages(R.string.advanced_settings_reset, 0);
    }

    /**
     * Reuses the base Wi-Fi selection title, so this step and selectWiFiBase show the same
     * heading.
     */
    public static SetupStepMessages showWiFiSaved() {
        return new SetupStepMessages(R.string.setup_select_wifi_title_base, 0);
    }

    public static SetupStepMessages setStaticPosition() {
        return new SetupStepMessages(R.string.set_static_position_base_title, 0);
    }

    /**
     * Both ids are set here, so the reboot step has a subtitle.
     */
    public static SetupStepMessages restartDevice() {
        return new SetupStepMessages(R.string.please_reboot_the_device, R.string.please_reboot_the_device_desc);
    }

    public static SetupStepMessages autoSearchPosition() {
        return new SetupStepMessages(R.string.auto_search_position_with_ntrip, R.string.auto_search_position_with_ntrip_desc);
    }

    /**
     * rtkModeParams, location, elevationMask and constellationMask are all title-only steps with
     * subtitle 0.
     */
    public static SetupStepMessages rtkModeParams() {
        return new SetupStepMessages(R.string.rtk_mode_params, 0);
    }

    public static SetupStepMessages location() {
        return new SetupStepMessages(R.string.location, 0);
    }

    public static SetupStepMessages elevationMask() {
        return new SetupStepMessages(R.string.elevation_mask, 0);
    }

    public static SetupStepMessages constellationMask() {
        return new SetupStepMessages(R.string.constellation_mask, 0);
    }

    public static SetupStepMessages wifiSettings() {
        return new SetupStepMessages(R.string.setup_action_wifi_settings_title, 0);
    }

    public static SetupStepMessages chageWifiSettings() {
        return new SetupStepMessages(R.string.change_settings_wifi_title, 0);
    }

    public static SetupStepMessages chageNTRIPSettings() {
        return new SetupStepMessages(R.string.change_settings_ntrip_title, 0);
    }

}
