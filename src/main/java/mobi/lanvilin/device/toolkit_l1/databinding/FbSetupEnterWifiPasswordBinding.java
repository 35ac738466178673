/*
 * Exposes the views of the fb_setup_enter_wifi_password layout and a single bindable
 * SingleInputConfirm model, which supplies the title and the typed value. Callers get an instance
 * from a static inflate or bind overload, all of which resolve the same layout id, and then pass
 * the model to setData. The subclass implements setData and keeps the views in step with the
 * model. getData returns the stored model, or null before one is set.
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

import com.google.android.material.textfield.TextInputLayout;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SingleInputConfirm;

public abstract class FbSetupEnterWifiPasswordBinding extends ViewDataBinding {
  /**
   * Model whose title and value observables drive the label and the edit field; written only
   * through the subclass's setData.
   */
  @Bindable
  protected SingleInputConfirm mData;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Only the TextInputLayout and the two labels are stored here; the subclass keeps the editable
   * field itself private.
   */
  protected FbSetupEnterWifiPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout textInput, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public SingleInputConfirm getData() {
    return mData;
  }

  public abstract void setData(@Nullable SingleInputConfirm data);

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FbSetupEnterWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupEnterWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component and returns its binding.
    return ViewDataBinding.<FbSetupEnterWifiPasswordBinding>inflateInternal(inflater, R.layout.fb_setup_enter_wifi_password, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupEnterWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupEnterWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes from the XML are not applied by the
    // inflater.
    return ViewDataBinding.<FbSetupEnterWifiPasswordBinding>inflateInternal(inflater, R.layout.fb_setup_enter_wifi_password, null, false, component);
  }

  /**
   * The view must already be the root of this layout.
   */
  public static FbSetupEnterWifiPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupEnterWifiPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FbSetupEnterWifiPasswordBinding)bind(component, view, R.layout.fb_setup_enter_wifi_password);
  }
}
