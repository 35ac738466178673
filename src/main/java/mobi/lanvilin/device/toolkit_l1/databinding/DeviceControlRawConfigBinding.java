/*
 * Exposes the views of the device_control_raw_config layout as typed fields and holds the
 * RawCorrectionConfig that the layout's expressions read. The static inflate and bind factories
 * pass that layout id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor takes views that have already been found
 * and registers the three included layouts as child bindings. The abstract setData is left to a
 * concrete subclass, while getData only returns mData.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RawCorrectionConfig;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return the concrete
 * subclass for this layout.
 */
public abstract class DeviceControlRawConfigBinding extends ViewDataBinding {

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
    public final CheckBox checkBox6;

    @NonNull
    public final CheckBox checkBox7;

    @NonNull
    public final CheckBox checkBox8;

    @NonNull
    public final CheckBox checkBox9;

    @NonNull
    public final ImageButton imageButton;

    /**
     * Binding of an included spinner layout; it shares the IncListSelectSpinnerBinding type with
     * includeBattery.
     */
    @NonNull
    public final IncListSelectSpinnerBinding include2;

    @NonNull
    public final IncListSelectSpinnerBinding includeBattery;

    /**
     * Binding of an included refreshable-data layout, registered as a child in the constructor
     * like the two spinner includes.
     */
    @NonNull
    public final DeviceControlRefreshableDataBinding status;

    @NonNull
    public final TextView text;

    @Bindable
    protected RawCorrectionConfig mData;

    /**
     * _localFieldCount goes straight to the superclass, which sizes its tracking of observable
     * fields from it; the views arrive already resolved from the inflated hierarchy.
     */
    protected DeviceControlRawConfigBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, CheckBox checkBox, CheckBox checkBox2,
                                            CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5,
                                            CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8,
                                            CheckBox checkBox9, ImageButton imageButton,
                                            IncListSelectSpinnerBinding include2,
                                            IncListSelectSpinnerBinding includeBattery,
                                            DeviceControlRefreshableDataBinding status, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
        this.imageButton = imageButton;
        this.include2 = include2;
        // Each included binding is registered right after its field is set, so this binding owns
        // it and executes its pending bindings along with its own.
        setContainedBinding(this.include2);
        this.includeBattery = includeBattery;
        setContainedBinding(this.includeBattery);
        this.status = status;
        setContainedBinding(this.status);
        this.text = text;
    }

    /**
     * A subclass implements this; passing null clears the bound config.
     */
    public abstract void setData(@Nullable RawCorrectionConfig data);

    /**
     * Returns null until a config has been set.
     */
    @Nullable
    public RawCorrectionConfig getData() {
        return mData;
    }

    @NonNull
    public static DeviceControlRawConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, often null, and the
        // call is handed to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.device_control_raw_config, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DeviceControlRawConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DeviceControlRawConfigBinding>inflateInternal(inflater, R.layout.device_control_raw_config, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceControlRawConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.device_control_raw_config, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DeviceControlRawConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent is used, so the caller must attach the returned root view to a container
        // itself.
        return ViewDataBinding.<DeviceControlRawConfigBinding>inflateInternal(inflater, R.layout.device_control_raw_config, null, false, component);
    }

    public static DeviceControlRawConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DeviceControlRawConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind resolves the binding for a view already inflated from this layout,
        // and the result is cast to this type.
        return (DeviceControlRawConfigBinding) bind(component, view, R.layout.device_control_raw_config);
    }
}
