/*
 * Base binding type for the field setup layout. It holds a FrameLayout for content and a toolbar
 * view, plus two bindable values: a SetupToolbar and a raw Child. The generated subclass supplies
 * the views through the constructor and implements the setters. The static inflate and bind
 * overloads resolve to inflateInternal or the inherited bind with fragment_fieldbee_setup, using
 * the default component when none is given.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupToolbar;

public abstract class FragmentFieldbeeSetupBinding extends ViewDataBinding {
    /**
     * The view references are final and set once in the constructor from what the subclass found
     * in the layout.
     */
    @NonNull
    public final FrameLayout contentMain;
    /**
     * This is marked nullable, so callers must check for null before using the toolbar.
     */
    @Nullable
    public final Toolbar toolbar;
    @Bindable
    protected SetupToolbar mTools;
    /**
     * Raw Child type: the value is not tied to an element type, so reads give an unparameterized
     * Child.
     */
    @Bindable
    protected Child mChild;

    protected FragmentFieldbeeSetupBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout contentMain, @Nullable Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentMain = contentMain;
        this.toolbar = toolbar;
    }

    public abstract void setTools(@Nullable SetupToolbar tools);

    @Nullable
    public SetupToolbar getTools() {
        return mTools;
    }

    public abstract void setChild(@Nullable Child child);

    @Nullable
    public Child getChild() {
        return mChild;
    }

    @NonNull
    public static FragmentFieldbeeSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFieldbeeSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast needs the layout to resolve to this binding class; any other type throws
        // ClassCastException.
        return (FragmentFieldbeeSetupBinding) inflateInternal(inflater, R.layout.fragment_fieldbee_setup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFieldbeeSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFieldbeeSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFieldbeeSetupBinding) inflateInternal(inflater, R.layout.fragment_fieldbee_setup, null, false, component);
    }

    @NonNull
    public static FragmentFieldbeeSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFieldbeeSetupBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFieldbeeSetupBinding) bind(component, view, R.layout.fragment_fieldbee_setup);
    }
}
