/*
 * Exposes the views of the fragment_select_fieldbee layout and holds a bindable L1Activity. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with that layout, and the
 * bind overloads reach ViewDataBinding.bind, which returns the concrete subclass for the layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The activity is
 * supplied through the abstract setData.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;

public abstract class FragmentSelectFieldbeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView20;

  /**
   * Activity the layout reads from; null until setData stores one.
   */
  @Bindable
  protected L1Activity mData;

  protected FragmentSelectFieldbeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10, TextView textView20) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.textView20 = textView20;
  }

  public abstract void setData(@Nullable L1Activity data);

  @Nullable
  public L1Activity getData() {
    return mData;
  }

  @NonNull
  public static FragmentSelectFieldbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectFieldbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSelectFieldbeeBinding>inflateInternal(inflater, R.layout.fragment_select_fieldbee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFieldbeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectFieldbeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentSelectFieldbeeBinding>inflateInternal(inflater, R.layout.fragment_select_fieldbee, null, false, component);
  }

  public static FragmentSelectFieldbeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSelectFieldbeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view came from fragment_select_fieldbee, since that layout decides
    // which binding class is built.
    return (FragmentSelectFieldbeeBinding)bind(component, view, R.layout.fragment_select_fieldbee);
  }
}
