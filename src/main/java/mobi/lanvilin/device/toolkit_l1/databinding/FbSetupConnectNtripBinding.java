/*
 * Abstract binding for the fb_setup_connect_ntrip layout. It exposes the layout's views as public
 * final fields and holds a bindable NtripServerConfiguration. The constructor receives the views
 * found by a subclass and registers the included spinner layout's binding as a contained binding.
 * Static inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). Every overload ends in inflateInternal or bind with
 * R.layout.fb_setup_connect_ntrip. A subclass supplies setData.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.NtripServerConfiguration;

public abstract class FbSetupConnectNtripBinding extends ViewDataBinding {
  @NonNull
  public final IncListSelectSpinnerBinding includeBattery;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextInputLayout textInput2;

  @NonNull
  public final TextInputLayout textInput3;

  @NonNull
  public final TextInputLayout textInput5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Only subclasses write this field, in setData. getData returns it unchanged and may return
   * null.
   */
  @Bindable
  protected NtripServerConfiguration mData;

  /**
   * The constructor copies the view references passed in, so the subclass must find them before
   * calling super. _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected FbSetupConnectNtripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncListSelectSpinnerBinding includeBattery, TextInputLayout textInput,
      TextInputLayout textInput2, TextInputLayout textInput3, TextInputLayout textInput5,
      TextView textView, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBattery = includeBattery;
    // Registers the included binding as a child of this one, so the included layout's pending
    // bindings run in this binding's passes.
    setContainedBinding(this.includeBattery);
    this.textInput = textInput;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput5 = textInput5;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable NtripServerConfiguration Data);

  @Nullable
  public NtripServerConfiguration getData() {
    return mData;
  }

  @NonNull
  public static FbSetupConnectNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupConnectNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FbSetupConnectNtripBinding>inflateInternal(inflater, R.layout.fb_setup_connect_ntrip, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupConnectNtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupConnectNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<FbSetupConnectNtripBinding>inflateInternal(inflater, R.layout.fb_setup_connect_ntrip, null, false, component);
  }

  public static FbSetupConnectNtripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupConnectNtripBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (FbSetupConnectNtripBinding)bind(component, view, R.layout.fb_setup_connect_ntrip);
  }
}
