/*
 * Declares the typed binding for the device_control_refreshable_data layout: a refresh ImageButton
 * and a TextView exposed as final fields, plus a bindable RefreshableResponse held in mData.
 * Callers obtain an instance through the inflate or bind factories, which all pass that layout id
 * to ViewDataBinding. They then hand it data through setData, which the subclass implements so
 * that the views are updated on the next binding pass.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;

public abstract class DeviceControlRefreshableDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibRefresh;
    @NonNull
    public final TextView textView;
    /**
     * Marked bindable so that setData can announce the change through notifyPropertyChanged. It
     * stays null until setData is called, and getData returns it as stored.
     */
    @Bindable
    protected RefreshableResponse mData;

    protected DeviceControlRefreshableDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibRefresh, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibRefresh = ibRefresh;
        this.textView = textView;
    }

    /**
     * Accepts null, and the subclass then shows no text and ignores refresh clicks.
     * Implementations store the value and schedule a rebind rather than touching the views
     * directly.
     */
    public abstract void setData(@Nullable RefreshableResponse data);

    @Nullable
    public RefreshableResponse getData() {
        return mData;
    }

    @NonNull
    public static DeviceControlRefreshableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The cast in the four-argument form assumes the
        // inflated layout's binding is of this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceControlRefreshableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceControlRefreshableDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_refreshable_data, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceControlRefreshableDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceControlRefreshableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeviceControlRefreshableDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_refreshable_data, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DeviceControlRefreshableDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceControlRefreshableDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceControlRefreshableDataBinding) bind(component, view, R.layout.device_control_refreshable_data);
    }
}
