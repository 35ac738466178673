/*
 * Defines the typed handle for the device-selection layout. It holds five view references, set
 * once in the constructor, and two bindable variables: the activity and a list of child entries. A
 * subclass must supply the setters for those variables. Every static inflate and bind entry point
 * is tied to activity_select_device. No included layout is involved, so no child binding is
 * registered.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class ActivitySelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected L1Activity mItem;

  /**
   * The implementation passes this list, together with the list used on the previous pass, to the
   * adapter that fills the list container.
   */
  @Bindable
  protected List<Child<Object>> mChildren;

  protected ActivitySelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentMain, LinearLayout list, TextView textView21, Toolbar toolbar,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.list = list;
    this.textView21 = textView21;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  /**
   * Implemented by the subclass to store the item, set its dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable L1Activity item);

  @Nullable
  public L1Activity getItem() {
    return mItem;
  }

  /**
   * Implemented the same way; a new list affects only the list container, not the visibility
   * flags.
   */
  public abstract void setChildren(@Nullable List<Child<Object>> children);

  @Nullable
  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_device and returns its binding; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivitySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_select_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root element's layout parameters wait until a parent adds the view.
    return ViewDataBinding.<ActivitySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_select_device, null, false, component);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast is valid only for a view of this layout.
    return (ActivitySelectDeviceBinding)bind(component, view, R.layout.activity_select_device);
  }
}
