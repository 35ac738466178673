/*
 * Declares typed references to the correction monitor layout's views, a CorrectionStatusWidget
 * icon and two TextViews, plus five bindable inputs: value, description, correction state, icon
 * tint and visibility. Each getter returns the field last stored for that input, and the matching
 * setter is left abstract for the layout-specific subclass. The static inflate and bind overloads
 * resolve R.layout.correction_monitor_widget through inflateInternal or bind, using
 * DataBindingUtil's default component when none is given.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget;

public abstract class CorrectionMonitorWidgetBinding extends ViewDataBinding {
    @NonNull
    public final CorrectionStatusWidget icIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvValue;
    public String getValue(){
        return mValue;
    }
    public String getDesc(){
        return mDesc;
    }
    public CorrectionStatusWidget.State getCorrectionState(){
        return mCorrectionState;
    }
    /**
     * Tint and visibility are boxed, so they can be null; until a setter stores a value, these
     * getters return null.
     */
    public Integer getIconTint(){
        return mIconTint;
    }
    public Boolean getVisibility(){
        return mVisibility;
    }

    @Bindable
    protected String mValue;
    @Bindable
    protected String mDesc;
    @Bindable
    protected mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State mCorrectionState;
    @Bindable
    protected Integer mIconTint;
    @Bindable
    protected Boolean mVisibility;

    protected CorrectionMonitorWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CorrectionStatusWidget icIcon
        , TextView tvDesc
        , TextView tvValue
    ) {
        // No included binding is registered, so this binding has no child binding to forward
        // invalidation or lifecycle to.
        super(_bindingComponent, _root, _localFieldCount);
        this.icIcon = icIcon;
        this.tvDesc = tvDesc;
        this.tvValue = tvValue;
    }
    /**
     * Each of the five inputs gets its own setter, so a caller can change one value without
     * passing the others.
     */
    public abstract void setValue(@Nullable String Value);
    public abstract void setDesc(@Nullable String Desc);
    public abstract void setCorrectionState(@Nullable mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State CorrectionState);
    public abstract void setIconTint(@Nullable Integer IconTint);
    public abstract void setVisibility(@Nullable Boolean Visibility);



    @NonNull
    public static CorrectionMonitorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used, so any custom binding component set on DataBindingUtil
        // applies here as well.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static CorrectionMonitorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; root may be null only if
        // attachToRoot is false.
        return inflateInternal(inflater, R.layout.correction_monitor_widget, root, attachToRoot, component);
    }

    @NonNull
    public static CorrectionMonitorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CorrectionMonitorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With no parent given, the view is not attached, and the layout parameters of the XML
        // root are not applied.
        return inflateInternal(inflater, R.layout.correction_monitor_widget, null, false, component);
    }

    @NonNull
    public static CorrectionMonitorWidgetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static CorrectionMonitorWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast assumes the view came from the correction_monitor_widget layout.
        return (CorrectionMonitorWidgetBinding)bind(component, view, R.layout.correction_monitor_widget);
    }
}
