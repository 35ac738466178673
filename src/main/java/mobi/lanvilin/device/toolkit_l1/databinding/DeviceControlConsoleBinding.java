/*
 * Declares the binding type for the device_control_console layout, with a single bindable ListData
 * variable. Its static factories either inflate the layout or bind an existing view. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * and that counterpart casts the result to this type.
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

public abstract class DeviceControlConsoleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected mobi.lanvilin.device.toolkit_l1.viewmodel.ListData mData;

    /**
     * _localFieldCount is the number of observed slots that the concrete subclass tracks.
     */
    protected DeviceControlConsoleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListData Data);
    @Nullable
    public mobi.lanvilin.device.toolkit_l1.viewmodel.ListData getData() {
        return mData;
    }
    @NonNull
    public static DeviceControlConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for device_control_console being of this type.
        return (DeviceControlConsoleBinding)inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_console, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceControlConsoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return (DeviceControlConsoleBinding)inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_console, null, false, bindingComponent);
    }
    @NonNull
    public static DeviceControlConsoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlConsoleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from device_control_console instead of
        // inflating a new one.
        return (DeviceControlConsoleBinding)bind(bindingComponent, view, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_console);
    }
}
