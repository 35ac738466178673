/*
 * Holds typed references to the views of the list_item_wifi_scan_result_current layout, along with
 * that row's bindable state: one WifiSettings row and two click handlers. Callers get an instance
 * from the static inflate or bind factories. They then supply state through the abstract setters,
 * which a concrete subclass implements to mark the value dirty and schedule a rebind. Each getter
 * returns only what its setter last stored, so it reads null until that setter has run.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public abstract class ListItemWifiScanResultCurrentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Stored by setScanResult; getScanResult returns it as is, null included.
   */
  @Bindable
  protected WifiSettings mScanResult;

  @Bindable
  protected SimpleConsumer<WifiSettings> mListener;

  /**
   * Typed as the fragment class itself, so only a WiFiConnectFragment can receive this row's menu
   * clicks.
   */
  @Bindable
  protected WiFiConnectFragment mMenuListener;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The five views must already be
   * resolved from the layout by the caller.
   */
  protected ListItemWifiScanResultCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView12, ImageView imageView13,
      ConstraintLayout linearLayout2, TextView textView22, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  public abstract void setScanResult(@Nullable WifiSettings scanResult);

  @Nullable
  public WifiSettings getScanResult() {
    return mScanResult;
  }

  public abstract void setListener(@Nullable SimpleConsumer<WifiSettings> listener);

  @Nullable
  public SimpleConsumer<WifiSettings> getListener() {
    return mListener;
  }

  public abstract void setMenuListener(@Nullable WiFiConnectFragment menuListener);

  @Nullable
  public WiFiConnectFragment getMenuListener() {
    return mMenuListener;
  }

  /**
   * Supplies the default binding component, so callers avoid the deprecated four-argument
   * overload.
   */
  @NonNull
  public static ListItemWifiScanResultCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWifiScanResultCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ListItemWifiScanResultCurrentBinding>inflateInternal(inflater, R.layout.list_item_wifi_scan_result_current, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWifiScanResultCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWifiScanResultCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ListItemWifiScanResultCurrentBinding>inflateInternal(inflater, R.layout.list_item_wifi_scan_result_current, null, false, component);
  }

  public static ListItemWifiScanResultCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWifiScanResultCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from list_item_wifi_scan_result_current, otherwise the cast to this
    // binding type fails.
    return (ListItemWifiScanResultCurrentBinding)bind(component, view, R.layout.list_item_wifi_scan_result_current);
  }
}
