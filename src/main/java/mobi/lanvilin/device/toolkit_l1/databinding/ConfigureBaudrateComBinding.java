/*
 * Defines the typed handle for the baud-rate configuration layout. It holds an image button, a
 * status text and two included spinner-list bindings, plus one bindable data object whose setter a
 * subclass supplies. The constructor stores the views and registers both includes as child
 * bindings. Every static inflate and bind entry point resolves to configure_baudrate_com.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ConfigureBaudrateCOM;

public abstract class ConfigureBaudrateComBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  /**
   * include4 and include5 share the same binding type but are separate instances, each bound on
   * its own.
   */
  @NonNull
  public final IncListSelectSpinnerBinding include4;

  @NonNull
  public final IncListSelectSpinnerBinding include5;

  @NonNull
  public final TextView status;

  @Bindable
  protected ConfigureBaudrateCOM mData;

  protected ConfigureBaudrateComBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton,
      IncListSelectSpinnerBinding include4, IncListSelectSpinnerBinding include5, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.include4 = include4;
    // Registering each include as a child routes its rebind requests through this binding.
    setContainedBinding(this.include4);
    this.include5 = include5;
    setContainedBinding(this.include5);
    this.status = status;
  }

  /**
   * Implemented by the subclass, which stores the object and schedules a rebind.
   */
  public abstract void setData(@Nullable ConfigureBaudrateCOM data);

  @Nullable
  public ConfigureBaudrateCOM getData() {
    return mData;
  }

  @NonNull
  public static ConfigureBaudrateComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBaudrateComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates configure_baudrate_com with the usual LayoutInflater meaning of root and
    // attachToRoot.
    return ViewDataBinding.<ConfigureBaudrateComBinding>inflateInternal(inflater, R.layout.configure_baudrate_com, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureBaudrateComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBaudrateComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view stays detached and its root layout parameters wait for a parent.
    return ViewDataBinding.<ConfigureBaudrateComBinding>inflateInternal(inflater, R.layout.configure_baudrate_com, null, false, component);
  }

  @NonNull
  public static ConfigureBaudrateComBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureBaudrateComBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from configure_baudrate_com.
    return (ConfigureBaudrateComBinding)bind(component, view, R.layout.configure_baudrate_com);
  }
}
