/*
 * Declares the binding for the fb_setup_title_container layout, which holds a list of Child items
 * and a SetupStepMessages value. Subclasses must supply both setters, and the getters return
 * whatever was last set. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fb_setup_title_container, using DataBindingUtil's default component when
 * none is passed. No views are exposed as fields.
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
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;

public abstract class FbSetupTitleContainerBinding extends ViewDataBinding {
    /**
     * Last list handed to setChildren; it may be null.
     */
    @Bindable
    protected List<Child<Object>> mChildren;
    /**
     * Last messages value handed to setMsg; the subclass reads its title and subtitle fields when
     * binding.
     */
    @Bindable
    protected SetupStepMessages mMsg;

    protected FbSetupTitleContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChildren(@Nullable List<Child<Object>> Children);
    @Nullable
    public List<Child<Object>> getChildren() {
        return mChildren;
    }
    public abstract void setMsg(@Nullable SetupStepMessages Msg);
    @Nullable
    public SetupStepMessages getMsg() {
        return mMsg;
    }

    @NonNull
    public static FbSetupTitleContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupTitleContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FbSetupTitleContainerBinding)inflateInternal(inflater, R.layout.fb_setup_title_container, root, attachToRoot, component);
    }
    @NonNull
    public static FbSetupTitleContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupTitleContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FbSetupTitleContainerBinding)inflateInternal(inflater, R.layout.fb_setup_title_container, null, false, component);
    }
    @NonNull
    public static FbSetupTitleContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupTitleContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FbSetupTitleContainerBinding)bind(component, view, R.layout.fb_setup_title_container);
    }
}
