/*
 * Abstract binding for finish_setup_button. It exposes the btnFinishSetup button and two
 * variables, a MainDeviceSettingsViewmodel and a click listener. A concrete subclass receives the
 * button from the mapped views through the constructor and turns the abstract setters into view
 * updates, while the getters return the stored fields. Static inflate and bind create or attach
 * the binding for that layout, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel;

public abstract class FinishSetupButtonBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the button directly, and final because the constructor sets it
   * once.
   */
  @NonNull
  public final Button btnFinishSetup;

  @Bindable
  protected MainDeviceSettingsViewmodel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * FinishSetupButtonBindingImpl passes 1.
   */
  protected FinishSetupButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinishSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishSetup = btnFinishSetup;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the button state follows it on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable MainDeviceSettingsViewmodel viewModel);

  public MainDeviceSettingsViewmodel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FinishSetupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishSetupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller must attach
    // the returned root.
    return ViewDataBinding.<FinishSetupButtonBinding>inflateInternal(inflater, R.layout.finish_setup_button, root, attachToRoot, component);
  }

  @NonNull
  public static FinishSetupButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishSetupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinishSetupButtonBinding>inflateInternal(inflater, R.layout.finish_setup_button, null, false, component);
  }

  public static FinishSetupButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishSetupButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from finish_setup_button.
    return (FinishSetupButtonBinding)bind(component, view, R.layout.finish_setup_button);
  }
}
