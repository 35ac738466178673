/*
 * Declares the typed handle for the fb_setup_select_wifi_access_point layout, exposing one view,
 * textView6, and two bindable variables, a SelectWiFiAccessPoint as data and a SetupStepMessages
 * as msg. A binding is made through inflate or bind and then filled through setData and setMsg,
 * which a subclass implements; the getters return the last stored values.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;

public abstract class FbSetupSelectWifiAccessPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView6;

  /**
   * Holds whatever the subclass setter last stored; null until setData runs.
   */
  @Bindable
  protected SelectWiFiAccessPoint mData;

  @Bindable
  protected SetupStepMessages mMsg;

  protected FbSetupSelectWifiAccessPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
  }

  public abstract void setData(@Nullable SelectWiFiAccessPoint data);

  @Nullable
  public SelectWiFiAccessPoint getData() {
    return mData;
  }

  public abstract void setMsg(@Nullable SetupStepMessages msg);

  @Nullable
  public SetupStepMessages getMsg() {
    return mMsg;
  }

  @NonNull
  public static FbSetupSelectWifiAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupSelectWifiAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the fixed layout resource; root and attachToRoot follow
    // LayoutInflater rules, and the overload without a root passes null and false.
    return ViewDataBinding.<FbSetupSelectWifiAccessPointBinding>inflateInternal(inflater, R.layout.fb_setup_select_wifi_access_point, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupSelectWifiAccessPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupSelectWifiAccessPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FbSetupSelectWifiAccessPointBinding>inflateInternal(inflater, R.layout.fb_setup_select_wifi_access_point, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is filled in, and the
   * other overload casts the result to this type.
   */
  public static FbSetupSelectWifiAccessPointBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupSelectWifiAccessPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FbSetupSelectWifiAccessPointBinding)bind(component, view, R.layout.fb_setup_select_wifi_access_point);
  }
}
