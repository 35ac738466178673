/*
 * Declares the binding type for msg_button_action. It holds the bindable MessageButtonAction in
 * mData and leaves setData to the concrete binding. It also offers static inflate and bind entry
 * points that use the default binding component unless one is passed.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.MessageButtonAction;

/**
 * Binding for msg_button_action: a message and a button that runs the action, from one
 * MessageButtonAction variable.
 */
public abstract class MsgButtonActionBinding extends ViewDataBinding {
  /**
   * getData returns whatever setData stored here, and null before any call.
   */
  @Bindable
  protected MessageButtonAction mData;

  protected MsgButtonActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MessageButtonAction data);

  @Nullable
  public MessageButtonAction getData() {
    return mData;
  }

  @NonNull
  public static MsgButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component forward with DataBindingUtil.getDefaultComponent() to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.msg_button_action under the given parent and returns the
    // binding for the new views.
    return ViewDataBinding.<MsgButtonActionBinding>inflateInternal(inflater, R.layout.msg_button_action, root, attachToRoot, component);
  }

  @NonNull
  public static MsgButtonActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<MsgButtonActionBinding>inflateInternal(inflater, R.layout.msg_button_action, null, false, component);
  }

  public static MsgButtonActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgButtonActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from msg_button_action; the cast assumes the view came from
    // that layout.
    return (MsgButtonActionBinding)bind(component, view, R.layout.msg_button_action);
  }
}
