/*
 * Abstract data binding for the status_item_correction_mode row, with the same view set and
 * variables as the base-station status row but tied to its own layout. Five mapped views are
 * exposed as final fields: border, imageView, imageView5, txSubtitle and txTitle. Six bindable
 * variables (item, status, msg, viewModel, infoListener and listener) each pair a simple getter
 * with an abstract setter, which the concrete binding implements to push values into those views.
 * Static inflate overloads build the row, and bind overloads wrap an existing view. Overloads that
 * take no component supply DataBindingUtil.getDefaultComponent().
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

public abstract class StatusItemCorrectionModeBinding extends ViewDataBinding {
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

  /**
   * The list item whose data the row presents; null until setItem is called.
   */
  @Bindable
  protected SecondaryTextIconListItem mItem;

  /**
   * Holds the observable container; the String inside may change while the same container stays
   * bound.
   */
  @Bindable
  protected ObservableField<String> mStatus;

  /**
   * Independent of mStatus, although both are ObservableField<String>.
   */
  @Bindable
  protected ObservableField<String> mMsg;

  @Bindable
  protected MainDeviceSettingsViewmodel mViewModel;

  /**
   * Separate from mListener: a standard click listener rather than a
   * ListItem.ListItemClickListener.
   */
  @Bindable
  protected View.OnClickListener mInfoListener;

  @Bindable
  protected ListItem.ListItemClickListener mListener;

  protected StatusItemCorrectionModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ImageView imageView, ImageView imageView5,
      TextView txSubtitle, TextView txTitle) {
    // Hands component, root and local field count to ViewDataBinding before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.txSubtitle = txSubtitle;
    this.txTitle = txTitle;
  }

  /**
   * Setters are abstract; calling a getter returns only what the concrete setter last stored.
   */
  public abstract void setItem(@Nullable SecondaryTextIconListItem item);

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

  @NonNull
  public static StatusItemCorrectionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemCorrectionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates status_item_correction_mode, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<StatusItemCorrectionModeBinding>inflateInternal(inflater, R.layout.status_item_correction_mode, root, attachToRoot, component);
  }

  @NonNull
  public static StatusItemCorrectionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemCorrectionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no layout params from a parent.
    return ViewDataBinding.<StatusItemCorrectionModeBinding>inflateInternal(inflater, R.layout.status_item_correction_mode, null, false, component);
  }

  public static StatusItemCorrectionModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusItemCorrectionModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that came from status_item_correction_mode.
    return (StatusItemCorrectionModeBinding)bind(component, view, R.layout.status_item_correction_mode);
  }
}
