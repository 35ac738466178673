/*
 * Abstract binding type for the fb_setup_bond_bt_device layout. It holds a bindable
 * BondBluetoothDevice and offers static factories. Each inflate or bind overload without a
 * component forwards to the one that takes DataBindingUtil.getDefaultComponent(). Those overloads
 * end in inflateInternal or bind with R.layout.fb_setup_bond_bt_device, and the concrete subclass
 * supplies setData.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.BondBluetoothDevice;

public abstract class FbSetupBondBtDeviceBinding extends ViewDataBinding {
  /**
   * Subclasses write this field in setData and report the change with notifyPropertyChanged.
   */
  @Bindable
  protected BondBluetoothDevice mData;

  protected FbSetupBondBtDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update in the
   * next pass.
   */
  public abstract void setData(@Nullable BondBluetoothDevice Data);

  @Nullable
  public BondBluetoothDevice getData() {
    return mData;
  }

  @NonNull
  public static FbSetupBondBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupBondBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FbSetupBondBtDeviceBinding>inflateInternal(inflater, R.layout.fb_setup_bond_bt_device, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupBondBtDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupBondBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the new view is neither attached nor given layout
    // params from a parent.
    return ViewDataBinding.<FbSetupBondBtDeviceBinding>inflateInternal(inflater, R.layout.fb_setup_bond_bt_device, null, false, component);
  }

  public static FbSetupBondBtDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupBondBtDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (FbSetupBondBtDeviceBinding)bind(component, view, R.layout.fb_setup_bond_bt_device);
  }
}
