/*
 * Abstract binding for the list_item_ntrip_server_current row. Its five view fields and three
 * @Bindable variables (an NtripCasterSettings entry, a SimpleConsumer of entries, and an
 * NtripConnectFragment menu listener) match ListItemNtripServerBinding. The two classes share no
 * common type beyond ViewDataBinding, so one cannot be used where the other is expected. Every
 * static inflate and bind overload resolves to R.layout.list_item_ntrip_server_current, defaulting
 * the component when none is given.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public abstract class ListItemNtripServerCurrentBinding extends ViewDataBinding {
    /**
     * The five view fields are final and set once in the constructor, giving callers direct access
     * without an id lookup.
     */
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ConstraintLayout linearLayout2;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    /**
     * The variables are protected so an implementation can store them from its abstract setters;
     * each getter returns the stored value, null until set.
     */
    @Bindable
    protected NtripCasterSettings mNtripServer;
    @Bindable
    protected SimpleConsumer<NtripCasterSettings> mListener;
    /**
     * Declared as the concrete NtripConnectFragment, so only that fragment class can serve as the
     * menu listener.
     */
    @Bindable
    protected NtripConnectFragment mMenuListener;

    /**
     * Views are taken by position and assigned in that order, so the caller must pass them as two
     * ImageViews, the ConstraintLayout, then two TextViews.
     */
    protected ListItemNtripServerCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView12, ImageView imageView13, ConstraintLayout linearLayout2, TextView textView22,
            TextView textView23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.linearLayout2 = linearLayout2;
        this.textView22 = textView22;
        this.textView23 = textView23;
    }

    public abstract void setNtripServer(NtripCasterSettings ntripServer);

    public NtripCasterSettings getNtripServer() {
        return mNtripServer;
    }

    public abstract void setListener(SimpleConsumer<NtripCasterSettings> listener);

    public SimpleConsumer<NtripCasterSettings> getListener() {
        return mListener;
    }

    /**
     * Abstract; getMenuListener returns only what an implementation put in mMenuListener.
     */
    public abstract void setMenuListener(NtripConnectFragment menuListener);

    public NtripConnectFragment getMenuListener() {
        return mMenuListener;
    }

    @NonNull
    public static ListItemNtripServerCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards parent and attach flag, so the parent's layout params apply to the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripServerCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes list_item_ntrip_server_current resolves to this binding type, not to
        // ListItemNtripServerBinding.
        return (ListItemNtripServerCurrentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_ntrip_server_current, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemNtripServerCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripServerCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ListItemNtripServerCurrentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_ntrip_server_current, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemNtripServerCurrentBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripServerCurrentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemNtripServerCurrentBinding) bind(bindingComponent, view,
                R.layout.list_item_ntrip_server_current);
    }
}
