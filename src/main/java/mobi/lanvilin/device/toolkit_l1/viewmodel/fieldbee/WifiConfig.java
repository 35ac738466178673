/*
 * Edits the device's Wi-Fi and NTRIP caster/feeder settings through a set of observable form
 * fields. The fields are filled from three sources: the device's EFR0404 reply whenever status
 * reads it, a remote config picked from a list loaded by antenna name, and a config file the user
 * selects. The last two go through setConfigFromString. performAction validates the three server
 * IPs, writes every field plus the Wi-Fi mode to the device, refreshes status and, on success,
 * logs the written values to a repository. The network spinner is filled from the phone's scan
 * results once location permission is granted, and picking an entry copies its SSID into wifiSsid.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.Manifest;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepositoryImpl;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigRepositoryImpl;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.model.EFR0404Imp;
import mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto;
import mobi.lanvilin.device.toolkit_l1.model.WifiConfigLogDto;
import mobi.lanvilin.device.toolkit_l1.utils.ObservableUtilsKt;
import mobi.lanvilin.device.toolkit_l1.utils.UtilConfigFile;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Action;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.FileList;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.OnWifiConfigClickListener;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.EFR0404SentenceAdapter;

import net.sf.marineapi.nmea.sentence.EFR0404Sentence;

import org.greenrobot.essentials.io.FileUtils;

public class WifiConfig implements Action, FileList.SelectFileCallback {

    /**
     * Address treated as unset. performAction refuses to write when any of the three server IPs
     * equals it or is empty.
     */
    private static final String NOT_VALID_WIFI_IP = "0.0.0.0";
    /**
     * Stored device name, read once. It is the key for loading remote configs and is appended to
     * every log entry.
     */
    private final String name;
    /**
     * The options are every WifiMode enum value in declaration order, so a mode's ordinal is its
     * spinner position. Both fill paths rely on this when they set selectedPosition from
     * ordinal().
     */
    public final ListSelect<net.sf.marineapi.nmea.util.efr.WifiMode> wifiMode = new ListSelect<>(
            Arrays.asList(net.sf.marineapi.nmea.util.efr.WifiMode.values()),
            ItemBinding.of(BR.obj, R.layout.spinner_item)
    );
    /**
     * Ports are kept as text for two-way binding and parsed with Integer.parseInt at write and log
     * time. A non-numeric or empty port makes parseInt throw NumberFormatException.
     */
    public final ObservableField<String> casterIp = new ObservableField<>();
    public final ObservableField<String> casterPort = new ObservableField<>();
    public final ObservableField<String> feederIp = new ObservableField<>();
    public final ObservableField<String> feederPort = new ObservableField<>();
    public final ObservableField<String> settingsServerIp = new ObservableField<>();
    public final ObservableField<String> settingsServerPort = new ObservableField<>();
    /**
     * Starts empty and is filled only after location permission is granted. Until then the SSID
     * matching loops find nothing and leave the selection unchanged.
     */
    public final ListSelect<ScanResult> wifiList = new ListSelect<>(
            new ObservableArrayList<>(),
            ItemBinding.of(BR.scanResult, R.layout.spinner_item_wifi)
    );
    public final ObservableField<String> wifiSsid = new ObservableField<>();
    public final ObservableField<String> wifiPassword = new ObservableField<>();
    public final ObservableField<String> casterMountpoint = new ObservableField<>();
    public final ObservableField<String> feederMountpoint = new ObservableField<>();
    public final ObservableField<String> casterLogin = new ObservableField<>();
    public final ObservableField<String> casterPassword = new ObservableField<>();
    public final ObservableField<String> feederLogin = new ObservableField<>();
    public final ObservableField<String> feederPassword = new ObservableField<>();
    public final WifiConfigRepository wifiConfigRepository = new WifiConfigRepositoryImpl(FirebaseFirestore.getInstance());
    public final WifiConfigLogRepository wifiConfigLogRepository = new WifiConfigLogRepositoryImpl(FirebaseFirestore.getInstance());
    /**
     * Remote configs for this antenna. Clicking one only loads it into the form through
     * setConfigFromString; nothing is sent to the device.
     */
    public final ListData<WifiConfigDto> firmwareList;
    /**
     * Wraps the read stream built below, so each refresh rereads the device and refills the form.
     */
    public final RefreshableResponse<EFR0404Sentence> status;
    private final GetSetDeviceOperation<EFR0404Sentence> deviceOperation;

    public WifiConfig(ActivityDeviceProvider deviceProvider) {
        name = deviceProvider.getStoredDevice().getName();
        firmwareList = new ListData<>(
                new ObservableArrayList<>(),
                ItemBinding.<WifiConfigDto>of(16, R.layout.device_select_remote_wifi_config).
                        bindExtra(3, new OnWifiConfigClickListener() {
                            @Override
                            public void onWifiConfigClick(WifiConfigDto wifiConfigDto) {
                                setConfigFromString(wifiConfigDto.toEfr0404());
                            }
                        })
        );

        // On success the results are appended to firmwareList. On failure the exception is only
        // recorded, and the list stays empty. Both callbacks return Unit.INSTANCE because the
        // repository takes Kotlin function types.
        wifiConfigRepository.getForAntenna(deviceProvider.getStoredDevice().getName(),
                list -> {
                    firmwareList.list.addAll(list);
                    return Unit.INSTANCE;
                },
                exception -> {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    return Unit.INSTANCE;
                });

        // Reading uses FieldBEE.getWifiConfig. Writing sends all form values in one setWifiConfig
        // call. Only after that completes is the Wi-Fi mode set separately, followed by a 2 second
        // delay before the write finishes. The password regex strips one leading and one trailing
        // double quote: "\"home1\"" becomes "home1", while quotes inside the text stay.
        deviceOperation = GetSetDeviceOperation.fromSingle(
                deviceProvider,
                FieldBEE::getWifiConfig,
                fieldBEE -> fieldBEE.setWifiConfig(
                        wifiMode.getSelectedItem(),
                        casterIp.get(),
                        Integer.parseInt(casterPort.get()),
                        feederIp.get(),
                        Integer.parseInt(feederPort.get()),
                        settingsServerIp.get(),
                        Integer.parseInt(settingsServerPort.get()),
                        wifiSsid.get(),
                        wifiPassword.get().replaceAll("^\"|\"$", ""),
                        casterMountpoint.get(),
                        feederMountpoint.get(),
                        casterLogin.get(),
                        casterPassword.get(),
                        feederLogin.get(),
                        feederPassword.get()
                )
                        .andThen(
                                fieldBEE
                                        .setWifiMode(wifiMode.getSelectedItem())
                                        .delay(2, TimeUnit.SECONDS)
                        )
        );

        // Each sentence the device returns is copied into the form fields before status receives
        // it.
        Observable<EFR0404Sentence> requestSentence = deviceOperation
                .get()
                .doOnNext(efr0404Sentence -> {
                    // The spinner position is taken from the enum ordinal, which matches the
                    // option order in wifiMode.
                    wifiMode.selectedPosition.set(efr0404Sentence.getWifiMode().ordinal());
                    casterIp.set(efr0404Sentence.getCasterIp());
                    casterPort.set(String.valueOf(efr0404Sentence.getCasterPort()));
                    feederIp.set(efr0404Sentence.getFeederIp());
                    feederPort.set(String.valueOf(efr0404Sentence.getFeederPort()));
                    settingsServerIp.set(efr0404Sentence.getSettingsServerIp());
                    settingsServerPort.set(String.valueOf(efr0404Sentence.getSettingsServerPort()));
                    // Selecting a matching scan result also fires the selectedPosition
                    // subscription, which writes that entry's SSID into wifiSsid. The explicit set
                    // below then leaves the device's SSID in place in every case, including when
                    // no scan result matches.
                    String ssid = efr0404Sentence.getWifiSsid();
                    for (int i = 0; i < wifiList.list.size(); i++) {
                        if (ssid.equals(wifiList.list.get(i).SSID)) {
                            wifiList.selectedPosition.set(i);
                            break;
                        }
                    }
                    wifiSsid.set(efr0404Sentence.getWifiSsid());
                    wifiPassword.set(efr0404Sentence.getWifiPassword());
                    casterMountpoint.set(efr0404Sentence.getCasterMountpoint());
                    feederMountpoint.set(efr0404Sentence.getFeederMountpoint());
                    // Caster and feeder authorization each arrive as one value, which
                    // NtripAuth.from splits into login and password.
                    FieldBEE.NtripAuth nTripCaster = FieldBEE.NtripAuth.from(efr0404Sentence.getCasterAuthorization());
                    casterLogin.set(nTripCaster.login);
                    casterPassword.set(nTripCaster.password);
                    FieldBEE.NtripAuth nTripFeeder = FieldBEE.NtripAuth.from(efr0404Sentence.getFeederAuthorization());
                    feederLogin.set(nTripFeeder.login);
                    feederPassword.set(nTripFeeder.password);
                });

        status = new RefreshableResponse<>(requestSentence, new EFR0404SentenceAdapter());

        // skip(1) drops the first value the position observable emits, so only later selections
        // are copied. Each later index is mapped to its ScanResult, and that result's SSID goes
        // into wifiSsid. An error, such as an index outside the list, is recorded and terminates
        // this subscription.
        ObservableUtilsKt.toObservable(wifiList.selectedPosition)
                .skip(1)
                .map(value -> wifiList.list.get(value))
                .map(scanResult -> scanResult.SSID)
                .subscribe(
                        wifiSsid::set,
                        FirebaseCrashlytics.getInstance()::recordException
                );
        // defer creates the RxPermissions request only on subscription, and subscribeOn keeps it
        // on the main thread. On grant, the list receives the scan results WifiManager already
        // holds, once; no new scan is started here. On denial nothing is added.
        Observable.defer(() -> new RxPermissions(deviceProvider.getActivity())
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                            if (granted) {
                                WifiManager wifi = (WifiManager) deviceProvider.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                wifiList.list.addAll(wifi.getScanResults());
                            }
                        }
                        , FirebaseCrashlytics.getInstance()::recordException
                );
    }

    /**
     * Writes the form to the device only when all three server IPs are set and valid. After the
     * write completes, status is refreshed through onCompleteDelayed, and the converted text
     * response goes to status.text. Write errors are recorded in Crashlytics.
     */
    @Override
    public void performAction() {
        if (casterIp.get() != null & feederIp.get() != null & settingsServerIp.get() != null)
            if (!casterIp.get().equals(NOT_VALID_WIFI_IP) & !feederIp.get().equals(NOT_VALID_WIFI_IP) &
                    !settingsServerIp.get().equals(NOT_VALID_WIFI_IP) & !casterIp.get().isEmpty() &
                    !feederIp.get().isEmpty() & !settingsServerIp.get().isEmpty())
                deviceOperation
                        .set()
                        .compose(deviceOperation.onCompleteDelayed(status::refresh))
                        .to(new CompletableSingleCharSequenceConverter())
                        .subscribe(
                                response -> {
                                    // Only after a successful write are the same values logged,
                                    // with the device name added. The password has its quotes
                                    // stripped exactly as when it was sent, and the log's map
                                    // leaves it out.
                                    status.text.set(response);
                                    // The mode is logged as its ordinal rather than the enum, and
                                    // the ports are parsed again from the same text fields used
                                    // for the write.
                                    WifiConfigLogDto wifiConfigDto;
                                    wifiConfigLogRepository.addConfig(wifiConfigDto = new WifiConfigLogDto(
                                            wifiMode.getSelectedItem().ordinal(),
                                            casterIp.get(),
                                            Integer.parseInt(casterPort.get()),
                                            feederIp.get(),
                                            Integer.parseInt(feederPort.get()),
                                            settingsServerIp.get(),
                                            Integer.parseInt(settingsServerPort.get()),
                                            wifiSsid.get(),
                                            wifiPassword.get().replaceAll("^\"|\"$", ""),
                                            casterMountpoint.get(),
                                            feederMountpoint.get(),
                                            casterLogin.get(),
                                            casterPassword.get(),
                                            feederLogin.get(),
                                            feederPassword.get(),
                                            name
                                    ));
                                },
                                FirebaseCrashlytics.getInstance()::recordException
                        );
            else status.text.set("Try to reboot Base station, values not valid!");
        else status.text.set("Try to reboot Base station, values not valid!");
    }

    /**
     * Reads the chosen file as UTF-8 on the IO scheduler, parses it with UtilConfigFile, and fills
     * the form on the main thread. A read or parse error is only recorded and leaves the form as
     * it was. Nothing reaches the device until performAction runs.
     */
    @Override
    public void onFileSelected(File file) {
        Single.fromCallable(() -> FileUtils.readUtf8(file))
                .map(s -> new UtilConfigFile().parseWiFiConfig(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setConfigFromString,
                        FirebaseCrashlytics.getInstance()::recordException
                );
    }

    /**
     * Fills every form field from a remote or file config. Unlike the device read path, login and
     * password come from separate getters instead of a combined authorization value. SSID matching
     * works as in the read path, with the same final overwrite of wifiSsid.
     */
    private void setConfigFromString(EFR0404Imp config) {
        wifiMode.selectedPosition.set(config.getWifiMode().ordinal());
        casterIp.set(config.getCasterIp());
        casterPort.set(String.valueOf(config.getCasterPort()));
        feederIp.set(config.getFeederIp());
        feederPort.set(String.valueOf(config.getFeederPort()));
        settingsServerIp.set(config.getSettingsServerIp());
        settingsServerPort.set(String.valueOf(config.getSettingsServerPort()));
        String ssid = config.getWifiSsid();
        for (int i = 0; i < wifiList.list.size(); i++) {
            if (ssid.equals(wifiList.list.get(i).SSID)) {
                wifiList.selectedPosition.set(i);
                break;
            }
        }
        wifiSsid.set(config.getWifiSsid());
        wifiPassword.set(config.getWifiPassword());
        casterMountpoint.set(config.getCasterMountpoint());
        feederMountpoint.set(config.getFeederMountpoint());
        casterLogin.set(config.getCasterLogin());
        casterPassword.set(config.getCasterPassword());
        feederLogin.set(config.getFeederLogin());
        feederPassword.set(config.getFeederPassword());
    }
}
