/*
 * Declares the binding for the fragment_advanced_settings layout, which exposes no view fields,
 * only two bindable variables: an AdvancedSettingsFragment and a list of Child items. Subclasses
 * implement the two setters, and the getters return the protected fields. Static factories inflate
 * the layout or bind an existing view, and the variants without a component argument supply
 * DataBindingUtil's default component.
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
import mobi.lanvilin.device.toolkit_l1.fragments.AdvancedSettingsFragment;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class FragmentAdvancedSettingsBinding extends ViewDataBinding {
    @Bindable
    protected AdvancedSettingsFragment mFragment;

    @Bindable
    protected List<Child<Object>> mChildren;

    /**
     * The local field count comes from the subclass; this class keeps no views of its own.
     */
    protected FragmentAdvancedSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable AdvancedSettingsFragment fragment);

    public abstract void setChildren(@Nullable List<Child<Object>> children);

    @Nullable
    public AdvancedSettingsFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public List<Child<Object>> getChildren() {
        return mChildren;
    }

    @NonNull
    public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here and the work is handed to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true. With false, the parent
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentAdvancedSettingsBinding>inflateInternal(inflater, R.layout.fragment_advanced_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false build the view detached, without parent layout parameters.
        return ViewDataBinding.<FragmentAdvancedSettingsBinding>inflateInternal(inflater, R.layout.fragment_advanced_settings, null, false, component);
    }
    @NonNull
    public static FragmentAdvancedSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvancedSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind resolves the binding by layout id, so the cast holds only for views inflated from
        // fragment_advanced_settings.
        return (FragmentAdvancedSettingsBinding)bind(component, view, R.layout.fragment_advanced_settings);
    }
}
