/*
 * Keeps three text inputs in step with a SetupEnterStaticPositionBase, in both directions. On the
 * way in, the text inputs show its lat, lon and alt ObservableField strings, and the three
 * TextInputLayouts show its errorLat, errorLon and errorAlt strings. setData, invalidateAll and
 * the observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes just the views whose bits are
 * set. On the way back, the three InverseBindingListener fields copy each edit into lat, lon or
 * alt. Every change to mDirtyFlags happens under synchronized(this), so a bit set during a pass is
 * never lost.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEnterStaticPositionBase;

public class FbSetupSetStaticPositionBaseBindingImpl extends FbSetupSetStaticPositionBaseBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Edit field for data.lat; mboundView4 carries lon and mboundView6 carries alt the same way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text edit and reads mData at that moment. If there is no data or no lat
        // field, the edit is dropped. Setting lat fires onChangeDataLat, which sets bit 0x20 and
        // rebinds the same text into the view. TextViewBindingAdapter.setText leaves a view alone
        // when its text is unchanged, which keeps this round trip from looping.
        @Override
        public void onChange() {
            // push the edited text back into data.lat
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            SetupEnterStaticPositionBase data = mData;
            if (data != null) {
                ObservableField<String> dataLat = data.lat;
                if (dataLat != null) {
                    dataLat.set(text);
                }
            }
        }
    };
    /**
     * Same as the lat listener, for mboundView4 and data.lon; the write back arrives as bit 0x1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into data.lon
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            SetupEnterStaticPositionBase data = mData;
            if (data != null) {
                ObservableField<String> dataLon = data.lon;
                if (dataLon != null) {
                    dataLon.set(text);
                }
            }
        }
    };
    /**
     * Same as the lat listener, for mboundView6 and data.alt; the write back arrives as bit 0x2.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into data.alt
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            SetupEnterStaticPositionBase data = mData;
            if (data != null) {
                ObservableField<String> dataAlt = data.alt;
                if (dataAlt != null) {
                    dataAlt.set(text);
                }
            }
        }
    };

    public FbSetupSetStaticPositionBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views into the bindings array. Index 0 is the ScrollView, 1, 3 and 5 are the
        // TextInputLayouts, and 2, 4 and 6 are the edit fields inside them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FbSetupSetStaticPositionBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable-field slots this binding watches, ids 0 to 5 in
        // onFieldChange. The layouts at indices 1, 3 and 5 become textInput1, textInput2 and
        // textInput3.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.textInput1.setTag(null);
        this.textInput2.setTag(null);
        this.textInput3.setTag(null);
        setRootTag(root);
        // Queues the first pass, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Every group mask in
                // executeBindings contains 0x80, so the next pass rereads all six fields,
                // reattaches the editor action listeners and reinstalls the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so any set bit is the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable. Any other id returns false, which tells the caller this
        // layout does not use that variable.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEnterStaticPositionBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEnterStaticPositionBase Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x40 is part of every group mask except the text-watcher one. A new data object
            // therefore rereads all six fields and moves their registrations, but leaves the
            // watchers alone.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 2 changed, before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 lon, 1 alt,
        // 2 errorLat, 3 errorLon, 4 errorAlt, 5 lat. The two lists must stay in the same order.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataErrorLat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataErrorLon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataErrorAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataLat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLon(androidx.databinding.ObservableField<java.lang.String> Data_lon, int fieldId) {
        // fieldId 0 means the whole field's value was set; other property ids are ignored.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, data.alt, maps to bit 0x2.
     */
    private boolean onChangeDataAlt(androidx.databinding.ObservableField<java.lang.String> Data_alt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, data.errorLat, maps to bit 0x4.
     */
    private boolean onChangeDataErrorLat(androidx.databinding.ObservableField<java.lang.String> Data_errorLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, data.errorLon, maps to bit 0x8.
     */
    private boolean onChangeDataErrorLon(androidx.databinding.ObservableField<java.lang.String> Data_errorLon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, data.errorAlt, maps to bit 0x10.
     */
    private boolean onChangeDataErrorAlt(androidx.databinding.ObservableField<java.lang.String> Data_errorAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, data.lat, maps to bit 0x20.
     */
    private boolean onChangeDataLat(androidx.databinding.ObservableField<java.lang.String> Data_lat, int fieldId) {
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
        // Snapshots and clears the bits under the lock. A change that arrives mid-pass sets a
        // fresh bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLonGet = null;
        java.lang.String dataAltGet = null;
        java.lang.String dataErrorLatGet = null;
        java.lang.String dataErrorLonGet = null;
        java.lang.String dataErrorAltGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataAlt = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorLat = null;
        androidx.databinding.ObservableField<java.lang.String> dataErrorLon = null;
        SetupEnterStaticPositionBase data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataErrorAlt = null;
        java.lang.String dataLatGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataLon = null;
        androidx.databinding.ObservableField<java.lang.String> dataLat = null;

        // 0xff covers all eight bits, so there is nothing to read when none are set.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, an edit to lon sets only 0x1. 0x1 & 0xc1 is not zero, so lon is reread,
            // while 0x1 & 0xe0 is zero, so lat is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.lon
                        dataLon = data.lon;
                    }
                    // Moves the slot-0 listener to the current lon field, or drops it when the
                    // field or data is null, so later sets on an old field stop causing rebinds.
                    updateRegistration(0, dataLon);


                    // With no field, dataLonGet stays null and the view is given null text.
                    if (dataLon != null) {
                        // read data.lon.get()
                        dataLonGet = dataLon.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.alt
                        dataAlt = data.alt;
                    }
                    // Slot 1 follows alt; the other reads repeat the lon pattern with their own
                    // slot and bit.
                    updateRegistration(1, dataAlt);


                    if (dataAlt != null) {
                        // read data.alt.get()
                        dataAltGet = dataAlt.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.errorLat
                        dataErrorLat = data.errorLat;
                    }
                    updateRegistration(2, dataErrorLat);


                    if (dataErrorLat != null) {
                        // read data.errorLat.get()
                        dataErrorLatGet = dataErrorLat.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.errorLon
                        dataErrorLon = data.errorLon;
                    }
                    updateRegistration(3, dataErrorLon);


                    if (dataErrorLon != null) {
                        // read data.errorLon.get()
                        dataErrorLonGet = dataErrorLon.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.errorAlt
                        dataErrorAlt = data.errorAlt;
                    }
                    updateRegistration(4, dataErrorAlt);


                    if (dataErrorAlt != null) {
                        // read data.errorAlt.get()
                        dataErrorAltGet = dataErrorAlt.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.lat
                        dataLat = data.lat;
                    }
                    updateRegistration(5, dataLat);


                    if (dataLat != null) {
                        // read data.lat.get()
                        dataLatGet = dataLat.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // lat goes into mboundView2, the field inside textInput1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLatGet);
        }
        // Editor action listeners are refreshed only when the data object changes or after
        // invalidateAll, because they are handed the whole data object rather than a field.
        if ((dirtyFlags & 0xc0L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setEditorActionListener(this.mboundView2, data);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setEditorActionListener(this.mboundView4, data);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setEditorActionListener(this.mboundView6, data);
        }
        // Only invalidateAll sets 0x80, so watchers are installed once per invalidation. The
        // listener objects never change and look up mData when an edit happens.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // lon goes into mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLonGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // alt goes into mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAltGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null errorLat clears the error shown on textInput1.
            this.textInput1.setError(dataErrorLatGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.textInput2.setError(dataErrorLonGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.textInput3.setError(dataErrorAltGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.lon
        flag 1 (0x2L): data.alt
        flag 2 (0x4L): data.errorLat
        flag 3 (0x8L): data.errorLon
        flag 4 (0x10L): data.errorAlt
        flag 5 (0x20L): data.lat
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
