/*
 * Declares the binding for the image_view layout, with a single bindable Image variable, a getter
 * for it and an abstract setter that a subclass fills in to update the views. The static inflate
 * overloads build the layout through inflateInternal, and bind attaches to a view that is already
 * inflated. The overloads without a component pass on the default DataBindingComponent.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
  // variables
  @androidx.databinding.Bindable
  protected mobi.lanvilin.device.toolkit_l1.viewmodel.Image mImage;

  protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setImage(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.Image Image);
  @Nullable
  public mobi.lanvilin.device.toolkit_l1.viewmodel.Image getImage() {
    return mImage;
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ImageViewBinding>inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.image_view, root, attachToRoot, component);
  }
  @NonNull
  public static ImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no layout parameters from a
    // container.
    return androidx.databinding.ViewDataBinding.<ImageViewBinding>inflateInternal(inflater, mobi.lanvilin.device.toolkit_l1.R.layout.image_view, null, false, component);
  }
  public static ImageViewBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ImageViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ImageViewBinding)bind(component, view, mobi.lanvilin.device.toolkit_l1.R.layout.image_view);
  }
}
