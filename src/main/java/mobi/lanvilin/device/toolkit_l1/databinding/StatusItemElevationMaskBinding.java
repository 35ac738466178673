/*
 * Connects the status_item_elevation_mask layout to its view objects and to the data those views
 * show. The static inflate and bind methods build a binding from the layout resource or from a
 * view that is already inflated. Both paths go through ViewDataBinding, using either the default
 * binding component or one the caller passes. The public final fields give direct access to the
 * border view, two images and two text views in that layout. Item, status, message, view model and
 * two click listeners are passed in through abstract setters and read back from the protected
 * @Bindable fields.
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

public abstract class StatusItemElevationMaskBinding extends ViewDataBinding {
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
   * Passes the root view and the number of observable fields to watch up to ViewDataBinding, which
   * sizes its listener slots from that count. The five view references are then stored once and
   * stay fixed for the life of the binding.
   */
  protected StatusItemElevationMaskBinding(Object _bindingComponent, View _root,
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
   * Returns null until something is stored in mItem. Every getter in this class reads its field
   * directly and does not touch the views.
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
   * Uses the default component held by DataBindingUtil, which is null unless one has been
   * registered.
   */
  @NonNull
  public static StatusItemElevationMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.status_item_elevation_mask. When attachToRoot is true and root is non-null,
   * the new view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static StatusItemElevationMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatusItemElevationMaskBinding)ViewDataBinding.<StatusItemElevationMaskBinding>inflateInternal(inflater, R.layout.status_item_elevation_mask, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static StatusItemElevationMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemElevationMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusItemElevationMaskBinding)ViewDataBinding.<StatusItemElevationMaskBinding>inflateInternal(inflater, R.layout.status_item_elevation_mask, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again with the
   * default component.
   */
  @NonNull
  public static StatusItemElevationMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemElevationMaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by bind to this class.
    return (StatusItemElevationMaskBinding)bind(component, view, R.layout.status_item_elevation_mask);
  }
}
