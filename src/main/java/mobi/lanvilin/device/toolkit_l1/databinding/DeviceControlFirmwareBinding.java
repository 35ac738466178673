/*
 * Declares the typed view handles for the firmware control layout, plus the static entry points
 * that inflate or bind it; a concrete subclass supplies setData and the binding logic. Overloads
 * without a component pass DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal, or in the bind overload that takes a layout id, always with
 * R.layout.device_control_firmware, and casts the result to this type.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareViewModel;

public abstract class DeviceControlFirmwareBinding extends ViewDataBinding {
  public final Button button1;

  public final Button button2;

  public final ProgressBar progress;

  public final DeviceControlRefreshableDataBinding status;

  public final Switch switch1;

  public final Switch switch2;

  public final TextView text;

  /**
   * Holds the view model last stored by the subclass's setData; getData returns it and is null
   * until one is set.
   */
  @Bindable
  protected FirmwareViewModel mData;

  protected DeviceControlFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, ProgressBar progress, DeviceControlRefreshableDataBinding status,
      Switch switch1, Switch switch2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.progress = progress;
    this.status = status;
    // Marks the included status binding as contained in this one, so the library treats it as part
    // of this binding rather than as a standalone binding.
    setContainedBinding(this.status);
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.text = text;
  }

  public abstract void setData(@Nullable FirmwareViewModel Data);

  @Nullable
  public FirmwareViewModel getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceControlFirmwareBinding>inflateInternal(inflater, R.layout.device_control_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and the caller must add the root
    // itself.
    return ViewDataBinding.<DeviceControlFirmwareBinding>inflateInternal(inflater, R.layout.device_control_firmware, null, false, component);
  }

  public static DeviceControlFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlFirmwareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the device_control_firmware layout.
    return (DeviceControlFirmwareBinding)bind(component, view, R.layout.device_control_firmware);
  }
}
