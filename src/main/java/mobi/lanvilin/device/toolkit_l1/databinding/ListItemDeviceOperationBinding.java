/*
 * Abstract binding for the list_item_device_operation layout that holds one bindable
 * DeviceOperationViewModel for the row. The static inflate and bind methods hand that layout id to
 * ViewDataBinding and cast the returned binding to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * setOperation is left to a subclass, which must store the value and request a rebind, and
 * getOperation returns the field.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.DeviceOperationViewModel;

public abstract class ListItemDeviceOperationBinding extends ViewDataBinding {
  @Bindable
  protected DeviceOperationViewModel mOperation;

  protected ListItemDeviceOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOperation(@Nullable DeviceOperationViewModel operation);

  @Nullable
  public DeviceOperationViewModel getOperation() {
    return mOperation;
  }

  @NonNull
  public static ListItemDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated row to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemDeviceOperationBinding)ViewDataBinding.<ListItemDeviceOperationBinding>inflateInternal(inflater, R.layout.list_item_device_operation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemDeviceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned row
    // itself.
    return (ListItemDeviceOperationBinding)ViewDataBinding.<ListItemDeviceOperationBinding>inflateInternal(inflater, R.layout.list_item_device_operation, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemDeviceOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceOperationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the cast expects it to come from
    // list_item_device_operation.
    return (ListItemDeviceOperationBinding)bind(bindingComponent, view, R.layout.list_item_device_operation);
  }
}
