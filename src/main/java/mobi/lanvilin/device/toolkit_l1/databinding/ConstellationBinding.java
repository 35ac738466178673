/*
 * Declares typed references to the constellation layout's views: a button, four checkboxes and an
 * included DeviceControlRefreshableDataBinding named status, plus the bindable Constellation held
 * in mData. The subclass supplies setData and the rebinding logic. The static inflate and bind
 * overloads all end in inflateInternal or bind with R.layout.constellation; the overloads without
 * a component pass the default one from DataBindingUtil.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation;

public abstract class ConstellationBinding extends ViewDataBinding {
    @NonNull
    public final Button button3;
    @NonNull
    public final CheckBox checkBox5;
    @NonNull
    public final CheckBox checkBox6;
    @NonNull
    public final CheckBox checkBox7;
    @NonNull
    public final CheckBox checkBox8;
    public Constellation getData(){
        return mData;
    }

    @NonNull
    public final mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding status;

    /**
     * This field is written only through setData, so getData returns whatever was last passed
     * there, which is null before the first call.
     */
    @Bindable
    protected mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation mData;

    protected ConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button3
        , CheckBox checkBox5
        , CheckBox checkBox6
        , CheckBox checkBox7
        , CheckBox checkBox8
        , mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.status = status;
        // This links the included status binding to this one, so rebind requests from that include
        // are handled through the parent binding.
        setContainedBinding(this.status);
    }
    public abstract void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation Data);



    @NonNull
    public static ConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used, so any custom binding component registered with
        // DataBindingUtil still takes effect.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; root may be null only if
        // attachToRoot is false.
        return inflateInternal(inflater, R.layout.constellation, root, attachToRoot, component);
    }

    @NonNull
    public static ConstellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With no parent given, the view is not attached, and the layout parameters of the XML
        // root are not applied.
        return inflateInternal(inflater, R.layout.constellation, null, false, component);
    }

    @NonNull
    public static ConstellationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ConstellationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the constellation layout.
        return (ConstellationBinding)bind(component, view, R.layout.constellation);
    }
}
