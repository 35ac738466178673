/*
 * Declares the binding type for setup_overview_action with two bindable variables: the
 * IconListItem in mItem and its ListItemClickListener in mListener. Each is read back through a
 * getter and set through an abstract setter that the concrete binding supplies. The inflate
 * overloads without a component forward to DataBindingUtil's default component. The remaining
 * inflate overloads and bind resolve R.layout.setup_overview_action through ViewDataBinding.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.IconListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;

/**
 * Binding for setup_overview_action: one tappable row with an icon and a name, from an
 * IconListItem and its click listener.
 */
public abstract class SetupOverviewActionBinding extends ViewDataBinding {
  /**
   * getItem returns what setItem stored, and null before the first call.
   */
  @Bindable
  protected IconListItem mItem;

  /**
   * getListener returns what setListener stored; it may be null when no listener has been set.
   */
  @Bindable
  protected ListItem.ListItemClickListener mListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; it is the number of observable fields the
   * concrete binding tracks.
   */
  protected SetupOverviewActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IconListItem item);

  @Nullable
  public IconListItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ListItem.ListItemClickListener listener);

  @Nullable
  public ListItem.ListItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SetupOverviewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupOverviewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns its binding.
    return ViewDataBinding.<SetupOverviewActionBinding>inflateInternal(inflater, R.layout.setup_overview_action, root, attachToRoot, component);
  }

  @NonNull
  public static SetupOverviewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupOverviewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<SetupOverviewActionBinding>inflateInternal(inflater, R.layout.setup_overview_action, null, false, component);
  }

  public static SetupOverviewActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupOverviewActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from setup_overview_action.
    return (SetupOverviewActionBinding)bind(component, view, R.layout.setup_overview_action);
  }
}
