/*
 * Declares the public face of the inc_list_select_spinner binding: three bindable fields, data,
 * enabled and visibility. Each field has a getter here and an abstract setter, which the concrete
 * binding implements to mark itself dirty and schedule a rebind. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete instance; the shorter
 * overloads only add DataBindingUtil's default component.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;

public abstract class IncListSelectSpinnerBinding extends ViewDataBinding {
  /**
   * The fields are protected so the concrete binding can read them during executeBindings;
   * assigning them directly skips the dirty marking that the setters do.
   */
  @Bindable
  protected ListSelect mData;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Boolean mVisibility;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the concrete
   * binding passes 2.
   */
  protected IncListSelectSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ListSelect getData() {
    return mData;
  }

  public abstract void setData(@Nullable ListSelect data);

  public Boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static IncListSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncListSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncListSelectSpinnerBinding>inflateInternal(inflater, R.layout.inc_list_select_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static IncListSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncListSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<IncListSelectSpinnerBinding>inflateInternal(inflater, R.layout.inc_list_select_spinner, null, false, component);
  }

  @NonNull
  public static IncListSelectSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncListSelectSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inc_list_select_spinner, because the result is cast to this binding
    // type.
    return (IncListSelectSpinnerBinding)bind(component, view, R.layout.inc_list_select_spinner);
  }
}
