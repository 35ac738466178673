/*
 * Two-way binding of an RtcmCorrectionConfig view model to a scroll view that holds six check
 * boxes, a switch, an image button and three included layouts. Each check box and the switch
 * writes user toggles back into its ObservableBoolean through an InverseBindingListener, and
 * executeBindings pushes the observed values back into the widgets. Pending work is tracked in the
 * bit mask mDirtyFlags: the onChange handlers and setData OR in bits, and invalidateAll replaces
 * the mask with 0x800. executeBindings takes and clears the mask under the instance lock, then
 * re-reads and re-registers only the groups whose bits are set before passing data on to the
 * included bindings. A click on the image button goes through mCallback1 to
 * _internalCallbackOnClick, which calls performAction on the current data.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that mCallback1, built with source id 1, can call back into
 * _internalCallbackOnClick on this instance.
 */
public class DeviceControlRtcmConfigBindingImpl extends DeviceControlRtcmConfigBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Describes 13 binding slots in all; the included layouts sit inside slot 1, the
     * ConstraintLayout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Parent index 1 receives three includes that fill binding slots 10, 11 and 12; slot 10
        // uses the refreshable-data layout, and slots 11 and 12 both use the spinner layout, so
        // they are separate instances of the same binding type.
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner", "inc_list_select_spinner"},
            new int[] {10, 11, 12},
            new int[] {mobi.lanvilin.device.toolkit_l1.R.layout.device_control_refreshable_data,
                mobi.lanvilin.device.toolkit_l1.R.layout.inc_list_select_spinner,
                mobi.lanvilin.device.toolkit_l1.R.layout.inc_list_select_spinner});
        // Null means no view is looked up by plain id; every slot comes from a tagged view or from
        // an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * bindings[1], the parent view that the three includes are placed in.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    private final OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when checkBox changes state, once executeBindings has installed it under flag
        // 0x800. It copies the new state into data.msg1005 and does nothing when mData or msg1005
        // is null. Setting the ObservableBoolean notifies onChangeDataMsg1005, which sets bit 0x20
        // and schedules a rebind; CompoundButtonBindingAdapter.setChecked only writes when the
        // state differs, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of data.msg1005.get()
            //         is data.msg1005.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // data.msg1005
            androidx.databinding.ObservableBoolean dataMsg1005 = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;
            // data != null, then data.msg1005 != null
            boolean dataMsg1005JavaLangObjectNull = false;

            // mData is read into a local once, so a setData call on another thread cannot swap it
            // between the null check and the write.
            dataMsg1005JavaLangObjectNull = ((data) != (null));
            if (dataMsg1005JavaLangObjectNull) {



                dataMsg1005 = data.msg1005;

                dataMsg1005JavaLangObjectNull = ((dataMsg1005) != (null));
                if (dataMsg1005JavaLangObjectNull) {




                    dataMsg1005.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the checkBox listener, but from checkBox2 into data.msg1077; a change
        // here reaches onChangeDataMsg1077 and bit 0x40.
        @Override
        public void onChange() {
            // Inverse of data.msg1077.get()
            //         is data.msg1077.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox2.isChecked();
            // localize variables for thread safety
            // data.msg1077
            androidx.databinding.ObservableBoolean dataMsg1077 = null;
            // data.msg1077 != null
            boolean dataMsg1077JavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = ((data) != (null));
            if (dataJavaLangObjectNull) {


                dataMsg1077 = data.msg1077;

                dataMsg1077JavaLangObjectNull = ((dataMsg1077) != (null));
                if (dataMsg1077JavaLangObjectNull) {




                    dataMsg1077.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes checkBox3's state into data.msg1087; both null checks must pass, otherwise the
        // toggle stays only on the widget and is overwritten the next time mask 0xc02 runs.
        @Override
        public void onChange() {
            // Inverse of data.msg1087.get()
            //         is data.msg1087.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox3.isChecked();
            // localize variables for thread safety
            // data.msg1087
            androidx.databinding.ObservableBoolean dataMsg1087 = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.msg1087 != null
            boolean dataMsg1087JavaLangObjectNull = false;



            dataJavaLangObjectNull = ((data) != (null));
            if (dataJavaLangObjectNull) {


                dataMsg1087 = data.msg1087;

                dataMsg1087JavaLangObjectNull = ((dataMsg1087) != (null));
                if (dataMsg1087JavaLangObjectNull) {




                    dataMsg1087.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes checkBox4's state into data.msg1107; the resulting notification sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of data.msg1107.get()
            //         is data.msg1107.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox4.isChecked();
            // localize variables for thread safety
            // data.msg1107
            androidx.databinding.ObservableBoolean dataMsg1107 = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;
            // data.msg1107 != null
            boolean dataMsg1107JavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = ((data) != (null));
            if (dataJavaLangObjectNull) {


                dataMsg1107 = data.msg1107;

                dataMsg1107JavaLangObjectNull = ((dataMsg1107) != (null));
                if (dataMsg1107JavaLangObjectNull) {




                    dataMsg1107.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes checkBox5's state into data.msg1117; the resulting notification sets bit 0x80.
        @Override
        public void onChange() {
            // Inverse of data.msg1117.get()
            //         is data.msg1117.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox5.isChecked();
            // localize variables for thread safety
            // data.msg1117
            androidx.databinding.ObservableBoolean dataMsg1117 = null;
            // data.msg1117 != null
            boolean dataMsg1117JavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = ((data) != (null));
            if (dataJavaLangObjectNull) {


                dataMsg1117 = data.msg1117;

                dataMsg1117JavaLangObjectNull = ((dataMsg1117) != (null));
                if (dataMsg1117JavaLangObjectNull) {




                    dataMsg1117.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes checkBox6's state into data.msg1127; the resulting notification sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of data.msg1127.get()
            //         is data.msg1127.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox6.isChecked();
            // localize variables for thread safety
            // data.msg1127 != null
            boolean dataMsg1127JavaLangObjectNull = false;
            // data.msg1127
            androidx.databinding.ObservableBoolean dataMsg1127 = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = ((data) != (null));
            if (dataJavaLangObjectNull) {




                dataMsg1127 = data.msg1127;

                dataMsg1127JavaLangObjectNull = ((dataMsg1127) != (null));
                if (dataMsg1127JavaLangObjectNull) {




                    dataMsg1127.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes switch1's state into data.enabled. Bit 0x200 then drives mask 0xe00, so one
        // toggle of the switch also refreshes the visibility of all six check boxes and of
        // includeBattery.
        @Override
        public void onChange() {
            // Inverse of data.enabled.get()
            //         is data.enabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switch1.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.enabled != null
            boolean dataEnabledJavaLangObjectNull = false;
            // data.enabled
            androidx.databinding.ObservableBoolean dataEnabled = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;



            dataJavaLangObjectNull = ((data) != (null));
            if (dataJavaLangObjectNull) {


                dataEnabled = data.enabled;

                dataEnabledJavaLangObjectNull = ((dataEnabled) != (null));
                if (dataEnabledJavaLangObjectNull) {




                    dataEnabled.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks root and fills a 13-element array, using sIncludes to create the included
     * bindings in slots 10 to 12.
     */
    public DeviceControlRtcmConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceControlRtcmConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 local fields match flag bits 0 through 9, one per observed object; bits 10 and 11
        // are not observed fields. The slot indices must match the ones used by sIncludes and by
        // mapBindings.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[12]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[11]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[10]
            , (android.widget.Switch) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.checkBox.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox4.setTag(null);
        this.checkBox5.setTag(null);
        this.checkBox6.setTag(null);
        this.imageButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.switch1.setTag(null);
        // Ties this binding to the root view, so that a later bind or getBinding on the same view
        // returns this instance.
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not check it because
        // this is the only callback.
        mCallback1 = new OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x800. Every group mask
        // includes 0x800, so the first executeBindings reads every field and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any other pending bits are dropped, which loses nothing
        // because each group mask contains 0x800 (for example 0xc02 = 0x800 | 0x400 | 0x2).
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty state, so each one is invalidated separately.
        status.invalidateAll();
        includeBattery.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any bit set or if any include still has pending work; a parent
        // with a zero mask can still need a pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig Data) {
        // Bit 0x400 is in every group mask except the listener-only 0x800, so a new data object
        // makes every field be re-read and re-registered on the next pass, including a switch to
        // null that clears all the widgets to false.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own "data" property (id 2), separately from
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so they share its lifecycle behavior.
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n maps to dirty bit 1 << n. Ids 1, 2, 4, 5, 6, 7 and 9 are assigned by the
        // updateRegistration calls in executeBindings; ids 0, 3 and 8 are the included bindings,
        // as the casts show. For any other id the change is ignored and false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 1 :
                return onChangeDataMsg1087((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataMsg1107((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 4 :
                return onChangeDataMsg1127((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataMsg1005((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataMsg1077((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataMsg1117((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeInclude2((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 9 :
                return onChangeDataEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        // fieldId 0 stands for a change of the whole object; any other field id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMsg1087(androidx.databinding.ObservableBoolean DataMsg1087, int fieldId) {
        // Example: msg1087.set(true) arrives here as onFieldChange(1, msg1087, 0), sets 0x2, and
        // the next pass reruns only the groups that test mask 0xc02.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMsg1107(androidx.databinding.ObservableBoolean DataMsg1107, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        // includeBattery reports under local field 3; bit 0x8 appears in none of the group masks,
        // so executeBindings does no local work for it, and the include still runs through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMsg1127(androidx.databinding.ObservableBoolean DataMsg1127, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMsg1005(androidx.databinding.ObservableBoolean DataMsg1005, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMsg1077(androidx.databinding.ObservableBoolean DataMsg1077, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMsg1117(androidx.databinding.ObservableBoolean DataMsg1117, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEnabled(androidx.databinding.ObservableBoolean DataEnabled, int fieldId) {
        // data.enabled sets 0x200, which lies only in mask 0xe00 and so drives the check box
        // visibility, includeBattery visibility and the switch state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dataMsg1087 = null;
        boolean dataMsg1087Get = false;
        androidx.databinding.ObservableBoolean dataMsg1107 = null;
        boolean dataMsg1107Get = false;
        androidx.databinding.ObservableBoolean dataMsg1127 = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;
        boolean dataMsg1127Get = false;
        boolean dataMsg1077Get = false;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<mobi.lanvilin.device.nmea.FieldBEE.GnssBinaryMeasurementRate> dataRate = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0214Sentence> dataStatus = null;
        boolean dataEnableGet = false;
        androidx.databinding.ObservableBoolean dataMsg1005 = null;
        boolean dataMsg1005Get = false;
        androidx.databinding.ObservableBoolean dataMsg1077 = null;
        boolean dataMsg1117Get = false;
        androidx.databinding.ObservableBoolean dataEnabled1 = null;
        androidx.databinding.ObservableBoolean dataMsg1117 = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SaveFlagSelect dataSaveFlag = null;

        // 0xc02 = msg1087 bit 0x2 | data bit 0x400 | full bit 0x800.
        if ((dirtyFlags & 0xc02L) != 0) {

                    if (data != null) {
                        // read data.msg1087
                        dataMsg1087 = data.msg1087;
                    }
                    // Moves the observer from the previously tracked ObservableBoolean to the
                    // current one; when data is null, dataMsg1087 is null and the old registration
                    // is dropped.
                    updateRegistration(1, dataMsg1087);


                    // With no data or no field, the value stays false and the check box is
                    // cleared.
                    if (dataMsg1087 != null) {
                        // read data.msg1087.get()
                        dataMsg1087Get = dataMsg1087.get();
                    }
        }
        // 0xc04 covers msg1107 (0x4) plus the data and full bits; it registers msg1107 as local
        // field 2.
        if ((dirtyFlags & 0xc04L) != 0) {

                    if (data != null) {
                        // read data.msg1107
                        dataMsg1107 = data.msg1107;
                    }
                    updateRegistration(2, dataMsg1107);


                    if (dataMsg1107 != null) {
                        // read data.msg1107.get()
                        dataMsg1107Get = dataMsg1107.get();
                    }
        }
        // 0xc10 covers msg1127 (0x10); it registers msg1127 as local field 4.
        if ((dirtyFlags & 0xc10L) != 0) {

                    if (data != null) {
                        // read data.msg1127
                        dataMsg1127 = data.msg1127;
                    }
                    updateRegistration(4, dataMsg1127);


                    if (dataMsg1127 != null) {
                        // read data.msg1127.get()
                        dataMsg1127Get = dataMsg1127.get();
                    }
        }
        // rate, status and saveFlag are read only when data is replaced or everything is
        // invalidated. They are not registered here, so replacing them inside the same data object
        // is not picked up by this group.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (data != null) {
                    // read data.rate
                    dataRate = data.rate;
                    // read data.status
                    dataStatus = data.status;
                    // read data.saveFlag
                    dataSaveFlag = data.saveFlag;
                }
        }
        // 0xc20 covers msg1005 (0x20); it registers local field 5.
        if ((dirtyFlags & 0xc20L) != 0) {

                    if (data != null) {
                        // read data.msg1005
                        dataMsg1005 = data.msg1005;
                    }
                    updateRegistration(5, dataMsg1005);


                    if (dataMsg1005 != null) {
                        // read data.msg1005.get()
                        dataMsg1005Get = dataMsg1005.get();
                    }
        }
        // 0xc40 covers msg1077 (0x40); it registers local field 6.
        if ((dirtyFlags & 0xc40L) != 0) {

                    if (data != null) {
                        // read data.msg1077
                        dataMsg1077 = data.msg1077;
                    }
                    updateRegistration(6, dataMsg1077);


                    if (dataMsg1077 != null) {
                        // read data.msg1077.get()
                        dataMsg1077Get = dataMsg1077.get();
                    }
        }
        // 0xc80 covers msg1117 (0x80); it registers local field 7.
        if ((dirtyFlags & 0xc80L) != 0) {

                    if (data != null) {
                        // read data.msg1117
                        dataMsg1117 = data.msg1117;
                    }
                    updateRegistration(7, dataMsg1117);


                    if (dataMsg1117 != null) {
                        // read data.msg1117.get()
                        dataMsg1117Get = dataMsg1117.get();
                    }
        }
        // 0xe00 = enabled bit 0x200 | 0x400 | 0x800; it registers data.enabled as local field 9.
        if ((dirtyFlags & 0xe00L) != 0) {

                    if (data != null) {
                        // read data.enabled
                        dataEnabled1 = data.enabled;
                    }
                    updateRegistration(9, dataEnabled1);


                    if (dataEnabled1 != null) {
                        // read data.enabled.get()
                        dataEnableGet = dataEnabled1.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // checkBox shows msg1005, using the same mask that read it, so the value is always
            // fresh when it is applied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataMsg1005Get);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // All six check boxes take their visibility from the enabled value through the app's
            // BindingAdapters.setVisibility.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.checkBox, dataEnableGet);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.checkBox2, dataEnableGet);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.checkBox3, dataEnableGet);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.checkBox4, dataEnableGet);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.checkBox5, dataEnableGet);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.checkBox6, dataEnableGet);
            // This sets a variable on the included binding, not a View visibility; that binding
            // decides how to apply it.
            this.includeBattery.setVisibility(dataEnableGet);
            // The switch mirrors enabled, the same value that controls the visibility above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, dataEnableGet);
        }
        // Only a full invalidation sets 0x800, so the listeners are attached on the first pass and
        // after invalidateAll, not on every data change. Passing null keeps no plain change
        // listener, only the inverse one.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox2, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox3, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox4, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox5, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox6, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox6androidCheckedAttrChanged);
            // The click listener is attached once here and always reads mData at click time, so it
            // does not need rewiring when data changes.
            this.imageButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // checkBox2 shows msg1077, checkBox3 msg1087, checkBox4 msg1107, checkBox5 msg1117 and
            // checkBox6 msg1127, each one gated by the mask of its own field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, dataMsg1077Get);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox3, dataMsg1087Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox4, dataMsg1107Get);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox5, dataMsg1117Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox6, dataMsg1127Get);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The includes receive their data only when data is replaced or fully invalidated;
            // with null data they receive null.
            this.include2.setData(dataSaveFlag);
            this.includeBattery.setData(dataRate);
            this.status.setData(dataStatus);
        }
        // The includes run their pending bindings in the same pass, after the setData calls above,
        // so the new values are applied right away.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(include2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RtcmCorrectionConfig data = mData;



        // A click while no data is bound does nothing.
        dataJavaLangObjectNull = ((data) != (null));
        if (dataJavaLangObjectNull) {



            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): data.msg1087
        flag 2 (0x4L): data.msg1107
        flag 3 (0x8L): includeBattery
        flag 4 (0x10L): data.msg1127
        flag 5 (0x20L): data.msg1005
        flag 6 (0x40L): data.msg1077
        flag 7 (0x80L): data.msg1117
        flag 8 (0x100L): include2
        flag 9 (0x200L): data.enabled
        flag 10 (0x400L): data
        flag 11 (0x800L): null
    flag mapping end*/
}
