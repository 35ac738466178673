/*
 * Abstract binding for the spinner_item_wifi layout, exposing one bindable Wi-Fi ScanResult. The
 * static inflate overloads create the layout, and the bind overloads reuse an existing view. Each
 * returns this type, with setScanResult left for the concrete subclass to implement. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

public abstract class SpinnerItemWifiBinding extends ViewDataBinding {
  @Bindable
  protected ScanResult mScanResult;

  protected SpinnerItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Must store the result and trigger a rebind, since the field alone does not reach the view.
   */
  public abstract void setScanResult(@Nullable ScanResult scanResult);

  @Nullable
  public ScanResult getScanResult() {
    return mScanResult;
  }

  @NonNull
  public static SpinnerItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates spinner_item_wifi under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<SpinnerItemWifiBinding>inflateInternal(inflater, R.layout.spinner_item_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without container layout params.
    return ViewDataBinding.<SpinnerItemWifiBinding>inflateInternal(inflater, R.layout.spinner_item_wifi, null, false, component);
  }

  public static SpinnerItemWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from spinner_item_wifi for this cast to succeed.
    return (SpinnerItemWifiBinding)bind(component, view, R.layout.spinner_item_wifi);
  }
}
