/*
 * Connects a DeviceId view model, in both directions, to a constraint layout that holds a check
 * box, an edit text, an image button and two included layouts. Setting data, or changing an
 * observed field, raises a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits under the object lock and pushes only the affected values into the views.
 * Edits to the check box and the text flow back into the model through the two inverse listeners,
 * and a button click calls the model's performAction. The included bindings are invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this one.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceId;

public class DeviceControlDeviceIdBindingImpl extends DeviceControlDeviceIdBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Seven binding slots. Slot 0, the root, includes the refreshable-data layout into slot 4 and
     * the list-select spinner layout into slot 5, which is how mapBindings fills bindings[4] and
     * bindings[5] with child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located only by id, with no bound expression; imageButton2 lands in slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner"},
            new int[] {4, 5},
            new int[] {R.layout.device_control_refreshable_data, R.layout.inc_list_select_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButton2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the inflated view tree into the seven-slot array described by sIncludes and
     * sViewsWithIds, then delegates to the private constructor that wires the fields.
     */
    public DeviceControlDeviceIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceControlDeviceIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: 0 status, 1 setBtName, 2 deviceId and 3
        // includeBattery, matching the cases in onFieldChange. The slot indices below must match
        // the mapping in the static block.
        super(bindingComponent, root, 4
            , (CheckBox) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[5]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[4]
            );
        // Resets the tags on the bound views, then marks the root as belonging to this binding.
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit, so
        // the first binding pass also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing is enough, because every mask tested in
                // executeBindings (0x36, 0x32, 0x34, 0x30, 0x20) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        status.invalidateAll();
        includeBattery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding is pending if it has any dirty bit, or if either included binding has
            // pending work of its own.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id that setData announces, is accepted. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceId) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceId Data) {
        // Bit 0x10 makes the next pass reread status, postfix, setBtName and deviceId from the new
        // object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot registered through updateRegistration or held by an
        // included binding; an unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 1 :
                return onChangeDataSetBtName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataDeviceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField and ObservableBoolean send
        // from set, marks a bit. Other ids return false. Bits 0x1 and 0x8 select no block in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSetBtName(androidx.databinding.ObservableBoolean DataSetBtName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeviceId(androidx.databinding.ObservableField<java.lang.String> DataDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataDeviceIdGet = null;
        boolean dataSetBtNameGet = false;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceId data = mData;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<java.lang.Character> dataPostfix = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0000Sentence> dataStatus = null;
        androidx.databinding.ObservableBoolean dataSetBtName = null;
        androidx.databinding.ObservableField<java.lang.String> dataDeviceId = null;

        // Mask 0x36 covers the data bit, the full-invalidation bit and the two observable-field
        // bits. A change with only bit 0x1 or 0x8 skips every read and only reaches the included
        // bindings at the end.
        if ((dirtyFlags & 0x36L) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {

                        // With null data the locals stay null or false, so the views are cleared.
                        // For example, setData(null) sets 0x10: the check box is unchecked, the
                        // text becomes null and both children receive null.
                        if (data != null) {
                            // read data.status
                            dataStatus = data.status;
                            // read data.postfix
                            dataPostfix = data.postfix;
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.setBtName
                        dataSetBtName = data.setBtName;
                    }
                    // Moves the observation in local slot 1 to the current setBtName object, so
                    // replacing data stops listening to the old one; with a null value nothing is
                    // observed in that slot.
                    updateRegistration(1, dataSetBtName);

                    if (dataSetBtName != null) {
                        // read data.setBtName.get()
                        dataSetBtNameGet = dataSetBtName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.deviceId
                        dataDeviceId = data.deviceId;
                    }
                    // Same re-registration for deviceId in local slot 2.
                    updateRegistration(2, dataDeviceId);

                    if (dataDeviceId != null) {
                        // read data.deviceId.get()
                        dataDeviceIdGet = dataDeviceId.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The same boolean checks the box and enables the included spinner binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataSetBtNameGet);
            this.includeBattery.setEnabled(dataSetBtNameGet);
        }
        // Listeners are set only on full invalidation, which the constructor triggers, so they are
        // installed once rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextListener);
            this.imageButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, dataDeviceIdGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Child bindings receive new variables only when data itself changes or on full
            // invalidation.
            this.includeBattery.setData(dataPostfix);
            this.status.setData(dataStatus);
        }
        // Runs any pending work in the included bindings after this binding's values are set, on
        // every pass.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean dataJavaLangObjectNull = false;
        // Reads mData once into a local, so the null check and the call see the same object; a
        // click with no data does nothing. sourceId is not consulted, and mCallback1 is the only
        // callback created here.
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceId data = mData;
        // data != null
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // data.performAction()
            data.performAction();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Fired when the check box changes state. It writes the new state into data.setBtName,
        // which notifies slot 1, sets bit 0x2 and schedules a rebind that pushes the same value
        // back into the check box. Nothing is written when data or setBtName is null.
        @Override
        public void onChange() {
            // Inverse of data.setBtName
            boolean setBtName = checkBox.isChecked();
            // data
            DeviceId data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setBtName
            androidx.databinding.ObservableBoolean dataSetBtName = null;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataSetBtName = data.setBtName;
                if (dataSetBtName != null) {
                    // data.setBtName = setBtName
                    dataSetBtName.set(setBtName);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextTextListener = new androidx.databinding.InverseBindingListener() {
        // Fired after a text change. It copies the edit text's string into data.deviceId, which
        // sets bit 0x4 and rebinds the same text. Nothing is written when data or deviceId is
        // null.
        @Override
        public void onChange() {
            // Inverse of data.deviceId
            String deviceId = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // data
            DeviceId data = mData;
            // data.deviceId != null
            boolean dataDeviceIdJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.deviceId
            androidx.databinding.ObservableField<java.lang.String> dataDeviceId = null;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataDeviceId = data.deviceId;
                dataDeviceIdJavaLangObjectNull = (dataDeviceId) != (null);
                if (dataDeviceIdJavaLangObjectNull) {

                    dataDeviceId.set(deviceId);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
