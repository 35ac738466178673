/*
 * Keeps the RTK mode parameter form in step with an RTKModeParams object in both directions. Edits
 * in the five text fields are pushed into the matching ObservableField by the inverse listeners.
 * Changes to the object's observables set bits in mDirtyFlags through onFieldChange, and
 * executeBindings later reads those bits, re-reads only the affected fields and writes them to the
 * views. Bits 0x1 to 0x2000 track the fourteen registered observables, two of which are the
 * included layouts; 0x4000 marks a new data object and 0x8000 a full invalidation. Clicks on
 * imageButton go through mCallback28 to _internalCallbackOnClick, which calls performAction on the
 * current data.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class FbRtkModeParamsBindingImpl extends FbRtkModeParamsBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included inside the view at binding index 1:
     * device_control_refreshable_data lands at index 15 and inc_list_select_spinner at index 16 of
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner"},
            new int[] {15, 16},
            new int[] {R.layout.device_control_refreshable_data,
                R.layout.inc_list_select_spinner});
        // Null because no view is looked up by id alone; every view this class keeps is taken from
        // a tagged slot of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Single click listener for imageButton, created in the constructor with source id 1, which
     * _internalCallbackOnClick receives but does not inspect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView11's text changes. data is copied to a local first so a concurrent
        // setData cannot swap it between the null check and the write, and the edit is dropped
        // when data or its surveyLength field is null. When the field reports the change, it
        // returns through onChangeDataSurveyLength as bit 0x2000, and the next executeBindings
        // writes the value back to the same view.
        @Override
        public void onChange() {
            // write the edited text back to data.surveyLength
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataSurveyLength = data.surveyLength;
                if (dataSurveyLength != null) {
                    dataSurveyLength.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path as above, from mboundView13 into standardDeviation; a null data
        // object or field drops the edit.
        @Override
        public void onChange() {
            // write the edited text back to data.standardDeviation
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataStandardDeviation = data.standardDeviation;
                if (dataStandardDeviation != null) {
                    dataStandardDeviation.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path, from mboundView4 into lat.
        @Override
        public void onChange() {
            // write the edited text back to data.lat
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataLat = data.lat;
                if (dataLat != null) {
                    dataLat.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path, from mboundView6 into lon.
        @Override
        public void onChange() {
            // write the edited text back to data.lon
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataLon = data.lon;
                if (dataLon != null) {
                    dataLon.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path, from mboundView8 into alt.
        @Override
        public void onChange() {
            // write the edited text back to data.alt
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataAlt = data.alt;
                if (dataAlt != null) {
                    dataAlt.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 17-element array indexed by the layout's
     * binding tags, including the two included bindings at 15 and 16.
     */
    public FbRtkModeParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FbRtkModeParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the local field count, one slot for each id 0 to 13 that onFieldChange and
        // updateRegistration use. The views are handed to the superclass fields in the order its
        // constructor declares them.
        super(bindingComponent, root, 14
            , (android.widget.ImageButton) bindings[14]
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
        // Clears the tags mapBindings used to locate each view, since the views are now held in
        // fields.
        this.imageButton.setTag(null);
        this.liLocationEdit.setTag(null);
        this.liSurveyEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Stores this binding on the root view so that the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback28 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so that the first executeBindings attaches the listeners
        // and fills every view.
        invalidateAll();
    }

    /**
     * Full invalidation marks this binding and both included bindings as needing a complete
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8000 alone is enough because every mask tested in
                // executeBindings contains it, so all reads and view writes run on the next pass.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        sentenceRefresh.invalidateAll();
        include2.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or either included binding still has pending work. The
     * lock covers only this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sentenceRefresh.hasPendingBindings()) {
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
        // Variable id 2 is the only one this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the views then get null text, every error is cleared and both visibility
     * calls receive false.
     */
    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams Data) {
        // Stored before the dirty bit is raised, so a pass triggered by the bit always sees the
        // new object.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4000 makes the next executeBindings re-read every field from the new object
            // and move each registration from the old object's observables to the new ones.
            mDirtyFlags |= 0x4000L;
        }
        // Announces a change to this binding's own data property, id 2, to anyone observing the
        // binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they work under the same lifecycle owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sentenceRefresh.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable, by the local id it was registered under in
     * updateRegistration, to the handler that sets bit 1 << id. For example, id 8 (data.lat) sets
     * 0x100. Unknown ids return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataErrorStandardDeviation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSentenceRefresh((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 2 :
                return onChangeDataErrorSurveyLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataStandardDeviation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataErrorLon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInclude2((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 7 :
                return onChangeDataLocationEnter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeDataLat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataLon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataErrorLat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDataSurveyEnter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeDataErrorAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDataSurveyLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableField and ObservableBoolean send from
     * set, marks the field dirty; any other id returns false. The handlers below follow the same
     * pattern, each with its own bit.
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
     * For an included binding a change only sets bit 0x2. executeBindings leaves 0x2 and 0x40 out
     * of its read mask, and the child's views are refreshed by executeBindingsOn.
     */
    private boolean onChangeSentenceRefresh(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding SentenceRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataErrorSurveyLength(androidx.databinding.ObservableField<java.lang.String> DataErrorSurveyLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAlt(androidx.databinding.ObservableField<java.lang.String> DataAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStandardDeviation(androidx.databinding.ObservableField<java.lang.String> DataStandardDeviation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataErrorLon(androidx.databinding.ObservableField<java.lang.String> DataErrorLon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLocationEnter(androidx.databinding.ObservableBoolean DataLocationEnter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLat(androidx.databinding.ObservableField<java.lang.String> DataLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLon(androidx.databinding.ObservableField<java.lang.String> DataLon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataErrorLat(androidx.databinding.ObservableField<java.lang.String> DataErrorLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSurveyEnter(androidx.databinding.ObservableBoolean DataSurveyEnter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataErrorAlt(androidx.databinding.ObservableField<java.lang.String> DataErrorAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSurveyLength(androidx.databinding.ObservableField<java.lang.String> DataSurveyLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataErrorStandardDeviation = null;
        boolean dataLocationEnterGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataErrorSurveyLength = null;
        java.lang.String dataStandardDeviationDataGet = null;
        java.lang.String dataAltDataGet = null;
        java.lang.String dataErrorLonDataGet = null;
        java.lang.String dataLatDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataLat = null;
        androidx.databinding.ObservableField<java.lang.String> dataStandardDeviation = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorAlt = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorLat = null;
        java.lang.String dataErrorLatDataGet = null;
        java.lang.String dataErrorSurveyLengthDataGet = null;
        java.lang.String dataErrorAltDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataSurveyLength = null;
        java.lang.String dataSurveyLengthDataGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR020ASentence> sentenceRefreshStatus = null;
        java.lang.String dataLonDataGet = null;
        // Read once into a local so the whole pass works on one data object even if setData runs
        // meanwhile.
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataLon = null;
        androidx.databinding.ObservableField<java.lang.String> dataAlt = null;
        androidx.databinding.ObservableBoolean dataLocationEnter = null;
        java.lang.String dataErrorStandardDeviationDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorLon = null;
        androidx.databinding.ObservableBoolean dataSurveyEnter = null;
        boolean dataSurveyEnterGet = false;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<java.lang.Object> dataFuncList = null;

        // 0xffbd is every bit from 0x1 to 0x8000 except 0x2 and 0x40, the included-binding bits. A
        // change inside an included layout alone therefore skips all reads of data.
        if ((dirtyFlags & 0xffbdL) != 0) {


            // Each block runs when its own bit or one of 0xc000 (new data or full invalidation) is
            // set. For example, flags 0x0001 enter this block, while flags 0x0100 only enter the
            // data.lat block.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read data.errorStandardDeviation
                    dataErrorStandardDeviation = null;
                // With null data the field stays null, so updateRegistration drops any listener
                // left on an earlier object's field and the value read stays null.
                if (data != null) {
                    dataErrorStandardDeviation = data.errorStandardDeviation;
                }
                    // read data.errorStandardDeviation.,<component>:dataErrorStandardDeviation()
                updateRegistration(0, dataErrorStandardDeviation);


                // A null field leaves the text null, which clears the error on textInput5 below.
                if (dataErrorStandardDeviation != null) {
                        // read data.errorStandardDeviation.,<component>:dataErrorStandardDeviation().get()
                    dataErrorStandardDeviationDataGet = dataErrorStandardDeviation.get();
                }
            }
            // A null data object or field leaves the flag false, so liLocationEdit is handed
            // false.
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read data.locationEnter
                    dataLocationEnter = null;
                if (data != null) {
                    dataLocationEnter = data.locationEnter;
                }
                    // read data.locationEnter.,<component>:dataLocationEnter()
                updateRegistration(7, dataLocationEnter);


                if (dataLocationEnter != null) {
                        // read data.locationEnter.,<component>:dataLocationEnter().get()
                    dataLocationEnterGet = dataLocationEnter.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read data.errorSurveyLength
                    dataErrorSurveyLength = null;
                if (data != null) {
                    dataErrorSurveyLength = data.errorSurveyLength;
                }
                    // read data.errorSurveyLength.,<component>:dataErrorSurveyLength()
                updateRegistration(2, dataErrorSurveyLength);


                if (dataErrorSurveyLength != null) {
                        // read data.errorSurveyLength.,<component>:dataErrorSurveyLength().get()
                    dataErrorSurveyLengthDataGet = dataErrorSurveyLength.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read data.alt
                    dataAlt = null;
                if (data != null) {
                    dataAlt = data.alt;
                }
                    // read data.alt.,<component>:dataAlt()
                updateRegistration(3, dataAlt);


                if (dataAlt != null) {
                        // read data.alt.,<component>:dataAlt().get()
                    dataAltDataGet = dataAlt.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read data.standardDeviation
                    dataStandardDeviation = null;
                if (data != null) {
                    dataStandardDeviation = data.standardDeviation;
                }
                    // read data.standardDeviation.,<component>:dataStandardDeviation()
                updateRegistration(4, dataStandardDeviation);


                if (dataStandardDeviation != null) {
                        // read data.standardDeviation.,<component>:dataStandardDeviation().get()
                    dataStandardDeviationDataGet = dataStandardDeviation.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read data.errorLon
                    dataErrorLon = null;
                if (data != null) {
                    dataErrorLon = data.errorLon;
                }
                    // read data.errorLon.,<component>:dataErrorLon()
                updateRegistration(5, dataErrorLon);


                if (dataErrorLon != null) {
                        // read data.errorLon.,<component>:dataErrorLon().get()
                    dataErrorLonDataGet = dataErrorLon.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read data.surveyEnter
                    dataSurveyEnter = null;
                if (data != null) {
                    dataSurveyEnter = data.surveyEnter;
                }
                    // read data.surveyEnter.,<component>:dataSurveyEnter()
                updateRegistration(11, dataSurveyEnter);


                if (dataSurveyEnter != null) {
                        // read data.surveyEnter.,<component>:dataSurveyEnter().get()
                    dataSurveyEnterGet = dataSurveyEnter.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read data.errorLat
                    dataErrorLat = null;
                if (data != null) {
                    dataErrorLat = data.errorLat;
                }
                    // read data.errorLat.,<component>:dataErrorLat()
                updateRegistration(10, dataErrorLat);


                if (dataErrorLat != null) {
                        // read data.errorLat.,<component>:dataErrorLat().get()
                    dataErrorLatDataGet = dataErrorLat.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read data.lat
                    dataLat = null;
                if (data != null) {
                    dataLat = data.lat;
                }
                    // read data.lat.,<component>:dataLat()
                updateRegistration(8, dataLat);


                if (dataLat != null) {
                        // read data.lat.,<component>:dataLat().get()
                    dataLatDataGet = dataLat.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read data.lon
                    dataLon = null;
                if (data != null) {
                    dataLon = data.lon;
                }
                    // read data.lon.,<component>:dataLon()
                updateRegistration(9, dataLon);


                if (dataLon != null) {
                        // read data.lon.,<component>:dataLon().get()
                    dataLonDataGet = dataLon.get();
                }
            }
            // 0xd000 is bit 0x1000 joined with the 0xc000 pair, the same pattern as the 0xc0xx
            // masks.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read data.errorAlt
                    dataErrorAlt = null;
                if (data != null) {
                    dataErrorAlt = data.errorAlt;
                }
                    // read data.errorAlt.,<component>:dataErrorAlt()
                updateRegistration(12, dataErrorAlt);


                if (dataErrorAlt != null) {
                        // read data.errorAlt.,<component>:dataErrorAlt().get()
                    dataErrorAltDataGet = dataErrorAlt.get();
                }
            }
            // 0xe000 likewise joins bit 0x2000 with 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read data.surveyLength
                    dataSurveyLength = null;
                if (data != null) {
                    dataSurveyLength = data.surveyLength;
                }
                    // read data.surveyLength.,<component>:dataSurveyLength()
                updateRegistration(13, dataSurveyLength);


                if (dataSurveyLength != null) {
                        // read data.surveyLength.,<component>:dataSurveyLength().get()
                    dataSurveyLengthDataGet = dataSurveyLength.get();
                }
            }
            // funcList and status are plain reads with no updateRegistration. If data later points
            // these fields at other objects, that is only picked up when data is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {
                    // read data.funcList
                    dataFuncList = null;
                if (data != null) {
                    dataFuncList = data.funcList;
                }
            }
            if ((dirtyFlags & 0xc000L) != 0) {
                    // read data.status
                    sentenceRefreshStatus = null;
                if (data != null) {
                    sentenceRefreshStatus = data.status;
                }
            }
        }
        // Listeners are attached only on full invalidation. Each listener reads mData when it
        // fires, so a new data object does not need them set again.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.imageButton.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Hands the two sub-objects to the included bindings; those update their own views in
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.include2.setData(dataFuncList);
            this.sentenceRefresh.setData(sentenceRefreshStatus);
        }
        // Visibility of the two edit groups follows the booleans read above and is false whenever
        // data or the field is null.
        if ((dirtyFlags & 0xc080L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.liLocationEdit, dataLocationEnterGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.liSurveyEdit, dataSurveyEnterGet);
        }
        // Each text field gets the current string of its field; null data writes null text.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataSurveyLengthDataGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataStandardDeviationDataGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLatDataGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataLonDataGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAltDataGet);
        }
        // Each error string goes to its TextInputLayout, and a null value clears that layout's
        // error.
        if ((dirtyFlags & 0xc400L) != 0) {

            textInput1.setError(dataErrorLatDataGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            textInput2.setError(dataErrorLonDataGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            textInput3.setError(dataErrorAltDataGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            textInput4.setError(dataErrorSurveyLengthDataGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            textInput5.setError(dataErrorStandardDeviationDataGet);
        }
        // The included bindings run after this layout's own views so that their pending changes,
        // including ones that set only bit 0x2 or 0x40, are applied in the same pass.
        executeBindingsOn(sentenceRefresh);
        executeBindingsOn(include2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams data = mData;
        // mData is copied once so the null check and the call use the same object; with no data
        // the click does nothing.
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
