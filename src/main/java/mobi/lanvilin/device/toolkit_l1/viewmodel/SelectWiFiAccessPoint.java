/*
 * View model for a screen that lists nearby Wi-Fi networks and offers the phone's own hotspot as
 * an alternative. Each resume registers a broadcast receiver for Wi-Fi state, scan results and
 * hotspot state, and each pause unregisters it. Changes to wifiEnabled switch Wi-Fi on once if it
 * starts off and start a scan whenever it is on. The receiver then refills wifiDevices.
 * hotspotEnabled is written both by the user's choice and by hotspot broadcasts, and hotspotInfo
 * combines it with the permission and switching flags into the label text.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.manaschaudhari.android_mvvm.FieldUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.utils.WifiApManager;

public class SelectWiFiAccessPoint {

    private final RxAppCompatActivity activity;
    private final SimpleConsumer<WifiConfiguration> hotspotConsumer;
    private final WifiManager wifiManager;

    /**
     * Starts null and is first set on resume; the two subscriptions further down react to its
     * values.
     */
    public final ObservableField<Boolean> wifiEnabled = new ObservableField<>();
    public final ObservableField<Boolean> isScanning = new ObservableField<>();

    public final ObservableBoolean hasPermission = new ObservableBoolean();
    public final ObservableField<Boolean> hotspotEnabled = new ObservableField<>();
    /**
     * Starts false so the combined hotspot label has a switching value from the start.
     */
    public final ObservableField<Boolean> hotspotChangingState = new ObservableField<>(false);
    public final ObservableField<Boolean> hasApPermission = new ObservableField<>();
    public final WifiConfiguration hotspotConfig;
    public final ObservableField<String> hotspotInfo;


    public final ListData<ScanResult> wifiDevices;

    public SelectWiFiAccessPoint(RxAppCompatActivity activity, ItemBinding<ScanResult> itemBinding, SimpleConsumer<WifiConfiguration> hotspotConsumer) {
        this.activity = activity;
        this.hotspotConsumer = hotspotConsumer;
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiDevices = new ListData<>(new ObservableArrayList<>(), itemBinding);


        // Registration happens on every resume, and the current Wi-Fi state is read directly
        // because broadcasts sent while paused never reach the unregistered receiver.
        activity.lifecycle()
                .filter(a -> a == ActivityEvent.RESUME)
                .subscribe(a -> {
                    IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
                    filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                    filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
                    activity.registerReceiver(wifiReceiver, filter);
                    wifiEnabled.set(wifiManager.isWifiEnabled());
                }, FirebaseCrashlytics.getInstance()::recordException);
        activity.lifecycle()
                .filter(a -> a == ActivityEvent.PAUSE)
                .subscribe(a -> activity.unregisterReceiver(wifiReceiver),
                        FirebaseCrashlytics.getInstance()::recordException
                );


        Observable<Boolean> wifiEnabled = FieldUtils.toObservable(this.wifiEnabled);

        // Only the first value is checked, so Wi-Fi is switched on at most once; if the user turns
        // it off later it stays off.
        wifiEnabled
                .take(1)
                .subscribe(b -> {
                    if (!b)
                        enableWifi();
                }, FirebaseCrashlytics.getInstance()::recordException);

        // Every true value starts a scan, including each resume that finds Wi-Fi on, since the
        // field is set again there.
        wifiEnabled
                .subscribe(b -> {
                    if (b)
                        scan();
                }, FirebaseCrashlytics.getInstance()::recordException);


        // Rechecked on every resume so the result changes after returning from the write-settings
        // screen; below Android M no such permission exists, so it is true.
        activity.lifecycle()
                .filter(a -> a == ActivityEvent.RESUME)
                .map(a ->
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                                Settings.System.canWrite(activity.getApplicationContext()))
                .subscribe(hasApPermission::set, FirebaseCrashlytics.getInstance()::recordException);


        WifiApManager apManager = new WifiApManager(activity);

        hotspotConfig = apManager.getWifiApConfiguration();
        hotspotEnabled.set(apManager.isWifiApEnabled());

        // skip(1) ignores the first value, and distinctUntilChanged stops a repeat of the same
        // state from reaching the manager twice, for example a broadcast confirming the true that
        // onHotspotSelected already set. share() gives the two subscribers one upstream, so each
        // change calls setWifiApEnabled once.
        Observable<Boolean> wifiApEnabledStateSource = FieldUtils.toObservable(hotspotEnabled)
                .skip(1)
                .distinctUntilChanged()
                .share();

        // trying to set wifi AP state; a failure puts back the state the access point really has
        wifiApEnabledStateSource.map(b -> apManager.setWifiApEnabled(hotspotConfig, b))
                .filter(b -> !b)
                .map(b -> apManager.isWifiApEnabled())
                .subscribe(hotspotEnabled::set);

        // The requested state doubles as the switching flag: asking to turn on marks it switching
        // until a hotspot broadcast clears it.
        wifiApEnabledStateSource.subscribe(hotspotChangingState::set, FirebaseCrashlytics.getInstance()::recordException);

        // combineLatest emits only once all three fields have a value. The checks run in order: a
        // missing configuration, then permission, then state.
        hotspotInfo = FieldUtils.toField(Observable.combineLatest(
                FieldUtils.toObservable(hasApPermission),
                FieldUtils.toObservable(hotspotEnabled),
                FieldUtils.toObservable(hotspotChangingState),
                (hasPermission, apEnabled, stateIsChanging) -> {
                    // ap unavailable
                    if (hotspotConfig == null)
                        return activity.getString(R.string.setup_select_wifi_hotspot_unavailable);
                    if (!hasPermission)
                        return activity.getString(R.string.setup_select_wifi_hotspot_request_permission);

                    // With the hotspot on but still switching (state 12), the disabled text is
                    // shown; the SSID appears only at state 13.
                    if (apEnabled && !stateIsChanging)
                        return activity.getString(R.string.setup_select_wifi_hotspot_name, hotspotConfig.SSID);

                    return activity.getString(R.string.setup_select_wifi_hotspot_disabled);
                }));
    }

    public void enableWifi() {
        wifiManager.setWifiEnabled(true);
    }

    public void scan() {
        Observable
                .defer(() -> new RxPermissions(activity).request(Manifest.permission.ACCESS_FINE_LOCATION))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(hasPermission::set)
                .subscribe(b -> {
                    // Only a granted permission and an accepted scan request clear the list and
                    // show progress; otherwise the previous results stay.
                    if (b && wifiManager.startScan()) {
                        wifiDevices.list.clear();
                        isScanning.set(true);
                    }
                }, FirebaseCrashlytics.getInstance()::recordException);
    }


    public void onHotspotSelected() {
        // With permission, a running hotspot is handed straight to the consumer, while a stopped
        // one is switched on through hotspotEnabled. The user must select again once it is on.
        if (hasApPermission.get()) {
            if (hotspotEnabled.get()) {
                hotspotConsumer.accept(hotspotConfig);
            } else {
                hotspotEnabled.set(true);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Opens the system screen where this package can be allowed to modify system settings.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())
            );
            activity.startActivity(intent);
        }
    }

    private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    // A missing extra falls back to 1, which differs from WIFI_STATE_ENABLED and
                    // so reads as disabled.
                    wifiEnabled.set(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 1)
                            == WifiManager.WIFI_STATE_ENABLED);
                    break;
                case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                    // The list is rebuilt from scratch on each result, and networks with an empty
                    // SSID, such as hidden ones, are skipped.
                    wifiDevices.list.clear();
                    for (ScanResult result : wifiManager.getScanResults()) {
                        if (!TextUtils.isEmpty(result.SSID))
                            // The rows (list_item_wifi_scan_result) bind WifiSettings.
                            ((List) wifiDevices.list).add(new WifiSettings(result));
                    }
                    isScanning.set(false);
                    break;
                case "android.net.wifi.WIFI_AP_STATE_CHANGED":
                    // AP states: 10 disabling, 11 disabled, 12 enabling, 13 enabled
                    int state = intent.getIntExtra("wifi_state", 11);
                    // Enabling counts both as enabled and as switching, so hotspotInfo keeps the
                    // SSID hidden until the enabled state arrives.
                    hotspotChangingState.set(state == 10 || state == 12);
                    hotspotEnabled.set(state == 12 || state == 13);
                    break;
            }

        }
    };


}
