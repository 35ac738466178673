/*
 * Binds an RTKModeParams object to a form with five text inputs, their error messages, two
 * sections whose visibility follows booleans, an action button and four included sub-layouts.
 * Changes to the object's observables reach onFieldChange, which sets one bit per source in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the views. Text the user types flows back into the same
 * observables through the five inverse listeners, and a button click goes through mCallback21 to
 * data.performAction(). invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * the four included bindings, and executeBindings hands them their data and runs their bindings in
 * the same pass.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

/**
 * Implements OnClickListener.Listener so the one click callback built in the constructor can call
 * back into _internalCallbackOnClick. Every view reference comes from a single mapBindings pass
 * over the inflated root.
 */
public class DeviceControlRtkModeParamsBindingImpl extends DeviceControlRtkModeParamsBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 19 tagged binding slots and the four layouts included inside slot 1.
     * mapBindings uses it to return child bindings for those includes at indices 15 to 18 instead
     * of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the count passed to mapBindings in the public constructor, which
        // is the highest slot used (18) plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 1 is the inner ConstraintLayout (mboundView1). The three inc_list_select_spinner
        // entries share one layout, so only their slot index tells them apart.
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner", "inc_list_select_spinner", "inc_list_select_spinner"},
            new int[] {15, 16, 17, 18},
            new int[] {R.layout.device_control_refreshable_data, R.layout.inc_list_select_spinner,
                R.layout.inc_list_select_spinner, R.layout.inc_list_select_spinner});
        // Every view used here is found through its binding tag rather than by id alone, so the id
        // table stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the four included layouts (slot 1). It is held only so its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Survey length input. executeBindings fills it from data.surveyLength, and
     * mboundView11androidTextAttrChanged writes the user's edits back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Standard deviation input, bound both ways to data.standardDeviation. Its error text is shown
     * on textInput5.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    /**
     * Latitude input, bound both ways to data.lat. Its error text is shown on textInput1.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Longitude input, bound both ways to data.lon. Its error text is shown on textInput2.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Altitude input, bound both ways to data.alt. Its error text is shown on textInput3.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Click listener with source id 1, attached to imageButton in the first binding pass. It
     * forwards every click to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever mboundView11's text changes, because executeBindings registers it through
        // setTextWatcher. The two null checks below turn an edit made before setData, or on an
        // object whose surveyLength is null, into a no-op instead of a crash.
        @Override
        public void onChange() {
            // Inverse of data.surveyLength.get()
            //         is data.surveyLength.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.surveyLength != null
            boolean dataSurveyLengthJavaLangObjectNull = false;
            // data.surveyLength
            androidx.databinding.ObservableField<java.lang.String> dataSurveyLength = null;



            // mData is read once into a local above, so a concurrent setData cannot swap the
            // object between this check and the write.
            dataJavaLangObjectNull = (data) != (null);
            // If no data is set yet, the typed text is dropped. The next setData sets flag
            // 0x10000, and executeBindings then overwrites the view from the new object's
            // surveyLength.
            if (dataJavaLangObjectNull) {


                dataSurveyLength = data.surveyLength;

                dataSurveyLengthJavaLangObjectNull = (dataSurveyLength) != (null);
                if (dataSurveyLengthJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 15, which sets bit
                    // 0x8000 and schedules setText back onto mboundView11. The string is the one
                    // just typed, so the write-back does not fight the user's input.
                    dataSurveyLength.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the survey length listener, for mboundView13 and data.standardDeviation.
        // The write at the end comes back through slot 5 and sets bit 0x20.
        @Override
        public void onChange() {
            // Inverse of data.standardDeviation.get()
            //         is data.standardDeviation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // data.standardDeviation
            androidx.databinding.ObservableField<java.lang.String> dataStandardDeviation = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.standardDeviation != null
            boolean dataStandardDeviationJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // With no data, or with a null standardDeviation field, the edit is not stored
            // anywhere.
            if (dataJavaLangObjectNull) {


                dataStandardDeviation = data.standardDeviation;

                dataStandardDeviationJavaLangObjectNull = (dataStandardDeviation) != (null);
                if (dataStandardDeviationJavaLangObjectNull) {




                    dataStandardDeviation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for mboundView4 and data.lat. The write comes back through slot 9 and sets bit
        // 0x200, which reruns only the latitude text update.
        @Override
        public void onChange() {
            // Inverse of data.lat.get()
            //         is data.lat.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            // data.lat
            androidx.databinding.ObservableField<java.lang.String> dataLat = null;
            // data.lat != null
            boolean dataLatJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // Edits made while data is null are lost, because there is no object to hold them.
            if (dataJavaLangObjectNull) {


                dataLat = data.lat;

                dataLatJavaLangObjectNull = (dataLat) != (null);
                if (dataLatJavaLangObjectNull) {




                    dataLat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for mboundView6 and data.lon. The write comes back through slot 11 and sets
        // bit 0x800.
        @Override
        public void onChange() {
            // Inverse of data.lon.get()
            //         is data.lon.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.lon != null
            boolean dataLonJavaLangObjectNull = false;
            // data.lon
            androidx.databinding.ObservableField<java.lang.String> dataLon = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataLon = data.lon;

                dataLonJavaLangObjectNull = (dataLon) != (null);
                if (dataLonJavaLangObjectNull) {




                    dataLon.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for mboundView8 and data.alt. The write comes back through slot 4 and sets bit
        // 0x10.
        @Override
        public void onChange() {
            // Inverse of data.alt.get()
            //         is data.alt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            // data.alt != null
            boolean dataAltJavaLangObjectNull = false;
            // data.alt
            androidx.databinding.ObservableField<java.lang.String> dataAlt = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // Both null checks guard the write, so an absent object or an absent alt field simply
            // ignores the edit.
            if (dataJavaLangObjectNull) {


                dataAlt = data.alt;

                dataAltJavaLangObjectNull = (dataAlt) != (null);
                if (dataAltJavaLangObjectNull) {




                    dataAlt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated root into 19 slots using sIncludes, then hands the array to the private
     * constructor. The child bindings for the includes are already built by then.
     */
    public DeviceControlRtkModeParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DeviceControlRtkModeParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding can register, 0 to 15, which matches
        // the cases of onFieldChange. The remaining arguments are the views and child bindings the
        // base class stores as fields, picked from the mapped array by slot index.
        super(bindingComponent, root, 16
            , (android.widget.ImageButton) bindings[14]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[17]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[18]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views after binding.
        this.imageButton.setTag(null);
        this.liLocationEdit.setTag(null);
        this.liSurveyEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.textInput1.setTag(null);
        this.textInput2.setTag(null);
        this.textInput3.setTag(null);
        this.textInput4.setTag(null);
        this.textInput5.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests a rebind, so the first executeBindings attaches the
        // click listener and text watchers and fills every value.
        invalidateAll();
    }

    /**
     * Sets only flag 17 (0x20000). Every mask in executeBindings contains 0x20000, directly or
     * through 0x30000, so this one bit reruns every block, including the one-time listener setup.
     * Plain assignment drops any pending single-field bits, which the full pass covers anyway.
     * Each include is invalidated too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        status.invalidateAll();
        includeBattery.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or any include still has pending work. Its
     * own flags are read under the same lock the writers use.
     */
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
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the data variable, the same id setData passes to notifyPropertyChanged. Any
     * other id returns false and the value is ignored. A value of the wrong type for id 2 fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 16 (0x10000), which every data block in executeBindings tests. All fields are then
     * reread from the new object, and each updateRegistration moves its listener off the old
     * object's observables. Flag 17 is not set, so the watchers and click listener attached in the
     * first pass stay in place. Passing null makes the next pass clear every text and error and
     * pass false to both visibility updates.
     */
    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner to each include so they observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in a slot reports a change. localFieldId is the slot
     * given to updateRegistration, and each handler sets the dirty bit with the same number.
     * Example: a change to data.lat arrives in slot 9 and sets 0x200, which wakes the 0x30200
     * blocks that reread lat and set mboundView4. An unknown slot returns false, which tells the
     * caller that nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataErrorStandardDeviation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 2 :
                return onChangeInclude3((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 3 :
                return onChangeDataErrorSurveyLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataStandardDeviation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataErrorLon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInclude2((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 8 :
                return onChangeDataLocationEnter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDataLat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 11 :
                return onChangeDataLon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDataErrorLat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDataSurveyEnter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeDataErrorAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeDataSurveyLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to fieldId 0, the id an ObservableField or
     * ObservableBoolean reports when its whole value changes. Any other field id is ignored and
     * returns false. Bit 0x1 reruns the errorStandardDeviation read and the textInput5 error.
     */
    private boolean onChangeDataErrorStandardDeviation(androidx.databinding.ObservableField<java.lang.String> DataErrorStandardDeviation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks of executeBindings, so on its own it reruns no block there.
     * The include's views are refreshed by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for include3. Like the other include bits, it triggers no block of its own in
     * executeBindings.
     */
    private boolean onChangeInclude3(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the errorSurveyLength read and the error text on textInput4.
     */
    private boolean onChangeDataErrorSurveyLength(androidx.databinding.ObservableField<java.lang.String> DataErrorSurveyLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the alt read and the text of mboundView8.
     */
    private boolean onChangeDataAlt(androidx.databinding.ObservableField<java.lang.String> DataAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the standardDeviation read and the text of mboundView13.
     */
    private boolean onChangeDataStandardDeviation(androidx.databinding.ObservableField<java.lang.String> DataStandardDeviation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the errorLon read and the error text on textInput2.
     */
    private boolean onChangeDataErrorLon(androidx.databinding.ObservableField<java.lang.String> DataErrorLon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for include2. It is left out of the executeBindings masks in the same way as the
     * status bit.
     */
    private boolean onChangeInclude2(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the locationEnter read and the visibility update of liLocationEdit.
     */
    private boolean onChangeDataLocationEnter(androidx.databinding.ObservableBoolean DataLocationEnter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the lat read and the text of mboundView4.
     */
    private boolean onChangeDataLat(androidx.databinding.ObservableField<java.lang.String> DataLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for includeBattery. It triggers no data read here.
     */
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the lon read and the text of mboundView6.
     */
    private boolean onChangeDataLon(androidx.databinding.ObservableField<java.lang.String> DataLon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the errorLat read and the error text on textInput1.
     */
    private boolean onChangeDataErrorLat(androidx.databinding.ObservableField<java.lang.String> DataErrorLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the surveyEnter read and the visibility update of liSurveyEdit.
     */
    private boolean onChangeDataSurveyEnter(androidx.databinding.ObservableBoolean DataSurveyEnter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the errorAlt read and the error text on textInput3.
     */
    private boolean onChangeDataErrorAlt(androidx.databinding.ObservableField<java.lang.String> DataErrorAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the surveyLength read and the text of mboundView11.
     */
    private boolean onChangeDataSurveyLength(androidx.databinding.ObservableField<java.lang.String> DataSurveyLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and zeroes them in one locked step. A change that arrives
     * during this pass sets fresh bits and causes another pass instead of being lost. Every local
     * starts as null or false, so with null data each text, error and visibility update in this
     * pass receives null or false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSurveyLengthGet = null;
        java.lang.String dataLonGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorLon = null;
        java.lang.String dataErrorAltGet = null;
        java.lang.String dataLatGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SaveFlagSelect dataSaveFlag = null;
        java.lang.String dataErrorStandardDeviationGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect dataReceiverMode = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect dataFuncList = null;
        androidx.databinding.ObservableField<java.lang.String> dataSurveyLength = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse dataStatus = null;
        boolean dataSurveyEnterGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataErrorStandardDeviation = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorLat = null;
        java.lang.String dataErrorSurveyLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataStandardDeviation = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorAlt = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
        java.lang.String dataErrorLatGet = null;
        java.lang.String dataAltGet = null;
        java.lang.String dataStandardDeviationGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorSurveyLength = null;
        androidx.databinding.ObservableBoolean dataLocationEnter = null;
        boolean dataLocationEnterGet = false;
        java.lang.String dataErrorLonGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataAlt = null;
        androidx.databinding.ObservableField<java.lang.String> dataLon = null;
        androidx.databinding.ObservableBoolean dataSurveyEnter = null;
        androidx.databinding.ObservableField<java.lang.String> dataLat = null;

        // 0x3fb79 covers flags 0, 3 to 6, 8, 9 and 11 to 17, which are every data-backed slot plus
        // the data and invalidation bits. The include bits 1, 2, 7 and 10 are left out, so a
        // change inside an include alone skips all reads of data.
        if ((dirtyFlags & 0x3fb79L) != 0) {


            // Each block pairs one field bit with 0x30000. Example: 0x30001 runs when
            // errorStandardDeviation changed (0x1), when setData was called (0x10000), or after
            // invalidateAll (0x20000).
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (data != null) {
                        // read data.errorStandardDeviation
                        dataErrorStandardDeviation = data.errorStandardDeviation;
                    }
                    // Registers this binding on the current observable in slot 0, replacing any
                    // earlier registration in that slot. With null it removes the old listener, so
                    // a replaced data object no longer drives these views.
                    updateRegistration(0, dataErrorStandardDeviation);


                    // A null observable leaves the value null, which setError further down treats
                    // as no error.
                    if (dataErrorStandardDeviation != null) {
                        // read data.errorStandardDeviation.get()
                        dataErrorStandardDeviationGet = dataErrorStandardDeviation.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (data != null) {
                        // read data.errorSurveyLength
                        dataErrorSurveyLength = data.errorSurveyLength;
                    }
                    // Slot 3 must match the case 3 handler in onFieldChange, or changes to
                    // errorSurveyLength would set the wrong bit.
                    updateRegistration(3, dataErrorSurveyLength);


                    if (dataErrorSurveyLength != null) {
                        // read data.errorSurveyLength.get()
                        dataErrorSurveyLengthGet = dataErrorSurveyLength.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (data != null) {
                        // read data.alt
                        dataAlt = data.alt;
                    }
                    // Slot numbers are fixed per field: alt is slot 4 here and bit 0x10 in
                    // onChangeDataAlt.
                    updateRegistration(4, dataAlt);


                    if (dataAlt != null) {
                        // read data.alt.get()
                        dataAltGet = dataAlt.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (data != null) {
                        // read data.standardDeviation
                        dataStandardDeviation = data.standardDeviation;
                    }
                    updateRegistration(5, dataStandardDeviation);


                    if (dataStandardDeviation != null) {
                        // read data.standardDeviation.get()
                        dataStandardDeviationGet = dataStandardDeviation.get();
                    }
            }
            // These four objects are not observed here. They are read only when data itself is
            // replaced or everything is invalidated, and changes inside them are left to the
            // includes that receive them.
            if (((dirtyFlags & 0x30000L) != 0)) {
                    if (data != null) {
                        // read data.saveFlag
                        dataSaveFlag = data.saveFlag;
                        // read data.receiverMode
                        dataReceiverMode = data.receiverMode;
                        // read data.funcList
                        dataFuncList = data.funcList;
                        // read data.status
                        dataStatus = data.status;
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (data != null) {
                        // read data.errorLon
                        dataErrorLon = data.errorLon;
                    }
                    updateRegistration(6, dataErrorLon);


                    if (dataErrorLon != null) {
                        // read data.errorLon.get()
                        dataErrorLonGet = dataErrorLon.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (data != null) {
                        // read data.locationEnter
                        dataLocationEnter = data.locationEnter;
                    }
                    // locationEnter is an ObservableBoolean. Its value stays false when data or
                    // the field is null.
                    updateRegistration(8, dataLocationEnter);


                    if (dataLocationEnter != null) {
                        // read data.locationEnter.get()
                        dataLocationEnterGet = dataLocationEnter.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (data != null) {
                        // read data.lat
                        dataLat = data.lat;
                    }
                    updateRegistration(9, dataLat);


                    if (dataLat != null) {
                        // read data.lat.get()
                        dataLatGet = dataLat.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (data != null) {
                        // read data.lon
                        dataLon = data.lon;
                    }
                    updateRegistration(11, dataLon);


                    if (dataLon != null) {
                        // read data.lon.get()
                        dataLonGet = dataLon.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (data != null) {
                        // read data.errorLat
                        dataErrorLat = data.errorLat;
                    }
                    updateRegistration(12, dataErrorLat);


                    if (dataErrorLat != null) {
                        // read data.errorLat.get()
                        dataErrorLatGet = dataErrorLat.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (data != null) {
                        // read data.surveyEnter
                        dataSurveyEnter = data.surveyEnter;
                    }
                    // surveyEnter, like locationEnter, falls back to false, so with no data
                    // liSurveyEdit receives false.
                    updateRegistration(13, dataSurveyEnter);


                    if (dataSurveyEnter != null) {
                        // read data.surveyEnter.get()
                        dataSurveyEnterGet = dataSurveyEnter.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (data != null) {
                        // read data.errorAlt
                        dataErrorAlt = data.errorAlt;
                    }
                    updateRegistration(14, dataErrorAlt);


                    if (dataErrorAlt != null) {
                        // read data.errorAlt.get()
                        dataErrorAltGet = dataErrorAlt.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (data != null) {
                        // read data.surveyLength
                        dataSurveyLength = data.surveyLength;
                    }
                    // Slot 15 is the last of the 16 slots declared to the base class in the
                    // constructor.
                    updateRegistration(15, dataSurveyLength);


                    if (dataSurveyLength != null) {
                        // read data.surveyLength.get()
                        dataSurveyLengthGet = dataSurveyLength.get();
                    }
            }
        }
        // Runs only after invalidateAll, from the constructor or from an explicit call. The click
        // listener and the five text watchers are attached there and survive later setData calls,
        // because setData sets 0x10000, not 0x20000.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.imageButton.setOnClickListener(mCallback21);
            // The three null handlers leave only the inverse listener, which writes each edit back
            // into the matching observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Hands the four unobserved sub-objects to the includes: funcList to include2, saveFlag to
        // include3, receiverMode to includeBattery, and status to status. With null data, each
        // include receives null.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.include2.setData(dataFuncList);
            this.include3.setData(dataSaveFlag);
            this.includeBattery.setData(dataReceiverMode);
            this.status.setData(dataStatus);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The boolean from data.locationEnter is passed to the project's
            // BindingAdapters.setVisibility for liLocationEdit. Only bit 0x100 or a data or full
            // refresh reaches here.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.liLocationEdit, dataLocationEnterGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Same adapter for liSurveyEdit, driven by data.surveyEnter.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.liSurveyEdit, dataSurveyEnterGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Writes back the value just read. When the change came from the inverse listener,
            // this is the same string the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataSurveyLengthGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataStandardDeviationGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLatGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataLonGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAltGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Each TextInputLayout shows the matching error string, and a null value clears it.
            // textInput1 to textInput5 pair with lat, lon, alt, survey length and standard
            // deviation.
            this.textInput1.setError(dataErrorLatGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.textInput2.setError(dataErrorLonGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.textInput3.setError(dataErrorAltGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.textInput4.setError(dataErrorSurveyLengthGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.textInput5.setError(dataErrorStandardDeviationGet);
        }
        // Included bindings run last, after their new data was set above, so they bind it in this
        // same pass instead of waiting for their own rebind.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;



        // sourceId is not checked, because mCallback21 with id 1 is the only click callback. A
        // click while data is null does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.errorStandardDeviation
        flag 1 (0x2L): status
        flag 2 (0x4L): include3
        flag 3 (0x8L): data.errorSurveyLength
        flag 4 (0x10L): data.alt
        flag 5 (0x20L): data.standardDeviation
        flag 6 (0x40L): data.errorLon
        flag 7 (0x80L): include2
        flag 8 (0x100L): data.locationEnter
        flag 9 (0x200L): data.lat
        flag 10 (0x400L): includeBattery
        flag 11 (0x800L): data.lon
        flag 12 (0x1000L): data.errorLat
        flag 13 (0x2000L): data.surveyEnter
        flag 14 (0x4000L): data.errorAlt
        flag 15 (0x8000L): data.surveyLength
        flag 16 (0x10000L): data
        flag 17 (0x20000L): null
    flag mapping end*/
}
