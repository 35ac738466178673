/*
 * Declares the view-holding half of a layout binding for a radio-channel screen with an image
 * button, three list-select spinner sub-layouts, a refreshable status sub-layout, a progress bar
 * and three text views, plus a bindable RadioChannel model. The constructor stores every view.
 * Only the four included layouts are registered as nested bindings; the plain views are not.
 * setData is left abstract for the concrete subclass. Every inflate and bind overload resolves to
 * inflateInternal or bind with the device_control_radio_channel layout. When no component is
 * passed, the overloads use DataBindingUtil's default component.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RadioChannel;

public abstract class DeviceControlRadioChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;
  @NonNull
  public final IncListSelectSpinnerBinding include2;
  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;
  @NonNull
  public final IncListSelectSpinnerBinding includeDutyCycle;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final DeviceControlRefreshableDataBinding status;
  @NonNull
  public final TextView statusDuty;
  @NonNull
  public final TextView textView25;
  @NonNull
  public final TextView tvRadioRegulationWarning;
  /**
   * Holds the model last given to setData and is returned by getData; it is null until one is set.
   */
  @Bindable
  protected RadioChannel mData;

  protected DeviceControlRadioChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton, IncListSelectSpinnerBinding include2,
      IncListSelectSpinnerBinding includeBattery, IncListSelectSpinnerBinding includeDutyCycle,
      ProgressBar progress, DeviceControlRefreshableDataBinding status, TextView statusDuty,
      TextView textView25, TextView tvRadioRegulationWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.include2 = include2;
    // Each included binding is registered as nested right after it is assigned, so its rebinds go
    // through this binding.
    setContainedBinding(this.include2);
    this.includeBattery = includeBattery;
    setContainedBinding(this.includeBattery);
    this.includeDutyCycle = includeDutyCycle;
    setContainedBinding(this.includeDutyCycle);
    // progress, statusDuty, textView25 and tvRadioRegulationWarning are plain views, so only their
    // references are kept.
    this.progress = progress;
    this.status = status;
    setContainedBinding(this.status);
    this.statusDuty = statusDuty;
    this.textView25 = textView25;
    this.tvRadioRegulationWarning = tvRadioRegulationWarning;
  }

  public abstract void setData(@Nullable RadioChannel data);

  @Nullable
  public RadioChannel getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DeviceControlRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<DeviceControlRadioChannelBinding>inflateInternal(inflater, R.layout.device_control_radio_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlRadioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DeviceControlRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // params.
    return ViewDataBinding.<DeviceControlRadioChannelBinding>inflateInternal(inflater, R.layout.device_control_radio_channel, null, false, component);
  }

  @NonNull
  public static DeviceControlRadioChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DeviceControlRadioChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from device_control_radio_channel.
    return (DeviceControlRadioChannelBinding)bind(component, view, R.layout.device_control_radio_channel);
  }
}
