/*
 * Abstract binding for firmware_list_select_spinner with three variables: a ListSelect for the
 * spinner data, a FirmwareUpdateViewModel and a nullable Boolean visibility. Each setter is
 * abstract so a subclass decides which views change, and the getters return the stored fields.
 * inflate creates the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from it. Both use DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateViewModel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;

public abstract class FirmwareListSelectSpinnerBinding extends ViewDataBinding {
  @Bindable
  protected ListSelect mData;

  @Bindable
  protected FirmwareUpdateViewModel mViewModel;

  /**
   * A boxed Boolean, so null is a third state besides true and false. How null is shown depends on
   * the subclass.
   */
  @Bindable
  protected Boolean mVisibility;

  protected FirmwareListSelectSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the list selection and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable ListSelect data);

  public ListSelect getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);

  public FirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets the bound variable, not a view's visibility. ViewDataBinding is not a View, so this name
   * does not override View.setVisibility.
   */
  public abstract void setVisibility(@Nullable Boolean visibility);

  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static FirmwareListSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareListSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FirmwareListSelectSpinnerBinding>inflateInternal(inflater, R.layout.firmware_list_select_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static FirmwareListSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareListSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FirmwareListSelectSpinnerBinding>inflateInternal(inflater, R.layout.firmware_list_select_spinner, null, false, component);
  }

  public static FirmwareListSelectSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareListSelectSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from firmware_list_select_spinner.
    return (FirmwareListSelectSpinnerBinding)bind(component, view, R.layout.firmware_list_select_spinner);
  }
}
