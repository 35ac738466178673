/*
 * Abstract binding for the list_item_ntrip_server row. It exposes five views of that layout as
 * public final fields and holds three @Bindable variables: an NtripCasterSettings entry, a
 * SimpleConsumer of such entries, and an NtripConnectFragment used as the menu listener. Every
 * static inflate and bind overload resolves to R.layout.list_item_ntrip_server. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemNtripServerBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so callers can read them directly
     * without looking views up by id.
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
     * The three variables are protected, so an implementation can write them from its abstract
     * setters; the getters just return them, null until set.
     */
    @Bindable
    protected NtripCasterSettings mNtripServer;
    @Bindable
    protected SimpleConsumer<NtripCasterSettings> mListener;
    /**
     * Typed as the concrete NtripConnectFragment rather than an interface, so only that fragment
     * class can be bound as the menu listener.
     */
    @Bindable
    protected NtripConnectFragment mMenuListener;

    /**
     * Arguments are taken by position, so passing the views in another order would store the wrong
     * view in each field.
     */
    protected ListItemNtripServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView12, ImageView imageView13, ConstraintLayout linearLayout2, TextView textView22,
            TextView textView23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.linearLayout2 = linearLayout2;
        this.textView22 = textView22;
        this.textView23 = textView23;
    }

    /**
     * No behaviour is given here beyond the protected field; getNtripServer returns whatever an
     * implementation stored.
     */
    public abstract void setNtripServer(NtripCasterSettings ntripServer);

    public NtripCasterSettings getNtripServer() {
        return mNtripServer;
    }

    public abstract void setListener(SimpleConsumer<NtripCasterSettings> listener);

    public SimpleConsumer<NtripCasterSettings> getListener() {
        return mListener;
    }

    public abstract void setMenuListener(NtripConnectFragment menuListener);

    public NtripConnectFragment getMenuListener() {
        return mMenuListener;
    }

    @NonNull
    public static ListItemNtripServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the parent and attach flag through, so the parent's layout params apply to the
        // row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes list_item_ntrip_server resolves to this binding type.
        return (ListItemNtripServerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ntrip_server,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemNtripServerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the row is inflated detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ListItemNtripServerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ntrip_server,
                null, false, bindingComponent);
    }

    @NonNull
    public static ListItemNtripServerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripServerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemNtripServerBinding) bind(bindingComponent, view, R.layout.list_item_ntrip_server);
    }
}
