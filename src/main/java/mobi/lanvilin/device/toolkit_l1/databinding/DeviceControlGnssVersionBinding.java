/*
 * Declares the view fields and the static inflate and bind factories for the GNSS version layout,
 * and leaves setData to a subclass. The constructor stores the eight views and marks the two
 * nested bindings, includeBattery and status, as contained bindings of this one. The inflate and
 * bind overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Those overloads call inflateInternal or bind with the
 * device_control_gnss_version layout.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion;

public abstract class DeviceControlGnssVersionBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setData. It stays null until setData is called, and getData
     * returns it.
     */
    @Bindable
    protected GnssVersion mData;
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final IncListSelectSpinnerBinding includeBattery;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final DeviceControlRefreshableDataBinding status;
    @NonNull
    public final Switch switch1;
    @NonNull
    public final Switch switch2;
    @NonNull
    public final TextView text;

    protected DeviceControlGnssVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button1, Button button2,
        IncListSelectSpinnerBinding includeBattery, ProgressBar progress, DeviceControlRefreshableDataBinding status, Switch switch1,
        Switch switch2, TextView text) {
        // _localFieldCount tells the base class how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.includeBattery = includeBattery;
        // Registering the nested bindings as contained ties them to this binding instead of
        // leaving them standalone.
        setContainedBinding(this.includeBattery);
        this.progress = progress;
        this.status = status;
        setContainedBinding(this.status);
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.text = text;
    }

    /**
     * Implemented by the concrete binding for this layout. getData only returns what that
     * implementation stored in mData.
     */
    public abstract void setData(@Nullable GnssVersion Data);

    @Nullable
    public GnssVersion getData() {
        return mData;
    }

    @NonNull
    public static DeviceControlGnssVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent and attachToParent are passed through unchanged, with only the default
        // component added.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlGnssVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<DeviceControlGnssVersionBinding>inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_gnss_version, parent, attachToParent, component);
    }
    @NonNull
    public static DeviceControlGnssVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlGnssVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeviceControlGnssVersionBinding>inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_gnss_version, null, false, component);
    }
    @NonNull
    public static DeviceControlGnssVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlGnssVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind for this layout resource is cast to this type.
        return (DeviceControlGnssVersionBinding)bind(component, view, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_gnss_version);
    }
}
