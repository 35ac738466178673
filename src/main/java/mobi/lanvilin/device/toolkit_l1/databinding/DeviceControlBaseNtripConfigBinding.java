/*
 * Abstract binding for the device_control_base_ntrip_config layout. It holds the BaseNtripConfig
 * model in mData and the included status binding, and leaves setData to a subclass. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id.
 * When the caller gives no component, DataBindingUtil's default component is used.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BaseNtripConfig;

/**
 * Base class for inflating layout 'device_control_base_ntrip_config.xml'
 * See base R.layout.device_control_base_ntrip_config
 */
public abstract class DeviceControlBaseNtripConfigBinding extends ViewDataBinding {

    /**
     * Returned by getData and assigned by the subclass's setData. It is null until a model is set.
     */
    @Bindable
    protected BaseNtripConfig mData;
    public final DeviceControlRefreshableDataBinding status;

    protected DeviceControlBaseNtripConfigBinding(Object bindingComponent, View root, int localFieldCount
        , DeviceControlRefreshableDataBinding status) {
        super(bindingComponent, root, localFieldCount);
        this.status = status;
        // Makes this binding the container of status, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.status);
    }

    public abstract void setData(@Nullable BaseNtripConfig Data);
    @Nullable
    public BaseNtripConfig getData() {
        return mData;
    }


    /**
     * Uses the default component. attachToRoot decides whether the inflated view is added to root.
     */
    public static DeviceControlBaseNtripConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceControlBaseNtripConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceControlBaseNtripConfigBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.device_control_base_ntrip_config, root, attachToRoot, bindingComponent);
    }
    public static DeviceControlBaseNtripConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceControlBaseNtripConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (DeviceControlBaseNtripConfigBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.device_control_base_ntrip_config, null, false, bindingComponent);
    }
    public static DeviceControlBaseNtripConfigBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceControlBaseNtripConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that already exists instead of inflating a new one.
        return (DeviceControlBaseNtripConfigBinding)bind(bindingComponent, view, R.layout.device_control_base_ntrip_config);
    }
}
