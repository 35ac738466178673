/*
 * Declares the binding type for the list_item_1 layout, which carries a ListItem and a
 * ListItem.ListItemClickListener as bindable variables. Only the getters are concrete here. The
 * setters are abstract, so a concrete binding must store the value and schedule a rebind. The
 * static inflate and bind factories all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_1. The overloads without a component argument pass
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

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;

public abstract class ListItem1Binding extends ViewDataBinding {

  /**
   * Written only by a subclass setter; the getter returns whatever was last set, and that may be
   * null.
   */
  @Bindable
  protected ListItem mItem;

  @Bindable
  protected ListItem.ListItemClickListener mListener;

  protected ListItem1Binding(
      Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass will register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ListItem item);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ListItem.ListItemClickListener listener);

  @Nullable
  public ListItem.ListItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItem1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component goes through the deprecated four-argument form, so both paths inflate
    // the layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItem1Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ListItem1Binding>inflateInternal(
        inflater, R.layout.list_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static ListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent.
    return ViewDataBinding.<ListItem1Binding>inflateInternal(
        inflater, R.layout.list_item_1, null, false, component);
  }

  public static ListItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ListItem1Binding, so the view must have been inflated from
    // list_item_1.
    return (ListItem1Binding)bind(component, view, R.layout.list_item_1);
  }
}
