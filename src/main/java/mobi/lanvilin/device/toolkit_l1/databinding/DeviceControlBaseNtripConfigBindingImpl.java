/*
 * Connects a BaseNtripConfig model to a constraint layout that holds an image button and one
 * refreshable-status include. setData sets bit 0x2 and invalidateAll sets only bit 0x4.
 * executeBindings passes data.status to the include when either bit is set. It attaches the click
 * listener only on bit 0x4 and then runs the include's bindings. A button click calls
 * performAction on the current model if one is set.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

public class DeviceControlBaseNtripConfigBindingImpl extends DeviceControlBaseNtripConfigBinding  implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots, with the refreshable-data include in slot 2 of root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"device_control_refreshable_data"},
            new int[] {2},
            new int[] {R.layout.device_control_refreshable_data});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback68;

    public DeviceControlBaseNtripConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 (root layout), 1 (ImageButton) and 2 (status include).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceControlBaseNtripConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which is status, matching the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x4, so one bit drives a full pass.
                mDirtyFlags = 0x4L;
        }
        status.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BaseNtripConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BaseNtripConfig Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6 but not in 0x4, so a new model re-feeds status without
            // attaching the listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies in no mask in executeBindings, so a change in status only marks this binding as
     * pending.
     */
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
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
        // Takes the flags and clears them under the lock, so bits set concurrently cause another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0000Sentence> statusData = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BaseNtripConfig data = mData;

        // With a null model, status receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read data.status
                statusData = (data != null) ? data.status : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.status.setData(statusData);
        }
        // Runs the include's pending bindings right after its data is updated.
        executeBindingsOn(status);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BaseNtripConfig data = mData;



        // With no model set, the click is ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
