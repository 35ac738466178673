/*
 * Declares a binding for the fragment_show_setting layout that exposes no views, only two bindable
 * values: a ShowSettingFragment and a list of Child<Object> entries. Both setters are abstract and
 * left to the concrete class, while the getters return the stored fields, which stay null until
 * set. Static inflate overloads reach ViewDataBinding.inflateInternal with that layout and bind
 * overloads reach ViewDataBinding.bind; those without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import mobi.lanvilin.device.toolkit_l1.fragments.ShowSettingFragment;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class FragmentShowSettingBinding extends ViewDataBinding {
  @Bindable
  protected ShowSettingFragment mFragment;

  /**
   * Entries for the layout; getChildren returns this same reference.
   */
  @Bindable
  protected List<Child<Object>> mChildren;

  protected FragmentShowSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable ShowSettingFragment fragment);

  @Nullable
  public ShowSettingFragment getFragment() {
    return mFragment;
  }

  /**
   * Needs exactly List<Child<Object>>: Java generics are invariant, so a List<Child<String>> does
   * not match.
   */
  public abstract void setChildren(@Nullable List<Child<Object>> children);

  @Nullable
  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  @NonNull
  public static FragmentShowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentShowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentShowSettingBinding>inflateInternal(inflater, R.layout.fragment_show_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentShowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentShowSettingBinding>inflateInternal(inflater, R.layout.fragment_show_setting, null, false, component);
  }

  public static FragmentShowSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentShowSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from fragment_show_setting, since that layout decides
    // which binding class is built.
    return (FragmentShowSettingBinding)bind(component, view, R.layout.fragment_show_setting);
  }
}
