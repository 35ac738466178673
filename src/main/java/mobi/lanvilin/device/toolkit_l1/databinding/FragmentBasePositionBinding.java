/*
 * Declares the binding type for the base-position layout. It holds the bound fragment and a list
 * of Child items as bindable fields, leaves their setters to the generated subclass, and offers
 * static factories. Every inflate and bind overload ends in inflateInternal or the inherited bind
 * with fragment_base_position. Overloads without a component argument use the library's default
 * component.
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
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class FragmentBasePositionBinding extends ViewDataBinding {
    /**
     * Both fields are written by the subclass setters, and the getters return whatever was last
     * set, including null.
     */
    @Bindable
    protected BasePositionFragment mFragment;
    @Bindable
    protected List<Child<Object>> mChildren;

    /**
     * The local field count is the number of observable fields the subclass tracks; the subclass
     * passes 0.
     */
    protected FragmentBasePositionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * The subclass implements this and decides whether setting the value schedules a rebind.
     */
    public abstract void setFragment(@Nullable BasePositionFragment fragment);

    @Nullable
    public BasePositionFragment getFragment() {
        return mFragment;
    }

    public abstract void setChildren(@Nullable List<Child<Object>> children);

    @Nullable
    public List<Child<Object>> getChildren() {
        return mChildren;
    }

    @NonNull
    public static FragmentBasePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout resolves to this binding type; otherwise it throws
        // ClassCastException.
        return (FragmentBasePositionBinding) inflateInternal(inflater, R.layout.fragment_base_position, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached and no
        // parent's layout params are applied to it.
        return (FragmentBasePositionBinding) inflateInternal(inflater, R.layout.fragment_base_position, null, false, component);
    }

    @NonNull
    public static FragmentBasePositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasePositionBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentBasePositionBinding) bind(component, view, R.layout.fragment_base_position);
    }
}
