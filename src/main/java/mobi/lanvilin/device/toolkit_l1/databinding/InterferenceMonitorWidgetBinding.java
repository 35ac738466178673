/*
 * Declares the public binding for the interference_monitor_widget layout. It holds four final view
 * references, two ImageViews and two TextViews, assigned once by the constructor, plus six
 * bindable fields: description, value, three icon integers and visibility. Each getter returns its
 * stored field, and each setter is abstract, so the concrete binding decides which changes mark
 * the layout dirty. The static inflate and bind overloads pass the layout id to ViewDataBinding,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

public abstract class InterferenceMonitorWidgetBinding extends ViewDataBinding {
  @Bindable
  protected String mDesc;

  /**
   * The icon values are boxed and may be null. The implementation unboxes the base and rover icons
   * with safeUnbox, so null becomes resource 0.
   */
  @Bindable
  protected Integer mIconBase;

  @Bindable
  protected Integer mIconRover;

  @Bindable
  protected Integer mIconTint;

  @Bindable
  protected String mValue;

  /**
   * The value may be null; when applied it is unboxed with safeUnbox, so null reaches
   * BindingAdapters.setVisibility as false.
   */
  @Bindable
  protected Boolean mVisibility;

  /**
   * The view fields are assigned exactly once, from views the subclass has already cast out of its
   * mapped bindings array.
   */
  @NonNull
  public final ImageView icBase;

  @NonNull
  public final ImageView icRover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount is the number of observable slots; the concrete binding passes 0 because none
   * of its values are observables.
   */
  protected InterferenceMonitorWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icBase, ImageView icRover, TextView tvDesc, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBase = icBase;
    this.icRover = icRover;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  public String getValue() {
    return mValue;
  }

  public abstract void setValue(@Nullable String value);

  public String getDesc() {
    return mDesc;
  }

  public abstract void setDesc(@Nullable String desc);

  public Integer getIconRover() {
    return mIconRover;
  }

  public abstract void setIconRover(@Nullable Integer iconRover);

  public Integer getIconBase() {
    return mIconBase;
  }

  public abstract void setIconBase(@Nullable Integer iconBase);

  public Integer getIconTint() {
    return mIconTint;
  }

  public abstract void setIconTint(@Nullable Integer iconTint);

  public Boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @NonNull
  public static InterferenceMonitorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterferenceMonitorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<InterferenceMonitorWidgetBinding>inflateInternal(inflater, R.layout.interference_monitor_widget, root, attachToRoot, component);
  }

  @NonNull
  public static InterferenceMonitorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterferenceMonitorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InterferenceMonitorWidgetBinding>inflateInternal(inflater, R.layout.interference_monitor_widget, null, false, component);
  }

  /**
   * This binds to a view that already exists, and the view must have been inflated from
   * interference_monitor_widget for the cast to hold.
   */
  public static InterferenceMonitorWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterferenceMonitorWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterferenceMonitorWidgetBinding)bind(component, view, R.layout.interference_monitor_widget);
  }
}
