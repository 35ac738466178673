/*
 * Declares the binding type for the fb_setup_device_action layout, which carries a single bindable
 * SetupDeviceAction under mData. Subclasses implement setData to store the value and schedule a
 * rebind. Its static factories either inflate the layout or bind an existing view, with the
 * overloads that take no component using DataBindingUtil's default component.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupDeviceAction;

public abstract class FbSetupDeviceActionBinding extends ViewDataBinding {
  @Bindable
  protected SetupDeviceAction mData;

  protected FbSetupDeviceActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store data in mData and trigger a rebind so the views refresh.
   */
  public abstract void setData(@Nullable SetupDeviceAction data);

  public SetupDeviceAction getData() {
    return mData;
  }

  @NonNull
  public static FbSetupDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FbSetupDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fb_setup_device_action under root and returns the binding created for it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FbSetupDeviceActionBinding>inflateInternal(inflater, R.layout.fb_setup_device_action, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupDeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FbSetupDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FbSetupDeviceActionBinding>inflateInternal(inflater, R.layout.fb_setup_device_action, null, false, component);
  }

  @NonNull
  public static FbSetupDeviceActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FbSetupDeviceActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the view came from
    // fb_setup_device_action.
    return (FbSetupDeviceActionBinding)bind(component, view, R.layout.fb_setup_device_action);
  }
}
