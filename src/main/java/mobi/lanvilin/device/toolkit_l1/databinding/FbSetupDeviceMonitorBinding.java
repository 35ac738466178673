/*
 * Declares the binding for the fb_setup_device_monitor layout. It holds a bindable DeviceMonitor
 * together with the views and nested widget bindings of that layout, and offers static inflate and
 * bind factories. The constructor receives every view and nested binding already resolved, stores
 * them, and registers each of the six nested widget bindings as contained in this one. Subclasses
 * supply setDevice, and getDevice returns mDevice.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public abstract class FbSetupDeviceMonitorBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DeviceMonitor mDevice;
    @NonNull
    public final View divider;
    @NonNull
    public final View ghostView;
    /**
     * Four of the six nested bindings share the MonitorWidgetBinding type: battery, distance to
     * base, position and satellites. Correction and interference status each use their own widget
     * binding type.
     */
    @NonNull
    public final MonitorWidgetBinding includeBattery;
    @NonNull
    public final CorrectionMonitorWidgetBinding includeCorrectionStatus;
    @NonNull
    public final MonitorWidgetBinding includeDisToBase;
    @NonNull
    public final InterferenceMonitorWidgetBinding includeInterferenceStatus;
    @NonNull
    public final MonitorWidgetBinding includePosition;
    @NonNull
    public final MonitorWidgetBinding includeSatellites;
    protected FbSetupDeviceMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, View ghostView, MonitorWidgetBinding includeBattery
        , CorrectionMonitorWidgetBinding includeCorrectionStatus, MonitorWidgetBinding includeDisToBase
        , InterferenceMonitorWidgetBinding includeInterferenceStatus, MonitorWidgetBinding includePosition
        , MonitorWidgetBinding includeSatellites) {
        // _localFieldCount is passed straight to ViewDataBinding and sizes how many observable
        // fields the concrete binding can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ghostView = ghostView;
        this.includeBattery = includeBattery;
        // setContainedBinding ties each nested binding to this parent, so the nested binding is
        // handled together with it.
        setContainedBinding(this.includeBattery);
        this.includeCorrectionStatus = includeCorrectionStatus;
        setContainedBinding(this.includeCorrectionStatus);
        this.includeDisToBase = includeDisToBase;
        setContainedBinding(this.includeDisToBase);
        this.includeInterferenceStatus = includeInterferenceStatus;
        setContainedBinding(this.includeInterferenceStatus);
        this.includePosition = includePosition;
        setContainedBinding(this.includePosition);
        this.includeSatellites = includeSatellites;
        setContainedBinding(this.includeSatellites);
    }
    public abstract void setDevice(@Nullable DeviceMonitor Device);

    @Nullable
    public DeviceMonitor getDevice() {
        return mDevice;
    }

    @NonNull
    public static FbSetupDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding made for it. The cast relies on fb_setup_device_monitor
        // mapping to this binding type.
        return (FbSetupDeviceMonitorBinding)ViewDataBinding.<FbSetupDeviceMonitorBinding>inflateInternal(inflater, R.layout.fb_setup_device_monitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FbSetupDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FbSetupDeviceMonitorBinding)ViewDataBinding.<FbSetupDeviceMonitorBinding>inflateInternal(inflater, R.layout.fb_setup_device_monitor, null, false, bindingComponent);
    }
    @NonNull
    public static FbSetupDeviceMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupDeviceMonitorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from fb_setup_device_monitor for the
        // cast to succeed.
        return (FbSetupDeviceMonitorBinding)bind(bindingComponent, view, R.layout.fb_setup_device_monitor);
    }
}
