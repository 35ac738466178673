/*
 * Abstract binding for the device_control_bt_name layout. It holds the BtName model, an EditText
 * and two included bindings: includeBattery, a spinner list, and text, a refreshable-data binding.
 * The constructor makes this binding the container of both includes, so their rebind requests go
 * through it. The static inflate and bind overloads resolve through
 * ViewDataBinding.inflateInternal or bind with this layout's id, using the default component
 * unless one is given. setData is left to a subclass.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BtName;

/**
 * Base class for inflating layout 'device_control_bt_name.xml'
 * See base R.layout.device_control_bt_name
 */
public abstract class DeviceControlBtNameBinding extends ViewDataBinding {

    /**
     * Returned by getData. Only a subclass's setData assigns it, so it stays null until a model is
     * set.
     */
    @Bindable
    protected BtName mData;
    @NonNull
    public final android.widget.EditText editText;
    public final IncListSelectSpinnerBinding includeBattery;
    public final DeviceControlRefreshableDataBinding text;

    protected DeviceControlBtNameBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText editText
        , IncListSelectSpinnerBinding includeBattery
        , DeviceControlRefreshableDataBinding text) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.includeBattery = includeBattery;
        // Registers each include as a child right after assigning it, so rebinds on the child
        // reach this binding.
        setContainedBinding(this.includeBattery);
        this.text = text;
        setContainedBinding(this.text);
    }

    public abstract void setData(@Nullable BtName Data);
    @Nullable
    public BtName getData() {
        return mData;
    }


    public static DeviceControlBtNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceControlBtNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout by id. When attachToRoot is true, the view is added to root.
        return (DeviceControlBtNameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.device_control_bt_name, root, attachToRoot, bindingComponent);
    }
    public static DeviceControlBtNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceControlBtNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (DeviceControlBtNameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.device_control_bt_name, null, false, bindingComponent);
    }
    public static DeviceControlBtNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceControlBtNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view instead of inflating a new one.
        return (DeviceControlBtNameBinding)bind(bindingComponent, view, R.layout.device_control_bt_name);
    }
}
