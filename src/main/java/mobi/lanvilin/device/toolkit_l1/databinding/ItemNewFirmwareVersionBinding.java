/*
 * Declares the binding for the item_new_firmware_version layout, which exposes one bindable
 * java.io.File: getFile returns it, and setFile is left to the concrete binding. The inflate and
 * bind overloads forward the layout id to ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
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

import java.io.File;

import mobi.lanvilin.device.toolkit_l1.R;

public abstract class ItemNewFirmwareVersionBinding extends ViewDataBinding {
  /**
   * The field is protected so a subclass can read it directly while binding; outside code goes
   * through getFile and setFile.
   */
  @Bindable
  protected File mFile;

  protected ItemNewFirmwareVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the concrete binding will register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public File getFile() {
    return mFile;
  }

  public abstract void setFile(@Nullable File file);

  @NonNull
  public static ItemNewFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root is used only for context.
    return ViewDataBinding.<ItemNewFirmwareVersionBinding>inflateInternal(inflater, R.layout.item_new_firmware_version, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ItemNewFirmwareVersionBinding>inflateInternal(inflater, R.layout.item_new_firmware_version, null, false, component);
  }

  @NonNull
  public static ItemNewFirmwareVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewFirmwareVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_new_firmware_version, because the result is cast to this
    // binding type.
    return (ItemNewFirmwareVersionBinding)bind(component, view, R.layout.item_new_firmware_version);
  }
}
