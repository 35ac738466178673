/*
 * Links the status_item_ntrip layout to its views and to an NtripCasterSettings source, a text
 * message, a view model and click listeners. A binding is created either by inflating the layout
 * resource through ViewDataBinding or by binding to a view already built from it. Each route uses
 * the default binding component unless a component is passed. Besides the border, the two images
 * and the title and subtitle, it exposes the extra tvNtripStatus text view. The settings arrive
 * wrapped in an ObservableField, so the holder stays the same while its contents change. Each
 * value is set through an abstract setter and read back from its @Bindable field.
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
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

public abstract class StatusItemNtripBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvNtripStatus;

  @NonNull
  public final TextView txSubtitle;

  @NonNull
  public final TextView txTitle;

  @Bindable
  protected SecondaryTextIconListItem mItem;

  /**
   * Typed to NtripCasterSettings where the other status items hold a String, so the layout
   * receives the whole settings object.
   */
  @Bindable
  protected ObservableField<NtripCasterSettings> mNtrip;

  @Bindable
  protected ObservableField<String> mMsg;

  @Bindable
  protected MainDeviceSettingsViewmodel mViewModel;

  @Bindable
  protected View.OnClickListener mInfoListener;

  @Bindable
  protected ListItem.ListItemClickListener mListener;

  /**
   * Takes one more TextView than the other status bindings, tvNtripStatus, placed between
   * imageView5 and txSubtitle. Arguments must arrive in this order, since each is stored by
   * position.
   */
  protected StatusItemNtripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView imageView, ImageView imageView5, TextView tvNtripStatus,
      TextView txSubtitle, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.tvNtripStatus = tvNtripStatus;
    this.txSubtitle = txSubtitle;
    this.txTitle = txTitle;
  }

  public abstract void setItem(@Nullable SecondaryTextIconListItem item);

  /**
   * Null until an item has been stored, and every getter here only returns its field.
   */
  @Nullable
  public SecondaryTextIconListItem getItem() {
    return mItem;
  }

  public abstract void setNtrip(@Nullable ObservableField<NtripCasterSettings> ntrip);

  @Nullable
  public ObservableField<NtripCasterSettings> getNtrip() {
    return mNtrip;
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
   * Uses the default component from DataBindingUtil, which is null unless one was registered.
   */
  @NonNull
  public static StatusItemNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.status_item_ntrip. The new view is added to root only when attachToRoot is
   * true and root is non-null; otherwise root just provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static StatusItemNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatusItemNtripBinding)ViewDataBinding.<StatusItemNtripBinding>inflateInternal(inflater, R.layout.status_item_ntrip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to insert getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static StatusItemNtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusItemNtripBinding)ViewDataBinding.<StatusItemNtripBinding>inflateInternal(inflater, R.layout.status_item_ntrip, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating, so the view must have come from
   * status_item_ntrip.
   */
  @NonNull
  public static StatusItemNtripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemNtripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-type result to this class.
    return (StatusItemNtripBinding)bind(component, view, R.layout.status_item_ntrip);
  }
}
