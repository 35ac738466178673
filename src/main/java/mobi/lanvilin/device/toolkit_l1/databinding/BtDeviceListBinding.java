/*
 * Defines the typed handle for the Bluetooth device-list layout. It has no view references and one
 * bindable data object, whose setter a subclass supplies. Every static inflate and bind entry
 * point resolves to the bt_device_list layout.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice;

public abstract class BtDeviceListBinding extends ViewDataBinding {
  /**
   * The value last set through setData, returned as is by getData.
   */
  @Bindable
  protected SelectBluetoothDevice mData;

  /**
   * No views are passed in; the field count comes from the subclass.
   */
  protected BtDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the object and arranges the rebind.
   */
  public abstract void setData(@Nullable SelectBluetoothDevice data);

  @Nullable
  public SelectBluetoothDevice getData() {
    return mData;
  }

  @NonNull
  public static BtDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bt_device_list with the usual LayoutInflater meaning of root and attachToRoot.
    return ViewDataBinding.<BtDeviceListBinding>inflateInternal(inflater, R.layout.bt_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static BtDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the view stays detached and its root layout parameters are not applied
    // yet.
    return ViewDataBinding.<BtDeviceListBinding>inflateInternal(inflater, R.layout.bt_device_list, null, false, component);
  }

  @NonNull
  public static BtDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bt_device_list.
    return (BtDeviceListBinding)bind(component, view, R.layout.bt_device_list);
  }
}
