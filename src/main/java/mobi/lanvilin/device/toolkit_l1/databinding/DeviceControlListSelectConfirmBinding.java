/*
 * Abstract binding for the list-select-confirm layout. It exposes the included spinner and status
 * bindings as fields and holds a ListSelectConfirm variable, which a subclass applies through
 * setData. Its static inflate and bind factories resolve the layout resource and fall back to
 * DataBindingUtil's default component when none is given.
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

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelectConfirm;

public abstract class DeviceControlListSelectConfirmBinding extends ViewDataBinding {
  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;

  @NonNull
  public final DeviceControlRefreshableDataBinding status;

  /**
   * Holds the value last passed to setData; getData returns it as is, null included.
   */
  @Bindable
  protected ListSelectConfirm mData;

  /**
   * _localFieldCount is the number of observed slots the subclass registers. Both includes are
   * registered as children so their rebinds are coordinated with this binding.
   */
  protected DeviceControlListSelectConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncListSelectSpinnerBinding includeBattery,
      DeviceControlRefreshableDataBinding status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBattery = includeBattery;
    setContainedBinding(this.includeBattery);
    this.status = status;
    setContainedBinding(this.status);
  }

  public abstract void setData(@Nullable ListSelectConfirm data);

  @Nullable
  public ListSelectConfirm getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlListSelectConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlListSelectConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it there only when attachToRoot is true.
    return ViewDataBinding.<DeviceControlListSelectConfirmBinding>inflateInternal(inflater, R.layout.device_control_list_select_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlListSelectConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlListSelectConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<DeviceControlListSelectConfirmBinding>inflateInternal(inflater, R.layout.device_control_list_select_confirm, null, false, component);
  }

  public static DeviceControlListSelectConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlListSelectConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (DeviceControlListSelectConfirmBinding)bind(component, view, R.layout.device_control_list_select_confirm);
  }
}
