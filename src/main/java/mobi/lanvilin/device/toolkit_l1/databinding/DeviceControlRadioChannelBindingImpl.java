/*
 * Maps the inflated views, fills four nested bindings, a progress bar and a status text from a
 * RadioChannel model, and forwards image-button clicks to the model. Pending work lives in a
 * dirty-flag bitmask. 0x1 is the model's status-duty text observable, 0x10 its progress
 * observable, and 0x2, 0x4, 0x8 and 0x20 are the status, includeBattery, includeDutyCycle and
 * include2 children. 0x40 marks a new model and 0x80 a full invalidation. setData, invalidateAll
 * and the onChange handlers set bits and ask for a rebind. executeBindings takes and clears the
 * mask under the lock, re-subscribes to the two observables, updates only the parts whose masks
 * match, then runs the children's bindings.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RadioChannel;

import net.sf.marineapi.nmea.sentence.EFR0307Sentence;
import net.sf.marineapi.nmea.util.efr.RadioRegion;

public class DeviceControlRadioChannelBindingImpl extends DeviceControlRadioChannelBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the statusDuty text, 2 the progress bar and 3 the image
        // button; 4 to 7 are the included layouts and 8 and 9 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner", "inc_list_select_spinner", "inc_list_select_spinner"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.device_control_refreshable_data,
                R.layout.inc_list_select_spinner,
                R.layout.inc_list_select_spinner,
                R.layout.inc_list_select_spinner});
        // tv_radio_regulation_warning and textView25 are found by view id into slots 8 and 9;
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_radio_regulation_warning, 8);
        sViewsWithIds.put(R.id.textView25, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public DeviceControlRadioChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceControlRadioChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 local fields: ids 0 and 4 are the model's text and progress observables, and
        // the rest are the nested bindings. include2 comes from slot 6 and includeBattery from
        // slot 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[3]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[6]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[5]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the views that carry bound values.
        this.progress.setTag(null);
        this.statusDuty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Full invalidation here gives the first executeBindings the listener, every child model,
        // the progress and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 passes every mask in executeBindings (0xd1, 0xc1, 0xc0, 0xd0 and 0x80), so
                // one pass rebuilds everything; earlier bits are not needed.
                mDirtyFlags = 0x80L;
        }
        status.invalidateAll();
        includeBattery.invalidateAll();
        include2.invalidateAll();
        includeDutyCycle.invalidateAll();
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
        if (includeBattery.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (includeDutyCycle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable; other ids are rejected with false.
        if (2 == variableId) {
            setData((RadioChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable RadioChannel Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: the mask becomes 0x40, and 0x40 & 0xc1, 0xc0 and 0xd0 are all nonzero, so
            // text, children and progress are re-read; 0x80 is not set, so the listener is not
            // attached again.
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
        includeDutyCycle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 4 are the model observables that executeBindings subscribes through
                // updateRegistration; ids 1, 2, 3 and 5 are the nested bindings.
                return onChangeRefreshableResponseDataStatusDutyText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 3 :
                return onChangeIncludeDutyCycle((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 4 :
                return onChangeDataProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeInclude2((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 passes only the 0xd1 and 0xc1 masks, so a text change re-reads data.statusDuty.text
     * and resets statusDuty without touching the children or the progress bar.
     */
    private boolean onChangeRefreshableResponseDataStatusDutyText(androidx.databinding.ObservableField<java.lang.CharSequence> RefreshableResponseDataStatusDutyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        // Bit 0x2, like 0x4, 0x8 and 0x20 for the spinner children, is in none of executeBindings'
        // masks; it only keeps the binding reported as pending until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDutyCycle(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeDutyCycle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableInt DataProgress, int fieldId) {
        // Bit 0x10 passes only 0xd1 and 0xd0, so a progress change re-reads data.progress and
        // calls setProgress, leaving the text and the children alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include2, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataProgressGet = 0;
        androidx.databinding.ObservableInt dataProgress = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<EFR0307Sentence> dataStatus = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse dataStatusDuty = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataStatusDutyText = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<java.lang.String> dataIncludeDutyCycle = null;
        java.lang.CharSequence dataRadioChannelStatusTextGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<RadioRegion> dataInclude2 = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<java.lang.Integer> dataIncludeBattery = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RadioChannel data = mData;

        // 0xd1 is the union of the three read sections below, so the whole block is skipped when
        // only nested-binding bits are set.
        if ((dirtyFlags & 0xd1L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.statusDuty
                        dataStatusDuty = data.statusDuty;
                    }


                    // A missing model or statusDuty leaves dataStatusDutyText null at this step.
                    if (dataStatusDuty != null) {
                        // read data.statusDuty.text
                        dataStatusDutyText = dataStatusDuty.text;
                    }
                    // Points observable slot 0 at the current text field so its later changes
                    // reach onChangeRefreshableResponseDataStatusDutyText; a null field drops the
                    // old subscription.
                    updateRegistration(0, dataStatusDutyText);

                    if (dataStatusDutyText != null) {
                        // read data.statusDuty.text.get()
                        dataRadioChannelStatusTextGet = dataStatusDutyText.get();
                    }
            }
            // Only a new model or a full invalidation re-reads the four child models; a text or
            // progress change alone keeps the children as they are.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.status;
                        // read data.region
                        dataInclude2 = data.region;
                        // read data.channel
                        dataIncludeBattery = data.channel;
                        // read data.dutyCycleValue
                        dataIncludeDutyCycle = data.dutyCycleValue;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.progress
                        dataProgress = data.progress;
                    }
                    // Re-subscribes slot 4 to the current progress observable; null drops the
                    // previous one.
                    updateRegistration(4, dataProgress);

                    // With no model or no progress observable, dataProgressGet stays 0 and the bar
                    // is set to 0.
                    if (dataProgress != null) {
                        // read data.progress.get()
                        dataProgressGet = dataProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on full invalidation (0x80), since the listener object never changes.
            this.imageButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Mapping: include2 gets the region list, includeBattery the channel list,
            // includeDutyCycle the duty-cycle list and status the status response; each gets null
            // when there is no model.
            this.include2.setData(dataInclude2);
            this.includeBattery.setData(dataIncludeBattery);
            this.includeDutyCycle.setData(dataIncludeDutyCycle);
            this.status.setData(dataStatus);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progress.setProgress(dataProgressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A missing model, statusDuty or text passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusDuty, dataRadioChannelStatusTextGet);
        }
        // Children run after receiving their data, so they show the new values in the same pass.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(include2);
        executeBindingsOn(includeDutyCycle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RadioChannel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The click is ignored while no model is set; sourceId is not checked, because there is
        // only one listener.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
