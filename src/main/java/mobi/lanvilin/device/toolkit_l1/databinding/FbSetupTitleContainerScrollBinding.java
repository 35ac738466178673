/*
 * Abstract data binding for the fb_setup_title_container_scroll layout. It holds a list of
 * children and a SetupStepMessages value, and a concrete subclass pushes both into the views.
 * Callers get an instance from inflate, which inflates the layout through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to a view already inflated from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract so the subclass can record what changed and schedule a rebind, while the
 * getters return the stored fields.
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

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;

public abstract class FbSetupTitleContainerScrollBinding extends ViewDataBinding {
  /**
   * The subclass reads this list when it rebinds the child container, and setChildren accepts
   * null.
   */
  @Bindable
  protected List<Child<Object>> mChildren;

  @Bindable
  protected SetupStepMessages mMsg;

  protected FbSetupTitleContainerScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the list and schedule a rebind rather than updating the views at once.
   */
  public abstract void setChildren(@Nullable List<Child<Object>> children);

  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  public abstract void setMsg(@Nullable SetupStepMessages msg);

  public SetupStepMessages getMsg() {
    return mMsg;
  }

  @NonNull
  public static FbSetupTitleContainerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupTitleContainerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FbSetupTitleContainerScrollBinding>inflateInternal(inflater, R.layout.fb_setup_title_container_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupTitleContainerScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupTitleContainerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not added to any ViewGroup.
    return ViewDataBinding.<FbSetupTitleContainerScrollBinding>inflateInternal(inflater, R.layout.fb_setup_title_container_scroll, null, false, component);
  }

  public static FbSetupTitleContainerScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupTitleContainerScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fb_setup_title_container_scroll, because the
    // lookup is keyed by that layout id.
    return (FbSetupTitleContainerScrollBinding)bind(component, view, R.layout.fb_setup_title_container_scroll);
  }
}
