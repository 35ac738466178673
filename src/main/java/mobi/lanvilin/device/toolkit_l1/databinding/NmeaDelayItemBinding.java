/*
 * Declares the binding type for nmea_delay_item. It exposes the delay field as etDelay, keeps the
 * bindable string in mText for getText, and leaves setText to the concrete binding. It also
 * provides static inflate and bind helpers that default to DataBindingUtil's default component.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

/**
 * Binding for nmea_delay_item: one delay field whose text is bound both ways to the text variable
 * (device_nmea_delay includes it once per sentence).
 */
public abstract class NmeaDelayItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete binding maps, and never replaced.
   */
  @NonNull
  public final EditText etDelay;

  /**
   * Holds the last value given to setText, whether it came from the caller or from an edit in
   * etDelay.
   */
  @Bindable
  protected String mText;

  protected NmeaDelayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDelay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDelay = etDelay;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static NmeaDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NmeaDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NmeaDelayItemBinding>inflateInternal(inflater, R.layout.nmea_delay_item, root, attachToRoot, component);
  }

  @NonNull
  public static NmeaDelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NmeaDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<NmeaDelayItemBinding>inflateInternal(inflater, R.layout.nmea_delay_item, null, false, component);
  }

  public static NmeaDelayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NmeaDelayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from nmea_delay_item.
    return (NmeaDelayItemBinding)bind(component, view, R.layout.nmea_delay_item);
  }
}
