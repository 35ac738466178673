/*
 * Exposes the views and bindable values of the dialog_add_wifi_network layout: cancel and connect
 * text views, a check box and two text input layouts. It also holds observable fields for a
 * show-password flag, the password and the network name, plus a Boolean consumer listener. Setters
 * are abstract and are implemented by the concrete subclass, while the getters return the stored
 * fields. Every static inflate and bind overload ends in the library's inflateInternal or bind
 * with this layout id, and uses the default binding component when none is given.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public abstract class DialogAddWifiNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView brCancel;

  @NonNull
  public final TextView brConnect;

  @NonNull
  public final CheckBox checkBox10;

  @NonNull
  public final TextInputLayout textInputElevation;

  @NonNull
  public final TextInputLayout textInputName;

  /**
   * These fields are assigned only through the subclass setters, which also mark the binding
   * dirty. Until then the getters return null.
   */
  @Bindable
  protected ObservableField<Boolean> mIsShowPassword;

  @Bindable
  protected ObservableField<String> mPassword;

  @Bindable
  protected ObservableField<String> mWifiName;

  @Bindable
  protected SimpleConsumer<Boolean> mListener;

  /**
   * The views arrive already cast from the mapped view array. _localFieldCount tells the base
   * class how many observable slots the subclass will register.
   */
  protected DialogAddWifiNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brCancel, TextView brConnect, CheckBox checkBox10,
      TextInputLayout textInputElevation, TextInputLayout textInputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brCancel = brCancel;
    this.brConnect = brConnect;
    this.checkBox10 = checkBox10;
    this.textInputElevation = textInputElevation;
    this.textInputName = textInputName;
  }

  public abstract void setIsShowPassword(@Nullable ObservableField<Boolean> isShowPassword);

  @Nullable
  public ObservableField<Boolean> getIsShowPassword() {
    return mIsShowPassword;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return mPassword;
  }

  public abstract void setWifiName(@Nullable ObservableField<String> wifiName);

  @Nullable
  public ObservableField<String> getWifiName() {
    return mWifiName;
  }

  public abstract void setListener(@Nullable SimpleConsumer<Boolean> listener);

  @Nullable
  public SimpleConsumer<Boolean> getListener() {
    return mListener;
  }

  @NonNull
  public static DialogAddWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddWifiNetworkBinding>inflateInternal(inflater, R.layout.dialog_add_wifi_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<DialogAddWifiNetworkBinding>inflateInternal(inflater, R.layout.dialog_add_wifi_network, null, false, component);
  }

  public static DialogAddWifiNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddWifiNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id as the expected layout for the view, and the result is cast to this
    // binding type.
    return (DialogAddWifiNetworkBinding)bind(component, view, R.layout.dialog_add_wifi_network);
  }
}
