/*
 * Declares view handles and three bindable variables for a Wi-Fi scan result row: the WifiSettings
 * entry, a consumer for row clicks, and a WiFiConnectFragment for menu clicks. Getters return the
 * stored fields, while the abstract setters are implemented by the subclass, which marks views
 * dirty and requests a rebind. Static factories inflate or bind list_item_wifi_scan_result; the
 * short overloads pass DataBindingUtil's default component.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public abstract class ListItemWifiScanResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    /**
     * The row's root layout is also exposed as a handle here; the subclass takes it from slot 0 of
     * the mapped views.
     */
    @NonNull
    public final ConstraintLayout linearLayout2;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @Bindable
    protected WifiSettings mScanResult;
    /**
     * Receives the current scan result when the row is clicked.
     */
    @Bindable
    protected SimpleConsumer<WifiSettings> mListener;
    /**
     * Typed as the fragment itself; a menu click calls its onItemMenuClick with the clicked view
     * and the entry.
     */
    @Bindable
    protected mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment mMenuListener;

    /**
     * The view arguments must arrive in this order, because the subclass passes them by array
     * slot.
     */
    protected ListItemWifiScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView12, ImageView imageView13, ConstraintLayout linearLayout2, TextView textView22, TextView textView23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.linearLayout2 = linearLayout2;
        this.textView22 = textView22;
        this.textView23 = textView23;
    }

    public abstract void setScanResult(@Nullable WifiSettings scanResult);

    @Nullable
    public WifiSettings getScanResult() {
        return mScanResult;
    }

    public abstract void setListener(@Nullable SimpleConsumer<WifiSettings> listener);

    @Nullable
    public SimpleConsumer<WifiSettings> getListener() {
        return mListener;
    }

    public abstract void setMenuListener(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment menuListener);

    @Nullable
    public mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment getMenuListener() {
        return mMenuListener;
    }

    @NonNull
    public static ListItemWifiScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemWifiScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemWifiScanResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_wifi_scan_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemWifiScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemWifiScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout parameters come only when the row is added to a
        // container.
        return (ListItemWifiScanResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_wifi_scan_result, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemWifiScanResultBinding bind(@NonNull View view) {
        // Binds a view already inflated from list_item_wifi_scan_result instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemWifiScanResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemWifiScanResultBinding) bind(bindingComponent, view, R.layout.list_item_wifi_scan_result);
    }
}
