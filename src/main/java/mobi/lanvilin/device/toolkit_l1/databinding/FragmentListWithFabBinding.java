/*
 * Declares the typed binding for the fragment_list_with_fab layout, which exposes its RecyclerView
 * and holds three bindable values: a ListData, a click listener and a visibility flag. Callers get
 * an instance from inflate or bind, then push values through the abstract setters. The concrete
 * subclass turns those values into view updates. Each getter returns only what its setter last
 * stored. Every overload without a component argument passes DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;

public abstract class FragmentListWithFabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ListData mData;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Boolean mVisibility;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The RecyclerView
   * arrives already resolved from the inflated tree and stays fixed for the binding's life.
   */
  protected FragmentListWithFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value and schedule a rebind, so getData reflects it at once while
   * the views follow on the next binding pass.
   */
  public abstract void setData(@Nullable ListData data);

  @Nullable
  public ListData getData() {
    return mData;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static FragmentListWithFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListWithFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_list_with_fab into root (attaching only when
    // attachToRoot is true) and returns the binding created for that layout.
    return ViewDataBinding.<FragmentListWithFabBinding>inflateInternal(inflater, R.layout.fragment_list_with_fab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListWithFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListWithFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentListWithFabBinding>inflateInternal(inflater, R.layout.fragment_list_with_fab, null, false, component);
  }

  @NonNull
  public static FragmentListWithFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListWithFabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_list_with_fab layout.
    return (FragmentListWithFabBinding)bind(component, view, R.layout.fragment_list_with_fab);
  }
}
