/*
 * Lets the user pick a base station from nearby Bluetooth devices and writes that base's NTRIP
 * details into the connected device's Wi-Fi configuration. The constructor builds a get/set pair.
 * The get reads the current EFR0404 config into wifiConfig. The set re-sends that config,
 * replacing only the feeder mountpoint and feeder login/password with values parsed from the
 * chosen device's Bluetooth name. A receiver registered on each resume and unregistered on each
 * pause drives discovery, and bonded or found devices whose names match the name pattern fill
 * btDevices. Tapping an item calls onBtDeviceSelected, which stores the name, runs the set and
 * then refreshes status.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.manaschaudhari.android_mvvm.FieldUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Completable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.SelectBtDeviceCallback;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.viewmodel.CompletableSingleCharSequenceConverter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetDeviceOperation;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.adapters.OperationResponseAdapter;

import net.sf.marineapi.nmea.sentence.EFR0404Sentence;

public class SelectWifiBaseStation {

  private final RxAppCompatActivity activity;
  /**
   * Last config read by the get operation. The set lambda reads it, so a set must follow a
   * successful get that filled it.
   */
  private final ObservableField<EFR0404Sentence> wifiConfig = new ObservableField<>();
  private final GetSetDeviceOperation<EFR0404Sentence> deviceOperation;
  /**
   * Name of the last tapped device. onBtDeviceSelected writes it just before calling set, and the
   * set lambda parses it into a BluetoothName.
   */
  private final ObservableField<String> selectedBase = new ObservableField<>();
  public final RefreshableResponse<EFR0404Sentence> status;

  private final BluetoothAdapter btAdapter;
  public final ListData<BluetoothDevice> btDevices;
  /**
   * Set on every resume and on every adapter state broadcast. The constructor reacts only to its
   * first value.
   */
  public final ObservableField<Boolean> btEnabled = new ObservableField<>();
  /**
   * Becomes true only after startDiscovery succeeds, and false when ACTION_DISCOVERY_FINISHED
   * arrives.
   */
  public final ObservableBoolean isScanning = new ObservableBoolean();

  private final BroadcastReceiver btReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Handles the three actions added to the filter in the constructor. Any other action matches
      // no case and is ignored.
      switch (intent.getAction()) {
        case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
          isScanning.set(false);
          break;
        case BluetoothAdapter.ACTION_STATE_CHANGED:
          // A missing extra defaults to STATE_OFF. Only STATE_ON counts as enabled, so
          // STATE_TURNING_ON still reports false.
          boolean enabled = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
              == BluetoothAdapter.STATE_ON;
          btEnabled.set(enabled);
          // Once the adapter turns on, for example after the enable request from enableBt,
          // discovery starts without further user action.
          if (enabled) {
            scan();
          }
          break;
        case BluetoothDevice.ACTION_FOUND:
          BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
          // Devices without an address, and devices already listed (by BluetoothDevice equality),
          // are skipped. addDevice then applies the name filter.
          if (device.getAddress() != null
              && !btDevices.list.contains(device)) {
            addDevice(device);
          }
          break;
      }
    }
  };

  public SelectWifiBaseStation(ActivityDeviceProvider provider) {
    this.activity = provider.getActivity();

    // The get lambda caches each config it reads into wifiConfig as a side effect. The set lambda
    // builds a new config from that cache.
    deviceOperation = GetSetDeviceOperation.fromSingle(provider, bee -> bee.getWifiConfig().doOnSuccess(wifiConfig::set),
        bee -> {
          EFR0404Sentence config = wifiConfig.get();
          FieldBEE.BluetoothName baseName = new FieldBEE.BluetoothName(selectedBase.get());
          // If the selected name is not valid, the set fails with an error Completable and nothing
          // is written to the device.
          if (baseName.isValid()) {
            final FieldBEE.NtripAuth casterAuth = FieldBEE.NtripAuth.from(config.getCasterAuthorization());
            final FieldBEE.NtripSettings baseNtripSettings = baseName.getNtripSettings();
            // Every argument is copied from the cached config except the feeder mountpoint and the
            // feeder login/password, which come from the base name. The caster authorization is
            // parsed into login/password and passed back unchanged.
            return bee.setWifiConfig(config.getWifiMode(), config.getCasterIp(),
                config.getCasterPort(),
                config.getFeederIp(), config.getFeederPort(),
                config.getSettingsServerIp(), config.getSettingsServerPort(),
                config.getWifiSsid(), config.getWifiPassword(),
                config.getCasterMountpoint(), baseNtripSettings.mountpoint,
                casterAuth.login, casterAuth.password,
                baseNtripSettings.credentials.login, baseNtripSettings.credentials.password);
          } else {
            return Completable.error(new IllegalStateException("Illegal Base station name"));
          }
        });
    // status is built on the get operation, and that get is what fills wifiConfig for a later set.
    status = new RefreshableResponse<>(deviceOperation.get(), new SentenceAdapter(provider.getActivity()));

    // Null on hardware without Bluetooth. In that case the receiver, the state tracking and the
    // startup scan below are all skipped.
    btAdapter = BluetoothAdapter.getDefaultAdapter();
    // 14 and 3 are the generated binding variable ids
    btDevices = new ListSelect<>(new ObservableArrayList(), ItemBinding.of(BR.btDevice,
        R.layout.list_item_bt_device_address)
        .bindExtra(BR.listener, (SelectBtDeviceCallback) this::onBtDeviceSelected)
    );

    if (btAdapter != null) {
      IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
      filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
      filter.addAction(BluetoothDevice.ACTION_FOUND);

      // Registering on RESUME and unregistering on PAUSE keeps the receiver registered only once
      // at a time. btEnabled is re-read here because state broadcasts sent while paused are not
      // received.
      activity.lifecycle()
          .filter(ev -> ev == ActivityEvent.RESUME)
          .subscribe(ev -> {
            activity.registerReceiver(btReceiver, filter);
            btEnabled.set(btAdapter.isEnabled());
          }, FirebaseCrashlytics.getInstance()::recordException);

      activity.lifecycle()
          .filter(ev -> ev == ActivityEvent.PAUSE)
          .subscribe(ev -> activity.unregisterReceiver(btReceiver));

      // Only the first value is used: scan if Bluetooth is on, otherwise ask to enable it. After
      // the user enables it, the ACTION_STATE_CHANGED case starts the scan.
      FieldUtils.toObservable(btEnabled)
          .take(1)
          .subscribe(enabled -> {
            if (enabled) {
              scan();
            } else {
              enableBt();
            }
          }, FirebaseCrashlytics.getInstance()::recordException);
    }
  }

  /**
   * The result of the system request is not read here. Its outcome arrives through the state
   * broadcast.
   */
  public void enableBt() {
    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    activity.startActivity(enableIntent);
  }

  public void scan() {
    // The list is cleared and refilled only when discovery actually starts. If startDiscovery
    // returns false, the old list and isScanning stay as they were. Bonded devices go in first,
    // and ACTION_FOUND later skips any duplicates.
    if (btAdapter.startDiscovery()) {
      btDevices.list.clear();
      for (BluetoothDevice device : btAdapter.getBondedDevices()) {
        addDevice(device);
      }
      isScanning.set(true);
    }
  }

  public void onBtDeviceSelected(BluetoothDevice device) {
    // The name, not the address, identifies the base. The set parses it into NTRIP settings.
    selectedBase.set(device.getName());
    // After the set completes, status is refreshed so the newly written feeder fields are shown.
    // The converter turns the completion into the text placed in status.text.
    deviceOperation.set()
        .compose(deviceOperation.onCompleteDelayed(status::refresh))
        .to(new CompletableSingleCharSequenceConverter())
        .subscribe(status.text::set, FirebaseCrashlytics.getInstance()::recordException);
  }

  /**
   * Bonded and discovered devices pass the same filter: devices with a null name are dropped, and
   * only names matching BluetoothName.NAME_PATTERN are listed.
   */
  private void addDevice(BluetoothDevice device) {
    if (device.getName() != null) {
      if (FieldBEE.BluetoothName.NAME_PATTERN.matcher(device.getName()).matches()) {
        btDevices.list.add(device);
      }
    }
  }

  /**
   * Formats a read config for status. It shows only the feeder mountpoint and authorization, which
   * are the fields the set operation rewrites.
   */
  private class SentenceAdapter extends OperationResponseAdapter<EFR0404Sentence> {

    public SentenceAdapter(Context context) {
    }

    @Override
    public void formatOperationResponse(EFR0404Sentence value) {
      reset();
      formatOperationName("Wi-FI config");
      appendFieldLn("Feeder mountpoint", "%s", value::getFeederMountpoint);
      appendFieldLn("Feeder authorization", "%s", value::getFeederAuthorization);
    }
  }

}
