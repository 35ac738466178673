/*
 * Declares the variables and entry points for the map-position row layout. It holds the bindable
 * item and listener, leaves their setters to the implementation, and creates or attaches bindings
 * to list_item_map_position views. The plain overloads use the default binding component and pass
 * on to the deprecated overloads.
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
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

/**
 * Binding for list_item_map_position: a saved position's name and coordinates; a tap hands the
 * position to the listener.
 */
public abstract class ListItemMapPositionBinding extends ViewDataBinding {
  /**
   * Position shown in the row; written by the implementation's setItem.
   */
  @Bindable
  protected MapPosition mItem;

  /**
   * Receives the position when the row is tapped; written by setListener.
   */
  @Bindable
  protected SimpleConsumer<MapPosition> mListener;

  /**
   * The local field count says how many observables the implementation may watch.
   */
  protected ListItemMapPositionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable MapPosition item);

  @Nullable
  public MapPosition getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable SimpleConsumer<MapPosition> listener);

  @Nullable
  public SimpleConsumer<MapPosition> getListener() {
    return mListener;
  }

  /**
   * Uses the default component; attachToRoot has the usual LayoutInflater meaning for the given
   * parent.
   */
  @NonNull
  public static ListItemMapPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMapPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_map_position and returns the binding for it.
    return ViewDataBinding.<ListItemMapPositionBinding>inflateInternal(inflater, R.layout.list_item_map_position, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller adds the view.
   */
  @NonNull
  public static ListItemMapPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMapPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with an explicit component.
    return ViewDataBinding.<ListItemMapPositionBinding>inflateInternal(inflater, R.layout.list_item_map_position, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_map_position, using the default component.
   */
  public static ListItemMapPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMapPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ListItemMapPositionBinding)bind(component, view, R.layout.list_item_map_position);
  }
}
