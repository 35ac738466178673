/*
 * Declares the binding type for the list_item_2 layout. It exposes five views by id (a border
 * view, two ImageViews, a subtitle and a title TextView) and holds six bindable variables: a
 * SecondaryTextIconListItem, two ObservableField<String> values for status and message, a
 * MainDeviceSettingsViewmodel, a View.OnClickListener for info and a
 * ListItem.ListItemClickListener. The getters return the stored fields. The setters are abstract,
 * so a subclass decides which views each variable drives. The static inflate and bind helpers
 * resolve to R.layout.list_item_2, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

public abstract class ListItem2Binding extends ViewDataBinding {

  /**
   * The view fields are final and filled once from the constructor arguments, so they stay fixed
   * for the binding's lifetime.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView txSubtitle;

  @NonNull
  public final TextView txTitle;

  @Bindable
  protected mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem mItem;

  /**
   * Status and message are observable fields, so a subclass can register them and update text when
   * their values change, without a setter call.
   */
  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mStatus;

  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mMsg;

  /**
   * Holds the settings view model itself, so the layout can reach its members directly.
   */
  @Bindable
  protected mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel mViewModel;

  /**
   * Two listener types exist: a plain View.OnClickListener for info and a ListItemClickListener
   * that receives the item.
   */
  @Bindable
  protected android.view.View.OnClickListener mInfoListener;

  @Bindable
  protected mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener mListener;

  protected ListItem2Binding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View border,
      ImageView imageView,
      ImageView imageView5,
      TextView txSubtitle,
      TextView txTitle) {
    // _localFieldCount tells the base class how many observables the subclass tracks, for example
    // the status and message fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.txSubtitle = txSubtitle;
    this.txTitle = txTitle;
  }

  /**
   * Abstract because storing the item and scheduling the rebind are left to the subclass.
   */
  public abstract void setItem(
      @Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem item);

  @Nullable
  public mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem getItem() {
    return mItem;
  }

  /**
   * A null status is allowed; the getter then returns null.
   */
  public abstract void setStatus(@Nullable androidx.databinding.ObservableField<java.lang.String> status);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getStatus() {
    return mStatus;
  }

  public abstract void setMsg(@Nullable androidx.databinding.ObservableField<java.lang.String> msg);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(
      @Nullable mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel viewModel);

  @Nullable
  public mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel getViewModel() {
    return mViewModel;
  }

  public abstract void setInfoListener(@Nullable android.view.View.OnClickListener infoListener);

  @Nullable
  public android.view.View.OnClickListener getInfoListener() {
    return mInfoListener;
  }

  public abstract void setListener(
      @Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener listener);

  @Nullable
  public mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItem2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates list_item_2 and returns the binding created for it, attached to
    // root when attachToRoot is true.
    return ViewDataBinding.<ListItem2Binding>inflateInternal(
        inflater, R.layout.list_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<ListItem2Binding>inflateInternal(
        inflater, R.layout.list_item_2, null, false, component);
  }

  public static ListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose layout is list_item_2.
    return (ListItem2Binding)bind(component, view, R.layout.list_item_2);
  }
}
