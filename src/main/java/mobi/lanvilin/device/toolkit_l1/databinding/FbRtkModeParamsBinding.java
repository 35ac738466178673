/*
 * Holds the views of the fb_rtk_mode_params layout, two nested bindings for included layouts, and
 * an RTKModeParams value that getData returns. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component. setData is abstract, so a
 * subclass decides how the value reaches the views.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams;

public abstract class FbRtkModeParamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final IncListSelectSpinnerBinding include2;

  @NonNull
  public final LinearLayout liLocationEdit;

  @NonNull
  public final LinearLayout liSurveyEdit;

  @NonNull
  public final DeviceControlRefreshableDataBinding sentenceRefresh;

  @NonNull
  public final TextInputLayout textInput1;

  @NonNull
  public final TextInputLayout textInput2;

  @NonNull
  public final TextInputLayout textInput3;

  @NonNull
  public final TextInputLayout textInput4;

  @NonNull
  public final TextInputLayout textInput5;

  /**
   * Backing field for getData; it stays null until a setData implementation assigns it.
   */
  @Bindable
  protected RTKModeParams mData;

  protected FbRtkModeParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, IncListSelectSpinnerBinding include2, LinearLayout liLocationEdit,
      LinearLayout liSurveyEdit, DeviceControlRefreshableDataBinding sentenceRefresh,
      TextInputLayout textInput1, TextInputLayout textInput2, TextInputLayout textInput3,
      TextInputLayout textInput4, TextInputLayout textInput5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.include2 = include2;
    // Registers include2 as a child binding, so pending bindings on this object also run for the
    // included layout.
    setContainedBinding(this.include2);
    this.liLocationEdit = liLocationEdit;
    this.liSurveyEdit = liSurveyEdit;
    this.sentenceRefresh = sentenceRefresh;
    // Same registration for sentenceRefresh as for include2.
    setContainedBinding(this.sentenceRefresh);
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.textInput5 = textInput5;
  }

  public abstract void setData(@Nullable RTKModeParams data);

  @Nullable
  public RTKModeParams getData() {
    return mData;
  }

  @NonNull
  public static FbRtkModeParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbRtkModeParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FbRtkModeParamsBinding>inflateInternal(inflater, R.layout.fb_rtk_mode_params, root, attachToRoot, component);
  }

  @NonNull
  public static FbRtkModeParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbRtkModeParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<FbRtkModeParamsBinding>inflateInternal(inflater, R.layout.fb_rtk_mode_params, null, false, component);
  }

  public static FbRtkModeParamsBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbRtkModeParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fb_rtk_mode_params producing an instance of this class.
    return (FbRtkModeParamsBinding)bind(component, view, R.layout.fb_rtk_mode_params);
  }
}
