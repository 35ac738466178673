/*
 * Declares the bound views of the firmware_update layout, the included file_list binding and the
 * bindable FirmwareUpdate, and offers static factories that inflate that layout or bind an
 * existing view to it. The view fields are final and are filled once, in the constructor, with
 * views supplied by the subclass. setData is left to the subclass, which turns the data into view
 * updates. The factories without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareUpdate;

public abstract class FirmwareUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button btFirmwareUpdate;

    @NonNull
    public final FileListBinding list;

    @NonNull
    public final TextView txCurrentFile;

    @NonNull
    public final TextView txGnssUpdate;

    @NonNull
    public final TextView txGnssUpdatePercentages;

    @NonNull
    public final TextView txMcuUpdate;

    @NonNull
    public final TextView txMcuUpdatePercentages;

    @NonNull
    public final TextView txTitle;

    @NonNull
    public final TextView txWifiUpdate;

    @NonNull
    public final TextView txWifiUpdatePercentages;

    @Bindable
    protected FirmwareUpdate mData;

    protected FirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btFirmwareUpdate, FileListBinding list, TextView txCurrentFile,
        TextView txGnssUpdate, TextView txGnssUpdatePercentages, TextView txMcuUpdate,
        TextView txMcuUpdatePercentages, TextView txTitle, TextView txWifiUpdate,
        TextView txWifiUpdatePercentages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFirmwareUpdate = btFirmwareUpdate;
        this.list = list;
        // Marks the included file_list binding as contained by this one, so its rebinds are driven
        // from this parent.
        setContainedBinding(this.list);
        this.txCurrentFile = txCurrentFile;
        this.txGnssUpdate = txGnssUpdate;
        this.txGnssUpdatePercentages = txGnssUpdatePercentages;
        this.txMcuUpdate = txMcuUpdate;
        this.txMcuUpdatePercentages = txMcuUpdatePercentages;
        this.txTitle = txTitle;
        this.txWifiUpdate = txWifiUpdate;
        this.txWifiUpdatePercentages = txWifiUpdatePercentages;
    }

    public abstract void setData(@Nullable FirmwareUpdate data);

    @Nullable
    public FirmwareUpdate getData() {
        return mData;
    }

    @NonNull
    public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here, so callers need no DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates firmware_update under root. With attachToRoot false, the parent only supplies
        // layout parameters.
        return ViewDataBinding.<FirmwareUpdateBinding>inflateInternal(inflater, R.layout.firmware_update, root, attachToRoot, component);
    }
    @NonNull
    public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout parameters.
        return ViewDataBinding.<FirmwareUpdateBinding>inflateInternal(inflater, R.layout.firmware_update, null, false, component);
    }
    @NonNull
    public static FirmwareUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks the binding up by the firmware_update layout id, so the cast holds only for
        // views inflated from that layout.
        return (FirmwareUpdateBinding)bind(component, view, R.layout.firmware_update);
    }
}
