/*
 * Abstract binding for the list_item_console layout with one bindable value, a
 * ConsoleEntryViewModel for the row. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking overloads. setEntry is
 * implemented by the subclass, and getEntry returns the stored field.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel;

public abstract class ListItemConsoleBinding extends ViewDataBinding {
  @Bindable
  protected ConsoleEntryViewModel mEntry;

  protected ListItemConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntry(@Nullable ConsoleEntryViewModel entry);

  @Nullable
  public ConsoleEntryViewModel getEntry() {
    return mEntry;
  }

  @NonNull
  public static ListItemConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the row to root as it
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemConsoleBinding)ViewDataBinding.<ListItemConsoleBinding>inflateInternal(inflater, R.layout.list_item_console, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned row is detached.
    return (ListItemConsoleBinding)ViewDataBinding.<ListItemConsoleBinding>inflateInternal(inflater, R.layout.list_item_console, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemConsoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConsoleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from list_item_console; the cast assumes that layout.
    return (ListItemConsoleBinding)bind(bindingComponent, view, R.layout.list_item_console);
  }
}
