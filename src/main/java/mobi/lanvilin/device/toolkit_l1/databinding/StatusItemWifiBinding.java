/*
 * Couples the status_item_wifi layout to its views and to a WifiSettings source, a message, a view
 * model and click listeners. Instances come from inflate, which builds the views from the layout
 * resource via ViewDataBinding, or from bind, which wraps views that already exist. Both use the
 * default binding component unless another is passed. In addition to the border, the two images
 * and the title and subtitle, it exposes a dedicated tvWifiStatus text view. The settings sit
 * inside an ObservableField. Every value enters through an abstract setter and is read back from
 * its @Bindable field.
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
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

public abstract class StatusItemWifiBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvWifiStatus;

  @NonNull
  public final TextView txSubtitle;

  @NonNull
  public final TextView txTitle;

  @Bindable
  protected SecondaryTextIconListItem mItem;

  /**
   * Holds WifiSettings instead of the String used by the channel status items, so the layout works
   * with the whole settings object.
   */
  @Bindable
  protected ObservableField<WifiSettings> mWifi;

  @Bindable
  protected ObservableField<String> mMsg;

  @Bindable
  protected MainDeviceSettingsViewmodel mViewModel;

  @Bindable
  protected View.OnClickListener mInfoListener;

  @Bindable
  protected ListItem.ListItemClickListener mListener;

  /**
   * Expects tvWifiStatus between imageView5 and txSubtitle. The views are matched by position, so
   * swapping two TextView arguments would compile yet wire the wrong fields.
   */
  protected StatusItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView imageView, ImageView imageView5, TextView tvWifiStatus,
      TextView txSubtitle, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.tvWifiStatus = tvWifiStatus;
    this.txSubtitle = txSubtitle;
    this.txTitle = txTitle;
  }

  public abstract void setItem(@Nullable SecondaryTextIconListItem item);

  /**
   * Null until an item has been set; each getter here just returns its field.
   */
  @Nullable
  public SecondaryTextIconListItem getItem() {
    return mItem;
  }

  public abstract void setWifi(@Nullable ObservableField<WifiSettings> wifi);

  @Nullable
  public ObservableField<WifiSettings> getWifi() {
    return mWifi;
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
   * Passes DataBindingUtil's default component, which is null if none has been registered.
   */
  @NonNull
  public static StatusItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.status_item_wifi. With attachToRoot true and a non-null root, the view joins
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static StatusItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatusItemWifiBinding)ViewDataBinding.<StatusItemWifiBinding>inflateInternal(inflater, R.layout.status_item_wifi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static StatusItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusItemWifiBinding)ViewDataBinding.<StatusItemWifiBinding>inflateInternal(inflater, R.layout.status_item_wifi, null, false, component);
  }

  /**
   * Wraps a view already inflated from status_item_wifi instead of creating new views.
   */
  @NonNull
  public static StatusItemWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusItemWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns to this class.
    return (StatusItemWifiBinding)bind(component, view, R.layout.status_item_wifi);
  }
}
