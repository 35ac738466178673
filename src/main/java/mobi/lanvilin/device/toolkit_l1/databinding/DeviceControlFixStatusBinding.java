/*
 * Declares the binding base for the fix-status layout: it holds the layout's button and location
 * text view and the bound FixStatus model, and leaves setData to a subclass. Each static inflate
 * and bind method ends at the device_control_fix_status layout. The overloads without a component
 * argument pass the default component from DataBindingUtil.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FixStatus;

public abstract class DeviceControlFixStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button button5;

  @NonNull
  public final TextView txLocation;

  @Bindable
  protected FixStatus mData;

  /**
   * _localFieldCount tells the base class how many observables the implementing class registers.
   */
  protected DeviceControlFixStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button5, TextView txLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
    this.txLocation = txLocation;
  }

  public abstract void setData(@Nullable FixStatus data);

  @Nullable
  public FixStatus getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlFixStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlFixStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceControlFixStatusBinding>inflateInternal(inflater, R.layout.device_control_fix_status, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlFixStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlFixStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<DeviceControlFixStatusBinding>inflateInternal(inflater, R.layout.device_control_fix_status, null, false, component);
  }

  @NonNull
  public static DeviceControlFixStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlFixStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of the device_control_fix_status layout. The cast relies on
    // that layout mapping to this binding type.
    return (DeviceControlFixStatusBinding)bind(component, view, R.layout.device_control_fix_status);
  }
}
