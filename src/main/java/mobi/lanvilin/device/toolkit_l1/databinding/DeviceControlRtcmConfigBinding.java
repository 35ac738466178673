/*
 * Declares the views of the device_control_rtcm_config layout: six checkboxes, an image button, a
 * switch, two IncListSelectSpinnerBinding includes and a DeviceControlRefreshableDataBinding
 * status include, plus an RtcmCorrectionConfig data variable. The static inflate and bind methods
 * build a concrete instance through ViewDataBinding helpers; a subclass supplies setData.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig;

public abstract class DeviceControlRtcmConfigBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final IncListSelectSpinnerBinding include2;

  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;

  @NonNull
  public final DeviceControlRefreshableDataBinding status;

  @NonNull
  public final Switch switch1;

  /**
   * Holds the bound RtcmCorrectionConfig, written only through a subclass's setData; getData
   * returns null until then.
   */
  @Bindable
  protected RtcmCorrectionConfig mData;

  protected DeviceControlRtcmConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
      CheckBox checkBox5, CheckBox checkBox6, ImageButton imageButton,
      IncListSelectSpinnerBinding include2, IncListSelectSpinnerBinding includeBattery,
      DeviceControlRefreshableDataBinding status, Switch switch1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.imageButton = imageButton;
    this.include2 = include2;
    // Each of the three included bindings is registered as a contained binding; plain views such
    // as the checkboxes and switch are only stored.
    setContainedBinding(this.include2);
    this.includeBattery = includeBattery;
    setContainedBinding(this.includeBattery);
    this.status = status;
    setContainedBinding(this.status);
    this.switch1 = switch1;
  }

  public abstract void setData(@Nullable RtcmCorrectionConfig data);

  @Nullable
  public RtcmCorrectionConfig getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlRtcmConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlRtcmConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through with the layout id, as for LayoutInflater.inflate.
    return ViewDataBinding.<DeviceControlRtcmConfigBinding>inflateInternal(inflater, R.layout.device_control_rtcm_config, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlRtcmConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlRtcmConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<DeviceControlRtcmConfigBinding>inflateInternal(inflater, R.layout.device_control_rtcm_config, null, false, component);
  }

  public static DeviceControlRtcmConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlRtcmConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (DeviceControlRtcmConfigBinding)bind(component, view, R.layout.device_control_rtcm_config);
  }
}
