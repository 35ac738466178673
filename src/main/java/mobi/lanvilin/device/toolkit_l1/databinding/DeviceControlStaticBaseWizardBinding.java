/*
 * Declares the binding for the static base wizard layout: two buttons, two text views and an
 * included spinner binding, all fed from one StaticBaseWizardViewModel. The constructor stores
 * each view handed in by the concrete subclass and registers the spinner binding as contained, so
 * the parent drives its updates. Callers obtain an instance through the static inflate or bind
 * overloads, all of which target device_control_static_base_wizard, and then pass a model to
 * setData.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.StaticBaseWizardViewModel;

public abstract class DeviceControlStaticBaseWizardBinding extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected StaticBaseWizardViewModel mData;

  protected DeviceControlStaticBaseWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button1, Button button2,
      IncListSelectSpinnerBinding includeBattery, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.includeBattery = includeBattery;
    // Registration lets this binding schedule and run the child's updates together with its own.
    setContainedBinding(this.includeBattery);
    this.textView = textView;
    this.textView2 = textView2;
  }

  public abstract void setData(@Nullable StaticBaseWizardViewModel data);

  @Nullable
  public StaticBaseWizardViewModel getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlStaticBaseWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both overloads inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlStaticBaseWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DeviceControlStaticBaseWizardBinding>inflateInternal(inflater, R.layout.device_control_static_base_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlStaticBaseWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlStaticBaseWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<DeviceControlStaticBaseWizardBinding>inflateInternal(inflater, R.layout.device_control_static_base_wizard, null, false, component);
  }

  public static DeviceControlStaticBaseWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlStaticBaseWizardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of device_control_static_base_wizard for the cast to this type to
    // hold.
    return (DeviceControlStaticBaseWizardBinding)bind(component, view, R.layout.device_control_static_base_wizard);
  }
}
