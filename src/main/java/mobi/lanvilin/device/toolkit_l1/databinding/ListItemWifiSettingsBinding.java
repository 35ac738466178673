/*
 * Holds typed references to the views of the list_item_wifi_settings row, together with its
 * bindable state: a saved WifiSettings item and two click consumers. Instances come from the
 * static inflate and bind factories. State arrives through the abstract setters, which the
 * concrete subclass implements to record the change and schedule a rebind. Each getter returns the
 * value its setter last stored, or null before any call.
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
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public abstract class ListItemWifiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Receives the masked password line on a full rebind.
   */
  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView textView;

  @Bindable
  protected WifiSettings mItem;

  /**
   * Both consumers use the raw SimpleConsumer type, so the compiler does not check their argument
   * type; the row passes them its WifiSettings item.
   */
  @Bindable
  protected SimpleConsumer mListener;

  /**
   * Holds a second consumer, which is called with the row item on a separate click from mListener.
   */
  @Bindable
  protected SimpleConsumer mData;

  /**
   * Only the four named views are stored here; the root view is kept by ViewDataBinding.
   */
  protected ListItemWifiSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView3, TextView pass, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.pass = pass;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable WifiSettings item);

  @Nullable
  public WifiSettings getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable SimpleConsumer listener);

  @Nullable
  public SimpleConsumer getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable SimpleConsumer data);

  @Nullable
  public SimpleConsumer getData() {
    return mData;
  }

  @NonNull
  public static ListItemWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWifiSettingsBinding>inflateInternal(inflater, R.layout.list_item_wifi_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters.
    return ViewDataBinding.<ListItemWifiSettingsBinding>inflateInternal(inflater, R.layout.list_item_wifi_settings, null, false, component);
  }

  public static ListItemWifiSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWifiSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to list_item_wifi_settings for the cast to hold.
    return (ListItemWifiSettingsBinding)bind(component, view, R.layout.list_item_wifi_settings);
  }
}
