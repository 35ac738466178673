/*
 * Connects an AppScenario view model to a constraint layout that holds an image button, a text
 * view, one refreshable-status include and four spinner includes. setData, invalidateAll and
 * change callbacks from observed fields only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes those bits, reads the model's fields and pushes them into the
 * includes. It also sets visibility from transparentModeSelected and finally runs each include's
 * own pending bindings. A click on the image button reaches _internalCallbackOnClick, which calls
 * performAction on the current model. Lifecycle owner and invalidation are passed on to all five
 * includes.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

public class DeviceControlAppScenarioBindingImpl extends DeviceControlAppScenarioBinding  implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has eight binding slots. At root index 0 the included layouts take slots 3 to
        // 7: slot 3 is the refreshable-data layout and slots 4 to 7 are the four spinner layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner", "inc_list_select_spinner", "inc_list_select_spinner", "inc_list_select_spinner"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.device_control_refreshable_data, R.layout.inc_list_select_spinner, R.layout.inc_list_select_spinner, R.layout.inc_list_select_spinner, R.layout.inc_list_select_spinner});
        // No views are kept by id alone, so mapBindings gets only the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback31;

    public DeviceControlAppScenarioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array by slot: 0 is the root ConstraintLayout, 1 the
        // TextView, 2 the ImageButton and 3 to 7 the include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceControlAppScenarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of observable slots; it matches cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[2]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[5]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[6]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[7]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[4]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // carry no leftover tags.
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty so the first pass attaches the listener and pushes the initial
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and bit 7 alone is enough for a full pass. 0x80
                // lies inside every mask in executeBindings (0xc2, 0xc0 and 0x80), so every block
                // runs.
                mDirtyFlags = 0x80L;
        }
        status.invalidateAll();
        includeBattery.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or if any of the five includes still has
        // pending work.
        synchronized(this) {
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
        if (include3.hasPendingBindings()) {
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
        // Id 2 is the data variable, the same id that setData passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A value of the wrong type fails the cast
        // with ClassCastException.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.AppScenario) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.AppScenario Data) {
        // Stores the model first and then sets bit 6 (0x40). That bit falls in both 0xc2 and 0xc0,
        // so the next pass re-reads every field and re-feeds every include.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        include3.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object: 0 is status, 1 is data.transparentModeSelected,
        // and 2 to 5 are include5, includeBattery, include2 and include3. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 1 :
                return onChangeDataTransparentModeSelected((com.manaschaudhari.android_mvvm.ReadOnlyField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInclude5((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 3 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 4 :
                return onChangeInclude2((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 5 :
                return onChangeInclude3((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Bit 0x1 lies in none of the executeBindings masks, so it
     * only makes hasPendingBindings true until the next pass clears it. The same holds for bits
     * 0x4 to 0x20 below.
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
    /**
     * Bit 0x2 is part of mask 0xc2, so a change to transparentModeSelected re-reads the model and
     * updates visibility. It does not call setData on the includes.
     */
    private boolean onChangeDataTransparentModeSelected(com.manaschaudhari.android_mvvm.ReadOnlyField<java.lang.Boolean> DataTransparentModeSelected, int fieldId) {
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
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to 0 under the lock. A bit set after this point starts
        // another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.manaschaudhari.android_mvvm.ReadOnlyField<java.lang.Boolean> dataTransparentModeSelected = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<mobi.lanvilin.device.nmea.FieldBEE.Device> include2Data = null;
        java.lang.Boolean dataTransparentModeSelectedGet = null;
        boolean dataTransparentModeSelectedGetBoolean0 = false;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0002Sentence> statusData = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<java.lang.Integer> include3Data = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.AppScenario data = mData;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<net.sf.marineapi.nmea.util.efr.ApplicationScenario> includeBatteryData = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SaveFlagSelect include5Data = null;

        // Mask 0xc2 covers bits 1, 6 and 7. If data is null, every include receives null.
        if ((dirtyFlags & 0xc2L) != 0) {



                // read data.device
                include2Data = (data != null) ? data.device : null;
                // read data.status
                statusData = (data != null) ? data.status : null;
                // read data.baudRate
                include3Data = (data != null) ? data.baudRate : null;
                // read data.saveFlag
                include5Data = (data != null) ? data.saveFlag : null;
                // read data.appScenario
                includeBatteryData = (data != null) ? data.appScenario : null;
        }
        // updateRegistration(1, …) moves observation to whichever field the current model holds. A
        // null field means nothing is observed in slot 1.
        if ((dirtyFlags & 0xc2L) != 0) {



                // read data.transparentModeSelected != null
                boolean dataTransparentModeSelectedJavaLangObjectNull = false;
                // read data.transparentModeSelected
                dataTransparentModeSelected = (data != null) ? data.transparentModeSelected : null;
                updateRegistration(1, dataTransparentModeSelected);

                // When the field is null, dataTransparentModeSelectedGet stays null and the
                // unboxed flag stays false.
                dataTransparentModeSelectedJavaLangObjectNull = (dataTransparentModeSelected) != (null);
                if (dataTransparentModeSelectedJavaLangObjectNull) {




                    // read data.transparentModeSelected.get()
                    dataTransparentModeSelectedGet = dataTransparentModeSelected.get();

                    // safeUnbox turns a null Boolean into false, so the field holding null gives
                    // false here.
                    dataTransparentModeSelectedGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(dataTransparentModeSelectedGet);
                }
        }
        // Only invalidateAll sets bit 0x80, so the click listener is attached again only after an
        // invalidation, never after a plain data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageButton.setOnClickListener(mCallback31);
        }
        // Mask 0xc0 covers only bits 6 and 7, which means a new model or a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.include2.setData(include2Data);
            this.include3.setData(include3Data);
            this.include5.setData(include5Data);
            this.includeBattery.setData(includeBatteryData);
            this.status.setData(statusData);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The includes receive the Boolean as it is, possibly null, while textView1 receives
            // the unboxed value. For example, a field holding null gives the includes null and
            // textView1 false.
            this.include2.setVisibility(dataTransparentModeSelectedGet);
            this.include3.setVisibility(dataTransparentModeSelectedGet);
            this.include5.setVisibility(dataTransparentModeSelectedGet);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.textView1, dataTransparentModeSelectedGetBoolean0);
        }
        // Runs each include's pending bindings right away, after its new data is set, in this
        // order: status, includeBattery, include2, include3, include5.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.AppScenario data = mData;



        // The model is read once into a local variable, so the check and the call use the same
        // object. With no model set, the click does nothing. sourceId is not checked because only
        // one callback, id 1, exists.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): data.transparentModeSelected
        flag 2 (0x4L): include5
        flag 3 (0x8L): includeBattery
        flag 4 (0x10L): include2
        flag 5 (0x20L): include3
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
