/*
 * Abstract binding for the fb_setup_set_static_position_base layout. It exposes three
 * TextInputLayout views and a SetupEnterStaticPositionBase data variable whose setter the
 * subclasses supply. Inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those call inflateInternal with this layout id.
 * bind looks up the binding of an existing view in the same way.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEnterStaticPositionBase;

public abstract class FbSetupSetStaticPositionBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout textInput1;

  @NonNull
  public final TextInputLayout textInput2;

  @NonNull
  public final TextInputLayout textInput3;

  /**
   * getData returns whatever a subclass setter stores here, or null before any model is set.
   */
  @Bindable
  protected SetupEnterStaticPositionBase mData;

  protected FbSetupSetStaticPositionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout textInput1, TextInputLayout textInput2,
      TextInputLayout textInput3) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
  }

  public abstract void setData(@Nullable SetupEnterStaticPositionBase data);

  @Nullable
  public SetupEnterStaticPositionBase getData() {
    return mData;
  }

  @NonNull
  public static FbSetupSetStaticPositionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupSetStaticPositionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FbSetupSetStaticPositionBaseBinding>inflateInternal(inflater, R.layout.fb_setup_set_static_position_base, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupSetStaticPositionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupSetStaticPositionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view tree that is not attached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<FbSetupSetStaticPositionBaseBinding>inflateInternal(inflater, R.layout.fb_setup_set_static_position_base, null, false, component);
  }

  public static FbSetupSetStaticPositionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupSetStaticPositionBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for the given view using this layout's id, and the result is cast to this
    // type.
    return (FbSetupSetStaticPositionBaseBinding)bind(component, view, R.layout.fb_setup_set_static_position_base);
  }
}
