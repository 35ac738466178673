/*
 * Abstract data binding for the status_item_base_station row. It gives direct access to five views
 * in the layout: a border view, two image views and a title and subtitle text view. It also
 * declares six bindable variables: the list item, status and message string holders, a view model,
 * an info click listener and an item click listener. Each variable has a getter that returns the
 * stored field, and a setter left abstract, so a concrete binding decides how values reach the
 * views. The static inflate and bind overloads create or attach the layout, and those without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class StatusItemBaseStationBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set once in the constructor from the views mapped in the
   * layout.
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
  protected SecondaryTextIconListItem mItem;

  /**
   * An ObservableField, so its String can change without setStatus being called again; the field
   * holds the container, not the text.
   */
  @Bindable
  protected ObservableField<String> mStatus;

  /**
   * A second observable string container, separate from mStatus, with the same semantics.
   */
  @Bindable
  protected ObservableField<String> mMsg;

  @Bindable
  protected MainDeviceSettingsViewmodel mViewModel;

  /**
   * A plain View.OnClickListener, distinct from mListener, which uses the
   * ListItem.ListItemClickListener type.
   */
  @Bindable
  protected View.OnClickListener mInfoListener;

  @Bindable
  protected ListItem.ListItemClickListener mListener;

  protected StatusItemBaseStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ImageView imageView, ImageView imageView5,
      TextView txSubtitle, TextView txTitle) {
    // The superclass records the binding component, root and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.txSubtitle = txSubtitle;
    this.txTitle = txTitle;
  }

  /**
   * Abstract, like every setter here; the getters only read back what the concrete setters stored.
   */
  public abstract void setItem(@Nullable SecondaryTextIconListItem item);

  @Nullable
  public SecondaryTextIconListItem getItem() {
    return mItem;
  }

  /**
   * The argument may be null, and the getter then returns null.
   */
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
  public static StatusItemBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates status_item_base_station and returns the binding for that layout.
    return ViewDataBinding.<StatusItemBaseStationBinding>inflateInternal(inflater, R.layout.status_item_base_station, root, attachToRoot, component);
  }

  @NonNull
  public static StatusItemBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and no attachment; the caller places it and supplies layout
    // params.
    return ViewDataBinding.<StatusItemBaseStationBinding>inflateInternal(inflater, R.layout.status_item_base_station, null, false, component);
  }

  public static StatusItemBaseStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusItemBaseStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only correct for views inflated from status_item_base_station; otherwise the cast does not
    // hold.
    return (StatusItemBaseStationBinding)bind(component, view, R.layout.status_item_base_station);
  }
}
