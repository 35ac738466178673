/*
 * Abstract binding for the list_item_bt_device_address layout that holds the BluetoothDevice shown
 * by the row and the SelectBtDeviceCallback told about clicks. Its static inflate and bind methods
 * pass that layout id to ViewDataBinding and cast the result to this type. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one. Subclasses implement the two setters; the getters return the stored fields.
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

public abstract class ListItemBtDeviceAddressBinding extends ViewDataBinding {
  @Bindable
  protected BluetoothDevice mBtDevice;

  @Bindable
  protected SelectBtDeviceCallback mListener;

  protected ListItemBtDeviceAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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
  public static ListItemBtDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is true and root is given, the inflated row
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemBtDeviceAddressBinding)ViewDataBinding.<ListItemBtDeviceAddressBinding>inflateInternal(inflater, R.layout.list_item_bt_device_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemBtDeviceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached and the
    // caller must add it to a container.
    return (ListItemBtDeviceAddressBinding)ViewDataBinding.<ListItemBtDeviceAddressBinding>inflateInternal(inflater, R.layout.list_item_bt_device_address, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemBtDeviceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtDeviceAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the cast expects the view to come from
    // list_item_bt_device_address.
    return (ListItemBtDeviceAddressBinding)bind(bindingComponent, view, R.layout.list_item_bt_device_address);
  }

  public abstract void setListener(@Nullable SelectBtDeviceCallback listener);
}
