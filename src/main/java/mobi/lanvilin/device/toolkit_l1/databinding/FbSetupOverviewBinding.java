/*
 * Gives typed access to the views of the fb_setup_overview layout: a toolbar, two progress bars,
 * an image and four text views. It also holds seven bindable inputs, split into toolbar settings
 * (title, menu resource, menu listener, back-button flag and back-button listener), a device
 * monitor and a list of child items. A caller inflates or binds through the static factories,
 * which all resolve the same layout id, and then supplies the inputs through abstract setters that
 * a concrete subclass implements. Each getter returns the last stored value, or null if none has
 * been set.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public abstract class FbSetupOverviewBinding extends ViewDataBinding {
  /**
   * Listener for the toolbar's back button, stored apart from the mShowBackButton flag.
   */
  @Bindable
  protected View.OnClickListener mBackButtonListener;

  /**
   * The element type is Child<Object>, so items with different payload types can share one list.
   */
  @Bindable
  protected List<Child<Object>> mChildren;

  /**
   * Device monitor model that the layout reads.
   */
  @Bindable
  protected DeviceMonitor mRover;

  /**
   * A boxed Boolean, so null is a third state besides true and false; the subclass decides how
   * null is handled.
   */
  @Bindable
  protected Boolean mShowBackButton;

  /**
   * A boxed Integer holding a menu resource id; null means no menu id has been supplied.
   */
  @Bindable
  protected Integer mToolbarMenu;

  /**
   * Receives clicks on the items of the toolbar menu.
   */
  @Bindable
  protected Toolbar.OnMenuItemClickListener mToolbarMenuListener;

  @Bindable
  protected String mToolbarTitle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar pbConnection;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in alphabetical order of field name, and the subclass passes them in that
   * same order.
   */
  protected FbSetupOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ProgressBar pbConnection, ProgressBar progressBar2, TextView textView11,
      TextView textView12, TextView textView15, TextView textView16, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.pbConnection = pbConnection;
    this.progressBar2 = progressBar2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.toolbar = toolbar;
  }

  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  /**
   * All the setters are abstract; the concrete subclass stores each value and decides when the
   * views see it.
   */
  public abstract void setChildren(@Nullable List<Child<Object>> children);

  public DeviceMonitor getRover() {
    return mRover;
  }

  public abstract void setRover(@Nullable DeviceMonitor rover);

  public Integer getToolbarMenu() {
    return mToolbarMenu;
  }

  public abstract void setToolbarMenu(@Nullable Integer toolbarMenu);

  public Toolbar.OnMenuItemClickListener getToolbarMenuListener() {
    return mToolbarMenuListener;
  }

  public abstract void setToolbarMenuListener(@Nullable Toolbar.OnMenuItemClickListener toolbarMenuListener);

  public View.OnClickListener getBackButtonListener() {
    return mBackButtonListener;
  }

  public abstract void setBackButtonListener(@Nullable View.OnClickListener backButtonListener);

  public Boolean getShowBackButton() {
    return mShowBackButton;
  }

  public abstract void setShowBackButton(@Nullable Boolean showBackButton);

  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FbSetupOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component and returns its binding.
    return ViewDataBinding.<FbSetupOverviewBinding>inflateInternal(inflater, R.layout.fb_setup_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes from the XML are not applied by the
    // inflater.
    return ViewDataBinding.<FbSetupOverviewBinding>inflateInternal(inflater, R.layout.fb_setup_overview, null, false, component);
  }

  /**
   * The view must already be the root of an fb_setup_overview layout.
   */
  public static FbSetupOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FbSetupOverviewBinding)bind(component, view, R.layout.fb_setup_overview);
  }
}
