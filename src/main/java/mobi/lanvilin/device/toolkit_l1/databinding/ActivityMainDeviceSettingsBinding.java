/*
 * Defines the typed handle for the main device-settings screen layout. It holds three view
 * references, set once in the constructor, and two bindable variables: the activity object and a
 * toolbar-menu value. A subclass must supply the setters for those variables. Every static inflate
 * and bind entry point resolves to the activity_main_device_settings layout. The overloads without
 * a component argument pass the default component to the deprecated overloads.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;

public abstract class ActivityMainDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final FbSetupOverviewBinding setupOverview;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected MainDeviceSettingsActivity mItem;

  @Bindable
  protected Integer mToolbarMenu;

  protected ActivityMainDeviceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentMain, FbSetupOverviewBinding setupOverview,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.setupOverview = setupOverview;
    // Registers the included overview binding as a child of this one, so rebind requests from the
    // child go through this binding instead of being scheduled separately.
    setContainedBinding(this.setupOverview);
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass implements this by storing the value, setting a dirty bit and requesting a
   * rebind; getItem only returns the stored field.
   */
  public abstract void setItem(@Nullable MainDeviceSettingsActivity item);

  @Nullable
  public MainDeviceSettingsActivity getItem() {
    return mItem;
  }

  public abstract void setToolbarMenu(@Nullable Integer toolbarMenu);

  @Nullable
  public Integer getToolbarMenu() {
    return mToolbarMenu;
  }

  @NonNull
  public static ActivityMainDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component so callers never handle one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityMainDeviceSettingsBinding>inflateInternal(inflater, R.layout.activity_main_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout parameters of the layout's root element are
    // not applied until a parent adds the view.
    return ViewDataBinding.<ActivityMainDeviceSettingsBinding>inflateInternal(inflater, R.layout.activity_main_device_settings, null, false, component);
  }

  @NonNull
  public static ActivityMainDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast holds only when the view
    // came from this same layout.
    return (ActivityMainDeviceSettingsBinding)bind(component, view, R.layout.activity_main_device_settings);
  }
}
