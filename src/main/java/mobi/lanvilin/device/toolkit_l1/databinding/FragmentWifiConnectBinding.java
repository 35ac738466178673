/*
 * Declares the binding for the fragment_wifi_connect layout, keeping a Wi-Fi connect fragment and
 * a list of children as bindable variables. It exposes getters for them and leaves their setters
 * to a subclass that does the binding. The static inflate and bind factories create a binding for
 * that layout or attach one to a view already inflated from it. The overloads without a component
 * pass the default DataBindingComponent on, and the deprecated ones let the caller supply it.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWifiConnectBinding extends ViewDataBinding {
  // variables
  @androidx.databinding.Bindable
  protected mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment mFragment;
  @androidx.databinding.Bindable
  protected java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> mChildren;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track;
   * FragmentWifiConnectBindingImpl passes 0.
   */
  protected FragmentWifiConnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setFragment(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment Fragment);
  @Nullable
  public mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment getFragment() {
    return mFragment;
  }
  public abstract void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children);
  @Nullable
  public java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> getChildren() {
    return mChildren;
  }

  @NonNull
  public static FragmentWifiConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWifiConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentWifiConnectBinding>inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.fragment_wifi_connect, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentWifiConnectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWifiConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentWifiConnectBinding>inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.fragment_wifi_connect, null, false, component);
  }
  /**
   * Attaches a binding to a view already inflated from fragment_wifi_connect instead of inflating
   * a new one; the cast assumes the view came from that layout.
   */
  public static FragmentWifiConnectBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentWifiConnectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentWifiConnectBinding)bind(component, view, mobi.lanvilin.device.toolkit_l1.R.layout.fragment_wifi_connect);
  }
}
