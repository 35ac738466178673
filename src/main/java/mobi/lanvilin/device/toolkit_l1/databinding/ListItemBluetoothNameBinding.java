/*
 * Declares the binding type for the list_item_bluetooth_name row, which pairs a
 * FieldBEE.BluetoothName with a SimpleConsumer of that same type. A row handler can therefore pass
 * the shown name straight back to the consumer. Getters return the stored fields, and the two
 * setters are abstract, so a subclass stores each value and requests a rebind. The inflate and
 * bind helpers all resolve to R.layout.list_item_bluetooth_name, and the forms without a component
 * pass DataBindingUtil.getDefaultComponent().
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

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public abstract class ListItemBluetoothNameBinding extends ViewDataBinding {

  /**
   * The name shown by the row; it may be null until setBtName is called.
   */
  @Bindable
  protected FieldBEE.BluetoothName mBtName;

  /**
   * Generic on BluetoothName, so the consumer takes the same type as mBtName without a cast.
   */
  @Bindable
  protected SimpleConsumer<FieldBEE.BluetoothName> mListener;

  protected ListItemBluetoothNameBinding(
      Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are exposed as fields; only the local field count is passed to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; storing the value and scheduling the rebind belong to the subclass.
   */
  public abstract void setBtName(@Nullable FieldBEE.BluetoothName btName);

  @Nullable
  public FieldBEE.BluetoothName getBtName() {
    return mBtName;
  }

  public abstract void setListener(
      @Nullable SimpleConsumer<FieldBEE.BluetoothName> listener);

  @Nullable
  public SimpleConsumer<FieldBEE.BluetoothName> getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemBluetoothNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothNameBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemBluetoothNameBinding>inflateInternal(
        inflater, R.layout.list_item_bluetooth_name, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBluetoothNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, since root is null and attachToRoot is false.
    return ViewDataBinding.<ListItemBluetoothNameBinding>inflateInternal(
        inflater, R.layout.list_item_bluetooth_name, null, false, component);
  }

  public static ListItemBluetoothNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBluetoothNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_bluetooth_name.
    return (ListItemBluetoothNameBinding)bind(component, view, R.layout.list_item_bluetooth_name);
  }
}
