/*
 * Declares the typed binding for the Bluetooth device selection layout, holding a selection model
 * and step messages as bindable fields whose setters the implementation supplies. Each static
 * inflate and bind helper resolves to the fb_setup_select_bt_device layout, and the overloads
 * without a component pass DataBindingUtil's default component.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;

public abstract class FbSetupSelectBtDeviceBinding extends ViewDataBinding {

    /**
     * Written by the implementation's setters; the getters return whatever was set last, including
     * null.
     */
    @Bindable protected SelectBluetoothDevice mData;
    @Bindable protected SetupStepMessages mMsg;

    /**
     * _localFieldCount is the number of observable slots the implementation can register.
     */
    protected FbSetupSelectBtDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice Data);
    @Nullable
    public mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice getData() {
        return mData;
    }
    public abstract void setMsg(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages Msg);
    @Nullable
    public mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages getMsg() {
        return mMsg;
    }
    @NonNull
    public static FbSetupSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FbSetupSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FbSetupSelectBtDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fb_setup_select_bt_device, root, attachToRoot, component);
    }
    @NonNull
    public static FbSetupSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FbSetupSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is inflated without a container's layout parameters and
        // is left unattached.
        return (FbSetupSelectBtDeviceBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.fb_setup_select_bt_device, null, false, component);
    }
    @NonNull
    public static FbSetupSelectBtDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use {@link #bind(View)} instead.
     */
    @NonNull
    @Deprecated
    public static FbSetupSelectBtDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a layout inflated from
        // fb_setup_select_bt_device.
        return (FbSetupSelectBtDeviceBinding)bind(component, view, R.layout.fb_setup_select_bt_device);
    }
}
