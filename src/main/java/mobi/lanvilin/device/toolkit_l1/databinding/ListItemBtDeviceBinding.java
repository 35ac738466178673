/*
 * Abstract binding for the list_item_bt_device layout that carries a BluetoothDevice to display
 * and a SelectBtDeviceCallback for row selection. Its static inflate and bind methods give the
 * layout id to ViewDataBinding and cast the returned binding to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * The setters are left to the subclass, and the getters return the protected fields directly.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.SelectBtDeviceCallback;

public abstract class ListItemBtDeviceBinding extends ViewDataBinding {
  @Bindable
  protected BluetoothDevice mBtDevice;

  @Bindable
  protected SelectBtDeviceCallback mListener;

  protected ListItemBtDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBtDevice(@Nullable BluetoothDevice btDevice);

  @Nullable
  public BluetoothDevice getBtDevice() {
    return mBtDevice;
  }

  @Nullable
  public SelectBtDeviceCallback getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the row to root;
    // otherwise root only supplies layout parameters, or nothing when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemBtDeviceBinding)ViewDataBinding.<ListItemBtDeviceBinding>inflateInternal(inflater, R.layout.list_item_bt_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemBtDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller receives a detached row.
    return (ListItemBtDeviceBinding)ViewDataBinding.<ListItemBtDeviceBinding>inflateInternal(inflater, R.layout.list_item_bt_device, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemBtDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtDeviceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view inflated earlier; the cast relies on that view coming from
    // list_item_bt_device.
    return (ListItemBtDeviceBinding)bind(bindingComponent, view, R.layout.list_item_bt_device);
  }

  public abstract void setListener(@Nullable SelectBtDeviceCallback listener);
}
