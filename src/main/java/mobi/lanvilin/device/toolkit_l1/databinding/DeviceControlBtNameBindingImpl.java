/*
 * Binds a BtName view model to a layout made of an editable text field, an action button and two
 * included sub-layouts: a refreshable status and a list-select spinner. Each change sets a bit in
 * mDirtyFlags. setData, changes to the observed name field and changes in the included bindings
 * all set bits. executeBindings takes a snapshot of the bits, clears them, and pushes only the
 * affected values into the views. Text typed into the field flows back into data.name through an
 * inverse listener, and a click on the action button calls performAction on the current data. The
 * included bindings share the lifecycle owner and are invalidated and executed along with this
 * one.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceControlBtNameBindingImpl extends DeviceControlBtNameBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the six slots that mapBindings fills. Slot 1, the constraint layout,
        // hosts the two includes, and their bindings land in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner"},
            new int[] {4, 5},
            new int[] {mobi.lanvilin.device.toolkit_l1.R.layout.device_control_refreshable_data,
                mobi.lanvilin.device.toolkit_l1.R.layout.inc_list_select_spinner});
        // With no id lookups, every view is found by its tagged slot position.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageButton actionButton;
    @NonNull
    private final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public DeviceControlBtNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns six entries indexed by slot. The private
        // constructor reads fixed indices from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceControlBtNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: data.name is slot 0, includeBattery slot 1
        // and text slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[5]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[4]
            );
        // Each view's tag is cleared once it has been mapped, so later mapping does not find it
        // again.
        this.editText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.actionButton = (android.widget.ImageButton) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit is assigned rather than OR'd in. It matches both the 0x19 and 0x18
                // masks and the 0x10-only branch, so a full refresh runs every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        text.invalidateAll();
        includeBattery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked after the lock is released. A pending rebind in either
        // one counts as pending here.
        if (text.hasPendingBindings()) {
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
        // Variable id 2 is data. Any other id returns false, telling the caller that this layout
        // does not use that variable.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BtName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BtName Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 matches both the 0x19 and 0x18 masks, so replacing data re-reads the name
            // text, the postfix and the status.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        text.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which flag bit to set: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2
        // sets 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 2 :
                return onChangeText((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other field id is ignored.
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
    private boolean onChangeText(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Text, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that arrives during binding
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNameGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BtName data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<java.lang.Character> dataPostfix = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<java.lang.String> dataStatus = null;

        // 0x19 is name changed (0x1), data replaced (0x8) or full refresh (0x10). For example, a
        // new name value alone gives 0x1, which takes this branch but not the 0x18 branch.
        if ((dirtyFlags & 0x19L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
            // Moves the slot-0 listener to the current name field, so edits to a replaced BtName's
            // old field stop triggering rebinds.
            updateRegistration(0, dataName);


            if (dataName != null) {
                // read data.name.get()
                dataNameGet = dataName.get();
            }
        }
        // 0x18 is data replaced or full refresh. postfix and status are not observed here, so they
        // are re-read only when data itself changes.
        if ((dirtyFlags & 0x18L) != 0) {



                if (data != null) {
                    // read data.postfix
                    dataPostfix = data.postfix;
                    // read data.status
                    dataStatus = data.status;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When data or its name is null, dataNameGet stays null and that null is passed as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, dataNameGet);
        }
        // The text watcher and click listener do not depend on data, so they are attached only on
        // a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.actionButton.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the values to the included bindings, which track their own dirty state.
            this.includeBattery.setData(dataPostfix);
            this.text.setData(dataStatus);
        }
        // The included bindings run after this one, so they bind the values just handed to them.
        executeBindingsOn(text);
        executeBindingsOn(includeBattery);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BtName data = mData;



        // A click is dropped when no data is set.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.performAction();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name.get()
            //         is data.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.BtName data = mData;
            // data.name != null
            boolean dataNameJavaLangObjectNull = false;
            // data.name
            androidx.databinding.ObservableField<java.lang.String> dataName = null;



            // If data or its name field is null, the typed text is discarded.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // read data.name
                dataName = data.name;

                dataNameJavaLangObjectNull = (dataName) != (null);
                if (dataNameJavaLangObjectNull) {




                    // Setting the name fires the slot-0 listener, which sets bit 0x1 and schedules
                    // a pass that writes the text back into editText.
                    dataName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.name
        flag 1 (0x2L): includeBattery
        flag 2 (0x4L): text
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
