/*
 * Binds the device_control_summary layout to a Summary model through three nested status bindings
 * for included layouts. The constructor stores and registers each child as contained, so updates
 * to all three are driven from this parent binding. The static inflate and bind overloads all
 * target the same layout id and return an instance of a concrete subclass. The model is held in
 * mData and set only through the subclass's setData.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Summary;

public abstract class DeviceControlSummaryBinding extends ViewDataBinding {
  @NonNull
  public final DeviceControlRefreshableDataBinding status1;

  @NonNull
  public final DeviceControlRefreshableDataBinding status2;

  @NonNull
  public final DeviceControlRefreshableDataBinding status3;

  @Bindable
  protected Summary mData;

  protected DeviceControlSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceControlRefreshableDataBinding status1,
      DeviceControlRefreshableDataBinding status2, DeviceControlRefreshableDataBinding status3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status1 = status1;
    // Each child is registered right after it is stored; an unregistered child would not have its
    // updates driven from this parent.
    setContainedBinding(this.status1);
    this.status2 = status2;
    setContainedBinding(this.status2);
    this.status3 = status3;
    setContainedBinding(this.status3);
  }

  public abstract void setData(@Nullable Summary data);

  @Nullable
  public Summary getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DeviceControlSummaryBinding>inflateInternal(inflater, R.layout.device_control_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no layout parameters from a parent.
    return ViewDataBinding.<DeviceControlSummaryBinding>inflateInternal(inflater, R.layout.device_control_summary, null, false, component);
  }

  public static DeviceControlSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of device_control_summary for the cast to this type to hold.
    return (DeviceControlSummaryBinding)bind(component, view, R.layout.device_control_summary);
  }
}
