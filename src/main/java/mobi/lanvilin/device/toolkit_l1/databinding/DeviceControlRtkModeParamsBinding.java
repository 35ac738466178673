/*
 * Abstract base binding for the RTK mode parameters layout. It holds final references to the image
 * button, two LinearLayouts, five TextInputLayouts and four included bindings, plus the bindable
 * RTKModeParams in mData, which a concrete subclass assigns through setData. The static inflate
 * and bind methods hand the layout id to ViewDataBinding, and use DataBindingUtil's default
 * component when none is given.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams;

public abstract class DeviceControlRtkModeParamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final IncListSelectSpinnerBinding include2;

  @NonNull
  public final IncListSelectSpinnerBinding include3;

  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;

  @NonNull
  public final LinearLayout liLocationEdit;

  @NonNull
  public final LinearLayout liSurveyEdit;

  @NonNull
  public final DeviceControlRefreshableDataBinding status;

  @NonNull
  public final TextInputLayout textInput1;

  @NonNull
  public final TextInputLayout textInput2;

  @NonNull
  public final TextInputLayout textInput3;

  @NonNull
  public final TextInputLayout textInput4;

  @NonNull
  public final TextInputLayout textInput5;

  /**
   * Stays null until a subclass's setData runs; getData returns this field as it is.
   */
  @Bindable
  protected RTKModeParams mData;

  protected DeviceControlRtkModeParamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton, IncListSelectSpinnerBinding include2,
      IncListSelectSpinnerBinding include3, IncListSelectSpinnerBinding includeBattery,
      LinearLayout liLocationEdit, LinearLayout liSurveyEdit,
      DeviceControlRefreshableDataBinding status, TextInputLayout textInput1,
      TextInputLayout textInput2, TextInputLayout textInput3, TextInputLayout textInput4,
      TextInputLayout textInput5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.include2 = include2;
    // Registering each include as a contained binding links it to this parent, so its rebind
    // requests go through this binding.
    setContainedBinding(this.include2);
    this.include3 = include3;
    setContainedBinding(this.include3);
    this.includeBattery = includeBattery;
    setContainedBinding(this.includeBattery);
    this.liLocationEdit = liLocationEdit;
    this.liSurveyEdit = liSurveyEdit;
    this.status = status;
    setContainedBinding(this.status);
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.textInput5 = textInput5;
  }

  public abstract void setData(@Nullable RTKModeParams data);

  @Nullable
  public RTKModeParams getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlRtkModeParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlRtkModeParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DeviceControlRtkModeParamsBinding>inflateInternal(inflater, R.layout.device_control_rtk_mode_params, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlRtkModeParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlRtkModeParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is not attached, and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<DeviceControlRtkModeParamsBinding>inflateInternal(inflater, R.layout.device_control_rtk_mode_params, null, false, component);
  }

  public static DeviceControlRtkModeParamsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlRtkModeParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from, for the cast to this
    // type to hold.
    return (DeviceControlRtkModeParamsBinding)bind(component, view, R.layout.device_control_rtk_mode_params);
  }
}
