/*
 * Holds the gnss_elevation views that other code may reach, the nested binding of an included
 * refreshable status layout, and a GNSSElevation data variable. The constructor stores the views
 * handed in by a subclass and registers the status binding as a contained binding of this one.
 * setData is left to the subclass, which turns data changes into view updates. Static inflate and
 * bind factories create or attach a binding for that layout, passing on the default
 * DataBindingComponent unless one is supplied.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class GnssElevationBinding extends ViewDataBinding {
  /**
   * Button that, in the implementation, runs the data object's action when clicked.
   */
  @NonNull
  public final Button button3;
  /**
   * Binding of the included device_control_refreshable_data layout; the implementation sets its
   * data from the parent's data.status.
   */
  public final DeviceControlRefreshableDataBinding status;
  /**
   * Wrappers around the CNR and elevation text fields; the implementation shows the data's error
   * messages on them.
   */
  @NonNull
  public final TextInputLayout textInputCnr;
  @NonNull
  public final TextInputLayout textInputElevation;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;
  // variables
  @androidx.databinding.Bindable
  protected mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation mData;

  /**
   * The views arrive already found by the subclass's mapBindings call and are stored as they are;
   * only status needs extra setup.
   */
  protected GnssElevationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, DeviceControlRefreshableDataBinding status, TextInputLayout textInputCnr,
      TextInputLayout textInputElevation, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.status = status;
    setContainedBinding(this.status);
    this.textInputCnr = textInputCnr;
    this.textInputElevation = textInputElevation;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }
  public abstract void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation Data);
  @Nullable
  public mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation getData() {
    return mData;
  }

  @NonNull
  public static GnssElevationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GnssElevationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GnssElevationBinding>inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.gnss_elevation, root, attachToRoot, component);
  }
  @NonNull
  public static GnssElevationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GnssElevationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GnssElevationBinding>inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.gnss_elevation, null, false, component);
  }
  public static GnssElevationBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GnssElevationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (GnssElevationBinding)bind(component, view, mobi.lanvilin.device.toolkit_l1.R.layout.gnss_elevation);
  }
}
