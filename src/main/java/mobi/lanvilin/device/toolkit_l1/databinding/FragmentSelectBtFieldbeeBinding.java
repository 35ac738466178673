/*
 * Exposes the views of the fragment_select_bt_fieldbee layout, including an embedded
 * FragmentListBinding, together with one bindable SelectBluetoothDeviceFragment, and offers static
 * inflate and bind factories for it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout resource, which yields the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Callers supply the fragment through the
 * abstract setData, whose refresh logic lives in the subclass.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.SelectBluetoothDeviceFragment;

public abstract class FragmentSelectBtFieldbeeBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout; the constructor registers it as a contained binding of
   * this one.
   */
  @NonNull
  public final FragmentListBinding include;

  @NonNull
  public final ProgressBar pbConnection;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView textView24;

  /**
   * Current fragment, written by the subclass's setData and returned by getData; null until set.
   */
  @Bindable
  protected SelectBluetoothDeviceFragment mData;

  protected FragmentSelectBtFieldbeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentListBinding include, ProgressBar pbConnection,
      ProgressBar progressBar4, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the included one, so rebind requests from the included
    // layout are routed through this binding.
    setContainedBinding(this.include);
    this.pbConnection = pbConnection;
    this.progressBar4 = progressBar4;
    this.textView24 = textView24;
  }

  public abstract void setData(@Nullable SelectBluetoothDeviceFragment data);

  @Nullable
  public SelectBluetoothDeviceFragment getData() {
    return mData;
  }

  @NonNull
  public static FragmentSelectBtFieldbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectBtFieldbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSelectBtFieldbeeBinding>inflateInternal(inflater, R.layout.fragment_select_bt_fieldbee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBtFieldbeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectBtFieldbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentSelectBtFieldbeeBinding>inflateInternal(inflater, R.layout.fragment_select_bt_fieldbee, null, false, component);
  }

  public static FragmentSelectBtFieldbeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSelectBtFieldbeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource decides which binding class is built; the cast holds when the view was
    // inflated from fragment_select_bt_fieldbee.
    return (FragmentSelectBtFieldbeeBinding)bind(component, view, R.layout.fragment_select_bt_fieldbee);
  }
}
