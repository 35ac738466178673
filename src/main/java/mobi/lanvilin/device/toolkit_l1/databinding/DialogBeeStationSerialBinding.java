/*
 * Exposes the views and bindable values of the dialog_bee_station_serial layout: cancel and
 * connect text views and one text input layout. It also holds observable Boolean, String and
 * Integer fields named for connect clickability, the serial and a button color, plus a Boolean
 * consumer listener. Setters are abstract and are implemented by the concrete subclass, while the
 * getters return the stored fields. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id, and uses the default component when none is given.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public abstract class DialogBeeStationSerialBinding extends ViewDataBinding {
  @NonNull
  public final TextView brCancel;

  @NonNull
  public final TextView brConnect;

  @NonNull
  public final TextInputLayout textInputElevation;

  /**
   * These fields are assigned only through the subclass setters, so the getters return null until
   * a value is set.
   */
  @Bindable
  protected ObservableField<Boolean> mIsClickableConnect;

  @Bindable
  protected ObservableField<String> mSerial;

  @Bindable
  protected ObservableField<Integer> mColorButton;

  @Bindable
  protected SimpleConsumer<Boolean> mListener;

  /**
   * Only these three views are exposed as fields. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected DialogBeeStationSerialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brCancel, TextView brConnect, TextInputLayout textInputElevation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brCancel = brCancel;
    this.brConnect = brConnect;
    this.textInputElevation = textInputElevation;
  }

  public abstract void setIsClickableConnect(@Nullable ObservableField<Boolean> isClickableConnect);

  @Nullable
  public ObservableField<Boolean> getIsClickableConnect() {
    return mIsClickableConnect;
  }

  public abstract void setSerial(@Nullable ObservableField<String> serial);

  @Nullable
  public ObservableField<String> getSerial() {
    return mSerial;
  }

  public abstract void setColorButton(@Nullable ObservableField<Integer> colorButton);

  @Nullable
  public ObservableField<Integer> getColorButton() {
    return mColorButton;
  }

  public abstract void setListener(@Nullable SimpleConsumer<Boolean> listener);

  @Nullable
  public SimpleConsumer<Boolean> getListener() {
    return mListener;
  }

  @NonNull
  public static DialogBeeStationSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeeStationSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBeeStationSerialBinding>inflateInternal(inflater, R.layout.dialog_bee_station_serial, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeeStationSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeeStationSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<DialogBeeStationSerialBinding>inflateInternal(inflater, R.layout.dialog_bee_station_serial, null, false, component);
  }

  public static DialogBeeStationSerialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeeStationSerialBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id as the expected layout for the view, and the result is cast to this
    // binding type.
    return (DialogBeeStationSerialBinding)bind(component, view, R.layout.dialog_bee_station_serial);
  }
}
