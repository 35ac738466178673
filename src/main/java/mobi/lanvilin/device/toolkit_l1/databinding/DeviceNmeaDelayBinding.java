/*
 * Abstract binding for the device_nmea_delay layout. It exposes a button, twelve
 * NmeaDelayItemBinding rows (one per NMEA sentence type, DTM through ZDA) and a title binding,
 * plus one bindable NMEADelay variable. A concrete subclass implements setData and pushes the
 * value into the rows. The static inflate and bind methods either inflate the layout or attach to
 * an already inflated view, and always return an instance of this type.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay;

public abstract class DeviceNmeaDelayBinding extends ViewDataBinding {
  @NonNull
  public final Button button4;

  /**
   * First of the twelve row bindings. Each row is its own binding object, so the row's views can
   * only be reached through these fields and not directly from this class.
   */
  @NonNull
  public final NmeaDelayItemBinding includeDtm;

  @NonNull
  public final NmeaDelayItemBinding includeGbs;

  @NonNull
  public final NmeaDelayItemBinding includeGga;

  @NonNull
  public final NmeaDelayItemBinding includeGll;

  @NonNull
  public final NmeaDelayItemBinding includeGns;

  @NonNull
  public final NmeaDelayItemBinding includeGrs;

  @NonNull
  public final NmeaDelayItemBinding includeGsa;

  @NonNull
  public final NmeaDelayItemBinding includeGst;

  @NonNull
  public final NmeaDelayItemBinding includeGsv;

  @NonNull
  public final NmeaDelayItemBinding includeRmc;

  @NonNull
  public final NmeaDelayItemBinding includeVtg;

  @NonNull
  public final NmeaDelayItemBinding includeZda;

  /**
   * This is the same binding type that the rover radio layout uses for its status field.
   */
  @NonNull
  public final DeviceControlRefreshableDataBinding title;

  /**
   * Holds whatever was last passed to the subclass's setData. It stays null until then, and
   * getData returns it unchanged.
   */
  @Bindable
  protected NMEADelay mData;

  protected DeviceNmeaDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button4, NmeaDelayItemBinding includeDtm, NmeaDelayItemBinding includeGbs,
      NmeaDelayItemBinding includeGga, NmeaDelayItemBinding includeGll,
      NmeaDelayItemBinding includeGns, NmeaDelayItemBinding includeGrs,
      NmeaDelayItemBinding includeGsa, NmeaDelayItemBinding includeGst,
      NmeaDelayItemBinding includeGsv, NmeaDelayItemBinding includeRmc,
      NmeaDelayItemBinding includeVtg, NmeaDelayItemBinding includeZda,
      DeviceControlRefreshableDataBinding title) {
    // _localFieldCount is the number of observable slots the subclass watches through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.includeDtm = includeDtm;
    // setContainedBinding makes this binding the parent of the row, so a rebind request from the
    // row is handled through this binding. It is repeated below for every included row and for
    // title.
    setContainedBinding(this.includeDtm);
    this.includeGbs = includeGbs;
    setContainedBinding(this.includeGbs);
    this.includeGga = includeGga;
    setContainedBinding(this.includeGga);
    this.includeGll = includeGll;
    setContainedBinding(this.includeGll);
    this.includeGns = includeGns;
    setContainedBinding(this.includeGns);
    this.includeGrs = includeGrs;
    setContainedBinding(this.includeGrs);
    this.includeGsa = includeGsa;
    setContainedBinding(this.includeGsa);
    this.includeGst = includeGst;
    setContainedBinding(this.includeGst);
    this.includeGsv = includeGsv;
    setContainedBinding(this.includeGsv);
    this.includeRmc = includeRmc;
    setContainedBinding(this.includeRmc);
    this.includeVtg = includeVtg;
    setContainedBinding(this.includeVtg);
    this.includeZda = includeZda;
    setContainedBinding(this.includeZda);
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the concrete subclass. It is expected to store the value in mData and schedule
   * a rebind.
   */
  public abstract void setData(@Nullable NMEADelay data);

  @Nullable
  public NMEADelay getData() {
    return mData;
  }

  @NonNull
  public static DeviceNmeaDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The Deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNmeaDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With root null, attachToRoot has
    // no parent to attach to.
    return ViewDataBinding.<DeviceNmeaDelayBinding>inflateInternal(inflater, R.layout.device_nmea_delay, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNmeaDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNmeaDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<DeviceNmeaDelayBinding>inflateInternal(inflater, R.layout.device_nmea_delay, null, false, component);
  }

  @NonNull
  public static DeviceNmeaDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNmeaDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of device_nmea_delay; the cast assumes the returned binding is of
    // this layout's type.
    return (DeviceNmeaDelayBinding)bind(component, view, R.layout.device_nmea_delay);
  }
}
