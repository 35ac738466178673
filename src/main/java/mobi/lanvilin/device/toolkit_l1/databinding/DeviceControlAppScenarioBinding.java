/*
 * Typed base binding for the app scenario control layout: it exposes an image button, a text view,
 * four included spinner-list bindings, an included refreshable-data binding, and the bindable
 * AppScenario. The constructor stores each view and registers every included binding as contained
 * by this one, so rebind requests raised by an include are forwarded here. Instances come from the
 * static inflate and bind factories for R.layout.device_control_app_scenario, and a concrete
 * subclass supplies setData.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.AppScenario;

public abstract class DeviceControlAppScenarioBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;
    /**
     * include2, include3, include5 and includeBattery share one binding type but are separate
     * instances, one per include in the layout.
     */
    @NonNull
    public final IncListSelectSpinnerBinding include2;
    @NonNull
    public final IncListSelectSpinnerBinding include3;
    @NonNull
    public final IncListSelectSpinnerBinding include5;
    @NonNull
    public final IncListSelectSpinnerBinding includeBattery;
    /**
     * The refreshable-data include is also contained, so its updates run through this binding.
     */
    @NonNull
    public final DeviceControlRefreshableDataBinding status;
    @NonNull
    public final TextView textView1;
    @Bindable
    protected AppScenario mData;

    /**
     * Argument order must match what the concrete subclass passes after mapping the layout;
     * swapping two includes of the same type would compile yet bind the wrong views.
     */
    protected DeviceControlAppScenarioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, IncListSelectSpinnerBinding include2, IncListSelectSpinnerBinding include3, IncListSelectSpinnerBinding include5, IncListSelectSpinnerBinding includeBattery, DeviceControlRefreshableDataBinding status, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.include2 = include2;
        // setContainedBinding records this binding as the container of include2, so a rebind
        // requested by include2 is forwarded to this binding rather than scheduled alone.
        setContainedBinding(this.include2);
        this.include3 = include3;
        setContainedBinding(this.include3);
        this.include5 = include5;
        setContainedBinding(this.include5);
        this.includeBattery = includeBattery;
        setContainedBinding(this.includeBattery);
        this.status = status;
        setContainedBinding(this.status);
        // imageButton and textView1 are plain views and need no containment.
        this.textView1 = textView1;
    }

    public abstract void setData(@Nullable AppScenario data);

    @Nullable
    public AppScenario getData() {
        return mData;
    }

    @NonNull
    public static DeviceControlAppScenarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceControlAppScenarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceControlAppScenarioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_app_scenario, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceControlAppScenarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceControlAppScenarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout params on the layout's root element take effect only
        // once the caller attaches the view.
        return (DeviceControlAppScenarioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_app_scenario, null, false, bindingComponent);
    }

    public static DeviceControlAppScenarioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceControlAppScenarioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout; the cast fails if the view came from a
        // different layout.
        return (DeviceControlAppScenarioBinding) bind(bindingComponent, view, R.layout.device_control_app_scenario);
    }
}
