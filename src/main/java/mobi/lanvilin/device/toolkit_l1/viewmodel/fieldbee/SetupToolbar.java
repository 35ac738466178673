/*
 * Holds observable toolbar state for a setup screen: a progress indicator, one action button
 * (icon, tint, enabled flag, click handler) and an optional menu. Each attach overload wires these
 * fields to one kind of step view model, so the step that calls attach decides what the single
 * action button does and when it shows. The Bluetooth and Wi-Fi scanners drive progress and button
 * visibility from their scanning state. The input, NTRIP and static-position steps turn the button
 * into a check mark that confirms the step.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.manaschaudhari.android_mvvm.FieldUtils;

import io.reactivex.Observable;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.BluetoothDeviceScanner;
import mobi.lanvilin.device.toolkit_l1.viewmodel.NtripServerConfiguration;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SingleInputConfirm;

public class SetupToolbar {
    public final ObservableBoolean showProgress = new ObservableBoolean();
    public final ObservableBoolean showAction = new ObservableBoolean();
    public final ObservableBoolean actionEnabled = new ObservableBoolean();
    /**
     * The bar starts visible; hide() is the only place in this class that turns it off.
     */
    public final ObservableBoolean showBar = new ObservableBoolean(true);
    public final ObservableInt actionIconRes = new ObservableInt();
    public final ObservableInt actionIconTint = new ObservableInt();
    public final ObservableField<Runnable> action = new ObservableField<>();
    public final ObservableInt menuRes = new ObservableInt();
    public final ObservableField<Toolbar.OnMenuItemClickListener> menuListener = new ObservableField<>();
    private final Activity activity;

    public SetupToolbar(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        showBar.set(false);
    }

    /**
     * Progress shows only while Bluetooth is on and a scan runs, and the refresh button only while
     * Bluetooth is on and idle, so the two are never both true. For example, btEnabled=true and
     * isScanning=false gives progress false and action true, and Bluetooth off hides both.
     */
    public void attach(BluetoothDeviceScanner scanner, Runnable scanningAction) {
        Observable.combineLatest(FieldUtils.toObservable(scanner.btEnabled),
                FieldUtils.toObservable(scanner.isScanning), (btEnabled, btScanning) -> btEnabled & btScanning)
                .subscribe(showProgress::set);
        Observable.combineLatest(FieldUtils.toObservable(scanner.btEnabled),
                FieldUtils.toObservable(scanner.isScanning), (btEnabled, btScanning) -> btEnabled & !btScanning)
                .subscribe(showAction::set);
        actionIconRes.set(R.drawable.ic_refresh_32dp);
        actionIconTint.set(R.color.text_secondary);
        action.set(scanningAction);
        actionEnabled.set(true);
    }

    /**
     * Same rule as the Bluetooth overload, driven by the Wi-Fi enabled and scanning fields;
     * tapping the refresh button starts a new scan.
     */
    public void attach(SelectWiFiAccessPoint wifiScanner) {
        Observable.combineLatest(FieldUtils.toObservable(wifiScanner.wifiEnabled), FieldUtils.toObservable(wifiScanner.isScanning),
                (wifiEnabled, wifiScanning) -> wifiEnabled & wifiScanning)
                .subscribe(showProgress::set);
        Observable.combineLatest(FieldUtils.toObservable(wifiScanner.wifiEnabled), FieldUtils.toObservable(wifiScanner.isScanning),
                (wifiEnabled, wifiScanning) -> wifiEnabled & !wifiScanning)
                .subscribe(showAction::set);
        actionIconRes.set(R.drawable.ic_refresh_32dp);
        actionIconTint.set(R.color.text_secondary);
        action.set(wifiScanner::scan);
        actionEnabled.set(true);
    }

    /**
     * The check button is always shown, follows the input's own actionEnabled flag, and runs the
     * input's performAction when tapped.
     */
    public void attach(SingleInputConfirm inputConfirm) {
        FieldUtils.toObservable(inputConfirm.actionEnabled).subscribe(actionEnabled::set);
        actionIconRes.set(R.drawable.ic_check_black_24dp);
        actionIconTint.set(R.color.primary_selector);
        action.set(inputConfirm::performAction);
        showAction.set(true);
    }

    /**
     * Progress mirrors isRunning and the check button shows only while not running.
     * startWith(true) makes the button visible before isRunning first emits, and tapping it saves
     * the configuration.
     */
    public void attach(NtripServerConfiguration action) {
        FieldUtils.toObservable(action.isRunning).subscribe(showProgress::set);
        FieldUtils.toObservable(action.isRunning).map(running -> !running)
                .startWith(true).subscribe(showAction::set);
        FieldUtils.toObservable(action.actionEnabled).subscribe(actionEnabled::set);
        actionIconRes.set(R.drawable.ic_check_black_24dp);
        actionIconTint.set(R.color.primary_selector);
        this.action.set(action::saveConfiguration);
    }

    public void showOnlineHelp() {
    }

    /**
     * The check button is enabled only while the entered position is valid (dataValid), and
     * tapping it calls setPosition.
     */
    public void attach(SetupEnterStaticPositionBase action) {
        FieldUtils.toObservable(action.dataValid).subscribe(actionEnabled::set);
        actionIconRes.set(R.drawable.ic_check_black_24dp);
        actionIconTint.set(R.color.primary_selector);
        this.action.set(action::setPosition);
        showAction.set(true);
    }

    /**
     * Stores the menu resource and its click listener in observable fields for the bound layout to
     * read.
     */
    public void attachMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        this.menuRes.set(menuRes);
        this.menuListener.set(listener);
    }
}
