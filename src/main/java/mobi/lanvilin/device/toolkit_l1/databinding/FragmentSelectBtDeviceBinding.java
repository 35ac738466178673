/*
 * Declares the typed binding for the fragment_select_bt_device layout. It has no bindable
 * variables and exposes no views, so it offers only inflation and binding, with the no-component
 * overloads using DataBindingUtil's default component.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

public abstract class FragmentSelectBtDeviceBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; this type adds no fields.
   */
  protected FragmentSelectBtDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_select_bt_device under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentSelectBtDeviceBinding>inflateInternal(inflater, R.layout.fragment_select_bt_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and returned detached.
    return ViewDataBinding.<FragmentSelectBtDeviceBinding>inflateInternal(inflater, R.layout.fragment_select_bt_device, null, false, component);
  }

  @NonNull
  public static FragmentSelectBtDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBtDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_select_bt_device layout.
    return (FragmentSelectBtDeviceBinding)bind(component, view, R.layout.fragment_select_bt_device);
  }
}
