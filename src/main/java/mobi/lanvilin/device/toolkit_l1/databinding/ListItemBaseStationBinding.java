/*
 * Declares the binding type for the list_item_base_station row. It exposes two ImageViews, a
 * ConstraintLayout and two TextViews taken from the inflated view, and holds a StoredDevice plus
 * two listener variables. Both listeners, for the row and for the menu, have the type
 * BaseStationConnectFragment, so a fragment of that type can serve as either. Getters return the
 * stored values, and the abstract setters leave storing and rebinding to a subclass. The inflate
 * and bind helpers all resolve to R.layout.list_item_base_station, and the forms without a
 * component use DataBindingUtil.getDefaultComponent().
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
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

public abstract class ListItemBaseStationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  /**
   * A ConstraintLayout field; code that reads it expects that view type in the layout.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Typed as the fragment class, not as an interface, so any object assigned here must be a
   * BaseStationConnectFragment.
   */
  @Bindable
  protected BaseStationConnectFragment mListener;

  /**
   * The device shown by the row; it may be null until setDevice is called.
   */
  @Bindable
  protected StoredDevice mDevice;

  /**
   * Separate from mListener so the row click and the menu action can go to different fragment
   * instances.
   */
  @Bindable
  protected BaseStationConnectFragment mMenuListener;

  protected ListItemBaseStationBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView12,
      ImageView imageView13, ConstraintLayout linearLayout2, TextView textView22,
      TextView textView23) {
    // The views arrive already resolved and are only stored here; the base constructor receives
    // the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  /**
   * Abstract; a subclass stores the value and requests a rebind.
   */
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

  @NonNull
  public static ListItemBaseStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseStationBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ListItemBaseStationBinding>inflateInternal(
        inflater, R.layout.list_item_base_station, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached anywhere.
    return ViewDataBinding.<ListItemBaseStationBinding>inflateInternal(
        inflater, R.layout.list_item_base_station, null, false, component);
  }

  public static ListItemBaseStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBaseStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_base_station.
    return (ListItemBaseStationBinding)bind(component, view, R.layout.list_item_base_station);
  }
}
