/*
 * Declares the typed binding for the Wi-Fi password dialog layout. It exposes the dialog's two
 * buttons, show-password checkbox and elevation input as fields, keeps the bindable variables in
 * protected fields that a subclass's setters fill, and offers static factories. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.dialog_enter_wifi_password, and
 * bind attaches to an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * The setters are abstract, so a subclass must store the value and update the views. The getters
 * only return the stored fields.
 */
public abstract class DialogEnterWifiPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView brCancel;

  @NonNull
  public final TextView brConnect;

  @NonNull
  public final CheckBox checkBox10;

  @NonNull
  public final TextInputLayout textInputElevation;

  /**
   * Filled by the subclass setters. Each stays null until set, and the getters pass that null
   * through.
   */
  @Bindable
  protected ObservableField<Boolean> mIsShowPassword;

  @Bindable
  protected ObservableField<Boolean> mIsClickableConnect;

  @Bindable
  protected ObservableField<String> mPassword;

  @Bindable
  protected ObservableField<Integer> mColorButton;

  @Bindable
  protected SimpleConsumer<Boolean> mListener;

  /**
   * _localFieldCount is how many observable fields the subclass can watch. The view arguments are
   * stored so callers can reach them through the public final fields.
   */
  protected DialogEnterWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brCancel, TextView brConnect, CheckBox checkBox10, TextInputLayout textInputElevation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brCancel = brCancel;
    this.brConnect = brConnect;
    this.checkBox10 = checkBox10;
    this.textInputElevation = textInputElevation;
  }

  public abstract void setIsShowPassword(@Nullable ObservableField<Boolean> isShowPassword);

  @Nullable
  public ObservableField<Boolean> getIsShowPassword() {
    return mIsShowPassword;
  }

  public abstract void setIsClickableConnect(@Nullable ObservableField<Boolean> isClickableConnect);

  @Nullable
  public ObservableField<Boolean> getIsClickableConnect() {
    return mIsClickableConnect;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return mPassword;
  }

  public abstract void setColorButton(@Nullable ObservableField<Integer> colorButton);

  @Nullable
  public ObservableField<Integer> getColorButton() {
    return mColorButton;
  }

  public abstract void setListener(@Nullable SimpleConsumer<Boolean> listener);

  @Nullable
  public SimpleConsumer<Boolean> getListener() {
    return mListener;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static DialogEnterWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the three-argument version delegates here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static DialogEnterWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_enter_wifi_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogEnterWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_enter_wifi_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogEnterWifiPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterWifiPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterWifiPasswordBinding)bind(component, view, R.layout.dialog_enter_wifi_password);
  }
}
