/*
 * Typed base binding for the device control action layout: it holds the five views of that layout
 * and the bindable ActionData, and offers static factories that inflate or attach to the layout. A
 * concrete subclass supplies setData and the view updates. The factories return whatever
 * ViewDataBinding builds for R.layout.device_control_action, cast to this type, using either the
 * default DataBindingComponent or one passed in.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData;

public abstract class DeviceControlActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton3;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txError;
    @NonNull
    public final TextView txTitle;
    @Bindable
    protected ActionData mData;

    /**
     * _localFieldCount tells the base class how many slots to keep for observables the subclass
     * registers; the view references come already mapped from the subclass.
     */
    protected DeviceControlActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton3, ConstraintLayout linearLayout, ProgressBar progressBar, TextView txError, TextView txTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton3 = imageButton3;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.txError = txError;
        this.txTitle = txTitle;
    }

    public abstract void setData(@Nullable ActionData data);

    @Nullable
    public ActionData getData() {
        return mData;
    }

    @NonNull
    public static DeviceControlActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceControlActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id produces this binding type; with attachToRoot
        // false, root only supplies layout params for the inflated view.
        return (DeviceControlActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceControlActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceControlActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout params declared on the root element of the layout are
        // not applied until the caller adds the view somewhere.
        return (DeviceControlActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_action, null, false, bindingComponent);
    }

    public static DeviceControlActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceControlActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (DeviceControlActionBinding) bind(bindingComponent, view, R.layout.device_control_action);
    }
}
