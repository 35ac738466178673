/*
 * Builds the screen view model for each step of a multi-screen setup wizard for base-station and
 * rover receivers, and decides which steps follow each user action. viewModelFor reads the step
 * name at the head of a FieldBEESetup's step list and returns a Child that pairs an icon with a
 * step view model. It wires callbacks that clone the setup, rewrite the clone's step list and pass
 * it to a StepCallback, which shows the next screen. Small consumer classes look up or create
 * records in the ObjectBox store on an IO thread before advancing. A static WiFi-status
 * subscription, restarted by each overview and device view, records whether the device is on WiFi
 * and what its WiFi config is, so later NTRIP choices can skip the WiFi selection screen.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.objectbox.BoxStore;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.client.RemoteDevice;
import mobi.lanvilin.device.connection.ConnectionState;
import mobi.lanvilin.device.logger.ConsoleLogger;
import mobi.lanvilin.device.model.BtDeviceInterface;
import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.analytics.AnalyticEvents;
import mobi.lanvilin.device.toolkit_l1.fragments.SelectBtDeviceCallback;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.utils.WifiUtils;
import mobi.lanvilin.device.toolkit_l1.viewmodel.BluetoothDeviceScanner;
import mobi.lanvilin.device.toolkit_l1.viewmodel.BondBluetoothDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Image;
import mobi.lanvilin.device.toolkit_l1.viewmodel.NtripServerConfiguration;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SingleInputConfirm;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GetBaseNtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectDeviceName;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetRoverNtripWifiSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetWifiSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupAdvancedSettingsBase;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupAdvancedSettingsRover;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupAskHasBaseStation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupBinaryConfig;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupConstellationMask;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupDeviceAction;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEditNTRIP;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEditWifi;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupElevationMask;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEnterStaticPositionBase;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupFixStatus;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupOverviewBase;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupOverviewBaseRover;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupOverviewRover;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupRTCMConfig;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupRTKModeParams;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupRadioChannel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupReset;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupSearchPositionRover;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupSetStaticPositionBase;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupShowSaveStaticPositionBase;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStatusSummary;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepAction;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepActionScroll;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepFactoryReset;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepRestartDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepSetAppScenario;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepShowNTRIPSaved;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepShowWiFiSaved;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepSwitchRTKMode;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepSwitchRTKModeBase;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupToolbar;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupWifiConfig;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ViewBase;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ViewRover;
import mobi.lanvilin.device.utils.RxDevice;

import net.sf.marineapi.nmea.parser.EFR0404Parser;
import net.sf.marineapi.nmea.sentence.EFR0000Sentence;
import net.sf.marineapi.nmea.util.efr.ApplicationScenario;
import net.sf.marineapi.nmea.util.efr.WifiStatus;

/**
 * Every field, method and nested type here is static, so alertDialog, the WiFi status flag, the
 * last WiFi config and the status subscription are shared by all screens built in the process, and
 * the latest call overwrites them.
 */
public class FieldBEESetupFlow {

    /**
     * Step names are plain strings. The setup's step list stores them and the switch in
     * viewModelFor matches them by text, so any two constants with the same text lead to the same
     * screen.
     */
    public static final String STEP_ASK_HAS_BASE = "ask has base";
    public static final String STEP_SELECT_BT_BASE = "select bt base";
    public static final String STEP_BOND_BT_BASE = "bond bt base";
    public static final String STEP_SELECT_BT_ROVER = "select bt rover";
    public static final String STEP_BOND_BT_ROVER = "bond bt rover";
    public static final String STEP_SET_SCENARIO_ROVER = "set scenario rover";
    public static final String STEP_SET_SCENARIO_BASE = "set scenario base";
    public static final String STEP_CONFIG_WIFI_BASE = "config wifi base";
    public static final String STEP_CONFIG_WIFI_ROVER = "config wifi rover";
    public static final String STEP_CONFIG_NTRIP_OTHER_BASE = "config ntrip other base";
    public static final String STEP_CONFIG_NTRIP_OTHER = "config ntrip other";
    public static final String STEP_SET_WIFI_BASE = "set wifi base";
    public static final String STEP_SET_WIFI_NTRIP_BASE = "set wifi ntrip base";
    /**
     * Has the same text as STEP_WIFI_PASSWORD_BASE, so a step list holding either constant reaches
     * the STEP_SET_WIFI_PASSWORD_BASE case in viewModelFor.
     */
    public static final String STEP_SET_WIFI_PASSWORD_BASE = "wifi password base";
    public static final String STEP_GET_BASE_NTRIP_CONFIG = "get base ntrip_active config";
    public static final String STEP_AUTOMATIC_POSITION_BASE = "automatic position base";
    public static final String STEP_ENTER_STATIC_POSITION_BASE = "enter static position base";
    public static final String STEP_SHOW_SAVED_STATIC_POSITION_BASE = "show saved static position base";
    public static final String STEP_SET_STATIC_POSITION_BASE = "set static position base";
    public static final String STEP_SWITCH_RTK_MODE_BASE = "switch rtk mode base";
    public static final String STEP_SWITCH_RTK_MODE = "switch rtk mode";
    public static final String STEP_WIFI_PASSWORD_BASE = "wifi password base";
    public static final String STEP_SET_WIFI_ROVER = "set wifi rover";
    public static final String STEP_SET_WIFI_NTRIP_ROVER = "set wifi ntrip rover";
    /**
     * Has the same text as STEP_WIFI_PASSWORD_ROVER, so either constant reaches the
     * STEP_SET_WIFI_PASSWORD_ROVER case.
     */
    public static final String STEP_SET_WIFI_PASSWORD_ROVER = "wifi password rover";
    public static final String STEP_WIFI_PASSWORD_ROVER = "wifi password rover";
    public static final String STEP_STATUS_SUMMARY = "status/summary";
    public static final String STEP_FIX_STATUS = "fix status";
    public static final String STEP_RADIO_CHANNEL = "radio channel";
    public static final String STEP_RESET = "reset";
    public static final String STEP_ADVANCED_SETTINGS_BASE = "advanced settings base";
    public static final String STEP_ADVANCED_SETTINGS_ROVER = "advanced settings rover";
    public static final String STEP_SHOW_NTRIP_SETTINGS_BASE = "show ntrip settings base";
    public static final String STEP_SHOW_NTRIP_SETTINGS_ROVER = "show ntrip settings rover";
    public static final String STEP_SHOW_WIFI_SETTINGS_BASE = "show wifi settings base";
    public static final String STEP_SHOW_WIFI_SETTINGS_ROVER = "show wifi settings rover";
    public static final String STEP_RESTART_DEVICE = "restart device";
    public static final String STEP_CHANGE_PASSWORD_WIFI = "change password wifi";
    public static final String STEP_FACTORY_RESET_BASE = "factory reset base";
    public static final String STEP_FACTORY_RESET_ROVER = "factory reset rover";
    public static final String STEP_OVERVIEW_BASE = "overview base";
    public static final String STEP_OVERVIEW_ROVER = "overview rover";
    public static final String STEP_OVERVIEW_BASE_ROVER = "overview base rover";
    /**
     * The device home screens. Most edit sequences queued from the view, overview and
     * saved-settings screens end with one of these, or with an overview step, so the user comes
     * back to where they started.
     */
    public static final String VIEW_BASE = "view base";
    public static final String VIEW_ROVER = "view rover";
    public static final String STEP_CONNECT_ROVER_TO_BASE_WIFI = "connect rover to base wifi";
    /**
     * These step names are private, so only the sequences built in this class can queue them: the
     * advanced settings menus and the edit branches of the saved WiFi and NTRIP screens.
     */
    private static final String STEP_WIFI_CONFIG = "wifi config";
    private static final String STEP_RTK_MODE_PARAMS = "rtk mode params";
    private static final String STEP_LOCATION = "location";
    private static final String STEP_ELEVATION_MASK = "elevation mask";
    private static final String STEP_CONSTELLATION_MASK = "constellation mask";
    private static final String STEP_EDIT_WIFI = "edit wifi";
    private static final String STEP_EDIT_NTRIP = "edit ntrip";
    private static final String STEP_BINARY_CONFIG = "binary config";
    /**
     * Rebuilt at the start of every viewModelFor call for the current activity. Only the
     * change-password step shows it.
     */
    private static AlertDialog alertDialog;
    /**
     * Written only by the WiFi status subscription in observableOnWifiStatus, and false until its
     * first emission. The NTRIP branches read it together with wifiConfig to decide whether the
     * WiFi scan screen can be skipped.
     */
    private static boolean isDeviceConnectToWiFi;
    /**
     * Holds the last WiFi config read while the device reported a status other than NOT_CONNECTED.
     * Nothing in this class clears it, so it keeps that value after a later disconnect or a switch
     * to another device.
     */
    private static EFR0404Parser wifiConfig;
    private static final String STEP_RTCM_CONFIG = "rtcm config";
    /**
     * The single live WiFi status subscription. observableOnWifiStatus disposes it before starting
     * a new one, so only the device of the latest overview or view screen is watched.
     */
    private static Disposable disposableWiFiStatus;
    /**
     * Error sink for most Rx subscriptions in this class. Database and device errors are recorded
     * here instead of reaching the user, and the step then simply does not advance.
     */
    private static FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Screens that only collect a choice pass clearBackStack false. Steps that apply settings
     * and then advance pass true.
     */
    public interface StepCallback {
        /**
         * Choice screens such as the base-station question pass addToBackStack true. Bond steps
         * and steps that write settings to the device pass false.
         */
        void onNextStep(FieldBEESetup setup, boolean addToBackStack, boolean clearBackStack);
    }

    /**
     * Returns null when the step list is empty or holds a name with no case. Every callback clones
     * the setup before changing it, so the setup behind the current screen keeps its own step list
     * and extras while the clone is handed to stepCallback as the next screen's state.
     */
    public static Child<?> viewModelFor(RxAppCompatActivity activity,
                                        LifecycleProvider<?> provider,
                                        FieldBEESetup setup,
                                        SetupToolbar toolbar,
                                        StepCallback stepCallback,
                                        SimpleConsumer<FieldBEESetup> setupCanceledCallback) {
        // A null listener on the positive button means a tap on it only dismisses the dialog.
        // setCancelable(true) also lets the back key or an outside tap close it.
        alertDialog = new AlertDialog.Builder(activity)
                .setCancelable(true)
                .setPositiveButton(R.string.got_it, null)
                .create();

        // peek reads the current step without removing it. Steps are removed only inside the
        // callbacks, through nextSteps, poll, set or clear, after the user acts.
        String step = setup.getSteps().peek();

        // An empty step list yields no screen, and the caller must cope with the null.
        if (step == null) {
            return null;
        }

        // The analytics label is the base station's name when one is set, otherwise the rover's
        // name, otherwise the literal "Empty", so the event is sent even before any device is
        // chosen.
        AnalyticEvents.getInstance().sendSetupFlow(
                setup.getBaseStation()!=null? setup.getBaseStation().getName() : setup.getRover()!=null? setup.getRover().getName() : "Empty",
                step
        );


        // A String switch compares with equals. A null step would throw here, which the check
        // above prevents.
        switch (step) {
            // First question of the wizard. The answer is kept on the clone and picks which
            // Bluetooth device list comes next.
            case STEP_ASK_HAS_BASE:
                return askHasBaseStation(
                        activity,
                        hasBaseStation -> {
                            FieldBEESetup setup1 = setup.clone();

                            setup1.setHasBaseStation(hasBaseStation);

                            // With a base station the base is chosen first. The rover list is
                            // reached later from the base overview, and the rover consumer then
                            // queues the combined base-and-rover overview instead of the
                            // rover-only one.
                            if (hasBaseStation) {
                                setup1.nextSteps(STEP_SELECT_BT_BASE);
                            } else {
                                setup1.nextSteps(STEP_SELECT_BT_ROVER);
                            }

                            // addToBackStack true lets the back key return to this question.
                            stepCallback.onNextStep(setup1, true, false);
                        }
                );

            // The list shows only devices whose Bluetooth name parses as valid with the
            // base-station role. A tap goes through SelectBtDeviceConsumer, which saves the device
            // and queues the bond and overview steps.
            case STEP_SELECT_BT_BASE:
                return selectBluetoothDeviceBase(
                        activity,
                        SetupStepMessages.selectBtDeviceBase(),
                        toolbar,
                        SelectBtDeviceConsumer.baseStation(activity, setup, stepCallback)
                );

            case STEP_SELECT_BT_ROVER:
                return selectBluetoothDeviceRover(
                        activity,
                        SetupStepMessages.selectBtDeviceRover(),
                        toolbar,
                        SelectBtDeviceConsumer.rover(activity, setup, stepCallback)
                );

            // Bonds the base chosen in the previous step. getBaseStation() is not checked for
            // null, so this step relies on SelectBtDeviceConsumer having set the base before
            // queuing it.
            case STEP_BOND_BT_BASE:
                return bondBluetoothDevice(
                        activity,
                        provider,
                        setup.getBaseStation().getDeviceInterface().toBluetoothDevice(),
                        () -> {
                            FieldBEESetup setup1 = setup.clone();
                            // nextSteps() with no arguments is how each finished step hands over
                            // to whatever was queued after it. Here that is the overview queued
                            // together with the bond step.
                            setup1.nextSteps();
                            stepCallback.onNextStep(setup1, false, false);
                        },
                        () -> {
                            FieldBEESetup setup1 = setup.clone();
                            // On retry, poll removes the bond step and addFirst puts the device
                            // list in its place, so the rest of the queue is kept. Example: [bond
                            // bt base, overview base] becomes [select bt base, overview base].
                            setup1.getSteps().poll();
                            setup1.getSteps().addFirst(STEP_SELECT_BT_BASE);
                            // Neither bond outcome is added to the back stack, so back skips the
                            // bond screen.
                            stepCallback.onNextStep(setup1, false, false);
                        }
                );

            // Same as the base bond step, for the rover. The retry returns to the rover device
            // list.
            case STEP_BOND_BT_ROVER:
                return bondBluetoothDevice(
                        activity,
                        provider,
                        setup.getRover().getDeviceInterface().toBluetoothDevice(),
                        () -> {
                            FieldBEESetup setup1 = setup.clone();
                            setup1.nextSteps();
                            stepCallback.onNextStep(setup1, false, false);
                        },
                        () -> {
                            FieldBEESetup setup1 = setup.clone();
                            setup1.getSteps().poll();
                            setup1.getSteps().addFirst(STEP_SELECT_BT_ROVER);
                            stepCallback.onNextStep(setup1, false, false);
                        }
                );

            // Reads the caster settings stored on the base device. NtripSettingsConsumer saves
            // them and attaches them to the base before this callback advances.
            case STEP_GET_BASE_NTRIP_CONFIG:
                return newSetupStepAction(
                        activity,
                        SetupStepMessages.getConfig(),
                        new GetBaseNtripCasterSettings(
                                activity,
                                provider,
                                setup.getBaseStation(),
                                NtripSettingsConsumer.baseStation(
                                        activity,
                                        setup,
                                        setup1 -> {
                                            setup1.nextSteps();
                                            stepCallback.onNextStep(setup1, false, false);
                                        }
                                )
                        )
                );

            // Starts watching the base's WiFi status (isRoverSetup false). The method throws when
            // the base or its device description is missing. The catch keeps the screen building,
            // and the WiFi flags then keep their earlier values.
            case STEP_OVERVIEW_BASE:
                try {
                    observableOnWifiStatus(activity, setup, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The finish menu is attached only on overview and view screens.
                addFinishMenu(activity, toolbar, setup, setupCanceledCallback);

                return new SetupOverviewBase(
                        activity,
                        provider,
                        setup.getBaseStation(),
                        () -> {
                            FieldBEESetup setup1 = setup.clone();
                            // From the base overview the user moves on to picking the rover.
                            // Because the base is now set, the rover consumer queues
                            // STEP_OVERVIEW_BASE_ROVER next.
                            setup1.nextSteps(STEP_SELECT_BT_ROVER);
                            stepCallback.onNextStep(setup1, true, false);
                        }
                );

            case STEP_OVERVIEW_ROVER:
                try {
                    // Watches the rover (isRoverSetup true), so the WiFi flags describe the rover
                    // while this screen is shown.
                    observableOnWifiStatus(activity, setup, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                addFinishMenu(activity, toolbar, setup, setupCanceledCallback);

                return new SetupOverviewRover(
                        activity,
                        provider,
                        setup.getRover(),
                        action -> {
                            FieldBEESetup setup1 = setup.clone();
                            switch (action) {

                                // NTRIP through another caster. With no saved casters, the WiFi
                                // scan screen is skipped when the rover is known to be on WiFi;
                                // otherwise WiFi is chosen first. With saved casters, the saved
                                // list is shown instead.
                                case SetupOverviewRover.ACTION_CONNECT_NTRIP:
                                    setup1.getRover().setRoverMode(StoredDevice.MODE_NTRIP_OTHER);
                                    // The count query runs synchronously on the thread that
                                    // delivers the action.
                                    BoxStore boxStore = ((App) activity.getApplication()).getBoxStore();
                                    if (boxStore.boxFor(NtripCasterSettings.class).count() == 0) {
                                        if (isDeviceConnectToWiFi & wifiConfig != null) {
                                            // Id 0 makes ObjectBox treat the record as new if it
                                            // is ever put. Protection is inferred from the
                                            // password alone: a null password gives an unprotected
                                            // network, and any non-null one, even an empty string,
                                            // a protected one.
                                            setup1.getRover().setWifiSettings(new WifiSettings(0L,
                                                    wifiConfig.getWifiSsid(),
                                                    wifiConfig.getWifiPassword(),
                                                    wifiConfig.getWifiPassword() != null
                                            ));

                                            setup1.nextSteps(STEP_CONFIG_NTRIP_OTHER, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                        } else {
                                            setup1.nextSteps(STEP_CONFIG_WIFI_ROVER, STEP_CONFIG_NTRIP_OTHER, STEP_SET_WIFI_NTRIP_ROVER, STEP_OVERVIEW_ROVER);
                                        }
                                    } else
                                        setup1.nextSteps(STEP_SHOW_NTRIP_SETTINGS_ROVER, STEP_SET_WIFI_NTRIP_ROVER, STEP_OVERVIEW_ROVER);
                                    break;
                                // Rover takes its corrections from the base's own WiFi. When the
                                // rover has no WiFi settings yet, a WiFi scan is queued before the
                                // base-name selection.
                                case SetupOverviewRover.ACTION_CONNECT_TO_BASE_WIFI:
                                    setup1.getRover().setRoverMode(StoredDevice.MODE_NTRIP_EF);
                                    if (setup.getRover().getWifiSettings() == null) {
                                        setup1.nextSteps(STEP_CONFIG_WIFI_ROVER, STEP_CONNECT_ROVER_TO_BASE_WIFI, STEP_SET_WIFI_NTRIP_ROVER, STEP_OVERVIEW_ROVER);
                                    } else {
                                        setup1.nextSteps(STEP_CONNECT_ROVER_TO_BASE_WIFI, STEP_SET_WIFI_NTRIP_ROVER, STEP_OVERVIEW_ROVER);
                                    }
                                    break;
                            }
                            stepCallback.onNextStep(setup1, true, false);
                        }
                );

            // Watches the rover, not the base, and reads the base's NTRIP and WiFi settings
            // without null checks, so both devices must be set when this step is shown.
            case STEP_OVERVIEW_BASE_ROVER:
                try {
                    observableOnWifiStatus(activity, setup, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                addFinishMenu(activity, toolbar, setup, setupCanceledCallback);

                return new SetupOverviewBaseRover(
                        activity,
                        provider,
                        setup.getBaseStation(),
                        setup.getRover(),
                        setup.getBaseStation().getNtripSettings(),
                        setup.getBaseStation().getWifiSettings(),
                        setup.getRover().getWifiSettings(),
                        action -> {
                            FieldBEESetup setup1 = setup.clone();
                            switch (action) {
                                // The rover takes the base's caster settings, and both WiFi
                                // settings are cleared so each is chosen again. Order: pick base
                                // WiFi, pick rover WiFi, write base, write rover, then return to
                                // this overview.
                                case SetupOverviewBaseRover.ACTION_CONFIG_WIFI_NTRIP:
                                    setup1.getRover().setRoverMode(StoredDevice.MODE_NTRIP_EF);
                                    setup1.getRover().setNtripSettings(setup.getBaseStation().getNtripSettings());
                                    setup1.getBaseStation().setWifiSettings(null);
                                    setup1.getRover().setWifiSettings(null);
                                    setup1.nextSteps(
                                            STEP_CONFIG_WIFI_BASE,
                                            STEP_CONFIG_WIFI_ROVER,
                                            STEP_SET_WIFI_BASE,
                                            STEP_SET_WIFI_ROVER,
                                            STEP_OVERVIEW_BASE_ROVER
                                    );
                                    break;
                                // Re-picks and rewrites only the base WiFi before returning to the
                                // combined overview.
                                case SetupOverviewBaseRover.ACTION_EDIT_WIFI_BASE:
                                    setup1.nextSteps(
                                            STEP_CONFIG_WIFI_BASE,
                                            STEP_SET_WIFI_BASE,
                                            STEP_OVERVIEW_BASE_ROVER
                                    );
                                    break;
                                // Same for the rover's WiFi alone.
                                case SetupOverviewBaseRover.ACTION_EDIT_WIFI_ROVER:
                                    setup1.nextSteps(
                                            STEP_CONFIG_WIFI_ROVER,
                                            STEP_SET_WIFI_ROVER,
                                            STEP_OVERVIEW_BASE_ROVER
                                    );
                                    break;
                            }
                            stepCallback.onNextStep(setup1, true, false);
                        }

                );


            // The scan screen yields only SSID and protection. The settings are parked in extras
            // and the head is swapped for the password step, keeping the rest of the queue.
            // Example: [config wifi base, set wifi base, view base] becomes [wifi password base,
            // set wifi base, view base].
            case STEP_CONFIG_WIFI_BASE:
                return selectWifi(
                        activity,
                        SetupStepMessages.selectWiFiBase(),
                        toolbar,
                        wifiSettings -> {
                            FieldBEESetup setup1 = setup.clone();

                            Bundle extras = setup1.getExtras();
                            // The key is a string resource. The password steps read the same key,
                            // so both must keep using it.
                            extras.putParcelable(App.getContext().getString(R.string.intent_wifisettings), wifiSettings);

                            setup1.getSteps().poll();
                            setup1.getSteps().addFirst(STEP_SET_WIFI_PASSWORD_BASE);

                            stepCallback.onNextStep(setup1, true, false);
                        }
                );

            // Rover version of the previous step. The head becomes the rover password step.
            case STEP_CONFIG_WIFI_ROVER:
                return selectWifi(
                        activity,
                        SetupStepMessages.selectWiFiRover(),
                        toolbar,
                        wifiSettings -> {
                            FieldBEESetup setup1 = setup.clone();

                            Bundle extras = setup1.getExtras();
                            extras.putParcelable(App.getContext().getString(R.string.intent_wifisettings), wifiSettings);

                            setup1.getSteps().poll();
                            setup1.getSteps().addFirst(STEP_SET_WIFI_PASSWORD_ROVER);

                            stepCallback.onNextStep(setup1, true, false);
                        }
                );


            // Manual caster entry for the base. NtripSettingsConsumer stores the settings and
            // attaches them to the base before the callback advances, and the entry is pushed on
            // the back stack.
            case STEP_CONFIG_NTRIP_OTHER_BASE:
                return

                        connectNtrip(
                                activity,
                                toolbar,
                                NtripSettingsConsumer.baseStation(
                                        activity,
                                        setup,
                                        setup1 -> {
                                            setup1.nextSteps();
                                            stepCallback.onNextStep(setup1, true, false);
                                        }
                                )
                        );

            // Manual caster entry for the rover, through the rover variant of
            // NtripSettingsConsumer.
            case STEP_CONFIG_NTRIP_OTHER:
                return connectNtrip(
                        activity,
                        toolbar,
                        NtripSettingsConsumer.rover(
                                activity,
                                setup,
                                setup1 -> {
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, true, false);
                                }
                        )
                );


            // The user picks a base by its Bluetooth name. The caster settings derived from that
            // name are set on the rover of a fresh clone, and the queue moves on, usually to the
            // rover WiFi-and-NTRIP write.
            case STEP_CONNECT_ROVER_TO_BASE_WIFI:
                return connectRoverToBaseWifi(
                        activity,
                        toolbar,
                        ntripCasterSettings -> {
                            FieldBEESetup setup1 = setup.clone();
                            setup1.getRover().setNtripSettings(ntripCasterSettings);

                            setup1.nextSteps();
                            stepCallback.onNextStep(setup1, true, false);
                        }
                );

            // After the mode is switched the host clears its back stack (clearBackStack true), so
            // back cannot return to screens that showed the old mode.
            case STEP_SWITCH_RTK_MODE:
                return switchRTKMode(activity,
                        new SetupStepSwitchRTKMode(
                                activity,
                                provider,
                                setup.getRover(),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );

            // The tapped label is compared with localized string resources, so matching follows
            // the current locale. A label that matches none leaves the clone's steps unchanged,
            // and the same menu is pushed again.
            case STEP_ADVANCED_SETTINGS_BASE:
                return newSetupStepActionScroll(
                        activity,
                        new SetupAdvancedSettingsBase(
                                SetupStepMessages.advancedSettings(),
                                toolbar,
                                item -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    if (item.equals(App.getContext().getString(R.string.advanced_settings_status_summary)))
                                        setup1.nextSteps(STEP_STATUS_SUMMARY);
                                    else if (item.equals(App.getContext().getString(R.string.advanced_settings_radio_channel)))
                                        setup1.nextSteps(STEP_RADIO_CHANNEL);
                                    else if (item.equals(App.getContext().getString(R.string.rtcm_config)))
                                        setup1.nextSteps(STEP_RTCM_CONFIG);
                                    else if (item.equals(App.getContext().getString(R.string.binary_config)))
                                        setup1.nextSteps(STEP_BINARY_CONFIG);
                                    else if (item.equals(App.getContext().getString(R.string.advanced_settings_reset)))
                                        setup1.nextSteps(STEP_RESET);
                                    else if (item.equals(App.getContext().getString(R.string.rtk_mode_params)))
                                        setup1.nextSteps(STEP_RTK_MODE_PARAMS);
                                    else if (item.equals(App.getContext().getString(R.string.location)))
                                        setup1.nextSteps(STEP_LOCATION);
                                    else if (item.equals(App.getContext().getString(R.string.elevation_mask)))
                                        setup1.nextSteps(STEP_ELEVATION_MASK);
                                    else if (item.equals(App.getContext().getString(R.string.constellation_mask)))
                                        setup1.nextSteps(STEP_CONSTELLATION_MASK);
                                    else if (item.equals(App.getContext().getString(R.string.wifi_config)))
                                        setup1.nextSteps(STEP_WIFI_CONFIG);
                                    stepCallback.onNextStep(setup1, true, false);
                                }
                        )

                );

            // The rover menu adds fix status and has no RTCM or binary entries, but otherwise maps
            // labels the same way as the base menu.
            case STEP_ADVANCED_SETTINGS_ROVER:
                return newSetupStepActionScroll(
                        activity,
                        new SetupAdvancedSettingsRover(
                                SetupStepMessages.advancedSettings(),
                                toolbar,
                                item -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    if (item.equals(App.getContext().getString(R.string.advanced_settings_status_summary)))
                                        setup1.nextSteps(STEP_STATUS_SUMMARY);
                                    else if (item.equals(App.getContext().getString(R.string.advanced_settings_fix_status)))
                                        setup1.nextSteps(STEP_FIX_STATUS);
                                    else if (item.equals(App.getContext().getString(R.string.advanced_settings_radio_channel)))
                                        setup1.nextSteps(STEP_RADIO_CHANNEL);
                                    else if (item.equals(App.getContext().getString(R.string.advanced_settings_reset)))
                                        setup1.nextSteps(STEP_RESET);
                                    else if (item.equals(App.getContext().getString(R.string.rtk_mode_params)))
                                        setup1.nextSteps(STEP_RTK_MODE_PARAMS);
                                    else if (item.equals(App.getContext().getString(R.string.location)))
                                        setup1.nextSteps(STEP_LOCATION);
                                    else if (item.equals(App.getContext().getString(R.string.elevation_mask)))
                                        setup1.nextSteps(STEP_ELEVATION_MASK);
                                    else if (item.equals(App.getContext().getString(R.string.constellation_mask)))
                                        setup1.nextSteps(STEP_CONSTELLATION_MASK);
                                    else if (item.equals(App.getContext().getString(R.string.wifi_config)))
                                        setup1.nextSteps(STEP_WIFI_CONFIG);
                                    stepCallback.onNextStep(setup1, true, false);
                                }
                        )

                );

            // These steps cast the activity to ActivityDeviceProvider, so the host activity must
            // implement it or a ClassCastException is thrown here. None of them carries a
            // completion callback that advances the steps.
            case STEP_RTCM_CONFIG:
                return newSetupStepAction(activity,
                        new SetupRTCMConfig(SetupStepMessages.RTCMConfig(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_BINARY_CONFIG:
                return newSetupStepAction(activity,
                        new SetupBinaryConfig(SetupStepMessages.BinaryConfig(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_WIFI_CONFIG:
                return newSetupStepAction(activity,
                        new SetupWifiConfig(SetupStepMessages.wifiSettings(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_STATUS_SUMMARY:
                return newSetupStepAction(activity,
                        new SetupStatusSummary(SetupStepMessages.statusSummary(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_RESET:
                return newSetupStepAction(activity,
                        new SetupReset(SetupStepMessages.reset(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_FIX_STATUS:
                return newSetupStepAction(activity,
                        new SetupFixStatus(SetupStepMessages.fixStatus(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_RADIO_CHANNEL:
                return newSetupStepAction(activity,
                        new SetupRadioChannel(SetupStepMessages.radioChannel(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_RTK_MODE_PARAMS:
                return newSetupStepAction(activity,
                        new SetupRTKModeParams(SetupStepMessages.rtkModeParams(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_ELEVATION_MASK:
                return newSetupStepAction(activity,
                        new SetupElevationMask(SetupStepMessages.elevationMask(), toolbar, (ActivityDeviceProvider) activity)
                );

            case STEP_CONSTELLATION_MASK:
                return newSetupStepAction(activity,
                        new SetupConstellationMask(SetupStepMessages.constellationMask(), toolbar, (ActivityDeviceProvider) activity)
                );

            // The braces give setup1 its own scope. The clone is made once, before the screen
            // appears, and all three callbacks change that same instance.
            case STEP_SHOW_WIFI_SETTINGS_ROVER: {
                FieldBEESetup setup1 = setup.clone();

                return showWifiSaved(
                        activity,
                        new SetupStepShowWiFiSaved(
                                SetupStepMessages.showWiFiSaved(),
                                ((App) activity.getApplication()).getBoxStore().boxFor(WifiSettings.class).getAll(),

                                selectednetwork -> {
                                    // Tolerates a missing rover so a saved network can be picked
                                    // before a rover is set. The queue still advances.
                                    if (setup1.getRover() != null) {
                                        setup1.getRover().setWifiSettings(selectednetwork);
                                    }
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, true, false);
                                },
                                () -> {
                                    //noSaved WiFiNetworks
                                    setup1.getSteps().set(0, STEP_CONFIG_WIFI_ROVER);
                                    // The head was replaced in place by set(0, ...), so the rest
                                    // of the queue continues after the WiFi scan screen.
                                    stepCallback.onNextStep(setup1, true, false);
                                },
                                editingnetwork -> {
                                    setup1.getExtras().putParcelable(
                                            App.getContext().getString(R.string.intent_wifisettings),
                                            editingnetwork);

                                    // Editing restarts the queue from this screen. The network
                                    // being edited travels in extras to STEP_EDIT_WIFI, and the
                                    // sequence then writes rover WiFi and ends at the rover view.
                                    setup1.getSteps().clear();
                                    setup1.nextSteps(STEP_SHOW_WIFI_SETTINGS_ROVER, STEP_EDIT_WIFI, STEP_SET_WIFI_ROVER, VIEW_ROVER);
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, true, false);
                                }
                        )
                );
            }

            // Without braces, setup3 lives in the whole switch scope, which is why the clones in
            // later cases use different names. As in the rover case, one clone is shared by all
            // three callbacks.
            case STEP_SHOW_WIFI_SETTINGS_BASE:
                FieldBEESetup setup3 = setup.clone();

                return showWifiSaved(
                        activity,
                        new SetupStepShowWiFiSaved(
                                SetupStepMessages.showWiFiSaved(),
                                ((App) activity.getApplication()).getBoxStore().boxFor(WifiSettings.class).getAll(),

                                selectednetwork -> {
                                    if (setup3.getBaseStation() != null) {
                                        setup3.getBaseStation().setWifiSettings(selectednetwork);
                                    }
                                    setup3.nextSteps();
                                    stepCallback.onNextStep(setup3, true, false);
                                },
                                () -> {
                                    //noSaved WiFiNetworks
                                    setup3.getSteps().set(0, STEP_CONFIG_WIFI_BASE);
                                    stepCallback.onNextStep(setup3, true, false);
                                },
                                editingnetwork -> {
                                    setup3.getExtras().putParcelable(
                                            App.getContext().getString(R.string.intent_wifisettings),
                                            editingnetwork);

                                    // Same rebuild as the rover edit path, ending with the base
                                    // WiFi write and the base view.
                                    setup3.getSteps().clear();
                                    setup3.nextSteps(STEP_SHOW_WIFI_SETTINGS_BASE, STEP_EDIT_WIFI, STEP_SET_WIFI_BASE, VIEW_BASE);
                                    setup3.nextSteps();
                                    stepCallback.onNextStep(setup3, true, false);
                                }
                        )
                );

            // Unlike the saved WiFi cases, each callback here clones the setup itself, so a
            // callback that runs twice starts from the same state each time.
            case STEP_SHOW_NTRIP_SETTINGS_ROVER:

                return showNTRIPSaved(
                        activity,

                        new SetupStepShowNTRIPSaved(
                                SetupStepMessages.setNtripWifiConfigRover(),
                                ((App) activity.getApplication()).getBoxStore().boxFor(NtripCasterSettings.class).getAll(),

                                ntripCasterSettings -> {
                                    FieldBEESetup setup4 = setup.clone();
                                    if (setup4.getRover() != null) {
                                        setup4.getRover().setNtripSettings(ntripCasterSettings);
                                    }
                                    setup4.nextSteps();
                                    stepCallback.onNextStep(setup4, true, false);
                                },
                                () -> {
                                    //noSaved NtripCasterSettings
                                    FieldBEESetup setup5 = setup.clone();
                                    // Same rule as the rover overview. A device known to be on
                                    // WiFi with a stored config gets that config as its WiFi
                                    // settings and goes straight to caster entry.
                                    if (isDeviceConnectToWiFi & wifiConfig != null) {
                                        setup5.getRover().setWifiSettings(new WifiSettings(0L,
                                                wifiConfig.getWifiSsid(),
                                                wifiConfig.getWifiPassword(),
                                                wifiConfig.getWifiPassword() != null
                                        ));

                                        // clear drops whatever was queued after this screen. Both
                                        // branches rebuild a complete sequence ending at the rover
                                        // view.
                                        setup5.getSteps().clear();
                                        setup5.nextSteps(STEP_CONFIG_NTRIP_OTHER, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                    } else {
                                        setup5.getSteps().clear();
                                        setup5.nextSteps(STEP_CONFIG_WIFI_ROVER, STEP_CONFIG_NTRIP_OTHER, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                    }
                                    stepCallback.onNextStep(setup5, true, false);
                                },
                                editingnertripcasror -> {
                                    FieldBEESetup setup5 = setup.clone();
                                    setup5.getExtras().putParcelable(
                                            App.getContext().getString(R.string.intent_ntripsettings),
                                            editingnertripcasror);

                                    setup5.getSteps().clear();
                                    setup5.nextSteps(STEP_SHOW_NTRIP_SETTINGS_ROVER, STEP_EDIT_NTRIP, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                    setup5.nextSteps();
                                    stepCallback.onNextStep(setup5, true, false);
                                },
                                toolbar
                        )
                );


            case STEP_SHOW_NTRIP_SETTINGS_BASE:
                return showNTRIPSaved(
                        activity,

                        new SetupStepShowNTRIPSaved(
                                SetupStepMessages.setNtripWifiConfigRover(),
                                ((App) activity.getApplication()).getBoxStore().boxFor(NtripCasterSettings.class).getAll(),

                                ntripCasterSettings -> {
                                    // Stores the chosen caster on the base, if one is set, and
                                    // continues with the queue.
                                    FieldBEESetup setup4 = setup.clone();
                                    if (setup4.getBaseStation() != null) {
                                        setup4.getBaseStation().setNtripSettings(ntripCasterSettings);
                                    }
                                    setup4.nextSteps();
                                    stepCallback.onNextStep(setup4, true, false);
                                },
                                () -> {
                                    //noSaved NtripCasterSettings
                                    FieldBEESetup setup5 = setup.clone();
                                    // Base counterpart of the rover branch. getBaseStation() is
                                    // not checked here, so a base must be set.
                                    if (isDeviceConnectToWiFi & wifiConfig != null) {
                                        setup5.getBaseStation().setWifiSettings(new WifiSettings(0L,
                                                wifiConfig.getWifiSsid(),
                                                wifiConfig.getWifiPassword(),
                                                wifiConfig.getWifiPassword() != null
                                        ));

                                        setup5.getSteps().clear();
                                        setup5.nextSteps(STEP_CONFIG_NTRIP_OTHER_BASE, STEP_SET_WIFI_NTRIP_BASE, VIEW_BASE);
                                    } else {
                                        setup5.getSteps().clear();
                                        setup5.nextSteps(STEP_CONFIG_WIFI_BASE, STEP_CONFIG_NTRIP_OTHER_BASE, STEP_SET_WIFI_NTRIP_BASE, VIEW_BASE);
                                    }
                                    stepCallback.onNextStep(setup5, true, false);
                                },
                                editingnertripcasror -> {
                                    FieldBEESetup setup5 = setup.clone();
                                    setup5.getExtras().putParcelable(
                                            App.getContext().getString(R.string.intent_ntripsettings),
                                            editingnertripcasror);

                                    setup5.getSteps().clear();
                                    // The edit sequence for the base ends with the base
                                    // WiFi-and-NTRIP write and the base view.
                                    setup5.nextSteps(STEP_SHOW_NTRIP_SETTINGS_BASE, STEP_EDIT_NTRIP, STEP_SET_WIFI_NTRIP_BASE, VIEW_BASE);
                                    setup5.nextSteps();
                                    stepCallback.onNextStep(setup5, true, false);
                                },
                                toolbar
                        )
                );

            case STEP_CHANGE_PASSWORD_WIFI:
                // The network to change arrives in extras under the shared WiFi settings key.
                WifiSettings wifiSettingsMsg3 = setup.getExtras().getParcelable(App.getContext().getString(R.string.intent_wifisettings));
                if (wifiSettingsMsg3 != null)
                    return enterWifiPassword(
                            activity,
                            toolbar,
                            wifiSettingsMsg3,
                            selectedWifiSettings -> {
                                BoxStore boxStore2 = ((App) activity.getApplication()).getBoxStore();
                                // put saves the copy returned by the password screen, which
                                // carries the new password, directly to the WiFi box.
                                boxStore2.boxFor(WifiSettings.class).put(selectedWifiSettings);

                                alertDialog.setMessage(App.getContext().getString(R.string.dialog_choose_wifi_network_for_continue_set_up));
                                // The message asks the user to pick a network to continue.
                                alertDialog.show();

                                // Goes back a screen instead of queuing a step, so this step never
                                // calls stepCallback.
                                activity.onBackPressed();

                            }
                    );

            case STEP_EDIT_WIFI:
                // Like the saved-list cases, one clone is made up front and the save callback
                // reuses it.
                FieldBEESetup setup6 = setup.clone();
                WifiSettings ws = setup6.getExtras().getParcelable(App.getContext().getString(R.string.intent_wifisettings));

                // The save runs on an IO thread and the result is handled on the main thread. The
                // lifecycle binding stops the continuation once the activity is destroyed.
                return editWiFi(
                        ws,
                        editingwifiSettings -> Completable
                                .fromAction(() -> ((App) activity.getApplication()).getBoxStore().boxFor(WifiSettings.class).put(ws))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(activity.bindToLifecycle())
                                .subscribe(
                                        () -> {
                                            // The base is preferred when both devices are set.
                                            // Example: in a base-and-rover setup, the edited WiFi
                                            // goes only to the base.
                                            if (setup6.getBaseStation() != null)
                                                setup6.getBaseStation().setWifiSettings(ws);
                                            else if (setup6.getRover() != null)
                                                setup6.getRover().setWifiSettings(ws);


                                            setup6.nextSteps();
                                            // clearBackStack true: after saving, the host drops
                                            // the edit screens from its back stack.
                                            stepCallback.onNextStep(setup6, false, true);
                                        },
                                        crashlytics::recordException
                                )
                );

            case STEP_EDIT_NTRIP:
                FieldBEESetup setup7 = setup.clone();
                // The caster to edit is taken from extras under the NTRIP settings key set by the
                // saved-caster screens.
                NtripCasterSettings ntrip = setup7.getExtras().getParcelable(App.getContext().getString(R.string.intent_ntripsettings));

                return editNTRIP(
                        ntrip,
                        editingntripSettings -> Completable
                                .fromAction(() -> ((App) activity.getApplication()).getBoxStore().boxFor(NtripCasterSettings.class).put(editingntripSettings))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(activity.bindToLifecycle())
                                .subscribe(
                                        () -> {
                                            // Unlike the WiFi edit, this stores and assigns the
                                            // settings object delivered by the edit screen. The
                                            // base is again preferred over the rover.
                                            if (setup7.getBaseStation() != null)
                                                setup7.getBaseStation().setNtripSettings(editingntripSettings);
                                            else if (setup7.getRover() != null)
                                                setup7.getRover().setNtripSettings(editingntripSettings);


                                            setup7.nextSteps();
                                            stepCallback.onNextStep(setup7, false, true);
                                        },
                                        crashlytics::recordException
                                ),
                        toolbar
                );


            // The scenario comes from extras under "app scenario". The cast yields null when
            // nothing was stored there.
            case STEP_SET_SCENARIO_ROVER:
                return newSetupStepAction(
                        activity,
                        new SetupStepSetAppScenario(
                                activity,
                                provider,
                                setup.getRover(),
                                (ApplicationScenario) setup.getExtras().getSerializable("app scenario"),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );

            case STEP_SET_SCENARIO_BASE:

                return newSetupStepAction(
                        activity,
                        new SetupStepSetAppScenario(
                                activity,
                                provider,
                                setup.getBaseStation(),
                                (ApplicationScenario) setup.getExtras().getSerializable("app scenario"),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );

            // Writes the rover's current WiFi settings to the device, then advances with a cleared
            // back stack.
            case STEP_SET_WIFI_ROVER:
                return newSetupStepAction(
                        activity,
                        SetupStepMessages.setWifiConfigRover(),
                        new SetWifiSettings(
                                activity,
                                provider,
                                setup.getRover(),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                },
                                null
                        )
                );
            // Base counterpart. It writes whatever WiFi settings the base station holds in the
            // setup.
            case STEP_SET_WIFI_BASE:
                return newSetupStepAction(
                        activity,
                        SetupStepMessages.setWifiConfigBase(),
                        new SetWifiSettings(
                                activity,
                                provider,
                                setup.getBaseStation(),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                },
                                null
                        )
                );

            // Writes WiFi and NTRIP settings to the rover in one step.
            case STEP_SET_WIFI_NTRIP_ROVER:
                return setWifiNtripConfig(
                        activity,
                        provider,
                        SetupStepMessages.setNtripWifiConfigRover(),
                        setup.getRover(),
                        () -> {
                            FieldBEESetup setup1 = setup.clone();
                            setup1.nextSteps();
                            stepCallback.onNextStep(setup1, false, true);
                        });

            // The same writer is used for the base, with the rover's message set.
            case STEP_SET_WIFI_NTRIP_BASE:
                return setWifiNtripConfig(
                        activity,
                        provider,
                        SetupStepMessages.setNtripWifiConfigRover(),
                        setup.getBaseStation(),
                        () -> {
                            FieldBEESetup setup1 = setup.clone();
                            setup1.nextSteps();
                            stepCallback.onNextStep(setup1, false, true);
                        });


            // The restart screen's completion callback only advances, and the host clears its back
            // stack.
            case STEP_RESTART_DEVICE:
                return newSetupStepAction(
                        activity,
                        new SetupStepRestartDevice(
                                SetupStepMessages.restartDevice(),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();

                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );


            // Base factory reset. On completion the queue moves on, usually to the base view.
            case STEP_FACTORY_RESET_BASE:
                return newSetupStepAction(
                        activity,
                        SetupStepFactoryReset.createSetupStepFactoryResetBase(
                                activity,
                                provider,
                                setup.getBaseStation(),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );

            case STEP_FACTORY_RESET_ROVER:
                return newSetupStepAction(
                        activity,
                        SetupStepFactoryReset.createSetupStepFactoryResetRover(
                                activity,
                                provider,
                                setup.getRover(),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );

            // Switches the base's RTK mode, then advances with a cleared back stack.
            case STEP_SWITCH_RTK_MODE_BASE:
                return newSetupStepAction(
                        activity,
                        new SetupStepSwitchRTKModeBase(
                                SetupStepMessages.setConfig(),
                                activity,
                                provider,
                                setup.getBaseStation(),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );

            // Reads the position that an earlier step placed in extras under the map position key:
            // the enter, saved-list or automatic search step.
            case STEP_SET_STATIC_POSITION_BASE:
                return setStaticPositionBase(activity,
                        new SetupSetStaticPositionBase(
                                SetupStepMessages.setConfig(),
                                activity,
                                provider,
                                setup.getBaseStation(),
                                (MapPosition) setup.getExtras().getParcelable(App.getContext().getString(R.string.intent_get_map_position_model)),
                                () -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );

            // The same object is the step's view model and the toolbar attachment. The entered
            // position goes into extras for STEP_SET_STATIC_POSITION_BASE, and this screen stays
            // on the back stack.
            case STEP_ENTER_STATIC_POSITION_BASE:
                SetupEnterStaticPositionBase enterposbase = new SetupEnterStaticPositionBase(
                        SetupStepMessages.setStaticPosition(),
                        activity,
                        provider,
                        setup.getBaseStation(),
                        enterstaticposition -> {
                            FieldBEESetup setup1 = setup.clone();
                            setup1.getExtras().putParcelable(App.getContext().getString(R.string.intent_get_map_position_model),
                                    enterstaticposition);

                            setup1.nextSteps();
                            stepCallback.onNextStep(setup1, true, false);

                        });


                return EnterStaticPositionBase(activity,
                        enterposbase,
                        toolbar,
                        enterposbase
                );

            case STEP_SHOW_SAVED_STATIC_POSITION_BASE:
                // One clone shared by both callbacks, as in the saved WiFi cases.
                FieldBEESetup setup8 = setup.clone();
                return showStaticPositionBaseSaved(
                        activity,
                        new SetupShowSaveStaticPositionBase(
                                SetupStepMessages.setStaticPosition(),
                                ((App) activity.getApplication()).getBoxStore().boxFor(MapPosition.class).getAll(),

                                savedstaticposition -> {
                                    setup8.getExtras().putParcelable(App.getContext().getString(R.string.intent_get_map_position_model),
                                            savedstaticposition);

                                    setup8.nextSteps();
                                    stepCallback.onNextStep(setup8, true, false);
                                },
                                () -> {
                                    //noSaved static positions
                                    setup8.getSteps().set(0, STEP_ENTER_STATIC_POSITION_BASE);
                                    stepCallback.onNextStep(setup8, true, false);
                                }
                        )
                );

            case STEP_AUTOMATIC_POSITION_BASE:
                // The search is run against the base station.
                return newSetupStepAction(activity,
                        new SetupSearchPositionRover(
                                SetupStepMessages.autoSearchPosition(),
                                activity,
                                provider,
                                setup.getBaseStation(),
                                autostaticposition -> {
                                    FieldBEESetup setup1 = setup.clone();
                                    setup1.getExtras().putParcelable(App.getContext().getString(R.string.intent_get_map_position_model),
                                            autostaticposition);

                                    // BASE_WIFI overwrites the ROVER_WIFI value put there when the
                                    // automatic wizard started, so the next set-scenario step
                                    // applies the base scenario.
                                    setup1.getExtras().putSerializable("app scenario", ApplicationScenario.BASE_WIFI);
                                    setup1.nextSteps();
                                    stepCallback.onNextStep(setup1, false, true);
                                }
                        )
                );

            // without stored wifi settings the password steps fall through to the base view
            case STEP_SET_WIFI_PASSWORD_BASE:
                // When the selection reached this step, extras hold the SSID and protection picked
                // on the scan screen.
                WifiSettings wifiSettingsMsg = setup.getExtras().getParcelable(App.getContext().getString(R.string.intent_wifisettings));

                if (wifiSettingsMsg != null)
                    return enterWifiPassword(
                            activity,
                            toolbar,
                            wifiSettingsMsg,
                            WifiSettingsConsumer.baseStation(activity, setup, setup1 -> {
                                // The consumer hands over its own saved clone. poll drops the
                                // password step. Example: [wifi password base, set wifi base, view
                                // base] becomes [set wifi base, view base].
                                setup1.getSteps().poll();

                                stepCallback.onNextStep(setup1, true, false);
                            })
                    );

            case STEP_SET_WIFI_PASSWORD_ROVER:
                WifiSettings wifiSettingsMsg2 = setup.getExtras().getParcelable(App.getContext().getString(R.string.intent_wifisettings));

                if (wifiSettingsMsg2 != null)
                    return enterWifiPassword(
                            activity,
                            toolbar,
                            wifiSettingsMsg2,
                            WifiSettingsConsumer.rover(activity, setup, setup1 -> {
                                setup1.getSteps().poll();

                                stepCallback.onNextStep(setup1, true, false);
                            })
                    );

            // Watches the base's WiFi status while its home screen is shown, then attaches the
            // finish menu.
            case VIEW_BASE:

                try {
                    observableOnWifiStatus(activity, setup, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                addFinishMenu(activity, toolbar, setup, setupCanceledCallback);

                return new ViewBase(
                        activity,
                        provider,
                        setup.getBaseStation(),
                        (viewAction, extras) -> {
                            FieldBEESetup setup1 = setup.clone();
                            switch (viewAction) {
                                // With no saved networks the user goes to the WiFi scan; otherwise
                                // to the saved list. Both paths then write base WiFi and return
                                // here.
                                case ViewBase.ACTION_CONFIG_EDIT_WIFI: // wifi settings
                                    BoxStore boxStore = ((App) activity.getApplication()).getBoxStore();
                                    if (boxStore.boxFor(WifiSettings.class).count() == 0)
                                        setup1.nextSteps(STEP_CONFIG_WIFI_BASE, STEP_SET_WIFI_BASE, VIEW_BASE);
                                    else
                                        setup1.nextSteps(STEP_SHOW_WIFI_SETTINGS_BASE, STEP_SET_WIFI_BASE, VIEW_BASE);
                                    break;
                                case ViewBase.ACTION_CONFIG_SET_SCENARIO: //set scenario base
                                    setup1.nextSteps(STEP_SET_SCENARIO_BASE, VIEW_BASE);
                                    break;
                                case ViewBase.ACTION_FACTORY_RESET: //reset factory base
                                    setup1.nextSteps(STEP_FACTORY_RESET_BASE, VIEW_BASE);
                                    break;
                                // With no saved positions the user goes to manual entry; otherwise
                                // to the saved list. Both then write the position and return to
                                // the view.
                                case ViewBase.ACTION_STATIC_WIZARD:  //set static position base
                                    BoxStore boxStore1 = ((App) activity.getApplication()).getBoxStore();
                                    if (boxStore1.boxFor(MapPosition.class).count() == 0)
                                        setup1.nextSteps(STEP_ENTER_STATIC_POSITION_BASE,
                                                STEP_SET_STATIC_POSITION_BASE,
                                                VIEW_BASE);
                                    else
                                        setup1.nextSteps(STEP_SHOW_SAVED_STATIC_POSITION_BASE,
                                                STEP_SET_STATIC_POSITION_BASE,
                                                VIEW_BASE);
                                    break;
                                case 4:
                                    break;
                                // Full automatic base setup: WiFi and caster, scenario ROVER_WIFI,
                                // RTK mode switch, restart, automatic position, static position
                                // write, scenario BASE_WIFI, restart, base view. Only the first
                                // two steps vary with what is saved.
                                case ViewBase.ACTION_AUTOMATIC_WIZARD: //switch scenario
                                    setup1.getExtras().putSerializable("app scenario", ApplicationScenario.ROVER_WIFI);
                                    BoxStore box = ((App) activity.getApplication()).getBoxStore();
                                    // No saved WiFi leads to scan plus caster entry. Saved WiFi
                                    // with no casters leads to the saved WiFi list plus caster
                                    // entry. With both saved, both saved lists are shown.
                                    if (box.boxFor(WifiSettings.class).count() ==0 )
                                        setup1.nextSteps(STEP_CONFIG_WIFI_BASE, STEP_CONFIG_NTRIP_OTHER_BASE, STEP_SET_WIFI_NTRIP_BASE, STEP_SET_SCENARIO_BASE,
                                                STEP_SWITCH_RTK_MODE_BASE, STEP_RESTART_DEVICE, STEP_AUTOMATIC_POSITION_BASE,
                                                STEP_SET_STATIC_POSITION_BASE, STEP_SET_SCENARIO_BASE,
                                                STEP_RESTART_DEVICE, VIEW_BASE);

                                    else if(box.boxFor(NtripCasterSettings.class).count()== 0)
                                        setup1.nextSteps(STEP_SHOW_WIFI_SETTINGS_BASE, STEP_CONFIG_NTRIP_OTHER_BASE, STEP_SET_WIFI_NTRIP_BASE, STEP_SET_SCENARIO_BASE,
                                                STEP_SWITCH_RTK_MODE_BASE, STEP_RESTART_DEVICE, STEP_AUTOMATIC_POSITION_BASE,
                                            STEP_SET_STATIC_POSITION_BASE, STEP_SET_SCENARIO_BASE,
                                            STEP_RESTART_DEVICE, VIEW_BASE);

                                    else
                                        setup1.nextSteps(STEP_SHOW_WIFI_SETTINGS_BASE, STEP_SHOW_NTRIP_SETTINGS_BASE, STEP_SET_WIFI_NTRIP_BASE, STEP_SET_SCENARIO_BASE,
                                                STEP_SWITCH_RTK_MODE_BASE, STEP_RESTART_DEVICE, STEP_AUTOMATIC_POSITION_BASE,
                                                STEP_SET_STATIC_POSITION_BASE, STEP_SET_SCENARIO_BASE,
                                                STEP_RESTART_DEVICE, VIEW_BASE);
                                    break;
                                case ViewBase.ACTION_ADVANCED_SETTINGS: //Advanced settings base
                                    setup1.nextSteps(STEP_ADVANCED_SETTINGS_BASE);
                                    break;
                            }

                            // Extras from the view are merged after the branch has run, so a key
                            // the view sends, such as "app scenario", replaces the value the
                            // branch just set.
                            if (extras != null)
                                setup1.getExtras().putAll(extras);
                            stepCallback.onNextStep(setup1, true, false);
                        }
                );


            case VIEW_ROVER:
                try {
                    // Watches the rover while its home screen is shown.
                    observableOnWifiStatus(activity, setup, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                addFinishMenu(activity, toolbar, setup, setupCanceledCallback);

                return new ViewRover(
                        activity,
                        provider,
                        setup.getRover(),
                        (viewAction, extras) -> {
                            FieldBEESetup setup1 = setup.clone();
                            switch (viewAction) {
                                // Same decision as in the rover overview, but every branch returns
                                // to the rover view instead of the overview.
                                case ViewRover.ACTION_CONNECT_NTRIP: // settings ntrip connection
                                    setup1.getRover().setRoverMode(StoredDevice.MODE_NTRIP_OTHER);
                                    BoxStore boxStore = ((App) activity.getApplication()).getBoxStore();
                                    if (boxStore.boxFor(NtripCasterSettings.class).count() == 0) {
                                        if (isDeviceConnectToWiFi & wifiConfig != null) {
                                            setup1.getRover().setWifiSettings(new WifiSettings(0L,
                                                    wifiConfig.getWifiSsid(),
                                                    wifiConfig.getWifiPassword(),
                                                    wifiConfig.getWifiPassword() != null
                                            ));

                                            setup1.nextSteps(STEP_CONFIG_NTRIP_OTHER, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                        } else {
                                            setup1.nextSteps(STEP_CONFIG_WIFI_ROVER, STEP_CONFIG_NTRIP_OTHER, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                        }
                                    } else setup1.nextSteps(STEP_SHOW_NTRIP_SETTINGS_ROVER, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                    break;
                                case ViewRover.ACTION_CONFIG_EDIT_WIFI: // settings wifi connection
                                    BoxStore boxStore1 = ((App) activity.getApplication()).getBoxStore();
                                    if (boxStore1.boxFor(WifiSettings.class).count() == 0)
                                        setup1.nextSteps(STEP_CONFIG_WIFI_ROVER, STEP_SET_WIFI_ROVER, VIEW_ROVER);
                                    else
                                        setup1.nextSteps(STEP_SHOW_WIFI_SETTINGS_ROVER, STEP_SET_WIFI_ROVER, VIEW_ROVER);
                                    break;
                                case ViewRover.ACTION_CONFIG_SET_SCENARIO://Switch scenario
                                    setup1.nextSteps(STEP_SET_SCENARIO_ROVER, VIEW_ROVER);
                                    break;
                                case ViewRover.ACTION_FACTORY_RESET: // Reset Factory
                                    setup1.nextSteps(STEP_FACTORY_RESET_ROVER, VIEW_ROVER);
                                    break;
                                case ViewRover.ACTION_CONNECT_TO_BASE_WIFI:                                   //Connect rover to base wifi
                                    setup1.getRover().setRoverMode(StoredDevice.MODE_NTRIP_EF);

                                    // Reads the rover from the original setup. It holds the same
                                    // WiFi settings as the clone at this point, since the clone
                                    // was just made.
                                    if (setup.getRover().getWifiSettings() == null)
                                        setup1.nextSteps(STEP_CONFIG_WIFI_ROVER, STEP_CONNECT_ROVER_TO_BASE_WIFI, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                    else
                                        setup1.nextSteps(STEP_CONNECT_ROVER_TO_BASE_WIFI, STEP_SET_WIFI_NTRIP_ROVER, VIEW_ROVER);
                                    break;
                                case ViewRover.ACTION_SWITCH_RTK_MODE: //Switch RTK mode
                                    // Queues the mode switch, whose clearBackStack true then
                                    // resets the host's history before the view returns.
                                    setup1.nextSteps(STEP_SWITCH_RTK_MODE, VIEW_ROVER);
                                    break;
                                case ViewRover.ACTION_ADVANCED_SETTINGS: //Advanced settings
                                    setup1.nextSteps(STEP_ADVANCED_SETTINGS_ROVER);
                                    break;
                            }

                            if (extras != null)
                                setup1.getExtras().putAll(extras);
                            stepCallback.onNextStep(setup1, true, false);
                        }
                );


            // Unknown names and steps with no case of their own give no screen.
            default:
                return null;
        }
    }

    /**
     * Every step screen is built here: layout fb_setup_step with the icon bound as the p_header
     * extra and the step view model as content.
     */
    private static Child<?> newFbSetupStep(Child<?> icon, Child<?> setup) {
        return new Child<>(
                ItemBinding.of(BR.content, R.layout.fb_setup_step)
                        .bindExtra(BR.p_header, icon),
                setup
        );
    }

    /**
     * Builds exactly the same binding as newFbSetupStep, for the scrolling advanced settings
     * screens.
     */
    private static Child<?> newFbSetupStepScroll(Child<?> icon, Child<?> setup1) {
        return new Child<>(
                ItemBinding.of(BR.content, R.layout.fb_setup_step)
                        .bindExtra(BR.p_header, icon),
                setup1
        );
    }

    /**
     * Pairs a message set with a device action in a SetupStepAction, then shows it under the
     * settings icon.
     */
    private static Child<?> newSetupStepAction(RxAppCompatActivity activity,
                                               SetupStepMessages messages,
                                               SetupDeviceAction action) {
        return

                newSetupStepAction(
                        activity,
                        new SetupStepAction(
                                messages,
                                action
                        )
                );

    }

    /**
     * Settings icon tinted with the secondary text color, above the given action.
     */
    private static Child<?> newSetupStepAction(RxAppCompatActivity activity, SetupStepAction action) {
        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_settings_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                action
        );
    }

    private static Child<?> newSetupStepActionScroll(RxAppCompatActivity activity, SetupStepActionScroll action1) {
        return newFbSetupStepScroll(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_settings_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                action1
        );
    }


    /**
     * Public so other screens can reuse it. The WiFi icon is tinted through the application
     * context rather than an activity.
     */
    public static Child<?> editWiFi(
            WifiSettings wifiSettings,
            SimpleConsumer<WifiSettings> callback
    ) {
        SetupEditWifi setupEditWifi = new SetupEditWifi(
                SetupStepMessages.chageWifiSettings(),
                wifiSettings,
                callback
        );

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_wifi_black_96dp,
                                App.getContext().getResources().getColor(R.color.text_secondary)
                        )
                ),
                setupEditWifi
        );
    }

    /**
     * Unlike editWiFi, this also takes the toolbar, which SetupEditNTRIP receives.
     */
    public static Child<?> editNTRIP(
            NtripCasterSettings ntripSettings,
            SimpleConsumer<NtripCasterSettings> callback,
            SetupToolbar toolbar
    ) {
        SetupEditNTRIP setupEditNTRIP = new SetupEditNTRIP(
                SetupStepMessages.chageNTRIPSettings(),
                ntripSettings,
                callback,
                toolbar
        );
        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_language_black_48dp,
                                App.getContext().getResources().getColor(R.color.text_secondary)
                        )
                ),
                setupEditNTRIP
        );
    }

    /**
     * Same frame as newSetupStepAction, with the tune icon.
     */
    private static Child<?> switchRTKMode(RxAppCompatActivity activity, SetupStepAction action) {
        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_tune_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                action
        );
    }

    /**
     * Maps the tapped item to its boolean value before passing it on.
     */
    public static Child<?> askHasBaseStation(
            Context context,
            SimpleConsumer<Boolean> callback
    ) {
        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_unpack_96dp,
                                context.getResources().getColor(R.color.text_secondary)
                        )
                ),
                new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_ask_has_base_station),
                        new SetupAskHasBaseStation(item -> callback.accept(item.value))
                )
        );
    }

    /**
     * Keeps only devices whose Bluetooth name parses as valid and carries the base-station role.
     * An invalid name is dropped before the role is checked.
     */
    public static Child<?> selectBluetoothDeviceBase(
            RxAppCompatActivity activity,
            SetupStepMessages messages,
            SetupToolbar toolbar,
            SimpleConsumer<BluetoothDevice> callback
    ) {
        return selectBluetoothDevice(
                activity,
                messages,
                toolbar, device -> {
                    FieldBEE.BluetoothName bluetoothName = new FieldBEE.BluetoothName(device.getName());
                    return bluetoothName.isValid() && bluetoothName.getDeviceRole() == FieldBEE.ROLE_BASE_STATION;
                },
                callback
        );
    }

    /**
     * Same filter with the rover role.
     */
    public static Child<?> selectBluetoothDeviceRover(
            RxAppCompatActivity activity,
            SetupStepMessages messages,
            SetupToolbar toolbar,
            SimpleConsumer<BluetoothDevice> callback
    ) {
        return selectBluetoothDevice(
                activity,
                messages,
                toolbar, device -> {
                    FieldBEE.BluetoothName bluetoothName = new FieldBEE.BluetoothName(device.getName());
                    return bluetoothName.isValid() && bluetoothName.getDeviceRole() == FieldBEE.ROLE_ROVER;
                },
                callback
        );
    }

    /**
     * The scan list rows and the toolbar share one SelectBluetoothDevice. The toolbar gets the
     * scan method, and each row's listener passes its device straight to the callback.
     */
    public static Child<?> selectBluetoothDevice(
            RxAppCompatActivity activity,
            SetupStepMessages messages,
            SetupToolbar toolbar,
            BluetoothDeviceScanner.BtDeviceFilter filter,
            SimpleConsumer<BluetoothDevice> callback
    ) {
        SelectBluetoothDevice selectBluetoothDevice = new SelectBluetoothDevice(
                activity,
                ItemBinding
                        .<BluetoothDevice>of(14, R.layout.list_item_bt_device)
                        .bindExtra(BR.listener, (SelectBtDeviceCallback) callback::accept),
                filter
        );

        toolbar.attach(selectBluetoothDevice, selectBluetoothDevice::scan);

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_bt_connect_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_select_bt_device)
                                .bindExtra(BR.msg, messages),
                        selectBluetoothDevice
                )
        );
    }

    /**
     * The bonded device reported by BondBluetoothDevice is ignored; success only runs the given
     * Runnable, and retry is handed over unchanged.
     */
    private static Child<?> bondBluetoothDevice(
            RxAppCompatActivity activity,
            LifecycleProvider<?> provider,
            BluetoothDevice bluetoothDevice,
            Runnable success,
            Runnable retry
    ) {
        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_bt_connect_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_bond_bt_device),
                        new BondBluetoothDevice(activity, provider, bluetoothDevice, device -> success.run(), retry)
                )
        );
    }

    /**
     * WiFi icon frame for the saved WiFi list.
     */
    private static Child<?> showWifiSaved(RxAppCompatActivity activity, SetupStepAction action1) {
        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_wifi_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                action1
        );
    }

    /**
     * Globe icon frame for the saved caster list.
     */
    private static Child<?> showNTRIPSaved(RxAppCompatActivity activity, SetupStepAction action1) {
        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_language_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                action1
        );
    }

    /**
     * Location icon frame for the saved static position list.
     */
    private static Child<?> showStaticPositionBaseSaved(RxAppCompatActivity activity, SetupStepAction action1) {

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_location_on_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                action1
        );

    }


    /**
     * Location icon frame for the step that writes the static position.
     */
    private static Child<?> setStaticPositionBase(RxAppCompatActivity activity, SetupStepAction action) {

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_location_on_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                action
        );
    }

    /**
     * Attaches the entry view model to the toolbar before building the frame. The caller passes
     * the same object as both action and attachment.
     */
    private static Child<?> EnterStaticPositionBase(RxAppCompatActivity activity, SetupStepAction action, SetupToolbar toolbar, SetupEnterStaticPositionBase enterStaticPositionBase) {
        toolbar.attach(enterStaticPositionBase);

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_location_on_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                action
        );
    }

    /**
     * Two paths give a network: a scan row, or a WiFi configuration from the second callback.
     * Neither sets a password. The second path counts a network as protected when its preSharedKey
     * is non-null.
     */
    public static Child<?> selectWifi(
            RxAppCompatActivity activity,
            SetupStepMessages setupMessages,
            SetupToolbar toolbar,
            SimpleConsumer<WifiSettings> callback
    ) {
        SelectWiFiAccessPoint selectWiFiAccessPoint = new SelectWiFiAccessPoint(
                activity,
                ItemBinding
                        .<ScanResult>of(13, R.layout.list_item_wifi_scan_result)
                        .bindExtra(BR.listener, (SimpleConsumer<WifiSettings>) item -> {
                            // The row's settings hold the scan result's SSID and protection.
                            // The password is left for the following step.
                            WifiSettings settings = new WifiSettings();
                            settings.setSsid(item.getSsid());
                            settings.setHasProtection(item.getHasProtection());
                            callback.accept(settings);
                        }),
                wifiConfiguration -> {
                    WifiSettings settings = new WifiSettings();
                    settings.setSsid(wifiConfiguration.SSID);
                    settings.setHasProtection(wifiConfiguration.preSharedKey != null);
                    callback.accept(settings);
                }
        );

        toolbar.attach(selectWiFiAccessPoint);

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_wifi_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_select_wifi_access_point)
                                .bindExtra(BR.msg, setupMessages),
                        selectWiFiAccessPoint
                )
        );
    }

    /**
     * The title is the network's SSID. On confirm the soft keyboard is hidden when some view holds
     * focus, and a new WifiSettings built from the given one gets the password, so the object
     * passed in is not the one changed.
     */
    public static Child<?> enterWifiPassword(
            RxAppCompatActivity activity,
            SetupToolbar toolbar,
            WifiSettings wifiSettings,
            SimpleConsumer<WifiSettings> callback
    ) {
        SingleInputConfirm singleInputConfirm = new SingleInputConfirm(
                wifiSettings.getSsid(),
                key -> {
                    View currentFocus = activity.getCurrentFocus();

                    if (currentFocus != null) {
                        InputMethodManager inputmanager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputmanager != null)
                            inputmanager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }

                    WifiSettings updatedWifiSettings = new WifiSettings(wifiSettings);
                    updatedWifiSettings.setPassword(key);

                    callback.accept(updatedWifiSettings);
                }
        );
        toolbar.attach(singleInputConfirm);

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_wifi_lock_black_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_enter_wifi_password),
                        singleInputConfirm
                )
        );
    }

    /**
     * Saves a network chosen in the wizard, attaches it to one device of a cloned setup, saves
     * that device, and then calls the step callback on the main thread. DeviceGetter decides
     * whether the base or the rover is changed.
     */
    private static class WifiSettingsConsumer implements SimpleConsumer<WifiSettings> {
        private final RxAppCompatActivity activity;
        private final FieldBEESetup setup;
        private final SimpleConsumer<FieldBEESetup> stepCallback;
        private final DeviceGetter deviceGetter;

        public static WifiSettingsConsumer baseStation(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                SimpleConsumer<FieldBEESetup> stepCallback
        ) {
            return new WifiSettingsConsumer(activity, setup, stepCallback, FieldBEESetup::getBaseStation);
        }

        public static WifiSettingsConsumer rover(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                SimpleConsumer<FieldBEESetup> stepCallback
        ) {
            return new WifiSettingsConsumer(activity, setup, stepCallback, FieldBEESetup::getRover);
        }

        public WifiSettingsConsumer(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                SimpleConsumer<FieldBEESetup> stepCallback,
                DeviceGetter deviceGetter
        ) {
            this.activity = activity;
            this.setup = setup;
            this.stepCallback = stepCallback;
            this.deviceGetter = deviceGetter;
        }

        /**
         * Maybe.fromCallable completes empty when findFirst returns null. flatMapCompletable then
         * completes without the put, so a network with a new SSID is not stored in the WiFi box,
         * yet the device is still updated and saved.
         */
        @Override
        public void accept(WifiSettings wifiSettings) {
            Maybe
                    .fromCallable(() -> ((App) activity.getApplication()).getBoxStore().boxFor(WifiSettings.class).query()
                            .equal(WifiSettings_.ssid, wifiSettings.getSsid()).build().findFirst())
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable(prev -> {
                        // Taking the id of the stored record with the same SSID makes put update
                        // that record instead of adding a second entry for the network.
                        wifiSettings.setId(prev.getId());

                        return Completable
                                .fromAction(() -> ((App) activity.getApplication()).getBoxStore().boxFor(WifiSettings.class).put(wifiSettings))
                                .subscribeOn(Schedulers.io());
                    })
                    .subscribe(
                            () -> {
                                // No observeOn precedes this subscribe, so the clone, device
                                // update and device put are started on the IO thread. Only the
                                // step callback is moved to the main thread.
                                FieldBEESetup setup1 = setup.clone();
                                StoredDevice storedDevice = deviceGetter.getDevice(setup1);
                                storedDevice.setWifiSettings(wifiSettings);

                                Completable
                                        .fromAction(() -> ((App) activity.getApplication()).getBoxStore().boxFor(StoredDevice.class).put(storedDevice))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(activity.bindToLifecycle())
                                        .subscribe(() -> stepCallback.accept(setup1), crashlytics::recordException);

                            },
                            crashlytics::recordException
                    );
        }
    }

    /**
     * Public builder that writes a device's WiFi settings. It is the same construction the
     * set-WiFi steps of viewModelFor use inline.
     */
    public static Child<?> setWifiConfig(
            RxAppCompatActivity activity,
            LifecycleProvider<?> provider,
            SetupStepMessages messages,
            StoredDevice storedDevice,
            Runnable callback
    ) {
        return newSetupStepAction(
                activity,
                messages,
                new SetWifiSettings(
                        activity,
                        provider,
                        storedDevice,
                        callback,
                        null
                )
        );
    }

    /**
     * Writes a device's WiFi and NTRIP settings as one device action step.
     */
    public static Child<?> setWifiNtripConfig(
            RxAppCompatActivity activity,
            LifecycleProvider<?> provider,
            SetupStepMessages messages,
            StoredDevice storedDevice,
            Runnable callback
    ) {
        return newSetupStepAction(
                activity,
                messages,
                new SetRoverNtripWifiSettings(
                        activity,
                        provider,
                        storedDevice,
                        callback
                )
        );
    }

    /**
     * The toolbar is attached to the caster form before the frame is built. The form's second
     * constructor argument is passed as null.
     */
    public static Child<?> connectNtrip(
            Context context,
            SetupToolbar toolbar,
            SimpleConsumer<NtripCasterSettings> callback
    ) {
        NtripServerConfiguration ntripServerConfiguration = new NtripServerConfiguration(callback, null);

        toolbar.attach(ntripServerConfiguration);

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_language_black_96dp,
                                context.getResources().getColor(R.color.text_secondary)
                        )
                ),
                new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_connect_ntrip),
                        ntripServerConfiguration
                )
        );
    }


    /**
     * Caster counterpart of WifiSettingsConsumer. Stored records are matched by host, and the
     * changed device is also linked to a stored WiFi record.
     */
    private static class NtripSettingsConsumer implements SimpleConsumer<NtripCasterSettings> {
        private final RxAppCompatActivity activity;
        private final FieldBEESetup setup;
        private final SimpleConsumer<FieldBEESetup> stepCallback;
        private final DeviceGetter deviceGetter;

        public static NtripSettingsConsumer baseStation(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                SimpleConsumer<FieldBEESetup> stepCallback
        ) {
            return new NtripSettingsConsumer(activity, setup, stepCallback, FieldBEESetup::getBaseStation);
        }

        public static NtripSettingsConsumer rover(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                SimpleConsumer<FieldBEESetup> stepCallback
        ) {
            return new NtripSettingsConsumer(activity, setup, stepCallback, FieldBEESetup::getRover);
        }

        private NtripSettingsConsumer(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                SimpleConsumer<FieldBEESetup> stepCallback,
                DeviceGetter deviceGetter
        ) {
            this.activity = activity;
            this.setup = setup;
            this.stepCallback = stepCallback;
            this.deviceGetter = deviceGetter;
        }


        @Override
        public void accept(NtripCasterSettings ntripCasterSettings) {
            // As in WifiSettingsConsumer, a caster with a host not yet stored gives an empty
            // Maybe. The put is skipped, but the device is still updated below.
            Maybe
                    .fromCallable(() -> ((App) activity.getApplication()).getBoxStore().boxFor(NtripCasterSettings.class).query()
                            .equal(NtripCasterSettings_.host, ntripCasterSettings.getHost())
                            .build().findFirst())
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable(prev -> {
                        // Reusing the stored record's id makes put overwrite the caster with the
                        // same host.
                        ntripCasterSettings.setId(prev.getId());

                        return Completable
                                .fromAction(() -> ((App) activity.getApplication()).getBoxStore().boxFor(NtripCasterSettings.class).put(ntripCasterSettings))
                                .subscribeOn(Schedulers.io());
                    })
                    .subscribe(
                            () -> {
                                FieldBEESetup setup1 = setup.clone();
                                StoredDevice storedDevice = deviceGetter.getDevice(setup1);
                                storedDevice.setNtripSettings(ntripCasterSettings);

                                // Runs on the IO thread. It looks up the device's WiFi SSID and
                                // relies on the device already holding WiFi settings. When no
                                // stored network matches, the device keeps its current WiFi
                                // settings id.
                                WifiSettings wifiSettings = ((App) activity.getApplication()).getBoxStore().boxFor(WifiSettings.class).query()
                                        .equal(WifiSettings_.ssid, storedDevice.getWifiSettings().getSsid())
                                        .build()
                                        .findFirst();

                                if (wifiSettings != null) {
                                    storedDevice.setWifiSettingsID(wifiSettings.getId());
                                }

                                Completable
                                        .fromAction(() -> ((App) activity.getApplication()).getBoxStore().boxFor(StoredDevice.class).put(storedDevice))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(activity.bindToLifecycle())
                                        .subscribe(() -> stepCallback.accept(setup1), crashlytics::recordException);

                            },
                            crashlytics::recordException
                    );
        }
    }

    /**
     * Caster settings are built only from a name that parses as valid; an invalid name is ignored
     * and the screen stays. The base settings come from a string resource, and then copyFrom lays
     * the values decoded from the name over them.
     */
    public static Child<?> connectRoverToBaseWifi(
            RxAppCompatActivity activity,
            SetupToolbar toolbar,
            SimpleConsumer<NtripCasterSettings> callback
    ) {
        SimpleConsumer<FieldBEE.BluetoothName> selectName = name -> {
            if (name.isValid()) {
                NtripCasterSettings ntripCasterSettings = new NtripCasterSettings(
                        activity.getString(R.string.url_lanvilin_ntrip),
                        60001,
                        0
                );
                ntripCasterSettings.copyFrom(name.getNtripSettings());
                callback.accept(ntripCasterSettings);
            }
        };

        // The same selectName consumer handles taps on list rows and the selector's own selection
        // callback.
        SelectDeviceName selectDeviceName = new SelectDeviceName(
                activity,
                ItemBinding
                        .<FieldBEE.BluetoothName>of(30, R.layout.list_item_bluetooth_name)
                        .bindExtra(BR.listener, selectName),
                1,
                selectName
        );

        // The toolbar receives the selector's Bluetooth scanner together with its scan method.
        toolbar.attach(selectDeviceName.bluetoothDeviceScanner, selectDeviceName::scan);

        return newFbSetupStep(
                new Child<>(
                        ItemBinding.of(BR.image, R.layout.image_view),
                        new Image(
                                R.drawable.ic_radio_tower_96dp,
                                activity.getResources().getColor(R.color.text_secondary)
                        )
                ),
                new Child<>(
                        ItemBinding.of(BR.data, R.layout.fb_setup_select_device_name)
                                .bindExtra(BR.msg, SetupStepMessages.connectRoverToBaseStationWifi()),
                        selectDeviceName
                )
        );
    }

    /**
     * Attaches the finish menu, which offers starting over, disconnecting both devices and
     * opening the companion app, or leaving the setup for the device control screen.
     */
    private static void addFinishMenu(RxAppCompatActivity activity, SetupToolbar toolbar, FieldBEESetup setup, SimpleConsumer<FieldBEESetup> setupCanceledCallback) {
        toolbar.attachMenu(
                R.menu.menu_finish_setup,
                item -> {
                    switch (item.getItemId()) {
                        // Leaves the wizard entirely. The activity finishes after starting
                        // L1Activity.
                        case R.id.action_start_over:
                            // CLEAR_TOP with SINGLE_TOP returns to an existing L1Activity
                            // and drops the setup screens above it. The "Exit" extra goes with it.
                            Intent intent = new Intent(activity, L1Activity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("Exit", true);
                            activity.startActivity(intent);
                            activity.finish();
                            return true;
                        // Disconnects whichever devices the setup holds, then opens the companion
                        // app. When it is not installed, the store page opens through the market
                        // scheme, and the web store link is the fallback when no app handles that
                        // scheme.
                        case R.id.action_open_lanvilin:
                            if (setup.getBaseStation() != null) {
                                disconnectDevice(activity, setup.getBaseStation());
                            }

                            if (setup.getRover() != null) {
                                disconnectDevice(activity, setup.getRover());
                            }

                            PackageManager packageManager = activity.getPackageManager();
                            Intent lanvilinIntent = packageManager.getLaunchIntentForPackage("com.kmware.lanvilin");

                            if (lanvilinIntent == null) {
                                try {
                                    activity.startActivity(
                                            new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id=" + "com.kmware.lanvilin")
                                            )
                                    );
                                } catch (ActivityNotFoundException exception) {
                                    activity.startActivity(
                                            new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://play.google.com/store/apps/details?id=" + "com.kmware.lanvilin")
                                            )
                                    );
                                }
                            } else {
                                activity.startActivity(lanvilinIntent);
                            }

                            return true;
                        // Hands the current setup to the cancel callback, which takes the user to
                        // device control.
                        case R.id.action_device_control:
                            setupCanceledCallback.accept(setup);
                            return true;
                    }

                    // Items not handled here are reported as not consumed.
                    return false;
                }
        );
    }

    /**
     * Subscribes to the WiFi status of the rover or the base of the setup and keeps the result in
     * the static flag and config. Each call replaces the previous subscription, and a setup
     * without the chosen device or its description throws instead.
     */
    private static void observableOnWifiStatus(
            RxAppCompatActivity activity, FieldBEESetup setup, boolean isRoverSetup
    ) throws Exception {
        // Only one device is watched at a time. Without this, the subscription of an earlier
        // screen would keep overwriting the shared flags.
        if (disposableWiFiStatus != null && !disposableWiFiStatus.isDisposed()) {
            disposableWiFiStatus.dispose();
            disposableWiFiStatus = null;
        }

        // isRoverSetup picks the device: true needs the rover and its device description, false
        // the base and its description.
        if (setup != null && (isRoverSetup ? setup.getRover() != null && setup.getRover().getDeviceDescription() != null :
                setup.getBaseStation() != null && setup.getBaseStation().getDeviceDescription() != null)) {
            // The device handle comes from DeviceManager bound to the activity lifecycle. Both
            // streams below subscribe to it separately and wait for the CONNECTED state.
            Single<RemoteDevice> getDevice = DeviceManager.getInstance(activity)
                    .bindToLifecycle(activity)
                    .getDevice(
                            (isRoverSetup ? setup.getRover() : setup.getBaseStation()).getDeviceDescription(),
                            (isRoverSetup ? setup.getRover() : setup.getBaseStation()).getDeviceInterface(),
                            new ConsoleLogger()
                    );

            // combineLatest emits only after the config stream and the status stream have each
            // produced a value, then again on every later value of either. The status stream
            // passes a WiFi status only when it differs from the previous one.
            // retry() has no limit and resubscribes after any error.
            disposableWiFiStatus = Observable
                    .combineLatest(

                            RxDevice
                                    .whenState(getDevice, ConnectionState.State.CONNECTED)
                                    .ofType(FieldBEE.class)
                                    .flatMapSingle(FieldBEE::getWifiConfig)
                                    .map(statusSucessor -> new EFR0404Parser(statusSucessor.toSentence()))
                                    .share(),

                            RxDevice
                                    .whenState(getDevice, ConnectionState.State.CONNECTED)
                                    .ofType(FieldBEE.class)
                                    .flatMap(FieldBEE::getStatus)
                                    .map(EFR0000Sentence::getWifiStatus)
                                    .share()
                                    .distinctUntilChanged(),

                            (wifiConfig, wifiStatus) -> {
                                // Any status other than NOT_CONNECTED counts as connected, and
                                // only then is the paired config kept. Example: status
                                // NOT_CONNECTED gives false and leaves the stored config as it
                                // was.
                                if (wifiStatus != WifiStatus.NOT_CONNECTED) {
                                    FieldBEESetupFlow.wifiConfig = wifiConfig;
                                    return true;
                                }

                                return false;
                            }
                    )
                    .retry()
                    .subscribe(isDeviceConnectToWiFi -> FieldBEESetupFlow.isDeviceConnectToWiFi = isDeviceConnectToWiFi, crashlytics::recordException);
        } else {
            // Callers catch this and only print it, so no watch runs and the flags keep their last
            // values.
            throw new Exception("setup is null");
        }
    }

    /**
     * Picks the base or the rover from a setup, so one consumer class serves both roles and always
     * changes the device inside its own clone.
     */
    private interface DeviceGetter {
        StoredDevice getDevice(FieldBEESetup setup);
    }

    /**
     * Turns a tapped Bluetooth device into a stored device record, then applies role, device slot
     * and queued steps through UpdateSetup before moving on.
     */
    private static class SelectBtDeviceConsumer implements SimpleConsumer<BluetoothDevice> {
        private final RxAppCompatActivity activity;
        private final FieldBEESetup setup;
        private final StepCallback stepCallback;
        private final UpdateSetup updateSetup;

        public static SelectBtDeviceConsumer baseStation(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                StepCallback stepCallback
        ) {
            return new SelectBtDeviceConsumer(
                    activity,
                    setup,
                    stepCallback,
                    (setup1, storedDevice) -> {
                        storedDevice.setRole(FieldBEE.ROLE_BASE_STATION);
                        setup1.setBaseStation(storedDevice);
                        setup1.nextSteps(STEP_BOND_BT_BASE, STEP_OVERVIEW_BASE);
                    }
            );
        }

        public static SelectBtDeviceConsumer rover(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                StepCallback stepCallback
        ) {
            return new SelectBtDeviceConsumer(
                    activity,
                    setup,
                    stepCallback,
                    (setup1, storedDevice) -> {
                        storedDevice.setRole(FieldBEE.ROLE_ROVER);
                        setup1.setRover(storedDevice);
                        setup1.nextSteps(
                                STEP_BOND_BT_ROVER,
                                (setup.getBaseStation() != null) ? STEP_OVERVIEW_BASE_ROVER : STEP_OVERVIEW_ROVER
                        );
                    }
            );
        }

        private SelectBtDeviceConsumer(
                RxAppCompatActivity activity,
                FieldBEESetup setup,
                StepCallback stepCallback,
                UpdateSetup updateSetup
        ) {
            this.activity = activity;
            this.setup = setup;
            this.stepCallback = stepCallback;
            this.updateSetup = updateSetup;
        }

        @Override
        public void accept(BluetoothDevice bluetoothDevice) {
            // The base-station question must have been answered before a device is picked. The
            // check throws on the caller's thread before any database work starts.
            if (setup.getHasBaseStation() == null) {
                throw new IllegalStateException("Base station availability is not known");
            }

            BtDeviceInterface deviceInterface = new BtDeviceInterface(bluetoothDevice);
            // In RxJava 2, a Callable that returns null makes the Single fail. So when no stored
            // device has this interface, the error is replaced by a new record named after the
            // device. Any other lookup error is replaced in the same way.
            Single.fromCallable(() -> ((App) activity.getApplication()).getBoxStore().boxFor(StoredDevice.class).query()
                    .equal(StoredDevice_.deviceInterface, new StoredDevice.BtDeviceInterfaceConverter().convertToDatabaseValue(deviceInterface))
                    .build().findFirst())
                    .onErrorReturn(exception -> {
                        StoredDevice storedDevice = new StoredDevice();
                        storedDevice.setName(bluetoothDevice.getName());
                        // New records get the device description registered under the code string
                        // passed here.
                        storedDevice.setDeviceDescription(DeviceManager.getDeviceByCode("lanvilin-fieldbee"));
                        storedDevice.setDeviceInterface(deviceInterface);
                        return storedDevice;
                    })
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            storedDevice -> {
                                // Runs on the IO thread. It stamps the record with the time of
                                // use, applies the role-specific update to a fresh clone, saves
                                // the record and advances on the main thread with the step on the
                                // back stack.
                                FieldBEESetup setup1 = setup.clone();

                                storedDevice.setLastUsedDate(new Date());
                                updateSetup.update(setup1, storedDevice);

                                Completable
                                        .fromAction(() -> ((App) activity.getApplication()).getBoxStore().boxFor(StoredDevice.class).put(storedDevice))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(activity.bindToLifecycle())
                                        .subscribe(() -> stepCallback.onNextStep(setup1, true, false), crashlytics::recordException);

                            },
                            crashlytics::recordException
                    );
        }

        /**
         * Applied to the clone with the found or newly built device record. Implementations set
         * the role, fill the base or rover slot and queue the following steps.
         */
        private interface UpdateSetup {
            void update(FieldBEESetup setup, StoredDevice storedDevice);
        }
    }

    /**
     * Disconnects a device only when it is connected or connecting at the moment of the call. A
     * device in any other state is left as it is.
     */
    private static void disconnectDevice(RxAppCompatActivity activity, StoredDevice device) {
        Single<RemoteDevice> single = DeviceManager.getInstance(activity)
                .bindToLifecycle(activity)
                .getDevice(
                        device.getDeviceDescription(),
                        device.getDeviceInterface(),
                        new ConsoleLogger()
                ).cache();

        // take(1) looks only at the current state, so later state changes never trigger a
        // disconnect.
        single
                .flatMapObservable(RemoteDevice::getState)
                .take(1)
                .filter(
                        state -> state.getState() == ConnectionState.State.CONNECTED || state.getState() == ConnectionState.State.CONNECTING
                )
                .flatMapSingle(state -> single)
                .subscribe(RemoteDevice::disconnect, crashlytics::recordException);
    }
}
