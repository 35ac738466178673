/*
 * Gives typed access to the views of the edit_base layout and to three bindable variables: a
 * fragment, a view model and a list of children. The constructor stores each view in a final field
 * and registers the two nested bindings as contained, so they are refreshed together with this
 * one. The static inflate and bind methods load or attach R.layout.edit_base through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. The setters are
 * abstract, and the getters return protected fields that nothing in this class writes, so those
 * fields stay null until a subclass setter assigns them.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

/**
 * Abstract, so a concrete subclass must implement the three setters.
 */
public abstract class EditBaseBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, registered as contained in the constructor.
   */
  @NonNull
  public final ListItemBaseStationCurrentBinding currentBeeStation;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Also a nested binding for an included layout, and also registered as contained in the
   * constructor.
   */
  @NonNull
  public final FragmentListBinding include;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View viewCentre;

  /**
   * The fragment, view model and children list are bindable variables that start null, and each
   * getter returns them unchanged.
   */
  @Bindable
  protected BaseStationConnectFragment mFragment;

  @Bindable
  protected BaseStationViewModel mViewModel;

  @Bindable
  protected List<Child<Object>> mChildren;

  protected EditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemBaseStationCurrentBinding currentBeeStation, View divider2, ImageView imageView10,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, FragmentListBinding include,
      ProgressBar progressBar2, ProgressBar progressBar3, NestedScrollView scroll,
      TextView textView13, TextView textView14, TextView textView17, TextView textView18,
      TextView textView20, TextView textView7, View viewCentre) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentBeeStation = currentBeeStation;
    // Marks the nested binding as contained by this one, so its pending bindings run when this
    // binding executes its own.
    setContainedBinding(this.currentBeeStation);
    this.divider2 = divider2;
    this.imageView10 = imageView10;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.include = include;
    // Same registration for the second nested binding, which is otherwise not updated along with
    // this one.
    setContainedBinding(this.include);
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.scroll = scroll;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView7 = textView7;
    this.viewCentre = viewCentre;
  }

  public abstract void setFragment(@Nullable BaseStationConnectFragment fragment);

  @Nullable
  public BaseStationConnectFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable BaseStationViewModel viewModel);

  @Nullable
  public BaseStationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setChildren(@Nullable List<Child<Object>> children);

  @Nullable
  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  @NonNull
  public static EditBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to the container. With false the
    // container only supplies layout parameters.
    return ViewDataBinding.<EditBaseBinding>inflateInternal(inflater, R.layout.edit_base, container, attachToParent, component);
  }

  @NonNull
  public static EditBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no container, so it ends in the overload below with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent, and the
    // caller must attach it.
    return ViewDataBinding.<EditBaseBinding>inflateInternal(inflater, R.layout.edit_base, null, false, component);
  }

  @NonNull
  public static EditBaseBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated edit_base layout. The result of the base bind is
    // cast to this type.
    return (EditBaseBinding)bind(component, view, R.layout.edit_base);
  }
}
