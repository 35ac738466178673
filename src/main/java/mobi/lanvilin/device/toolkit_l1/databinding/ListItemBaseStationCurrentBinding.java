/*
 * Declares the binding type for the list_item_base_station_current row. It has the same five views
 * and the same device, listener and menu listener variables as the plain base station row, plus a
 * BaseStationViewModel. Adding the view model lets the layout also read state from outside the
 * device, for example to mark the current station. Getters return the stored fields, and the four
 * setters are abstract, so storing values and scheduling rebinds is left to a subclass. The
 * inflate and bind helpers resolve to R.layout.list_item_base_station_current, and the forms
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

public abstract class ListItemBaseStationCurrentBinding extends ViewDataBinding {

  /**
   * Each view field is final and set from the constructor, so it always points at the view
   * inflated for this row.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Both listener fields use the fragment type, so one BaseStationConnectFragment can be set for
   * both the row and the menu.
   */
  @Bindable
  protected BaseStationConnectFragment mListener;

  /**
   * Holds the StoredDevice this row shows; null until setDevice runs.
   */
  @Bindable
  protected StoredDevice mDevice;

  @Bindable
  protected BaseStationConnectFragment mMenuListener;

  /**
   * The one variable this row has beyond the plain base station row; it is null until setViewModel
   * is called.
   */
  @Bindable
  protected BaseStationViewModel mViewModel;

  protected ListItemBaseStationCurrentBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView12,
      ImageView imageView13, ConstraintLayout linearLayout2, TextView textView22,
      TextView textView23) {
    // Only the local field count goes to the base class; the five views are stored below exactly
    // as they were passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  public abstract void setListener(@Nullable BaseStationConnectFragment listener);

  @Nullable
  public BaseStationConnectFragment getListener() {
    return mListener;
  }

  public abstract void setDevice(@Nullable StoredDevice device);

  @Nullable
  public StoredDevice getDevice() {
    return mDevice;
  }

  public abstract void setMenuListener(@Nullable BaseStationConnectFragment menuListener);

  @Nullable
  public BaseStationConnectFragment getMenuListener() {
    return mMenuListener;
  }

  /**
   * Like the other setters, abstract; the subclass decides which views depend on the view model.
   */
  public abstract void setViewModel(@Nullable BaseStationViewModel viewModel);

  @Nullable
  public BaseStationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemBaseStationCurrentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseStationCurrentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates list_item_base_station_current and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemBaseStationCurrentBinding>inflateInternal(
        inflater, R.layout.list_item_base_station_current, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBaseStationCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseStationCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a view with no parent.
    return ViewDataBinding.<ListItemBaseStationCurrentBinding>inflateInternal(
        inflater, R.layout.list_item_base_station_current, null, false, component);
  }

  public static ListItemBaseStationCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBaseStationCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views whose layout is list_item_base_station_current.
    return (ListItemBaseStationCurrentBinding)bind(component, view, R.layout.list_item_base_station_current);
  }
}
