/*
 * Data-binding base type for the edit_ntrip layout. It holds its views, two nested bindings for
 * included layouts (currentNtrip and include), and three bindable variables (fragment, view model,
 * list of children). A concrete subclass stores these variables through the abstract setters. The
 * constructor registers both nested bindings as contained in this one, straight after assigning
 * each. The static inflate and bind factories create or wrap R.layout.edit_ntrip, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripViewModel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class EditNtripBinding extends ViewDataBinding {
  /**
   * Only subclass setters assign these variables, so each may be null until its setter runs.
   */
  @Bindable
  protected NtripConnectFragment mFragment;

  @Bindable
  protected NtripViewModel mViewModel;

  @Bindable
  protected List<Child<Object>> mChildren;

  /**
   * A nested binding of type ListItemNtripServerCurrentBinding; the views of that included layout
   * are reached through it, not as direct fields here.
   */
  public final ListItemNtripServerCurrentBinding currentNtrip;

  public final View divider2;

  public final ImageView imageView10;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  /**
   * A nested binding of type FragmentListBinding, registered as contained like currentNtrip.
   */
  public final FragmentListBinding include;

  public final ProgressBar progressBar2;

  public final ProgressBar progressBar3;

  public final ScrollView scroll;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView20;

  public final TextView textView7;

  public final View viewCentre;

  /**
   * Argument order must match what the subclass passes: six TextViews, four ImageViews, two
   * ProgressBars and two Views share types, so a swap would compile but attach the wrong view.
   */
  protected EditNtripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemNtripServerCurrentBinding currentNtrip, View divider2, ImageView imageView10,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, FragmentListBinding include,
      ProgressBar progressBar2, ProgressBar progressBar3, ScrollView scroll, TextView textView13,
      TextView textView14, TextView textView17, TextView textView18, TextView textView20,
      TextView textView7, View viewCentre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentNtrip = currentNtrip;
    // Registers the nested binding as contained in this parent binding, right after the field is
    // set.
    setContainedBinding(this.currentNtrip);
    this.divider2 = divider2;
    this.imageView10 = imageView10;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.include = include;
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

  /**
   * Abstract so the concrete binding chooses whether a new fragment marks anything dirty.
   */
  public abstract void setFragment(@Nullable NtripConnectFragment fragment);

  public NtripConnectFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NtripViewModel viewModel);

  public NtripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete setter decides whether a new children list schedules a rebind.
   */
  public abstract void setChildren(@Nullable List<Child<Object>> children);

  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  @NonNull
  public static EditNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditNtripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.edit_ntrip, so the variants differ
    // only in parent, attachment and component.
    return ViewDataBinding.<EditNtripBinding>inflateInternal(inflater, R.layout.edit_ntrip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
   */
  @NonNull
  public static EditNtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditNtripBinding>inflateInternal(inflater, R.layout.edit_ntrip, null, false, component);
  }

  /**
   * The view must be the root of an edit_ntrip layout; the cast in the overload below assumes the
   * binding returned is this type.
   */
  public static EditNtripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNtripBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditNtripBinding)bind(component, view, R.layout.edit_ntrip);
  }
}
