/*
 * Keeps two included bindings, the status header (the inherited status field) and the list, in
 * step with one SelectWifiBaseStation. setData, invalidateAll and change notices from the status
 * binding set dirty bits. executeBindings clears them under the lock and pushes the station's
 * status and btDevices into the two includes when the data or full-rebind bit is set. It then runs
 * each include's pending work.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

/**
 * Binds SelectWifiBaseStation: its refreshable status in the included header and its Bluetooth
 * device list in the included fragment_list. Dirty bits: 0x1 the status binding, 0x2 data, 0x4
 * full rebind.
 */
public class DeviceControlSelectWifiBaseBindingImpl extends DeviceControlSelectWifiBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root; under it slot 1 takes device_control_refreshable_data (id status)
        // and slot 2 fragment_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"device_control_refreshable_data", "fragment_list"},
            new int[] {1, 2},
            new int[] {R.layout.device_control_refreshable_data, R.layout.fragment_list});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding mboundView01;

    public DeviceControlSelectWifiBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots, matching sIncludes; slot 1 becomes the inherited status field through
        // the super call and slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceControlSelectWifiBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 is the included status binding.
        super(bindingComponent, root, 1
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass pushes both values even while data is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any pending status or data bit; the 0x4 bit still passes the
                // 0x6 mask, so the data is pushed anyway.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated, so their views refresh on the same pass.
        status.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (status.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the data variable id also passed to notifyPropertyChanged in setData; other ids
        // return false and change nothing.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectWifiBaseStation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectWifiBaseStation Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any status or full-rebind bit already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0, the status binding, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        // Only field id 0 sets the status bit; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a later change sets its bit again and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectWifiBaseStation data = mData;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0404Sentence> dataStatus = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData<android.bluetooth.BluetoothDevice> dataBtDevices = null;

        // 0x6 covers the data and full-rebind bits but not 0x1. A change inside the status binding
        // alone therefore pushes no new values and only leads to the executeBindingsOn calls
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data, both includes receive null.
                if (data != null) {
                    // read data.status, data.btDevices
                    dataStatus = data.status;
                    dataBtDevices = data.btDevices;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.status.setData(dataStatus);
            this.mboundView01.setData(dataBtDevices);
        }
        // Each include runs its own pending work after its value was set.
        executeBindingsOn(status);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
