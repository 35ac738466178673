/*
 * Abstract binding for the list_item_ntrip_settings row. It exposes six views as public final
 * fields and holds an NtripCasterSettings item plus two SimpleConsumer variables, listener and
 * edit. Every static inflate and bind overload resolves to R.layout.list_item_ntrip_settings. They
 * use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public abstract class ListItemNtripSettingsBinding extends ViewDataBinding {
    /**
     * The six view fields are final and set once in the constructor, so callers use them directly
     * rather than looking views up by id.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    /**
     * The three variables are protected so an implementation can store them from its abstract
     * setters; each getter returns null until then.
     */
    @Bindable
    protected NtripCasterSettings mItem;
    /**
     * SimpleConsumer is used as a raw type for listener and edit, so no element type is checked
     * when a consumer is passed in or called.
     */
    @Bindable
    protected SimpleConsumer mListener;
    @Bindable
    protected SimpleConsumer mEdit;

    /**
     * Views are assigned by position, so the caller must pass both ImageViews and then the four
     * TextViews in the declared order.
     */
    protected ListItemNtripSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ImageView imageView3, TextView textView, TextView textView10, TextView textView8,
            TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.textView10 = textView10;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public abstract void setItem(NtripCasterSettings item);

    public NtripCasterSettings getItem() {
        return mItem;
    }

    public abstract void setListener(SimpleConsumer listener);

    public SimpleConsumer getListener() {
        return mListener;
    }

    /**
     * Abstract; getEdit returns only what an implementation stored in mEdit.
     */
    public abstract void setEdit(SimpleConsumer edit);

    public SimpleConsumer getEdit() {
        return mEdit;
    }

    @NonNull
    public static ListItemNtripSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards parent and attach flag, so the parent's layout params apply to the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes list_item_ntrip_settings resolves to this binding type.
        return (ListItemNtripSettingsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_ntrip_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemNtripSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ListItemNtripSettingsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_ntrip_settings, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemNtripSettingsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ListItemNtripSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemNtripSettingsBinding) bind(bindingComponent, view, R.layout.list_item_ntrip_settings);
    }
}
