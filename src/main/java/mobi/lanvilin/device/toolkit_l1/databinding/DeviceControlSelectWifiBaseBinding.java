/*
 * Binds the device_control_select_wifi_base layout to a SelectWifiBaseStation model and exposes
 * one nested status binding for an included layout. Each static inflate and bind overload ends in
 * a library call with this same layout id, so every route returns an instance of a concrete
 * subclass of this type. The model lives in mData, is read through getData, and is written only by
 * the subclass's setData.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectWifiBaseStation;

public abstract class DeviceControlSelectWifiBaseBinding extends ViewDataBinding {
  @NonNull
  public final DeviceControlRefreshableDataBinding status;

  @Bindable
  protected SelectWifiBaseStation mData;

  protected DeviceControlSelectWifiBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceControlRefreshableDataBinding status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
    // Registration comes after the assignment because it must receive the stored child binding,
    // not an unset field.
    setContainedBinding(this.status);
  }

  public abstract void setData(@Nullable SelectWifiBaseStation data);

  @Nullable
  public SelectWifiBaseStation getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlSelectWifiBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this and the component overload inflate the same
    // layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlSelectWifiBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DeviceControlSelectWifiBaseBinding>inflateInternal(inflater, R.layout.device_control_select_wifi_base, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlSelectWifiBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlSelectWifiBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach inflates the view standalone, so it gets no parent layout
    // parameters.
    return ViewDataBinding.<DeviceControlSelectWifiBaseBinding>inflateInternal(inflater, R.layout.device_control_select_wifi_base, null, false, component);
  }

  public static DeviceControlSelectWifiBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlSelectWifiBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of device_control_select_wifi_base, and the result is
    // cast to this type.
    return (DeviceControlSelectWifiBaseBinding)bind(component, view, R.layout.device_control_select_wifi_base);
  }
}
