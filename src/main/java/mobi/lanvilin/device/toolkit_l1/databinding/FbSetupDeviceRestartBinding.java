/*
 * Holds typed references to the views of the fb_setup_device_restart layout and two bindable
 * inputs: a restart step and a click listener. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so callers receive the
 * library's concrete subclass for this layout. The setters are abstract, and that subclass decides
 * how each value reaches the views. The getters only return the stored fields.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepRestartDevice;

public abstract class FbSetupDeviceRestartBinding extends ViewDataBinding {
  /**
   * Step object for this screen, written only by the subclass's setData.
   */
  @Bindable
  protected SetupStepRestartDevice mData;

  /**
   * Click handler that the subclass attaches to button3 on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @NonNull
  public final Button button3;

  @NonNull
  public final ImageView imageView2;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the subclass watches, and the subclass passes zero.
   */
  protected FbSetupDeviceRestartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.imageView2 = imageView2;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public SetupStepRestartDevice getData() {
    return mData;
  }

  public abstract void setData(@Nullable SetupStepRestartDevice data);

  /**
   * Uses the process-wide default binding component; root and attachToRoot follow LayoutInflater's
   * meaning.
   */
  @NonNull
  public static FbSetupDeviceRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupDeviceRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component; when attachToRoot is true the view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FbSetupDeviceRestartBinding>inflateInternal(inflater, R.layout.fb_setup_device_restart, root, attachToRoot, component);
  }

  @NonNull
  public static FbSetupDeviceRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbSetupDeviceRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes from the XML are not applied by the
    // inflater.
    return ViewDataBinding.<FbSetupDeviceRestartBinding>inflateInternal(inflater, R.layout.fb_setup_device_restart, null, false, component);
  }

  /**
   * The view must be the root of an fb_setup_device_restart layout that was inflated elsewhere.
   */
  public static FbSetupDeviceRestartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbSetupDeviceRestartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FbSetupDeviceRestartBinding)bind(component, view, R.layout.fb_setup_device_restart);
  }
}
