/*
 * Data-binding base type for the edit_base_position layout. It holds final references to eleven
 * views from that layout and three bindable variables (fragment, view model, list of children); a
 * concrete subclass stores these variables through the abstract setters. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, while bind wraps a view that has
 * already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from one of these factories, then
 * call the setters so the subclass can decide whether to schedule a rebind.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionViewModel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class EditBasePositionBinding extends ViewDataBinding {
  /**
   * Only subclass setters assign these variables, and the getters return them unchanged, so each
   * may be null until its setter runs.
   */
  @Bindable
  protected BasePositionFragment mFragment;

  @Bindable
  protected BasePositionViewModel mViewModel;

  @Bindable
  protected List<Child<Object>> mChildren;

  /**
   * View references are fixed at construction and never reassigned; the concrete binding supplies
   * them from the array its mapping step fills.
   */
  public final View currentPosition;

  public final View divider3;

  public final ImageView imageView10;

  public final RecyclerView includeList;

  public final LinearLayout llAddManually;

  public final LinearLayout llDefineWithGps;

  public final SwitchCompat scSurveyMode;

  public final NestedScrollView scroll;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  /**
   * Argument order must match what the subclass passes: several parameters share a type (three
   * TextViews, two LinearLayouts, two Views), so a swap would still compile but attach the wrong
   * view.
   */
  protected EditBasePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View currentPosition, View divider3, ImageView imageView10, RecyclerView includeList,
      LinearLayout llAddManually, LinearLayout llDefineWithGps, SwitchCompat scSurveyMode,
      NestedScrollView scroll, TextView textView18, TextView textView19, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPosition = currentPosition;
    this.divider3 = divider3;
    this.imageView10 = imageView10;
    this.includeList = includeList;
    this.llAddManually = llAddManually;
    this.llDefineWithGps = llDefineWithGps;
    this.scSurveyMode = scSurveyMode;
    this.scroll = scroll;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  /**
   * Abstract so the concrete binding chooses whether setting the fragment marks anything dirty;
   * getFragment just reads the field the setter writes.
   */
  public abstract void setFragment(@Nullable BasePositionFragment fragment);

  public BasePositionFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable BasePositionViewModel viewModel);

  public BasePositionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete setter is the one that may schedule a rebind when the children list changes.
   */
  public abstract void setChildren(@Nullable List<Child<Object>> children);

  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static EditBasePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with R.layout.edit_base_position, so the variants
   * differ only in parent, attachment and component.
   */
  @NonNull
  @Deprecated
  public static EditBasePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditBasePositionBinding>inflateInternal(inflater, R.layout.edit_base_position, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
   */
  @NonNull
  public static EditBasePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBasePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditBasePositionBinding>inflateInternal(inflater, R.layout.edit_base_position, null, false, component);
  }

  /**
   * The view must be the root of an edit_base_position layout; the cast at the end assumes the
   * binding returned for it is this type.
   */
  public static EditBasePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditBasePositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditBasePositionBinding)bind(component, view, R.layout.edit_base_position);
  }
}
