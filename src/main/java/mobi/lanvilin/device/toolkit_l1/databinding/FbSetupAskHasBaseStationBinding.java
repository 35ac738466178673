/*
 * Declares the binding for the fb_setup_ask_has_base_station layout, holding its ListView and a
 * bindable SetupAskHasBaseStation data variable that a concrete subclass applies through setData.
 * All the static inflate and bind methods route to the data binding library with this layout's id.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupAskHasBaseStation;

public abstract class FbSetupAskHasBaseStationBinding extends ViewDataBinding {

    @NonNull
    public final ListView list;
    @Bindable
    protected SetupAskHasBaseStation mData;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete subclass
     * registers.
     */
    protected FbSetupAskHasBaseStationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    public abstract void setData(@Nullable SetupAskHasBaseStation data);
    @Nullable
    public SetupAskHasBaseStation getData() {
        return mData;
    }

    @NonNull
    public static FbSetupAskHasBaseStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FbSetupAskHasBaseStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FbSetupAskHasBaseStationBinding>inflateInternal(inflater, R.layout.fb_setup_ask_has_base_station, root, attachToRoot, component);
    }
    @NonNull
    public static FbSetupAskHasBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FbSetupAskHasBaseStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is inflated without being
        // attached to any parent.
        return ViewDataBinding.<FbSetupAskHasBaseStationBinding>inflateInternal(inflater, R.layout.fb_setup_ask_has_base_station, null, false, component);
    }
    public static FbSetupAskHasBaseStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FbSetupAskHasBaseStationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, passing this layout's id so the library can pick
        // the binding class made for it.
        return (FbSetupAskHasBaseStationBinding)bind(component, view, R.layout.fb_setup_ask_has_base_station);
    }
}
