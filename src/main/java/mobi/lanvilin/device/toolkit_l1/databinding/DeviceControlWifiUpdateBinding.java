/*
 * Holds the views and nested bindings of the device_control_wifi_update layout and the
 * UpdateFirmwareWiFi object it shows. setData is abstract, and getData returns whatever mData
 * holds. inflate creates the layout and the binding together, while bind wraps a view already
 * inflated from device_control_wifi_update. The overloads without a component fall back to
 * DataBindingUtil's default.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi;

public abstract class DeviceControlWifiUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DeviceControlRefreshableDataBinding status;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView text;

  /**
   * Returned by getData; it stays null until a value is assigned.
   */
  @Bindable
  protected UpdateFirmwareWiFi mData;

  protected DeviceControlWifiUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button1, Button button2,
      IncListSelectSpinnerBinding includeBattery, ProgressBar progress,
      DeviceControlRefreshableDataBinding status, Switch switch1, Switch switch2,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.includeBattery = includeBattery;
    // Only includeBattery and status are nested bindings, so only they are passed to
    // setContainedBinding. The buttons, progress, the switches and text are plain views.
    setContainedBinding(this.includeBattery);
    this.progress = progress;
    this.status = status;
    setContainedBinding(this.status);
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.text = text;
  }

  public abstract void setData(@Nullable UpdateFirmwareWiFi data);

  @Nullable
  public UpdateFirmwareWiFi getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlWifiUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceControlWifiUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceControlWifiUpdateBinding>inflateInternal(inflater, R.layout.device_control_wifi_update, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlWifiUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceControlWifiUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<DeviceControlWifiUpdateBinding>inflateInternal(inflater, R.layout.device_control_wifi_update, null, false, component);
  }

  public static DeviceControlWifiUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlWifiUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against the device_control_wifi_update layout and
    // casts the result to this type.
    return (DeviceControlWifiUpdateBinding)bind(component, view, R.layout.device_control_wifi_update);
  }
}
