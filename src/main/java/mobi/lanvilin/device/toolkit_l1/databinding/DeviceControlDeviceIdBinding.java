/*
 * Declares the binding type for the device_control_device_id layout, with a bindable DeviceId
 * variable. It exposes a checkbox, an edit text, two image buttons, and two included bindings for
 * a list-select spinner and a refreshable status. The constructor stores the views handed over by
 * the concrete subclass and registers both included bindings as children. Static factories inflate
 * the layout or bind an existing view, and the overloads without a component use the default one.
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

public abstract class DeviceControlDeviceIdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final android.widget.ImageButton imageButton2;
    @NonNull
    public final mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding includeBattery;
    @NonNull
    public final mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding status;
    // variables
    @Bindable
    protected mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceId mData;

    /**
     * The subclass supplies each view after mapping the layout. _localFieldCount is the number of
     * observed slots it tracks.
     */
    protected DeviceControlDeviceIdBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.CheckBox checkBox, @NonNull android.widget.EditText editText, @NonNull android.widget.ImageButton imageButton, @NonNull android.widget.ImageButton imageButton2, @NonNull mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding includeBattery, @NonNull mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editText = editText;
        this.imageButton = imageButton;
        this.imageButton2 = imageButton2;
        this.includeBattery = includeBattery;
        // setContainedBinding registers the included binding as a child of this binding. Both
        // included bindings are registered this way.
        setContainedBinding(this.includeBattery);
        this.status = status;
        setContainedBinding(this.status);
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceId Data);
    @Nullable
    public mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceId getData() {
        return mData;
    }
    @NonNull
    public static DeviceControlDeviceIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlDeviceIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for device_control_device_id being of this type.
        return (DeviceControlDeviceIdBinding)inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_device_id, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceControlDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlDeviceIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned unattached.
        return (DeviceControlDeviceIdBinding)inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_device_id, null, false, bindingComponent);
    }
    @NonNull
    public static DeviceControlDeviceIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceControlDeviceIdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from device_control_device_id and casts the result to this
        // type.
        return (DeviceControlDeviceIdBinding)bind(bindingComponent, view, mobi.lanvilin.device.toolkit_l1.R.layout.device_control_device_id);
    }
}
