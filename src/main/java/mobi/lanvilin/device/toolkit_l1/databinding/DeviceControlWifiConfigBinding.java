/*
 * Holds the views and nested bindings of the device_control_wifi_config layout, together with the
 * WifiConfig the layout shows. setData is left abstract for a concrete subclass. This class stores
 * the fourteen EditText fields, the four included bindings and mData, and provides the factory
 * methods. inflate builds the layout and its binding from scratch, while bind attaches to a view
 * already inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.WifiConfig;

public abstract class DeviceControlWifiConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText21;

  @NonNull
  public final EditText editText22;

  @NonNull
  public final EditText editText23;

  @NonNull
  public final EditText editText24;

  @NonNull
  public final EditText editText25;

  @NonNull
  public final EditText editText26;

  @NonNull
  public final EditText editText27;

  @NonNull
  public final EditText editText28;

  @NonNull
  public final EditText editText29;

  @NonNull
  public final EditText editText30;

  @NonNull
  public final EditText editText31;

  @NonNull
  public final EditText editText32;

  @NonNull
  public final EditText editText33;

  @NonNull
  public final EditText editText34;

  /**
   * Returned by getData; it stays null until a value is assigned.
   */
  @Bindable
  protected WifiConfig mData;

  @NonNull
  public final FragmentListBinding include10;

  @NonNull
  public final IncListSelectSpinnerBinding include8;

  @NonNull
  public final IncListSelectSpinnerBinding include9;

  @NonNull
  public final DeviceControlRefreshableDataBinding status;

  protected DeviceControlWifiConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText21, EditText editText22, EditText editText23,
      EditText editText24, EditText editText25, EditText editText26, EditText editText27,
      EditText editText28, EditText editText29, EditText editText30, EditText editText31,
      EditText editText32, EditText editText33, EditText editText34, FragmentListBinding include10,
      IncListSelectSpinnerBinding include8, IncListSelectSpinnerBinding include9,
      DeviceControlRefreshableDataBinding status) {
    // _localFieldCount is the number of observable listener slots the concrete binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText21 = editText21;
    this.editText22 = editText22;
    this.editText23 = editText23;
    this.editText24 = editText24;
    this.editText25 = editText25;
    this.editText26 = editText26;
    this.editText27 = editText27;
    this.editText28 = editText28;
    this.editText29 = editText29;
    this.editText30 = editText30;
    this.editText31 = editText31;
    this.editText32 = editText32;
    this.editText33 = editText33;
    this.editText34 = editText34;
    this.include10 = include10;
    // setContainedBinding links each include to this binding, so rebind requests from the include
    // are routed through this one. The EditTexts are plain views and need no such call.
    setContainedBinding(this.include10);
    this.include8 = include8;
    setContainedBinding(this.include8);
    this.include9 = include9;
    setContainedBinding(this.include9);
    this.status = status;
    setContainedBinding(this.status);
  }

  public abstract void setData(@Nullable WifiConfig data);

  @Nullable
  public WifiConfig getData() {
    return mData;
  }

  @NonNull
  public static DeviceControlWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceControlWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceControlWifiConfigBinding>inflateInternal(inflater, R.layout.device_control_wifi_config, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceControlWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout parameters from a container and is not attached to
    // anything.
    return ViewDataBinding.<DeviceControlWifiConfigBinding>inflateInternal(inflater, R.layout.device_control_wifi_config, null, false, component);
  }

  public static DeviceControlWifiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlWifiConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against the device_control_wifi_config layout and
    // casts the result to this type.
    return (DeviceControlWifiConfigBinding)bind(component, view, R.layout.device_control_wifi_config);
  }
}
