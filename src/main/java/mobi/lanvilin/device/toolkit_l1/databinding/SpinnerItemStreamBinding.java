/*
 * Abstract data binding for the spinner_item_stream layout, built around one
 * StreamSpecificationRecord. The static inflate overloads build the layout, and the bind overloads
 * wrap an existing view. Both give back a binding whose setStream is implemented by the concrete
 * class, which turns the record's fields into display text. Overloads that take no component fall
 * through to the deprecated ones, using DataBindingUtil.getDefaultComponent().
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
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

public abstract class SpinnerItemStreamBinding extends ViewDataBinding {
  /**
   * Holds the record last passed to setStream; null until one is set, and returned by getStream as
   * is.
   */
  @Bindable
  protected StreamSpecificationRecord mStream;

  protected SpinnerItemStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must also mark the binding dirty, because changing mStream directly would
   * not refresh the row.
   */
  public abstract void setStream(@Nullable StreamSpecificationRecord stream);

  @Nullable
  public StreamSpecificationRecord getStream() {
    return mStream;
  }

  @NonNull
  public static SpinnerItemStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is only used as parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates spinner_item_stream and returns the binding type linked to that
    // layout.
    return ViewDataBinding.<SpinnerItemStreamBinding>inflateInternal(inflater, R.layout.spinner_item_stream, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerItemStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view and supply layout params.
    return ViewDataBinding.<SpinnerItemStreamBinding>inflateInternal(inflater, R.layout.spinner_item_stream, null, false, component);
  }

  public static SpinnerItemStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from spinner_item_stream; otherwise the cast to this type
    // fails.
    return (SpinnerItemStreamBinding)bind(component, view, R.layout.spinner_item_stream);
  }
}
