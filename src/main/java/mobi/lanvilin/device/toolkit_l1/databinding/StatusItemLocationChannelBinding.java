/*
 * Ties the status_item_location_channel layout to the Java objects that display and drive it.
 * Callers obtain an instance through inflate, which creates the views from the layout resource, or
 * through bind, which attaches to an existing view. Each route ends in ViewDataBinding with the
 * default binding component or a caller-supplied one. The border, imageView, imageView5,
 * txSubtitle and txTitle fields expose that layout's views. The list item, status and message
 * holders, the view model and the two click listeners enter through abstract setters, and their
 * getters return the matching protected @Bindable field.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

public abstract class StatusItemLocationChannelBinding extends ViewDataBinding {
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
  protected SecondaryTextIconListItem mItem;

  /**
   * Keeps the ObservableField holder itself rather than a plain String, so the value inside can
   * change without replacing the holder.
   */
  @Bindable
  protected ObservableField<String> mStatus;

  @Bindable
  protected ObservableField<String> mMsg;

  @Bindable
  protected MainDeviceSettingsViewmodel mViewModel;

  @Bindable
  protected View.OnClickListener mInfoListener;

  @Bindable
  protected ListItem.ListItemClickListener mListener;

  /**
   * The count given to the super constructor tells ViewDataBinding how many observable fields it
   * may track. The view references assigned afterwards are final and never reassigned.
   */
  protected StatusItemLocationChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ImageView imageView, ImageView imageView5,
      TextView txSubtitle, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.txSubtitle = txSubtitle;
    this.txTitle = txTitle;
  }

  public abstract void setItem(@Nullable SecondaryTextIconListItem item);

  /**
   * The result is null before any item has been set, and reading it has no effect on the views.
   */
  @Nullable
  public SecondaryTextIconListItem getItem() {
    return mItem;
  }

  public abstract void setStatus(@Nullable ObservableField<String> status);

  @Nullable
  public ObservableField<String> getStatus() {
    return mStatus;
  }

  public abstract void setMsg(@Nullable ObservableField<String> msg);

  @Nullable
  public ObservableField<String> getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable MainDeviceSettingsViewmodel viewModel);

  @Nullable
  public MainDeviceSettingsViewmodel getViewModel() {
    return mViewModel;
  }

  public abstract void setInfoListener(@Nullable View.OnClickListener infoListener);

  @Nullable
  public View.OnClickListener getInfoListener() {
    return mInfoListener;
  }

  public abstract void setListener(@Nullable ListItem.ListItemClickListener listener);

  @Nullable
  public ListItem.ListItemClickListener getListener() {
    return mListener;
  }

  /**
   * Fills in DataBindingUtil's default component, which is null if none was ever registered.
   */
  @NonNull
  public static StatusItemLocationChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to R.layout.status_item_location_channel. With attachToRoot true and a
   * non-null root, the inflated view becomes a child of root.
   */
  @NonNull
  @Deprecated
  public static StatusItemLocationChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatusItemLocationChannelBinding)ViewDataBinding.<StatusItemLocationChannelBinding>inflateInternal(inflater, R.layout.status_item_location_channel, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view is detached until the caller places
   * it.
   */
  @NonNull
  public static StatusItemLocationChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemLocationChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusItemLocationChannelBinding)ViewDataBinding.<StatusItemLocationChannelBinding>inflateInternal(inflater, R.layout.status_item_location_channel, null, false, component);
  }

  /**
   * Builds a binding over an existing view from this layout rather than inflating a fresh one.
   */
  @NonNull
  public static StatusItemLocationChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemLocationChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the base ViewDataBinding result from bind into this layout's type.
    return (StatusItemLocationChannelBinding)bind(component, view, R.layout.status_item_location_channel);
  }
}
