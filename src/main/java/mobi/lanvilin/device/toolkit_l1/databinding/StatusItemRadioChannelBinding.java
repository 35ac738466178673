/*
 * Joins the status_item_radio_channel layout to its views and the state they present. A binding
 * comes from inflate, which builds the views from the layout resource, or from bind, which wraps
 * views that already exist. Both use ViewDataBinding with either the default binding component or
 * an explicit one. The final fields hold the border, two images and the title and subtitle text
 * views. The item, status and message holders, the view model and the two listeners are supplied
 * through abstract setters, and their getters return the protected @Bindable fields.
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

public abstract class StatusItemRadioChannelBinding extends ViewDataBinding {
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
   * Stores the ObservableField holder rather than a bare String, so the text it carries can change
   * while the holder stays the same.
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
   * The super call hands the root view and the observable-field count to ViewDataBinding, which
   * allocates its listener slots from that number. The final view fields are set once here.
   */
  protected StatusItemRadioChannelBinding(Object _bindingComponent, View _root,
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
   * Gives null until an item is stored. All getters in this class return their field without
   * refreshing anything.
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
   * Supplies DataBindingUtil's default component, null when none has been registered.
   */
  @NonNull
  public static StatusItemRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates R.layout.status_item_radio_channel. If attachToRoot is true and root is
   * non-null, the view is attached to root; otherwise root only shapes layout parameters.
   */
  @NonNull
  @Deprecated
  public static StatusItemRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatusItemRadioChannelBinding)ViewDataBinding.<StatusItemRadioChannelBinding>inflateInternal(inflater, R.layout.status_item_radio_channel, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so placing the returned root view is up to the caller.
   */
  @NonNull
  public static StatusItemRadioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusItemRadioChannelBinding)ViewDataBinding.<StatusItemRadioChannelBinding>inflateInternal(inflater, R.layout.status_item_radio_channel, null, false, component);
  }

  /**
   * Creates the binding over an existing view from this layout rather than inflating one.
   */
  @NonNull
  public static StatusItemRadioChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemRadioChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast converts bind's ViewDataBinding return value to this class.
    return (StatusItemRadioChannelBinding)bind(component, view, R.layout.status_item_radio_channel);
  }
}
