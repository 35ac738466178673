/*
 * Maps the inflated views, pushes parts of a ListSelectSaveFlagConfirm model into three nested
 * bindings and forwards image-button clicks to the model. Pending work is kept in a dirty-flag
 * bitmask: 0x1, 0x2 and 0x4 for the status, includeBattery and include2 children, 0x8 for a new
 * model and 0x10 for a full invalidation. setData, invalidateAll and onFieldChange set bits and
 * request a rebind. executeBindings later takes and clears the mask under the lock, does only the
 * work its bits call for, then runs the children's pending bindings.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ListSelectSaveFlagConfirm;

public class DeviceControlListSelectSaveFlagConfirmBindingImpl extends DeviceControlListSelectSaveFlagConfirmBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at 0, the image button at 1 and the three included layouts
        // at 2, 3 and 4, all included under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner", "inc_list_select_spinner"},
            new int[] {2, 3, 4},
            new int[] {R.layout.device_control_refreshable_data,
                R.layout.inc_list_select_spinner,
                R.layout.inc_list_select_spinner});
        // No view needs a lookup by id beyond the five slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public DeviceControlListSelectSaveFlagConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceControlListSelectSaveFlagConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observed children status, includeBattery and include2,
        // numbered 0 to 2 in onFieldChange; note that slot 4 goes to include2 and slot 3 to
        // includeBattery.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[4]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[3]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[2]
            );
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings attaches the click listener
        // and copies the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops earlier bits, because 0x10 alone passes both masks in
                // executeBindings: 0x10 & 0x18 and 0x10 & 0x10 are both nonzero.
                mDirtyFlags = 0x10L;
        }
        status.invalidateAll();
        includeBattery.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child's; any child with pending work makes the
            // whole tree report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        if (includeBattery.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the data variable; any other id is ignored and reported as false.
        if (2 == variableId) {
            setData((ListSelectSaveFlagConfirm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ListSelectSaveFlagConfirm Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the model's fields without attaching the click
            // listener again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 2 :
                return onChangeInclude2((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        // Reacts only to field id 0 and sets bit 0x1, which executeBindings never tests; the bit
        // only keeps hasPendingBindings true until the next pass clears the mask (the same holds
        // for 0x2 and 0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include2, int fieldId) {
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
            // Copying and zeroing inside the lock means a change made during this pass sets fresh
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect dataIncludeBattery = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ListSelectSaveFlagConfirm data = mData;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse dataStatus = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SaveFlagSelect dataSaveFlag = null;

        // 0x18 covers a new model (0x8) and a full invalidation (0x10). For example, after setData
        // the mask is 0x8 and the model is read; a null model leaves all three child values null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.saveFlag
                    dataSaveFlag = data.saveFlag;
                    // read data.list
                    dataIncludeBattery = data.list;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation (0x10), so setData alone (0x8) never attaches the
            // listener again.
            this.imageButton.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // include2 gets the save-flag selector, includeBattery the model's list and status the
            // status response; with no model each child receives null.
            this.include2.setData(dataSaveFlag);
            this.includeBattery.setData(dataIncludeBattery);
            this.status.setData(dataStatus);
        }
        // Children run after their data is set, so they render the new values in this same pass.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(include2);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.ListSelectSaveFlagConfirm data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no model set the click does nothing; sourceId is not checked, since only one
        // listener exists.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
