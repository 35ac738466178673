/*
 * Gives the Wi-Fi edit screen typed factories and a typed data variable: every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fb_setup_edit_wifi, bind casts the result
 * of ViewDataBinding.bind for the same layout, and the concrete subclass implements setData.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEditWifi;

/**
 * Binding for fb_setup_edit_wifi: the SSID and password of a saved Wi-Fi network, the password's
 * error and a save button, from one SetupEditWifi variable.
 */
public abstract class FbSetupEditWifiBinding extends ViewDataBinding {
  /**
   * Set only through setData in the subclass; it is null until the first call, and getData returns
   * it as stored.
   */
  @Bindable
  protected SetupEditWifi mData;

  protected FbSetupEditWifiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and schedules a rebind; with null, both text fields and
   * the password error are bound to null.
   */
  public abstract void setData(@Nullable SetupEditWifi data);

  @Nullable
  public SetupEditWifi getData() {
    return mData;
  }

  @NonNull
  public static FbSetupEditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupEditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FbSetupEditWifiBinding>inflateInternal(inflater, R.layout.fb_setup_edit_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupEditWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupEditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<FbSetupEditWifiBinding>inflateInternal(inflater, R.layout.fb_setup_edit_wifi, null, false, component);
  }

  public static FbSetupEditWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupEditWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FbSetupEditWifiBinding)bind(component, view, R.layout.fb_setup_edit_wifi);
  }
}
