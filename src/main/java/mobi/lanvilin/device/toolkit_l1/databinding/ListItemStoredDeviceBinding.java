/*
 * Declares the typed view handles and the three bindable variables for a stored-device list row,
 * plus static factories that inflate or bind the list_item_stored_device layout. The setters are
 * abstract: the subclass stores the value, records which views need refreshing and requests a
 * rebind, while the getters here only return the stored fields. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.StoredDeviceLongClickListener;

public abstract class ListItemStoredDeviceBinding extends ViewDataBinding {
    @NonNull
    public final View border;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView txTitle;
    @Bindable
    protected StoredDevice mStoredDevice;
    @Bindable
    protected StoredDeviceLongClickListener mLongClickListener;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The view arguments
     * are handles the subclass resolves from the inflated layout, and they are final once set
     * here.
     */
    protected ListItemStoredDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, View border, ImageView imageView, TextView txTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.imageView = imageView;
        this.txTitle = txTitle;
    }

    public abstract void setStoredDevice(@Nullable StoredDevice storedDevice);

    @Nullable
    public StoredDevice getStoredDevice() {
        return mStoredDevice;
    }

    public abstract void setLongClickListener(@Nullable StoredDeviceLongClickListener longClickListener);

    @Nullable
    public StoredDeviceLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ListItemStoredDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemStoredDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemStoredDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_stored_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemStoredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemStoredDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row gets no layout parameters from a container until it
        // is added to one.
        return (ListItemStoredDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_stored_device, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemStoredDeviceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from list_item_stored_device instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemStoredDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to this binding type.
        return (ListItemStoredDeviceBinding) bind(bindingComponent, view, R.layout.list_item_stored_device);
    }
}
