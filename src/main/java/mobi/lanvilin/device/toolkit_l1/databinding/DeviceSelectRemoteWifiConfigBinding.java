/*
 * Abstract binding for the device_select_remote_wifi_config layout. It exposes one view, tvName,
 * and two bindable variables: a WifiConfigDto item and an OnWifiConfigClickListener. A concrete
 * subclass implements setItem and setListener. The getters return the last stored values, or null
 * before they are set.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto;
import mobi.lanvilin.device.toolkit_l1.viewmodel.OnWifiConfigClickListener;

public abstract class DeviceSelectRemoteWifiConfigBinding extends ViewDataBinding {
  /**
   * tvName is a plain view, not an included binding, so no setContainedBinding call is needed.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Set through the subclass's setItem. It is null until then.
   */
  @Bindable
  protected WifiConfigDto mItem;

  /**
   * Held separately from the item, so the same listener can serve many items while only the item
   * changes.
   */
  @Bindable
  protected OnWifiConfigClickListener mListener;

  protected DeviceSelectRemoteWifiConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable WifiConfigDto item);

  public abstract void setListener(@Nullable OnWifiConfigClickListener listener);

  @Nullable
  public WifiConfigDto getItem() {
    return mItem;
  }

  @Nullable
  public OnWifiConfigClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DeviceSelectRemoteWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The Deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectRemoteWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
    // parameters, when it is present.
    return ViewDataBinding.<DeviceSelectRemoteWifiConfigBinding>inflateInternal(inflater, R.layout.device_select_remote_wifi_config, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSelectRemoteWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectRemoteWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DeviceSelectRemoteWifiConfigBinding>inflateInternal(inflater, R.layout.device_select_remote_wifi_config, null, false, component);
  }

  @NonNull
  public static DeviceSelectRemoteWifiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectRemoteWifiConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (DeviceSelectRemoteWifiConfigBinding)bind(component, view, R.layout.device_select_remote_wifi_config);
  }
}
