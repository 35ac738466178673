/*
 * Base binding type for the base-station connect layout. It keeps the bound connect fragment and a
 * Child list in bindable fields and exposes getters. The setters are left to the generated
 * subclass, which alone decides when a rebind runs. The static inflate and bind overloads all end
 * in inflateInternal or the inherited bind for fragment_bee_station_connect; those without a
 * component argument pass the library's default component.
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

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class FragmentBeeStationConnectBinding extends ViewDataBinding {
    /**
     * Both fields are written by the subclass setters and returned unchanged by the getters, so
     * either can be null.
     */
    @Bindable
    protected BaseStationConnectFragment mFragment;
    @Bindable
    protected List<Child<Object>> mChildren;

    /**
     * The local field count tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected FragmentBeeStationConnectBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setFragment(@Nullable BaseStationConnectFragment fragment);

    @Nullable
    public BaseStationConnectFragment getFragment() {
        return mFragment;
    }

    public abstract void setChildren(@Nullable List<Child<Object>> children);

    @Nullable
    public List<Child<Object>> getChildren() {
        return mChildren;
    }

    @NonNull
    public static FragmentBeeStationConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBeeStationConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root. The result is cast, so the layout
        // must map to this binding class.
        return (FragmentBeeStationConnectBinding) inflateInternal(inflater, R.layout.fragment_bee_station_connect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBeeStationConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBeeStationConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBeeStationConnectBinding) inflateInternal(inflater, R.layout.fragment_bee_station_connect, null, false, component);
    }

    @NonNull
    public static FragmentBeeStationConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBeeStationConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view that was already inflated from fragment_bee_station_connect.
        return (FragmentBeeStationConnectBinding) bind(component, view, R.layout.fragment_bee_station_connect);
    }
}
