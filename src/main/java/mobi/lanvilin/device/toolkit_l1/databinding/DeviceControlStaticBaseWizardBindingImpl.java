/*
 * Implements the wizard binding: it maps the layout's six bound views, records which model values
 * changed as bits in mDirtyFlags, and writes only those values into the views in executeBindings.
 * setData, observable-field callbacks and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits under a lock, reads the dirty parts of the model,
 * re-registers the observed fields, updates the views, and finally runs the included spinner
 * binding. Button clicks come back through _internalCallbackOnClick with source id 1 or 2 and call
 * the model.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class DeviceControlStaticBaseWizardBindingImpl extends DeviceControlStaticBaseWizardBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds six bound views; the root at index 0 includes inc_list_select_spinner,
        // whose binding is stored in slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"inc_list_select_spinner"},
            new int[] {5},
            new int[] {R.layout.inc_list_select_spinner});
        // No view is bound by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public DeviceControlStaticBaseWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array: 0 root, 1 textView, 2 button1, 3 button2, 4
        // textView2, 5 the spinner binding, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceControlStaticBaseWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed slots, matching onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        // Tags the root with this binding so later lookups from the root view find this instance.
        setRootTag(root);
        // listeners
        mCallback90 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        mCallback91 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, setting only flag 4 (0x10); every update mask below
                // contains 0x10, e.g. 0x10 & 0x19 = 0x10, so all branches run.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        includeBattery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's bits are set or, below, if the child still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBattery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the id setData reports, is accepted; any other id returns false.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.StaticBaseWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.StaticBaseWizardViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 3 means the whole model changed; every model-read mask includes 0x8, so all its
            // fields are re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it immediately, so several changes are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so it observes on the same lifecycle.
        includeBattery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true means a bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 2 :
                return onChangeDataOperationResult((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataText(androidx.databinding.ObservableField<java.lang.CharSequence> Data, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored.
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
    private boolean onChangeDataOperationResult(androidx.databinding.ObservableField<java.lang.CharSequence> Data, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SaveFlagSelect dataSaveFlag = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.StaticBaseWizardViewModel data = mData;
        java.lang.CharSequence dataTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataOperationResult = null;
        java.lang.CharSequence dataOperationResultGet = null;

        // 0x1d covers flags 0, 2, 3 and 4; flag 1 (includeBattery) is left out because no model
        // read depends on it.
        if ((dirtyFlags & 0x1dL) != 0) {

            // saveFlag is a plain field, not observed, so it is re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (data != null) {
                    // read data.saveFlag
                    dataSaveFlag = data.saveFlag;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }

                // Moves the listener in slot 0 to the current text field, or drops it when null,
                // so changes to an old model's field stop causing rebinds.
                updateRegistration(0, dataText);


                // With no model or no field the text stays null, and textView is then cleared.
                if (dataText != null) {
                    // read data.text.get()
                    dataTextGet = dataText.get();
                }
            }
            // 0x1c covers flags 2, 3 and 4, so operationResult is re-read when it changes, the
            // model changes, or everything is invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.operationResult
                    dataOperationResult = data.operationResult;
                }

                updateRegistration(2, dataOperationResult);


                if (dataOperationResult != null) {
                    // read data.operationResult.get()
                    dataOperationResultGet = dataOperationResult.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on a full invalidation; they are fixed objects that read
            // mData at click time, so model changes need no rewiring.
            this.button1.setOnClickListener(mCallback90);
            this.button2.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The spinner binding receives the save flag, which is null when no model is set.
            this.includeBattery.setData(dataSaveFlag);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataOperationResultGet);
        }
        // Runs the child's pending bindings in the same pass, so it stays in step with this
        // binding.
        executeBindingsOn(includeBattery);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.StaticBaseWizardViewModel data = mData;



        // The model is checked at click time, so a click before setData, or after setData(null),
        // does nothing.
        switch(sourceId) {
            case 1: {
                // data
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.switchToRover();
                }
                break;
            }
            case 2: {
                // data
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.switchToBase();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.text
        flag 1 (0x2L): includeBattery
        flag 2 (0x4L): data.operationResult
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
