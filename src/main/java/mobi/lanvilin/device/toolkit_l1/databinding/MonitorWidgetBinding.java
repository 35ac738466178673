/*
 * Holds typed references to the monitor_widget views, along with five bindable values: value text,
 * description text, icon, icon tint and a visibility flag. Callers get an instance from the
 * inflate or bind factories and push values through the abstract setters. Each getter returns only
 * the value last stored. Every value is a boxed or reference type, so null is a legal state for
 * all five, including the icon, the tint and the visibility flag.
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

public abstract class MonitorWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mDesc;

  /**
   * A boxed Integer, so null can be passed; how it is shown depends on the setter implementation.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Integer mIconTint;

  /**
   * A Boolean flag, not one of View's integer visibility constants; null is accepted.
   */
  @Bindable
  protected Boolean mVisibility;

  /**
   * Stores the three views; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected MonitorWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icIcon, TextView tvDesc, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setIconTint(@Nullable Integer iconTint);

  @Nullable
  public Integer getIconTint() {
    return mIconTint;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static MonitorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorWidgetBinding>inflateInternal(inflater, R.layout.monitor_widget, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the widget is inflated without parent layout parameters.
    return ViewDataBinding.<MonitorWidgetBinding>inflateInternal(inflater, R.layout.monitor_widget, null, false, component);
  }

  public static MonitorWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the monitor_widget layout for the cast to hold.
    return (MonitorWidgetBinding)bind(component, view, R.layout.monitor_widget);
  }
}
