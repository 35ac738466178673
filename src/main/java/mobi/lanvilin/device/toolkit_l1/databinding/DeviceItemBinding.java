/*
 * Declares the list-item binding for the device_item layout. It exposes the icon and the two text
 * views, and holds four bindable variables whose setters a subclass must implement. The static
 * inflate and bind factories create or attach a binding for that layout, using the default binding
 * component unless one is passed in.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem;

public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txSubtitle;

  @NonNull
  public final TextView txTitle;

  /**
   * Bindable state; the abstract setters below decide how a change to it is pushed to the views.
   */
  @Bindable
  protected SecondaryTextIconListItem mItem;

  @Bindable
  protected ObservableField<String> mMsg;

  @Bindable
  protected View.OnClickListener mInfoListener;

  @Bindable
  protected ListItem.ListItemClickListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView txSubtitle, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.txSubtitle = txSubtitle;
    this.txTitle = txTitle;
  }

  /**
   * Abstract, so each subclass chooses whether setting a value marks the views dirty.
   */
  public abstract void setItem(@Nullable SecondaryTextIconListItem item);

  @Nullable
  public SecondaryTextIconListItem getItem() {
    return mItem;
  }

  public abstract void setMsg(@Nullable ObservableField<String> msg);

  @Nullable
  public ObservableField<String> getMsg() {
    return mMsg;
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
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.device_item and returns the binding for it, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, null, false, component);
  }

  public static DeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from device_item; the result is cast to this type.
    return (DeviceItemBinding)bind(component, view, R.layout.device_item);
  }
}
