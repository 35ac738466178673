/*
 * Two-way binds a GNSS elevation form, driven by one GNSSElevation object: an elevation field and
 * a CNR field, their error messages, a status panel and an action button. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and re-reads just the fields whose masks match. It
 * re-registers listeners on those fields, writes the views and then runs the nested status
 * binding. Typed text flows back into the data's observable fields through the inverse listeners,
 * and a button click calls the data's performAction.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GnssElevationBindingImpl extends GnssElevationBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 ScrollView, 1 ConstraintLayout, 2 elevation layout, 3 elevation text, 4 CNR
        // layout, 5 CNR text, 6 button, 7 included status binding, and 8 and 9 the two id-only
        // TextViews.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The layout in slot 1 includes device_control_refreshable_data, whose binding is stored
        // in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data"},
            new int[] {7},
            new int[] {mobi.lanvilin.device.toolkit_l1.R.layout.device_control_refreshable_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions still get slots, so they can be exposed as fields
        // on the base class.
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView4, 8);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView5, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.elevation.get()
            //         is mData.elevation.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // mData
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation mData = GnssElevationBindingImpl.this.mData;
            // mData.elevation != null
            boolean mDataElevationJavaLangObjectNull = false;
            // mData.elevation
            androidx.databinding.ObservableField<java.lang.String> mDataElevation = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            // The checks are nested: the field is read only when data is set, and written only
            // when the field exists.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataElevation = mData.elevation;

                mDataElevationJavaLangObjectNull = (mDataElevation) != (null);
                if (mDataElevationJavaLangObjectNull) {




                    mDataElevation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the CNR field, writing into data.cnr.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.cnr.get()
            //         is mData.cnr.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // mData
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation mData = GnssElevationBindingImpl.this.mData;
            // mData.cnr != null
            boolean mDataCnrJavaLangObjectNull = false;
            // mData.cnr
            androidx.databinding.ObservableField<java.lang.String> mDataCnr = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataCnr = mData.cnr;

                mDataCnrJavaLangObjectNull = (mDataCnr) != (null);
                if (mDataCnrJavaLangObjectNull) {




                    mDataCnr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public GnssElevationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GnssElevationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 covers the ids used with updateRegistration and onFieldChange:
        // 0 elevation, 1 status, 2 cnr, 3 errorElevation, 4 errorCNR.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.button3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.textInputCnr.setTag(null);
        this.textInputElevation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Called after mCallback44 is built, because the first pass, driven by flag 0x40, installs
        // that click listener on button3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every update block: each mask in executeBindings includes it,
                // so one pass re-reads all fields and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // The nested status binding keeps its own flags, so it has to be invalidated separately.
        status.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included status binding counts as pending for this binding too.
        if (status.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the data variable
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 marks data itself; every field mask includes it, so new data refreshes both
            // text fields, both errors and status, but not the 0x40-only listener block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.status.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; the switch maps it to the bit for
        // that field, and ids outside 0 to 4 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataElevation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 2 :
                return onChangeDataCnr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataErrorElevation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataErrorCNR((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeDataElevation(androidx.databinding.ObservableField<java.lang.String> DataElevation, int fieldId) {
        // Sets 0x1, so the next pass re-reads only data.elevation and rewrites the elevation text;
        // other field ids are not acted on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCnr(androidx.databinding.ObservableField<java.lang.String> DataCnr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The error fields follow the same pattern with bits 0x8 and 0x10, each selecting only its
     * matching setError call.
     */
    private boolean onChangeDataErrorElevation(androidx.databinding.ObservableField<java.lang.String> DataErrorElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataErrorCNR(androidx.databinding.ObservableField<java.lang.String> DataErrorCNR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during this pass set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataElevation = null;
        java.lang.String dataElevationGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation data = mData;
        java.lang.String dataCnrGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorCNR = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0216Sentence> status = null;
        java.lang.String dataErrorCNRGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataCnr = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorElevation = null;
        java.lang.String dataErrorElevationGet = null;

        // 0x7d is every bit except status (0x2). An elevation change gives 0x1, and 0x1 & 0x7d =
        // 0x1; only the 0x61 block below then matches, so CNR and the errors are left untouched.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (data != null) {
                    // read data.elevation
                    dataElevation = data.elevation;
                }
                // Registers dataElevation under id 0, replacing any earlier field; a null value
                // drops the registration, so changes in the old object are no longer heard.
                updateRegistration(0, dataElevation);

                if (dataElevation != null) {
                    // read data.elevation.get()
                    dataElevationGet = dataElevation.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (data != null) {
                    // read data.cnr
                    dataCnr = data.cnr;
                }
                updateRegistration(2, dataCnr);

                if (dataCnr != null) {
                    // read data.cnr.get()
                    dataCnrGet = dataCnr.get();
                }
            }
            // errorElevation under id 3 and errorCNR under id 4 are registered the same way, each
            // with its own mask that also includes data and refresh-all.
            if ((dirtyFlags & 0x68L) != 0) {

                if (data != null) {
                    // read data.errorElevation
                    dataErrorElevation = data.errorElevation;
                }
                updateRegistration(3, dataErrorElevation);

                if (dataErrorElevation != null) {
                    // read data.errorElevation.get()
                    dataErrorElevationGet = dataErrorElevation.get();
                }
            }
            // data.status is not observed: status is pushed again only when data is replaced or
            // everything is invalidated (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                if (data != null) {
                    // read data.status
                    status = data.status;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (data != null) {
                    // read data.errorCNR
                    dataErrorCNR = data.errorCNR;
                }
                updateRegistration(4, dataErrorCNR);

                if (dataErrorCNR != null) {
                    // read data.errorCNR.get()
                    dataErrorCNRGet = dataErrorCNR.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on refresh-all passes; they read mData when they fire,
            // so replacing data needs no re-attach.
            this.button3.setOnClickListener(mCallback44);
            // The text watcher fires the inverse listener, which is how edits reach data; the
            // three null arguments mean no other text callbacks are added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When data or data.elevation is null, dataElevationGet stays null, and that null is
            // what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataElevationGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCnrGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When data is null the local status stays null, and null is what the included binding
            // receives.
            this.status.setData(status);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null errorCNR value, or null data, passes null here, which clears the error shown
            // by TextInputLayout.
            this.textInputCnr.setError(dataErrorCNRGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.textInputElevation.setError(dataErrorElevationGet);
        }
        // Runs the included binding after its data was set above, so status updates show in the
        // same pass.
        executeBindingsOn(this.status);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GNSSElevation data = mData;



        dataJavaLangObjectNull = (data) != (null);
        // Clicks with no data bound do nothing; the source id is not checked because mCallback44,
        // with id 1, is the only callback created.
        if (dataJavaLangObjectNull) {


            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.elevation
        flag 1 (0x2L): status
        flag 2 (0x4L): data.cnr
        flag 3 (0x8L): data.errorElevation
        flag 4 (0x10L): data.errorCNR
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
