/*
 * Maps the app's data-binding layouts to the binding classes that serve them. When the data
 * binding runtime hands over a layout resource id and an inflated root view, the code first looks
 * up a dense internal id from 1 to 112 in INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three
 * switch methods by (internalId - 1) / 50 and checks the view's tag against the exact tag string
 * that layout must carry. Only on a match does it construct the binding. getLayoutId runs the
 * reverse direction, from tag string to resource id. convertBrIdToString turns numeric
 * binding-variable ids into their names. All tables are static, filled once by static initializers
 * and only read afterwards.
 */
package mobi.lanvilin.device.toolkit_l1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.lanvilin.device.toolkit_l1.databinding.ActivityMainDeviceSettingsBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ActivitySelectDeviceBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.BtDeviceListBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ConfigureBaudrateComBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ConstellationBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.CorrectionMonitorWidgetBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlActionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlAppScenarioBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlBaseNtripConfigBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlBtNameBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlConsoleBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlDeviceIdBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlFirmwareBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlFixStatusBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlGnssVersionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlListSelectConfirmBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlListSelectSaveFlagConfirmBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRadioChannelBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRawConfigBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRequestTimeoutBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlResetBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRtcmConfigBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRtkModeParamsBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlSelectWifiBaseBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlStaticBaseWizardBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlSummaryBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlWifiConfigBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlWifiUpdateBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceItemBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceNmeaDelayBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceRoverControlRadioChanelBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DeviceSelectRemoteWifiConfigBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DialogAddWifiNetworkBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DialogBeeStationSerialBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.DialogEnterWifiPasswordBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.EditBaseBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.EditBasePositionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.EditNtripBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.EditWifiBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbRtkModeParamsBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupAskHasBaseStationBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupBondBtDeviceBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupConnectNtripBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupDeviceActionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupDeviceMonitorBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupDeviceRestartBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupEnterWifiPasswordBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupOverviewBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupSelectBtDeviceBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupSelectDeviceNameBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupSelectWifiAccessPointBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupSetStaticPositionBaseBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupStepBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupTitleContainerBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupTitleContainerScrollBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FileListBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FinishSetupButtonBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FirmwareListSelectSpinnerBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FirmwareUpdateBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentAdvancedSettingsBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentBasePositionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentBeeStationConnectBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentFieldbeeSetupBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentFirmwareUpdateBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentListWithFabBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentMainDeviceSettingsBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentNtripConnectBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentSelectBtDeviceBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentSelectBtFieldbeeBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentSelectFieldbeeBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentShowSettingBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentWifiConnectBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.GnssElevationBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ImageViewBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.InterferenceMonitorWidgetBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ItemNewFirmwareVersionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItem1BindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItem2BindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemBaseStationBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemMapPositionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.FbSetupEditWifiBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemBaseStationCurrentBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemBluetoothNameBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemBtDeviceAddressBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemBtDeviceBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemConsoleBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemDeviceOperationBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemFileBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemNtripServerBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemNtripServerCurrentBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemNtripSettingsBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemStoredDeviceBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemWifiScanResultBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemWifiScanResultCurrentBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.ListItemWifiSettingsBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.MsgButtonActionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.SetupOverviewActionBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.SpinnerItemBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.SpinnerItemStreamBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.SpinnerItemWifiBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.StatusItemBaseStationBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.StatusItemCorrectionModeBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.StatusItemElevationMaskBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.StatusItemLocationChannelBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.StatusItemNtripBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.StatusItemRadioChannelBindingImpl;
import mobi.lanvilin.device.toolkit_l1.databinding.StatusItemWifiBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. Every lookup table is static and the class
 * declares no instance fields, so any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because getDataBinder treats 0 as "layout not handled here".
   * SparseIntArray.get returns 0 for a missing key, so a real id of 0 could not be told apart from
   * a miss.
   */
  private static final int LAYOUT_ACTIVITYMAINDEVICESETTINGS = 1;

  private static final int LAYOUT_ACTIVITYSELECTDEVICE = 2;

  private static final int LAYOUT_BTDEVICELIST = 3;

  private static final int LAYOUT_CONFIGUREBAUDRATECOM = 4;

  private static final int LAYOUT_CONSTELLATION = 5;

  private static final int LAYOUT_CORRECTIONMONITORWIDGET = 6;

  private static final int LAYOUT_DEVICECONTROLACTION = 7;

  private static final int LAYOUT_DEVICECONTROLAPPSCENARIO = 8;

  private static final int LAYOUT_DEVICECONTROLBASENTRIPCONFIG = 9;

  private static final int LAYOUT_DEVICECONTROLBTNAME = 10;

  private static final int LAYOUT_DEVICECONTROLCONSOLE = 11;

  private static final int LAYOUT_DEVICECONTROLDEVICEID = 12;

  private static final int LAYOUT_DEVICECONTROLFIRMWARE = 13;

  private static final int LAYOUT_DEVICECONTROLFIXSTATUS = 14;

  private static final int LAYOUT_DEVICECONTROLGNSSVERSION = 15;

  private static final int LAYOUT_DEVICECONTROLLISTSELECTCONFIRM = 16;

  private static final int LAYOUT_DEVICECONTROLLISTSELECTSAVEFLAGCONFIRM = 17;

  private static final int LAYOUT_DEVICECONTROLRADIOCHANNEL = 18;

  private static final int LAYOUT_DEVICECONTROLRAWCONFIG = 19;

  private static final int LAYOUT_DEVICECONTROLREFRESHABLEDATA = 20;

  private static final int LAYOUT_DEVICECONTROLREQUESTTIMEOUT = 21;

  private static final int LAYOUT_DEVICECONTROLRESET = 22;

  private static final int LAYOUT_DEVICECONTROLRTCMCONFIG = 23;

  private static final int LAYOUT_DEVICECONTROLRTKMODEPARAMS = 24;

  private static final int LAYOUT_DEVICECONTROLSELECTWIFIBASE = 25;

  private static final int LAYOUT_DEVICECONTROLSTATICBASEWIZARD = 26;

  private static final int LAYOUT_DEVICECONTROLSUMMARY = 27;

  private static final int LAYOUT_DEVICECONTROLWIFICONFIG = 28;

  private static final int LAYOUT_DEVICECONTROLWIFIUPDATE = 29;

  private static final int LAYOUT_DEVICEITEM = 30;

  private static final int LAYOUT_DEVICENMEADELAY = 31;

  private static final int LAYOUT_DEVICEROVERCONTROLRADIOCHANEL = 32;

  private static final int LAYOUT_DEVICESELECTREMOTEWIFICONFIG = 33;

  private static final int LAYOUT_DIALOGADDWIFINETWORK = 34;

  private static final int LAYOUT_DIALOGBEESTATIONSERIAL = 35;

  private static final int LAYOUT_DIALOGENTERWIFIPASSWORD = 36;

  private static final int LAYOUT_EDITBASE = 37;

  private static final int LAYOUT_EDITBASEPOSITION = 38;

  private static final int LAYOUT_EDITNTRIP = 39;

  private static final int LAYOUT_EDITWIFI = 40;

  private static final int LAYOUT_FBRTKMODEPARAMS = 41;

  private static final int LAYOUT_FBSETUPASKHASBASESTATION = 42;

  private static final int LAYOUT_FBSETUPBONDBTDEVICE = 43;

  private static final int LAYOUT_FBSETUPCONNECTNTRIP = 44;

  private static final int LAYOUT_FBSETUPDEVICEACTION = 45;

  private static final int LAYOUT_FBSETUPDEVICEMONITOR = 46;

  private static final int LAYOUT_FBSETUPDEVICERESTART = 47;

  private static final int LAYOUT_FBSETUPENTERWIFIPASSWORD = 48;

  private static final int LAYOUT_FBSETUPOVERVIEW = 49;

  /**
   * 50 is the last id routed to internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FBSETUPSELECTBTDEVICE = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FBSETUPSELECTDEVICENAME = 51;

  private static final int LAYOUT_FBSETUPSELECTWIFIACCESSPOINT = 52;

  private static final int LAYOUT_FBSETUPSETSTATICPOSITIONBASE = 53;

  private static final int LAYOUT_FBSETUPSTEP = 54;

  private static final int LAYOUT_FBSETUPTITLECONTAINER = 55;

  private static final int LAYOUT_FBSETUPTITLECONTAINERSCROLL = 56;

  private static final int LAYOUT_FILELIST = 57;

  private static final int LAYOUT_FINISHSETUPBUTTON = 58;

  private static final int LAYOUT_FIRMWARELISTSELECTSPINNER = 59;

  private static final int LAYOUT_FIRMWAREUPDATE = 60;

  private static final int LAYOUT_FRAGMENTADVANCEDSETTINGS = 61;

  private static final int LAYOUT_FRAGMENTBASEPOSITION = 62;

  private static final int LAYOUT_FRAGMENTBEESTATIONCONNECT = 63;

  private static final int LAYOUT_FRAGMENTFIELDBEESETUP = 64;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATE = 65;

  private static final int LAYOUT_FRAGMENTLIST = 66;

  private static final int LAYOUT_FRAGMENTLISTWITHFAB = 67;

  private static final int LAYOUT_FRAGMENTMAINDEVICESETTINGS = 68;

  private static final int LAYOUT_FRAGMENTNTRIPCONNECT = 69;

  private static final int LAYOUT_FRAGMENTSELECTBTDEVICE = 70;

  private static final int LAYOUT_FRAGMENTSELECTBTFIELDBEE = 71;

  private static final int LAYOUT_FRAGMENTSELECTFIELDBEE = 72;

  private static final int LAYOUT_FRAGMENTSHOWSETTING = 73;

  private static final int LAYOUT_FRAGMENTWIFICONNECT = 74;

  private static final int LAYOUT_GNSSELEVATION = 75;

  private static final int LAYOUT_IMAGEVIEW = 76;

  private static final int LAYOUT_INCLISTSELECTSPINNER = 77;

  private static final int LAYOUT_INTERFERENCEMONITORWIDGET = 78;

  private static final int LAYOUT_ITEMNEWFIRMWAREVERSION = 79;

  private static final int LAYOUT_LISTITEM1 = 80;

  private static final int LAYOUT_LISTITEM2 = 81;

  private static final int LAYOUT_LISTITEMBASESTATION = 82;

  private static final int LAYOUT_LISTITEMBASESTATIONCURRENT = 83;

  private static final int LAYOUT_LISTITEMBLUETOOTHNAME = 84;

  private static final int LAYOUT_LISTITEMBTDEVICE = 85;

  private static final int LAYOUT_LISTITEMBTDEVICEADDRESS = 86;

  private static final int LAYOUT_LISTITEMCONSOLE = 87;

  private static final int LAYOUT_LISTITEMDEVICEOPERATION = 88;

  private static final int LAYOUT_LISTITEMFILE = 89;

  private static final int LAYOUT_LISTITEMNTRIPSERVER = 90;

  private static final int LAYOUT_LISTITEMNTRIPSERVERCURRENT = 91;

  private static final int LAYOUT_LISTITEMNTRIPSETTINGS = 92;

  private static final int LAYOUT_LISTITEMSTOREDDEVICE = 93;

  private static final int LAYOUT_LISTITEMWIFISCANRESULT = 94;

  private static final int LAYOUT_LISTITEMWIFISCANRESULTCURRENT = 95;

  private static final int LAYOUT_LISTITEMWIFISETTINGS = 96;

  private static final int LAYOUT_MONITORWIDGET = 97;

  private static final int LAYOUT_MSGBUTTONACTION = 98;

  private static final int LAYOUT_NMEADELAYITEM = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1, so it is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SETUPOVERVIEWACTION = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so this id and every later one up to 150 belong
   * in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SPINNERITEM = 101;

  private static final int LAYOUT_SPINNERITEMSTREAM = 102;

  private static final int LAYOUT_SPINNERITEMWIFI = 103;

  private static final int LAYOUT_STATUSITEMBASESTATION = 104;

  private static final int LAYOUT_STATUSITEMCORRECTIONMODE = 105;

  private static final int LAYOUT_STATUSITEMELEVATIONMASK = 106;

  private static final int LAYOUT_STATUSITEMLOCATIONCHANNEL = 107;

  private static final int LAYOUT_STATUSITEMNTRIP = 108;

  private static final int LAYOUT_STATUSITEMRADIOCHANNEL = 109;

  /**
   * 110 is the last id that follows the alphabetical run. The two constants after it are numbered
   * 111 and 112 and still fall in the third block.
   */
  private static final int LAYOUT_STATUSITEMWIFI = 110;

  /**
   * 111 lands in block 2, since (111 - 1) / 50 = 2. Its case therefore sits in
   * internalGetViewDataBinding2, even though its name sorts among the list_item constants of block
   * 1.
   */
  private static final int LAYOUT_LISTITEMMAPPOSITION = 111;

  /**
   * 112 is the highest id in use. A new id up to 150 would still go to
   * internalGetViewDataBinding2. An id of 151 or more would compute bucket 3, which the switch in
   * getDataBinder does not list, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_FBSETUPEDITWIFI = 112;

  /**
   * Maps an R.layout resource id to the internal id used by the switch methods. A resource id that
   * was never put here reads back as 0, which getDataBinder treats as "not handled". The
   * constructor argument is only an initial size; SparseIntArray grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Each layout must be paired with the constant whose switch case builds that layout's binding
    // and checks that layout's tag. If one is paired with the wrong constant, the tag check in
    // that case fails and getDataBinder throws IllegalArgumentException for a correctly tagged
    // view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.activity_main_device_settings, LAYOUT_ACTIVITYMAINDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.activity_select_device, LAYOUT_ACTIVITYSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.bt_device_list, LAYOUT_BTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.configure_baudrate_com, LAYOUT_CONFIGUREBAUDRATECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.constellation, LAYOUT_CONSTELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.correction_monitor_widget, LAYOUT_CORRECTIONMONITORWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_action, LAYOUT_DEVICECONTROLACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_app_scenario, LAYOUT_DEVICECONTROLAPPSCENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_base_ntrip_config, LAYOUT_DEVICECONTROLBASENTRIPCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_bt_name, LAYOUT_DEVICECONTROLBTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_console, LAYOUT_DEVICECONTROLCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_device_id, LAYOUT_DEVICECONTROLDEVICEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_firmware, LAYOUT_DEVICECONTROLFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_fix_status, LAYOUT_DEVICECONTROLFIXSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_gnss_version, LAYOUT_DEVICECONTROLGNSSVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_list_select_confirm, LAYOUT_DEVICECONTROLLISTSELECTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_list_select_save_flag_confirm, LAYOUT_DEVICECONTROLLISTSELECTSAVEFLAGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_radio_channel, LAYOUT_DEVICECONTROLRADIOCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_raw_config, LAYOUT_DEVICECONTROLRAWCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_refreshable_data, LAYOUT_DEVICECONTROLREFRESHABLEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_request_timeout, LAYOUT_DEVICECONTROLREQUESTTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_reset, LAYOUT_DEVICECONTROLRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_rtcm_config, LAYOUT_DEVICECONTROLRTCMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_rtk_mode_params, LAYOUT_DEVICECONTROLRTKMODEPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_select_wifi_base, LAYOUT_DEVICECONTROLSELECTWIFIBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_static_base_wizard, LAYOUT_DEVICECONTROLSTATICBASEWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_summary, LAYOUT_DEVICECONTROLSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_wifi_config, LAYOUT_DEVICECONTROLWIFICONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_control_wifi_update, LAYOUT_DEVICECONTROLWIFIUPDATE);
    // device_item maps to 30, which sits in block 0 because (30 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_item, LAYOUT_DEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_nmea_delay, LAYOUT_DEVICENMEADELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_rover_control_radio_chanel, LAYOUT_DEVICEROVERCONTROLRADIOCHANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.device_select_remote_wifi_config, LAYOUT_DEVICESELECTREMOTEWIFICONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.dialog_add_wifi_network, LAYOUT_DIALOGADDWIFINETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.dialog_bee_station_serial, LAYOUT_DIALOGBEESTATIONSERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.dialog_enter_wifi_password, LAYOUT_DIALOGENTERWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.edit_base, LAYOUT_EDITBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.edit_base_position, LAYOUT_EDITBASEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.edit_ntrip, LAYOUT_EDITNTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.edit_wifi, LAYOUT_EDITWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_rtk_mode_params, LAYOUT_FBRTKMODEPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_ask_has_base_station, LAYOUT_FBSETUPASKHASBASESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_bond_bt_device, LAYOUT_FBSETUPBONDBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_connect_ntrip, LAYOUT_FBSETUPCONNECTNTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_device_action, LAYOUT_FBSETUPDEVICEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_device_monitor, LAYOUT_FBSETUPDEVICEMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_device_restart, LAYOUT_FBSETUPDEVICERESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_enter_wifi_password, LAYOUT_FBSETUPENTERWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_overview, LAYOUT_FBSETUPOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_select_bt_device, LAYOUT_FBSETUPSELECTBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_select_device_name, LAYOUT_FBSETUPSELECTDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_select_wifi_access_point, LAYOUT_FBSETUPSELECTWIFIACCESSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_set_static_position_base, LAYOUT_FBSETUPSETSTATICPOSITIONBASE);
    // fb_setup_step maps to 54, which is in block 1 because (54 - 1) / 50 = 1, even though most
    // fb_setup_ layouts before it are in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_step, LAYOUT_FBSETUPSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_title_container, LAYOUT_FBSETUPTITLECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_title_container_scroll, LAYOUT_FBSETUPTITLECONTAINERSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.file_list, LAYOUT_FILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.finish_setup_button, LAYOUT_FINISHSETUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.firmware_list_select_spinner, LAYOUT_FIRMWARELISTSELECTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.firmware_update, LAYOUT_FIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_advanced_settings, LAYOUT_FRAGMENTADVANCEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_base_position, LAYOUT_FRAGMENTBASEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_bee_station_connect, LAYOUT_FRAGMENTBEESTATIONCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_fieldbee_setup, LAYOUT_FRAGMENTFIELDBEESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_firmware_update, LAYOUT_FRAGMENTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list_with_fab, LAYOUT_FRAGMENTLISTWITHFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_main_device_settings, LAYOUT_FRAGMENTMAINDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_ntrip_connect, LAYOUT_FRAGMENTNTRIPCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_select_bt_device, LAYOUT_FRAGMENTSELECTBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_select_bt_fieldbee, LAYOUT_FRAGMENTSELECTBTFIELDBEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_select_fieldbee, LAYOUT_FRAGMENTSELECTFIELDBEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_show_setting, LAYOUT_FRAGMENTSHOWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fragment_wifi_connect, LAYOUT_FRAGMENTWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.gnss_elevation, LAYOUT_GNSSELEVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.image_view, LAYOUT_IMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.inc_list_select_spinner, LAYOUT_INCLISTSELECTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.interference_monitor_widget, LAYOUT_INTERFERENCEMONITORWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.item_new_firmware_version, LAYOUT_ITEMNEWFIRMWAREVERSION);
    // list_item_1 maps to 80. A lookup for this resource id yields 80, and (80 - 1) / 50 = 1 sends
    // it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_1, LAYOUT_LISTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_2, LAYOUT_LISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_base_station, LAYOUT_LISTITEMBASESTATION);
    // This entry and the next sit among the list_item entries but carry ids 111 and 112. Only the
    // key–value pairing matters here, since each put is keyed by a distinct resource id; where the
    // put appears in the block has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_map_position, LAYOUT_LISTITEMMAPPOSITION);
    // fb_setup_edit_wifi gets 112, so its case lives in internalGetViewDataBinding2 and not next
    // to the other fb_setup_ cases in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_edit_wifi, LAYOUT_FBSETUPEDITWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_base_station_current, LAYOUT_LISTITEMBASESTATIONCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_bluetooth_name, LAYOUT_LISTITEMBLUETOOTHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_bt_device, LAYOUT_LISTITEMBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_bt_device_address, LAYOUT_LISTITEMBTDEVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_console, LAYOUT_LISTITEMCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_device_operation, LAYOUT_LISTITEMDEVICEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_file, LAYOUT_LISTITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_ntrip_server, LAYOUT_LISTITEMNTRIPSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_ntrip_server_current, LAYOUT_LISTITEMNTRIPSERVERCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_ntrip_settings, LAYOUT_LISTITEMNTRIPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_stored_device, LAYOUT_LISTITEMSTOREDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_wifi_scan_result, LAYOUT_LISTITEMWIFISCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_wifi_scan_result_current, LAYOUT_LISTITEMWIFISCANRESULTCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.list_item_wifi_settings, LAYOUT_LISTITEMWIFISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.monitor_widget, LAYOUT_MONITORWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.msg_button_action, LAYOUT_MSGBUTTONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.nmea_delay_item, LAYOUT_NMEADELAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.setup_overview_action, LAYOUT_SETUPOVERVIEWACTION);
    // spinner_item maps to 101, the first id of the third block, so getDataBinder routes it to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.spinner_item_stream, LAYOUT_SPINNERITEMSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.spinner_item_wifi, LAYOUT_SPINNERITEMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.status_item_base_station, LAYOUT_STATUSITEMBASESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.status_item_correction_mode, LAYOUT_STATUSITEMCORRECTIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.status_item_elevation_mask, LAYOUT_STATUSITEMELEVATIONMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.status_item_location_channel, LAYOUT_STATUSITEMLOCATIONCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.status_item_ntrip, LAYOUT_STATUSITEMNTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.status_item_radio_channel, LAYOUT_STATUSITEMRADIOCHANNEL);
    // status_item_wifi maps to 110. Its case in internalGetViewDataBinding2 is listed after those
    // for 111 and 112, which switch lookup does not mind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.lanvilin.device.toolkit_l1.R.layout.status_item_wifi, LAYOUT_STATUSITEMWIFI);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only if its tag equals
   * that layout's exact tag string, and otherwise throws IllegalArgumentException naming the
   * layout and the tag received. The tag arrives as an Object, so a tag of any other type never
   * equals the String and also throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAINDEVICESETTINGS: {
        // The comparison is called on the literal, so a null tag would compare false instead of
        // throwing NullPointerException. Through getDataBinder a null tag is already rejected
        // earlier.
        if ("layout/activity_main_device_settings_0".equals(tag)) {
          // A new binding object is created on every successful call. Nothing is cached, so two
          // calls for the same view produce two distinct bindings.
          return new ActivityMainDeviceSettingsBindingImpl(component, view);
        }
        // Reached when the view's tag names a different layout than the resource id did. For
        // example, a view tagged "layout/activity_select_device_0" passed with
        // R.layout.activity_main_device_settings ends up here, and the message shows the received
        // tag for diagnosis.
        throw new IllegalArgumentException("The tag for activity_main_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDEVICE: {
        if ("layout/activity_select_device_0".equals(tag)) {
          return new ActivitySelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
      }
      case  LAYOUT_BTDEVICELIST: {
        if ("layout/bt_device_list_0".equals(tag)) {
          return new BtDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bt_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGUREBAUDRATECOM: {
        if ("layout/configure_baudrate_com_0".equals(tag)) {
          return new ConfigureBaudrateComBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configure_baudrate_com is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSTELLATION: {
        // The tag string is the layout's file name with "layout/" in front and "_0" at the end.
        // The same string is the key for this layout in InnerLayoutIdLookup, so the two must
        // change together.
        if ("layout/constellation_0".equals(tag)) {
          return new ConstellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for constellation is invalid. Received: " + tag);
      }
      case  LAYOUT_CORRECTIONMONITORWIDGET: {
        if ("layout/correction_monitor_widget_0".equals(tag)) {
          return new CorrectionMonitorWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for correction_monitor_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLACTION: {
        if ("layout/device_control_action_0".equals(tag)) {
          return new DeviceControlActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLAPPSCENARIO: {
        if ("layout/device_control_app_scenario_0".equals(tag)) {
          return new DeviceControlAppScenarioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_app_scenario is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLBASENTRIPCONFIG: {
        if ("layout/device_control_base_ntrip_config_0".equals(tag)) {
          return new DeviceControlBaseNtripConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_base_ntrip_config is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLBTNAME: {
        if ("layout/device_control_bt_name_0".equals(tag)) {
          return new DeviceControlBtNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_bt_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLCONSOLE: {
        if ("layout/device_control_console_0".equals(tag)) {
          return new DeviceControlConsoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_console is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLDEVICEID: {
        if ("layout/device_control_device_id_0".equals(tag)) {
          return new DeviceControlDeviceIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_device_id is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLFIRMWARE: {
        if ("layout/device_control_firmware_0".equals(tag)) {
          return new DeviceControlFirmwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_firmware is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLFIXSTATUS: {
        if ("layout/device_control_fix_status_0".equals(tag)) {
          return new DeviceControlFixStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_fix_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLGNSSVERSION: {
        if ("layout/device_control_gnss_version_0".equals(tag)) {
          return new DeviceControlGnssVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_gnss_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLLISTSELECTCONFIRM: {
        if ("layout/device_control_list_select_confirm_0".equals(tag)) {
          return new DeviceControlListSelectConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_list_select_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLLISTSELECTSAVEFLAGCONFIRM: {
        if ("layout/device_control_list_select_save_flag_confirm_0".equals(tag)) {
          return new DeviceControlListSelectSaveFlagConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_list_select_save_flag_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLRADIOCHANNEL: {
        if ("layout/device_control_radio_channel_0".equals(tag)) {
          return new DeviceControlRadioChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_radio_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLRAWCONFIG: {
        if ("layout/device_control_raw_config_0".equals(tag)) {
          return new DeviceControlRawConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_raw_config is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLREFRESHABLEDATA: {
        if ("layout/device_control_refreshable_data_0".equals(tag)) {
          return new DeviceControlRefreshableDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_refreshable_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLREQUESTTIMEOUT: {
        if ("layout/device_control_request_timeout_0".equals(tag)) {
          return new DeviceControlRequestTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_request_timeout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLRESET: {
        if ("layout/device_control_reset_0".equals(tag)) {
          return new DeviceControlResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLRTCMCONFIG: {
        if ("layout/device_control_rtcm_config_0".equals(tag)) {
          return new DeviceControlRtcmConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_rtcm_config is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLRTKMODEPARAMS: {
        if ("layout/device_control_rtk_mode_params_0".equals(tag)) {
          return new DeviceControlRtkModeParamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_rtk_mode_params is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLSELECTWIFIBASE: {
        if ("layout/device_control_select_wifi_base_0".equals(tag)) {
          return new DeviceControlSelectWifiBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_select_wifi_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLSTATICBASEWIZARD: {
        if ("layout/device_control_static_base_wizard_0".equals(tag)) {
          return new DeviceControlStaticBaseWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_static_base_wizard is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLSUMMARY: {
        if ("layout/device_control_summary_0".equals(tag)) {
          return new DeviceControlSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLWIFICONFIG: {
        if ("layout/device_control_wifi_config_0".equals(tag)) {
          return new DeviceControlWifiConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_wifi_config is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONTROLWIFIUPDATE: {
        if ("layout/device_control_wifi_update_0".equals(tag)) {
          return new DeviceControlWifiUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_control_wifi_update is invalid. Received: " + tag);
      }
      // Internal id 30 selects this case. The view's tag must be exactly "layout/device_item_0";
      // any other value, such as a tag naming another layout, throws below.
      case  LAYOUT_DEVICEITEM: {
        if ("layout/device_item_0".equals(tag)) {
          return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICENMEADELAY: {
        if ("layout/device_nmea_delay_0".equals(tag)) {
          return new DeviceNmeaDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_nmea_delay is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEROVERCONTROLRADIOCHANEL: {
        // The spelling "chanel" in the tag must match exactly. A view tagged with "channel" would
        // not equal this literal and would throw.
        if ("layout/device_rover_control_radio_chanel_0".equals(tag)) {
          return new DeviceRoverControlRadioChanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_rover_control_radio_chanel is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESELECTREMOTEWIFICONFIG: {
        if ("layout/device_select_remote_wifi_config_0".equals(tag)) {
          return new DeviceSelectRemoteWifiConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_select_remote_wifi_config is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDWIFINETWORK: {
        if ("layout/dialog_add_wifi_network_0".equals(tag)) {
          return new DialogAddWifiNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_wifi_network is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBEESTATIONSERIAL: {
        if ("layout/dialog_bee_station_serial_0".equals(tag)) {
          return new DialogBeeStationSerialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bee_station_serial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERWIFIPASSWORD: {
        if ("layout/dialog_enter_wifi_password_0".equals(tag)) {
          return new DialogEnterWifiPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_wifi_password is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITBASE: {
        if ("layout/edit_base_0".equals(tag)) {
          return new EditBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_base is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITBASEPOSITION: {
        if ("layout/edit_base_position_0".equals(tag)) {
          return new EditBasePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_base_position is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITNTRIP: {
        if ("layout/edit_ntrip_0".equals(tag)) {
          return new EditNtripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_ntrip is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITWIFI: {
        if ("layout/edit_wifi_0".equals(tag)) {
          return new EditWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FBRTKMODEPARAMS: {
        if ("layout/fb_rtk_mode_params_0".equals(tag)) {
          return new FbRtkModeParamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_rtk_mode_params is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPASKHASBASESTATION: {
        if ("layout/fb_setup_ask_has_base_station_0".equals(tag)) {
          return new FbSetupAskHasBaseStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_ask_has_base_station is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPBONDBTDEVICE: {
        if ("layout/fb_setup_bond_bt_device_0".equals(tag)) {
          return new FbSetupBondBtDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_bond_bt_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPCONNECTNTRIP: {
        if ("layout/fb_setup_connect_ntrip_0".equals(tag)) {
          return new FbSetupConnectNtripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_connect_ntrip is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPDEVICEACTION: {
        if ("layout/fb_setup_device_action_0".equals(tag)) {
          return new FbSetupDeviceActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_device_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPDEVICEMONITOR: {
        if ("layout/fb_setup_device_monitor_0".equals(tag)) {
          return new FbSetupDeviceMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_device_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPDEVICERESTART: {
        if ("layout/fb_setup_device_restart_0".equals(tag)) {
          return new FbSetupDeviceRestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_device_restart is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPENTERWIFIPASSWORD: {
        if ("layout/fb_setup_enter_wifi_password_0".equals(tag)) {
          return new FbSetupEnterWifiPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_enter_wifi_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPOVERVIEW: {
        if ("layout/fb_setup_overview_0".equals(tag)) {
          return new FbSetupOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_overview is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method handles. The very next id, 51, computes (51 - 1) / 50
      // = 1 and goes to internalGetViewDataBinding1.
      case  LAYOUT_FBSETUPSELECTBTDEVICE: {
        if ("layout/fb_setup_select_bt_device_0".equals(tag)) {
          return new FbSetupSelectBtDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_select_bt_device is invalid. Received: " + tag);
      }
    }
    // Only reached for an id with no case here. Every id from 1 to 50 has a case above, and
    // getDataBinder sends only those ids here, so this return is not reached through
    // getDataBinder.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same exact-tag check and
   * IllegalArgumentException on a mismatch as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the lowest id in this method: getDataBinder computes (51 - 1) / 50 = 1 to get
      // here.
      case  LAYOUT_FBSETUPSELECTDEVICENAME: {
        if ("layout/fb_setup_select_device_name_0".equals(tag)) {
          return new FbSetupSelectDeviceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_select_device_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPSELECTWIFIACCESSPOINT: {
        if ("layout/fb_setup_select_wifi_access_point_0".equals(tag)) {
          return new FbSetupSelectWifiAccessPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_select_wifi_access_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPSETSTATICPOSITIONBASE: {
        if ("layout/fb_setup_set_static_position_base_0".equals(tag)) {
          return new FbSetupSetStaticPositionBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_set_static_position_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPSTEP: {
        if ("layout/fb_setup_step_0".equals(tag)) {
          return new FbSetupStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPTITLECONTAINER: {
        if ("layout/fb_setup_title_container_0".equals(tag)) {
          return new FbSetupTitleContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_title_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FBSETUPTITLECONTAINERSCROLL: {
        if ("layout/fb_setup_title_container_scroll_0".equals(tag)) {
          return new FbSetupTitleContainerScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_title_container_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FILELIST: {
        if ("layout/file_list_0".equals(tag)) {
          return new FileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FINISHSETUPBUTTON: {
        if ("layout/finish_setup_button_0".equals(tag)) {
          return new FinishSetupButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finish_setup_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMWARELISTSELECTSPINNER: {
        if ("layout/firmware_list_select_spinner_0".equals(tag)) {
          return new FirmwareListSelectSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_list_select_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMWAREUPDATE: {
        if ("layout/firmware_update_0".equals(tag)) {
          return new FirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEDSETTINGS: {
        if ("layout/fragment_advanced_settings_0".equals(tag)) {
          return new FragmentAdvancedSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advanced_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPOSITION: {
        if ("layout/fragment_base_position_0".equals(tag)) {
          return new FragmentBasePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_position is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEESTATIONCONNECT: {
        if ("layout/fragment_bee_station_connect_0".equals(tag)) {
          return new FragmentBeeStationConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bee_station_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIELDBEESETUP: {
        if ("layout/fragment_fieldbee_setup_0".equals(tag)) {
          return new FragmentFieldbeeSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fieldbee_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREUPDATE: {
        if ("layout/fragment_firmware_update_0".equals(tag)) {
          return new FragmentFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTWITHFAB: {
        if ("layout/fragment_list_with_fab_0".equals(tag)) {
          return new FragmentListWithFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_with_fab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINDEVICESETTINGS: {
        if ("layout/fragment_main_device_settings_0".equals(tag)) {
          return new FragmentMainDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNTRIPCONNECT: {
        if ("layout/fragment_ntrip_connect_0".equals(tag)) {
          return new FragmentNtripConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ntrip_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBTDEVICE: {
        if ("layout/fragment_select_bt_device_0".equals(tag)) {
          return new FragmentSelectBtDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_bt_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBTFIELDBEE: {
        if ("layout/fragment_select_bt_fieldbee_0".equals(tag)) {
          return new FragmentSelectBtFieldbeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_bt_fieldbee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFIELDBEE: {
        if ("layout/fragment_select_fieldbee_0".equals(tag)) {
          return new FragmentSelectFieldbeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_fieldbee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWSETTING: {
        if ("layout/fragment_show_setting_0".equals(tag)) {
          return new FragmentShowSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFICONNECT: {
        if ("layout/fragment_wifi_connect_0".equals(tag)) {
          return new FragmentWifiConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_connect is invalid. Received: " + tag);
      }
      // gnss_elevation is id 75. getDataBinder computes (75 - 1) / 50 = 1, which lands here.
      case  LAYOUT_GNSSELEVATION: {
        if ("layout/gnss_elevation_0".equals(tag)) {
          return new GnssElevationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnss_elevation is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEW: {
        if ("layout/image_view_0".equals(tag)) {
          return new ImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLISTSELECTSPINNER: {
        if ("layout/inc_list_select_spinner_0".equals(tag)) {
          return new IncListSelectSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_list_select_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERFERENCEMONITORWIDGET: {
        if ("layout/interference_monitor_widget_0".equals(tag)) {
          return new InterferenceMonitorWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interference_monitor_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFIRMWAREVERSION: {
        if ("layout/item_new_firmware_version_0".equals(tag)) {
          return new ItemNewFirmwareVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_firmware_version is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEM1: {
        // The layout name already ends in "_1", so the full tag is "list_item_1" followed by "_0".
        // Only that whole string matches; a bare "layout/list_item_1" throws.
        if ("layout/list_item_1_0".equals(tag)) {
          return new ListItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEM2: {
        // Same pattern as list_item_1: the tag must be the complete "layout/list_item_2_0".
        if ("layout/list_item_2_0".equals(tag)) {
          return new ListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBASESTATION: {
        if ("layout/list_item_base_station_0".equals(tag)) {
          return new ListItemBaseStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_base_station is invalid. Received: " + tag);
      }
      // Ids 82 and 83 are the base-station list item and its "current" variant. They are separate
      // layouts with separate tags, so a view of one passed under the other's resource id throws.
      case  LAYOUT_LISTITEMBASESTATIONCURRENT: {
        if ("layout/list_item_base_station_current_0".equals(tag)) {
          return new ListItemBaseStationCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_base_station_current is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBLUETOOTHNAME: {
        if ("layout/list_item_bluetooth_name_0".equals(tag)) {
          return new ListItemBluetoothNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bluetooth_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBTDEVICE: {
        if ("layout/list_item_bt_device_0".equals(tag)) {
          return new ListItemBtDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bt_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBTDEVICEADDRESS: {
        if ("layout/list_item_bt_device_address_0".equals(tag)) {
          return new ListItemBtDeviceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bt_device_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONSOLE: {
        if ("layout/list_item_console_0".equals(tag)) {
          return new ListItemConsoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_console is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEVICEOPERATION: {
        if ("layout/list_item_device_operation_0".equals(tag)) {
          return new ListItemDeviceOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_device_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILE: {
        if ("layout/list_item_file_0".equals(tag)) {
          return new ListItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNTRIPSERVER: {
        if ("layout/list_item_ntrip_server_0".equals(tag)) {
          return new ListItemNtripServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ntrip_server is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNTRIPSERVERCURRENT: {
        if ("layout/list_item_ntrip_server_current_0".equals(tag)) {
          return new ListItemNtripServerCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ntrip_server_current is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNTRIPSETTINGS: {
        if ("layout/list_item_ntrip_settings_0".equals(tag)) {
          return new ListItemNtripSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ntrip_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOREDDEVICE: {
        if ("layout/list_item_stored_device_0".equals(tag)) {
          return new ListItemStoredDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stored_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWIFISCANRESULT: {
        if ("layout/list_item_wifi_scan_result_0".equals(tag)) {
          return new ListItemWifiScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wifi_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWIFISCANRESULTCURRENT: {
        if ("layout/list_item_wifi_scan_result_current_0".equals(tag)) {
          return new ListItemWifiScanResultCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wifi_scan_result_current is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWIFISETTINGS: {
        if ("layout/list_item_wifi_settings_0".equals(tag)) {
          return new ListItemWifiSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wifi_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORWIDGET: {
        if ("layout/monitor_widget_0".equals(tag)) {
          return new MonitorWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGBUTTONACTION: {
        if ("layout/msg_button_action_0".equals(tag)) {
          return new MsgButtonActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_button_action is invalid. Received: " + tag);
      }
      case  LAYOUT_NMEADELAYITEM: {
        if ("layout/nmea_delay_item_0".equals(tag)) {
          return new NmeaDelayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nmea_delay_item is invalid. Received: " + tag);
      }
      // Id 100 is the highest id in this method, since (100 - 1) / 50 = 1. Id 101 moves to the
      // third method.
      case  LAYOUT_SETUPOVERVIEWACTION: {
        if ("layout/setup_overview_action_0".equals(tag)) {
          return new SetupOverviewActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setup_overview_action is invalid. Received: " + tag);
      }
    }
    // As in the first method, every id from 51 to 100 has a case above, so getDataBinder does not
    // reach this return.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 and up, with the same exact-tag rule. Only ids 101 to
   * 112 have cases. Any other id in the 101–150 range that somehow arrived here would return null,
   * but INTERNAL_LAYOUT_ID_LOOKUP yields no such id.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2, the first id this method receives.
      case  LAYOUT_SPINNERITEM: {
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEMSTREAM: {
        if ("layout/spinner_item_stream_0".equals(tag)) {
          return new SpinnerItemStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEMWIFI: {
        if ("layout/spinner_item_wifi_0".equals(tag)) {
          return new SpinnerItemWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSITEMBASESTATION: {
        if ("layout/status_item_base_station_0".equals(tag)) {
          return new StatusItemBaseStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item_base_station is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSITEMCORRECTIONMODE: {
        if ("layout/status_item_correction_mode_0".equals(tag)) {
          return new StatusItemCorrectionModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item_correction_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSITEMELEVATIONMASK: {
        if ("layout/status_item_elevation_mask_0".equals(tag)) {
          return new StatusItemElevationMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item_elevation_mask is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSITEMLOCATIONCHANNEL: {
        if ("layout/status_item_location_channel_0".equals(tag)) {
          return new StatusItemLocationChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item_location_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSITEMNTRIP: {
        if ("layout/status_item_ntrip_0".equals(tag)) {
          return new StatusItemNtripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item_ntrip is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSITEMRADIOCHANNEL: {
        if ("layout/status_item_radio_channel_0".equals(tag)) {
          return new StatusItemRadioChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item_radio_channel is invalid. Received: " + tag);
      }
      // Id 111 is handled here because its number, not its name, decides the bucket: (111 - 1) /
      // 50 = 2.
      case  LAYOUT_LISTITEMMAPPOSITION: {
        if ("layout/list_item_map_position_0".equals(tag)) {
          return new ListItemMapPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_map_position is invalid. Received: " + tag);
      }
      // Id 112, the highest in use, also computes bucket 2: (112 - 1) / 50 = 2.
      case  LAYOUT_FBSETUPEDITWIFI: {
        if ("layout/fb_setup_edit_wifi_0".equals(tag)) {
          return new FbSetupEditWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_setup_edit_wifi is invalid. Received: " + tag);
      }
      // Id 110 is listed after 111 and 112. Switch matching is by value, so the order of cases has
      // no effect.
      case  LAYOUT_STATUSITEMWIFI: {
        if ("layout/status_item_wifi_0".equals(tag)) {
          return new StatusItemWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item_wifi is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id in this method's range that has no case; none of those ids is
    // present in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Turns a layout resource id plus its inflated root view into a binding. It returns null when
   * this mapper does not know the layout, and throws when the layout is known but the view is
   * untagged or tagged for another layout. The steps run in order: lookup, tag read, bucket
   * choice, then the tag check and construction inside the chosen method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered in the static block gives 0, which skips everything below and
    // returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is confirmed as one of this module's. A view for a
    // layout this mapper does not handle therefore never has its tag checked here.
    if(internalId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // Fails loudly instead of returning null, because the layout is known, so a missing tag
        // means the view was not inflated in the form the binding expects.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in fifties. For example, id 1 gives 0 / 50 = 0, id 75 gives 74
      // / 50 = 1, and id 112 gives 111 / 50 = 2. Subtracting 1 first keeps 50 in bucket 0 and 100
      // in bucket 1, instead of opening a new bucket.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is unknown, or if the bucket were 3 or more, which no registered id
    // can produce.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array, and otherwise checks
   * only that the first view has a tag when the layout is known. For every input that does not
   * throw it returns null; it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected; views after index 0 are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout and for a known layout whose first view has a tag alike.
    return null;
  }

  /**
   * Reverse of the switch tag checks: returns the R.layout id for a tag string such as
   * "layout/edit_ntrip_0", or 0 when the tag is null or not one of the 112 registered strings.
   * Returning 0 for "not found" matches the value getDataBinder treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 before the map is touched, so a null key is never looked up.
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initialiser, so the tag map is
    // built on the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. An unregistered tag yields a null Integer, and
    // unboxing it directly would throw NullPointerException; the conditional returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. For example, 25 returns "viewModel" and 0 returns
   * "_all". An id outside 0 to 54 returns null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here triggers the static initialiser of InnerBrLookup,
    // which fills the name table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one newly created base-adapters mapper from the data
   * binding library. The list is sized for exactly that one entry, and nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. It is a nested class so its table is built
   * on the first convertBrIdToString call and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The size passed is only an initial capacity. The block below stores 55 names under keys 0 to
     * 54, so the table does not need to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Key 0 maps to "_all", the entry reported for id 0; every other key names one binding
      // variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "data");
      sKeys.put(3, "listener");
      sKeys.put(4, "storedDevice");
      sKeys.put(5, "iconTint");
      sKeys.put(6, "iconBase");
      sKeys.put(7, "password");
      sKeys.put(8, "p_header");
      sKeys.put(9, "children");
      sKeys.put(10, "backButtonListener");
      sKeys.put(11, "correctionState");
      sKeys.put(12, "text");
      sKeys.put(13, "scanResult");
      sKeys.put(14, "btDevice");
      sKeys.put(15, "image");
      sKeys.put(16, "item");
      sKeys.put(17, "wifi");
      sKeys.put(18, "visibility");
      sKeys.put(19, "infoListener");
      sKeys.put(20, "edit");
      sKeys.put(21, "iconRover");
      sKeys.put(22, "entry");
      sKeys.put(23, "toolbarTitle");
      sKeys.put(24, "ntripServer");
      // 25 maps to "viewModel", the example traced in convertBrIdToString.
      sKeys.put(25, "viewModel");
      sKeys.put(26, "rover");
      sKeys.put(27, "device");
      sKeys.put(28, "desc");
      sKeys.put(29, "status");
      sKeys.put(30, "btName");
      sKeys.put(31, "child");
      sKeys.put(32, "icon");
      sKeys.put(33, "title");
      sKeys.put(34, "toolbarMenu");
      sKeys.put(35, "tools");
      sKeys.put(36, "enabled");
      sKeys.put(37, "content");
      sKeys.put(38, "longClickListener");
      sKeys.put(39, "toolbarMenuListener");
      sKeys.put(40, "file");
      sKeys.put(41, "wifiName");
      sKeys.put(42, "stream");
      sKeys.put(43, "ntrip");
      sKeys.put(44, "value");
      sKeys.put(45, "clickListener");
      sKeys.put(46, "isClickableConnect");
      sKeys.put(47, "colorButton");
      sKeys.put(48, "isShowPassword");
      sKeys.put(49, "fragment");
      sKeys.put(50, "showBackButton");
      sKeys.put(51, "serial");
      sKeys.put(52, "obj");
      sKeys.put(53, "menuListener");
      // 54 is the highest key stored, so convertBrIdToString returns null for 55 and above, and
      // also for any negative id.
      sKeys.put(54, "operation");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. It is nested so that the map is built
   * on the first getLayoutId call. Its keys are the same strings the switch cases compare tags
   * against, which keeps a full round trip consistent. For example, "layout/spinner_item_0" gives
   * R.layout.spinner_item here, that maps to 101 in INTERNAL_LAYOUT_ID_LOOKUP, 101 goes to bucket
   * 2, and the case there accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 110 is only the starting capacity. The block below adds 112 keys, and HashMap resizes as it
     * fills, so no entry is lost.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Each key must match, character for character, the literal used in the corresponding switch
      // case. Otherwise getLayoutId can return a resource id whose binding then rejects the very
      // tag that produced it.
      sKeys.put("layout/activity_main_device_settings_0", mobi.lanvilin.device.toolkit_l1.R.layout.activity_main_device_settings);
      sKeys.put("layout/activity_select_device_0", mobi.lanvilin.device.toolkit_l1.R.layout.activity_select_device);
      sKeys.put("layout/bt_device_list_0", mobi.lanvilin.device.toolkit_l1.R.layout.bt_device_list);
      sKeys.put("layout/configure_baudrate_com_0", mobi.lanvilin.device.toolkit_l1.R.layout.configure_baudrate_com);
      sKeys.put("layout/constellation_0", mobi.lanvilin.device.toolkit_l1.R.layout.constellation);
      sKeys.put("layout/correction_monitor_widget_0", mobi.lanvilin.device.toolkit_l1.R.layout.correction_monitor_widget);
      sKeys.put("layout/device_control_action_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_action);
      sKeys.put("layout/device_control_app_scenario_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_app_scenario);
      sKeys.put("layout/device_control_base_ntrip_config_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_base_ntrip_config);
      sKeys.put("layout/device_control_bt_name_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_bt_name);
      sKeys.put("layout/device_control_console_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_console);
      sKeys.put("layout/device_control_device_id_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_device_id);
      sKeys.put("layout/device_control_firmware_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_firmware);
      sKeys.put("layout/device_control_fix_status_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_fix_status);
      sKeys.put("layout/device_control_gnss_version_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_gnss_version);
      sKeys.put("layout/device_control_list_select_confirm_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_list_select_confirm);
      sKeys.put("layout/device_control_list_select_save_flag_confirm_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_list_select_save_flag_confirm);
      sKeys.put("layout/device_control_radio_channel_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_radio_channel);
      sKeys.put("layout/device_control_raw_config_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_raw_config);
      sKeys.put("layout/device_control_refreshable_data_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_refreshable_data);
      sKeys.put("layout/device_control_request_timeout_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_request_timeout);
      sKeys.put("layout/device_control_reset_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_reset);
      sKeys.put("layout/device_control_rtcm_config_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_rtcm_config);
      sKeys.put("layout/device_control_rtk_mode_params_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_rtk_mode_params);
      sKeys.put("layout/device_control_select_wifi_base_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_select_wifi_base);
      sKeys.put("layout/device_control_static_base_wizard_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_static_base_wizard);
      sKeys.put("layout/device_control_summary_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_summary);
      sKeys.put("layout/device_control_wifi_config_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_wifi_config);
      sKeys.put("layout/device_control_wifi_update_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_control_wifi_update);
      sKeys.put("layout/device_item_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_item);
      sKeys.put("layout/device_nmea_delay_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_nmea_delay);
      // Keeps the "chanel" spelling used by the layout name, so a lookup with "channel" returns 0.
      sKeys.put("layout/device_rover_control_radio_chanel_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_rover_control_radio_chanel);
      sKeys.put("layout/device_select_remote_wifi_config_0", mobi.lanvilin.device.toolkit_l1.R.layout.device_select_remote_wifi_config);
      sKeys.put("layout/dialog_add_wifi_network_0", mobi.lanvilin.device.toolkit_l1.R.layout.dialog_add_wifi_network);
      sKeys.put("layout/dialog_bee_station_serial_0", mobi.lanvilin.device.toolkit_l1.R.layout.dialog_bee_station_serial);
      sKeys.put("layout/dialog_enter_wifi_password_0", mobi.lanvilin.device.toolkit_l1.R.layout.dialog_enter_wifi_password);
      sKeys.put("layout/edit_base_0", mobi.lanvilin.device.toolkit_l1.R.layout.edit_base);
      sKeys.put("layout/edit_base_position_0", mobi.lanvilin.device.toolkit_l1.R.layout.edit_base_position);
      sKeys.put("layout/edit_ntrip_0", mobi.lanvilin.device.toolkit_l1.R.layout.edit_ntrip);
      sKeys.put("layout/edit_wifi_0", mobi.lanvilin.device.toolkit_l1.R.layout.edit_wifi);
      sKeys.put("layout/fb_rtk_mode_params_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_rtk_mode_params);
      sKeys.put("layout/fb_setup_ask_has_base_station_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_ask_has_base_station);
      sKeys.put("layout/fb_setup_bond_bt_device_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_bond_bt_device);
      sKeys.put("layout/fb_setup_connect_ntrip_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_connect_ntrip);
      sKeys.put("layout/fb_setup_device_action_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_device_action);
      sKeys.put("layout/fb_setup_device_monitor_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_device_monitor);
      sKeys.put("layout/fb_setup_device_restart_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_device_restart);
      sKeys.put("layout/fb_setup_enter_wifi_password_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_enter_wifi_password);
      sKeys.put("layout/fb_setup_overview_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_overview);
      sKeys.put("layout/fb_setup_select_bt_device_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_select_bt_device);
      sKeys.put("layout/fb_setup_select_device_name_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_select_device_name);
      sKeys.put("layout/fb_setup_select_wifi_access_point_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_select_wifi_access_point);
      sKeys.put("layout/fb_setup_set_static_position_base_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_set_static_position_base);
      sKeys.put("layout/fb_setup_step_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_step);
      sKeys.put("layout/fb_setup_title_container_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_title_container);
      sKeys.put("layout/fb_setup_title_container_scroll_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_title_container_scroll);
      sKeys.put("layout/file_list_0", mobi.lanvilin.device.toolkit_l1.R.layout.file_list);
      sKeys.put("layout/finish_setup_button_0", mobi.lanvilin.device.toolkit_l1.R.layout.finish_setup_button);
      sKeys.put("layout/firmware_list_select_spinner_0", mobi.lanvilin.device.toolkit_l1.R.layout.firmware_list_select_spinner);
      sKeys.put("layout/firmware_update_0", mobi.lanvilin.device.toolkit_l1.R.layout.firmware_update);
      sKeys.put("layout/fragment_advanced_settings_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_advanced_settings);
      sKeys.put("layout/fragment_base_position_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_base_position);
      sKeys.put("layout/fragment_bee_station_connect_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_bee_station_connect);
      sKeys.put("layout/fragment_fieldbee_setup_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_fieldbee_setup);
      sKeys.put("layout/fragment_firmware_update_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_firmware_update);
      sKeys.put("layout/fragment_list_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list);
      sKeys.put("layout/fragment_list_with_fab_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list_with_fab);
      sKeys.put("layout/fragment_main_device_settings_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_main_device_settings);
      sKeys.put("layout/fragment_ntrip_connect_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_ntrip_connect);
      sKeys.put("layout/fragment_select_bt_device_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_select_bt_device);
      sKeys.put("layout/fragment_select_bt_fieldbee_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_select_bt_fieldbee);
      sKeys.put("layout/fragment_select_fieldbee_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_select_fieldbee);
      sKeys.put("layout/fragment_show_setting_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_show_setting);
      sKeys.put("layout/fragment_wifi_connect_0", mobi.lanvilin.device.toolkit_l1.R.layout.fragment_wifi_connect);
      sKeys.put("layout/gnss_elevation_0", mobi.lanvilin.device.toolkit_l1.R.layout.gnss_elevation);
      sKeys.put("layout/image_view_0", mobi.lanvilin.device.toolkit_l1.R.layout.image_view);
      sKeys.put("layout/inc_list_select_spinner_0", mobi.lanvilin.device.toolkit_l1.R.layout.inc_list_select_spinner);
      sKeys.put("layout/interference_monitor_widget_0", mobi.lanvilin.device.toolkit_l1.R.layout.interference_monitor_widget);
      sKeys.put("layout/item_new_firmware_version_0", mobi.lanvilin.device.toolkit_l1.R.layout.item_new_firmware_version);
      // The key ends in "_1_0": the layout's own "_1" followed by the "_0" added to every tag.
      sKeys.put("layout/list_item_1_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_1);
      sKeys.put("layout/list_item_2_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_2);
      sKeys.put("layout/list_item_base_station_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_base_station);
      // This entry and the next appear among the list_item keys but correspond to internal ids 111
      // and 112. HashMap order is irrelevant, so their place in this block has no effect.
      sKeys.put("layout/list_item_map_position_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_map_position);
      sKeys.put("layout/fb_setup_edit_wifi_0", mobi.lanvilin.device.toolkit_l1.R.layout.fb_setup_edit_wifi);
      sKeys.put("layout/list_item_base_station_current_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_base_station_current);
      sKeys.put("layout/list_item_bluetooth_name_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_bluetooth_name);
      sKeys.put("layout/list_item_bt_device_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_bt_device);
      sKeys.put("layout/list_item_bt_device_address_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_bt_device_address);
      sKeys.put("layout/list_item_console_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_console);
      sKeys.put("layout/list_item_device_operation_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_device_operation);
      sKeys.put("layout/list_item_file_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_file);
      sKeys.put("layout/list_item_ntrip_server_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_ntrip_server);
      sKeys.put("layout/list_item_ntrip_server_current_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_ntrip_server_current);
      sKeys.put("layout/list_item_ntrip_settings_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_ntrip_settings);
      sKeys.put("layout/list_item_stored_device_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_stored_device);
      sKeys.put("layout/list_item_wifi_scan_result_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_wifi_scan_result);
      sKeys.put("layout/list_item_wifi_scan_result_current_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_wifi_scan_result_current);
      sKeys.put("layout/list_item_wifi_settings_0", mobi.lanvilin.device.toolkit_l1.R.layout.list_item_wifi_settings);
      sKeys.put("layout/monitor_widget_0", mobi.lanvilin.device.toolkit_l1.R.layout.monitor_widget);
      sKeys.put("layout/msg_button_action_0", mobi.lanvilin.device.toolkit_l1.R.layout.msg_button_action);
      sKeys.put("layout/nmea_delay_item_0", mobi.lanvilin.device.toolkit_l1.R.layout.nmea_delay_item);
      sKeys.put("layout/setup_overview_action_0", mobi.lanvilin.device.toolkit_l1.R.layout.setup_overview_action);
      sKeys.put("layout/spinner_item_0", mobi.lanvilin.device.toolkit_l1.R.layout.spinner_item);
      sKeys.put("layout/spinner_item_stream_0", mobi.lanvilin.device.toolkit_l1.R.layout.spinner_item_stream);
      sKeys.put("layout/spinner_item_wifi_0", mobi.lanvilin.device.toolkit_l1.R.layout.spinner_item_wifi);
      sKeys.put("layout/status_item_base_station_0", mobi.lanvilin.device.toolkit_l1.R.layout.status_item_base_station);
      sKeys.put("layout/status_item_correction_mode_0", mobi.lanvilin.device.toolkit_l1.R.layout.status_item_correction_mode);
      sKeys.put("layout/status_item_elevation_mask_0", mobi.lanvilin.device.toolkit_l1.R.layout.status_item_elevation_mask);
      sKeys.put("layout/status_item_location_channel_0", mobi.lanvilin.device.toolkit_l1.R.layout.status_item_location_channel);
      sKeys.put("layout/status_item_ntrip_0", mobi.lanvilin.device.toolkit_l1.R.layout.status_item_ntrip);
      sKeys.put("layout/status_item_radio_channel_0", mobi.lanvilin.device.toolkit_l1.R.layout.status_item_radio_channel);
      // Last of the 112 tags; each registered layout has exactly one key here.
      sKeys.put("layout/status_item_wifi_0", mobi.lanvilin.device.toolkit_l1.R.layout.status_item_wifi);
    }
  }
}
