/*
 * Declares the typed binding for the device_control_reset layout: five check boxes, an image
 * button and a text view exposed as final fields, plus a bindable Reset model in mData. Instances
 * come from the inflate or bind factories, which all pass the device_control_reset layout id to
 * ViewDataBinding. setData is abstract, and getData returns whatever was last stored.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset;

public abstract class DeviceControlResetBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final CheckBox checkBox5;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final TextView text;
    /**
     * Marked bindable so a subclass can announce changes to it. It stays null until setData runs,
     * and getData returns it as stored.
     */
    @Bindable
    protected Reset mData;

    /**
     * View references are stored in the order given, so callers must pass the check boxes, button
     * and text view matching the layout. No view state is touched here.
     */
    protected DeviceControlResetBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, ImageButton imageButton, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.imageButton = imageButton;
        this.text = text;
    }

    /**
     * Accepts null. The subclass decides how a missing Reset is shown.
     */
    public abstract void setData(@Nullable Reset data);

    @Nullable
    public Reset getData() {
        return mData;
    }

    @NonNull
    public static DeviceControlResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The root view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceControlResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the inflated binding, which requires device_control_reset to produce this binding
        // type.
        return (DeviceControlResetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_reset, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceControlResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the returned root view is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceControlResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeviceControlResetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_reset, null, false, component);
    }

    /**
     * Binds a view already inflated from device_control_reset rather than creating a new one.
     */
    public static DeviceControlResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceControlResetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from device_control_reset.
        return (DeviceControlResetBinding) bind(component, view, R.layout.device_control_reset);
    }
}
