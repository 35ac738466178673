/*
 * Binds a ConfigureBaudrateCOM view model to a constraint layout that holds a status TextView, an
 * ImageButton and two included spinner bindings. setData or a change to data.status sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, pushes only
 * the affected values to the views and to the included bindings, and runs their own pending work.
 * A click on the image button reaches _internalCallbackOnClick with source id 1, which calls
 * performAction on the current data if it is set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to both includes, so the tree behaves as one binding.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class ConfigureBaudrateComBindingImpl extends ConfigureBaudrateComBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 0, the root, holds two copies of
        // inc_list_select_spinner, placed at binding indices 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"inc_list_select_spinner", "inc_list_select_spinner"},
            new int[] {3, 4},
            new int[] {R.layout.inc_list_select_spinner,
                R.layout.inc_list_select_spinner});
        // No view is looked up by id alone, so every bound view comes from the tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ConfigureBaudrateComBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array: 0 the root layout, 1 the status TextView, 2 the
        // ImageButton, 3 and 4 the two spinner includes, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfigureBaudrateComBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed slots in onFieldChange:
        // data.status is 0, include4 is 1 and include5 is 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[3]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served mapBindings for finding views, so they are cleared once each view
        // is held in a field.
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding from
        // that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback29 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // This runs last, so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is also part of the 0x19 and 0x18 masks, so
                // one pass after this re-reads everything. For example, 0x10 & 0x19 = 0x10, which
                // is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The included bindings get their own full invalidation; otherwise they would keep showing
        // stale values after this binding resets.
        include4.invalidateAll();
        include5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false, so the caller can
        // tell the variable was not handled.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ConfigureBaudrateCOM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ConfigureBaudrateCOM Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 marks a replaced data object and falls inside both 0x18 and 0x19, so status,
            // baudRate and port are all re-read on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, or by position to an include.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude4((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 2 :
                return onChangeInclude5((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStatus(androidx.databinding.ObservableField<java.lang.String> DataStatus, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit; any other property
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataStatus = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ConfigureBaudrateCOM data = mData;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<mobi.lanvilin.device.utils.BaudratePorts> dataBaudRate = null;
        java.lang.String dataStatusGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<mobi.lanvilin.device.utils.ComPorts> dataPort = null;

        // 0x19 is data.status (0x1), data (0x8) and full (0x10). If only status changed, the flags
        // are 0x1, so the text is re-read while baudRate and port are skipped, because 0x1 & 0x18
        // = 0.
        if ((dirtyFlags & 0x19L) != 0) {



                if (data != null) {
                    // read data.status
                    dataStatus = data.status;
                }
                // This moves the slot-0 observer onto the current status field; a null value
                // removes the observer.
                updateRegistration(0, dataStatus);


                if (dataStatus != null) {
                    // read data.status.get()
                    dataStatusGet = dataStatus.get();
                }
        }
        // baudRate and port are plain fields with no observer, so they are re-read only when data
        // is replaced or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                if (data != null) {
                    // read data.baudRate
                    dataBaudRate = data.baudRate;
                    // read data.port
                    dataPort = data.port;
                }
        }
        // The listener is wired only on full rebinds, never on routine data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageButton.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include4.setData(dataBaudRate);
            this.include5.setData(dataPort);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatusGet);
        }
        // This runs after setData on the includes, so they apply the new lists in the same pass.
        executeBindingsOn(include4);
        executeBindingsOn(include5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ConfigureBaudrateCOM data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The null check drops clicks that arrive before setData has supplied a view model.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.status
        flag 1 (0x2L): include4
        flag 2 (0x4L): include5
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
