/*
 * Declares the typed handle for the fb_setup_select_device_name layout: public view fields, a
 * nested binding for the included list, and two bindable variables, a SelectDeviceName as data and
 * a SetupStepMessages as msg. Callers get an instance from one of the inflate or bind factories,
 * then call setData and setMsg. The concrete subclass implements those setters and does all view
 * updates. The getters only return what was last stored in mData and mMsg.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectDeviceName;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;

public abstract class FbSetupSelectDeviceNameBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Binding of the included list layout rather than a plain view, so it has its own variables and
   * pending work.
   */
  @NonNull
  public final FragmentListBinding includeBattery;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Written by the subclass setter; null until setData runs, and getData returns it unchanged.
   */
  @Bindable
  protected SelectDeviceName mData;

  @Bindable
  protected SetupStepMessages mMsg;

  protected FbSetupSelectDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FragmentListBinding includeBattery, TextInputLayout textInput,
      TextView textView, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includeBattery = includeBattery;
    // Links the nested binding to this one; the subclass also forwards invalidateAll, pending
    // checks and the lifecycle owner to it.
    setContainedBinding(this.includeBattery);
    this.textInput = textInput;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * The subclass implementation also marks the data dirty and schedules a rebind, so views change
   * on the next binding pass rather than at once.
   */
  public abstract void setData(@Nullable SelectDeviceName data);

  @Nullable
  public SelectDeviceName getData() {
    return mData;
  }

  public abstract void setMsg(@Nullable SetupStepMessages msg);

  @Nullable
  public SetupStepMessages getMsg() {
    return mMsg;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view stays detached.
   */
  @NonNull
  public static FbSetupSelectDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupSelectDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FbSetupSelectDeviceNameBinding>inflateInternal(inflater, R.layout.fb_setup_select_device_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FbSetupSelectDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupSelectDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FbSetupSelectDeviceNameBinding>inflateInternal(inflater, R.layout.fb_setup_select_device_name, null, false, component);
  }

  /**
   * Only for a view already inflated from fb_setup_select_device_name, since the component variant
   * casts the result to this type.
   */
  public static FbSetupSelectDeviceNameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupSelectDeviceNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FbSetupSelectDeviceNameBinding)bind(component, view, R.layout.fb_setup_select_device_name);
  }
}
