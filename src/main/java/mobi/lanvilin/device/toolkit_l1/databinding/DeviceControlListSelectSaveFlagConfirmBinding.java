/*
 * Declares the view-holding half of a layout binding for a screen with one image button, two
 * list-select spinner sub-layouts, a refreshable status sub-layout and a bindable
 * ListSelectSaveFlagConfirm model. The constructor stores each view reference and registers the
 * three nested bindings, and setData is left abstract for a concrete subclass to implement. Every
 * inflate and bind overload ends in the library's inflateInternal or bind call with the
 * device_control_list_select_save_flag_confirm layout. When a caller gives no component, the
 * overloads use DataBindingUtil's default component.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ListSelectSaveFlagConfirm;

public abstract class DeviceControlListSelectSaveFlagConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;
  @NonNull
  public final IncListSelectSpinnerBinding include2;
  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;
  @NonNull
  public final DeviceControlRefreshableDataBinding status;
  /**
   * Holds the model last passed to setData and is returned by getData; it stays null until a model
   * is set.
   */
  @Bindable
  protected ListSelectSaveFlagConfirm mData;

  protected DeviceControlListSelectSaveFlagConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton, IncListSelectSpinnerBinding include2,
      IncListSelectSpinnerBinding includeBattery, DeviceControlRefreshableDataBinding status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.include2 = include2;
    // Registers each included binding as nested in this one right after assigning it, so its
    // pending rebinds are driven through this binding.
    setContainedBinding(this.include2);
    this.includeBattery = includeBattery;
    setContainedBinding(this.includeBattery);
    this.status = status;
    setContainedBinding(this.status);
  }

  public abstract void setData(@Nullable ListSelectSaveFlagConfirm data);

  @Nullable
  public ListSelectSaveFlagConfirm getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlListSelectSaveFlagConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null, matching
    // the nullable component parameter below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DeviceControlListSelectSaveFlagConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view, and the view is
    // not added to it.
    return ViewDataBinding.<DeviceControlListSelectSaveFlagConfirmBinding>inflateInternal(inflater, R.layout.device_control_list_select_save_flag_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlListSelectSaveFlagConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DeviceControlListSelectSaveFlagConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<DeviceControlListSelectSaveFlagConfirmBinding>inflateInternal(inflater, R.layout.device_control_list_select_save_flag_confirm, null, false, component);
  }

  @NonNull
  public static DeviceControlListSelectSaveFlagConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DeviceControlListSelectSaveFlagConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from device_control_list_select_save_flag_confirm.
    return (DeviceControlListSelectSaveFlagConfirmBinding)bind(component, view, R.layout.device_control_list_select_save_flag_confirm);
  }
}
