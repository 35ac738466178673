/*
 * Declares the typed binding for the device_control_request_timeout layout, which holds an
 * EditText and a nested refreshable-data binding named text, plus a bindable RequestTimeout. The
 * constructor registers the nested binding as contained in this one. The inflate and bind
 * factories all pass the request timeout layout id to ViewDataBinding, and the subclass implements
 * setData.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RequestTimeout;

public abstract class DeviceControlRequestTimeoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    /**
     * This is the binding of the included refreshable-data layout, not a plain view. Its data is
     * supplied from this binding's RequestTimeout.
     */
    @NonNull
    public final DeviceControlRefreshableDataBinding text;
    @Bindable
    protected RequestTimeout mData;

    protected DeviceControlRequestTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, DeviceControlRefreshableDataBinding text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.text = text;
        // Links the nested binding to this one as its container, so the two are bound together.
        setContainedBinding(this.text);
    }

    /**
     * Null is allowed; the subclass then clears the edit text and passes null status to the nested
     * binding.
     */
    public abstract void setData(@Nullable RequestTimeout data);

    @Nullable
    public RequestTimeout getData() {
        return mData;
    }

    @NonNull
    public static DeviceControlRequestTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceControlRequestTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the request timeout layout and casts the result. The layout must produce this
        // binding type.
        return (DeviceControlRequestTimeoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_request_timeout, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceControlRequestTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceControlRequestTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached anywhere.
        return (DeviceControlRequestTimeoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_control_request_timeout, null, false, component);
    }

    public static DeviceControlRequestTimeoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceControlRequestTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the request timeout layout instead of creating a new
        // one.
        return (DeviceControlRequestTimeoutBinding) bind(component, view, R.layout.device_control_request_timeout);
    }
}
