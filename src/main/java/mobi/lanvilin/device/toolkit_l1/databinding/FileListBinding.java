/*
 * Abstract binding for the file_list layout with one FileList variable, data. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setData is left to a subclass, which decides how the
 * FileList reaches the views, and getData returns the last stored value.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.FileList;

public abstract class FileListBinding extends ViewDataBinding {
  @Bindable
  protected FileList mData;

  protected FileListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable FileList data);

  public FileList getData() {
    return mData;
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FileListBinding>inflateInternal(inflater, R.layout.file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FileListBinding>inflateInternal(inflater, R.layout.file_list, null, false, component);
  }

  public static FileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is file_list.
    return (FileListBinding)bind(component, view, R.layout.file_list);
  }
}
