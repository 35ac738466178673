/*
 * Abstract binding for the rover radio channel layout. It exposes two checkboxes, an image button,
 * a progress bar, two IncListSelectSpinnerBinding includes and a status include, and takes one
 * bindable RadioChannel. DeviceRoverControlRadioChanelBindingImpl fills these fields from its
 * mapped views and implements setData. The static inflate and bind methods create or attach an
 * instance for R.layout.device_rover_control_radio_chanel.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RadioChannel;

public abstract class DeviceRoverControlRadioChanelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbIsPefrToCom;

  @NonNull
  public final CheckBox chbIsPefrToWifi;

  @NonNull
  public final ImageButton imageButton;

  /**
   * The Impl passes data.region into this include and data.channel into includeBattery.
   */
  @NonNull
  public final IncListSelectSpinnerBinding include2;

  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;

  @NonNull
  public final ProgressBar progress;

  /**
   * Receives data.status in the Impl.
   */
  @NonNull
  public final DeviceControlRefreshableDataBinding status;

  /**
   * Last RadioChannel given to setData. It stays null until set, and every callback in the Impl
   * does nothing while it is null.
   */
  @Bindable
  protected RadioChannel mData;

  protected DeviceRoverControlRadioChanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chbIsPefrToCom, CheckBox chbIsPefrToWifi,
      ImageButton imageButton, IncListSelectSpinnerBinding include2,
      IncListSelectSpinnerBinding includeBattery, ProgressBar progress,
      DeviceControlRefreshableDataBinding status) {
    // The Impl passes 6 here, matching local field ids 0 to 5 in its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.chbIsPefrToCom = chbIsPefrToCom;
    this.chbIsPefrToWifi = chbIsPefrToWifi;
    this.imageButton = imageButton;
    this.include2 = include2;
    // Only the three included bindings are registered as contained. The checkboxes, button and
    // progress bar are plain views that are just referenced.
    setContainedBinding(this.include2);
    this.includeBattery = includeBattery;
    setContainedBinding(this.includeBattery);
    this.progress = progress;
    this.status = status;
    setContainedBinding(this.status);
  }

  /**
   * The Impl stores the value, marks dirty bit 0x40 and requests a rebind rather than updating
   * views at once.
   */
  public abstract void setData(@Nullable RadioChannel data);

  @Nullable
  public RadioChannel getData() {
    return mData;
  }

  @NonNull
  public static DeviceRoverControlRadioChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceRoverControlRadioChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root; the returned binding owns the layout either
    // way.
    return ViewDataBinding.<DeviceRoverControlRadioChanelBinding>inflateInternal(inflater, R.layout.device_rover_control_radio_chanel, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceRoverControlRadioChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceRoverControlRadioChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DeviceRoverControlRadioChanelBinding>inflateInternal(inflater, R.layout.device_rover_control_radio_chanel, null, false, component);
  }

  @NonNull
  public static DeviceRoverControlRadioChanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceRoverControlRadioChanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (DeviceRoverControlRadioChanelBinding)bind(component, view, R.layout.device_rover_control_radio_chanel);
  }
}
