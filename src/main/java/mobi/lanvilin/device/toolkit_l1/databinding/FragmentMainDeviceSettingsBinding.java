/*
 * Declares the typed binding for the fragment_main_device_settings layout, which holds two
 * bindable values: a MainDeviceSettingsFragment and a list of Child items. Callers get an instance
 * from inflate or bind, then set values through the abstract setters. The concrete subclass
 * decides which of those values reach the views. Each getter returns only the last stored value,
 * and every overload without a component argument passes DataBindingUtil's default component.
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

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsFragment;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class FragmentMainDeviceSettingsBinding extends ViewDataBinding {
  /**
   * Set through the abstract setter and returned by getFragment; nothing else in this type reads
   * it.
   */
  @Bindable
  protected MainDeviceSettingsFragment mFragment;

  /**
   * Set through setChildren and returned by getChildren.
   */
  @Bindable
  protected List<Child<Object>> mChildren;

  protected FragmentMainDeviceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations may store the fragment without scheduling any view update.
   */
  public abstract void setFragment(@Nullable MainDeviceSettingsFragment fragment);

  @Nullable
  public MainDeviceSettingsFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations record the new list for the next binding pass, where it is compared with the
   * list bound before it.
   */
  public abstract void setChildren(@Nullable List<Child<Object>> children);

  @Nullable
  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static FragmentMainDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main_device_settings under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMainDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_main_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and returned detached.
    return ViewDataBinding.<FragmentMainDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_main_device_settings, null, false, component);
  }

  @NonNull
  public static FragmentMainDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_main_device_settings layout.
    return (FragmentMainDeviceSettingsBinding)bind(component, view, R.layout.fragment_main_device_settings);
  }
}
