/*
 * Connects a Constellation view model two-way to four checkboxes, wires a button to
 * data.performAction and forwards data.status to an included status panel. Each of gps, glonass,
 * galileo and beidou is an ObservableBoolean with its own observer slot; a change sets that slot's
 * dirty bit, so the next executeBindings re-reads only that field and updates its checkbox. When
 * the user toggles a box, one of four InverseBindingListeners writes the new state back into the
 * matching field. The included status binding is invalidated, queried and run together with this
 * one.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class ConstellationBindingImpl extends ConstellationBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the status panel include sits at binding index 6 under the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_control_refreshable_data"},
            new int[] {6},
            new int[] {R.layout.device_control_refreshable_data});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBox5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when checkBox5's checked state changes. mData is read at that moment, so a toggle
        // made before setData is dropped.
        @Override
        public void onChange() {
            // Writes checkBox5's checked state back to data.gps
            boolean newValue = checkBox5.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation data = mData;
            // data.gps != null
            boolean dataGpsJavaLangObjectNull1 = false;



            // Both checks are needed: data is null before setData, and a field may be null in the
            // view model; in either case nothing is written.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGpsJavaLangObjectNull1 = (data.gps) != (null);
                if (dataGpsJavaLangObjectNull1) {




                    // Setting the ObservableBoolean notifies slot 0, which sets flag 0x1 and
                    // schedules a rebind. CompoundButtonBindingAdapter.setChecked changes the box
                    // only when the state differs, so this does not loop.
                    data.gps.set(((boolean) (newValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back pattern for glonass, which is observed in slot 4 and re-read under mask
        // 0x70.
        @Override
        public void onChange() {
            // Writes checkBox6's checked state back to data.glonass
            boolean newValue = checkBox6.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation data = mData;
            // data.glonass != null
            boolean dataGlonassJavaLangObjectNull1 = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGlonassJavaLangObjectNull1 = (data.glonass) != (null);
                if (dataGlonassJavaLangObjectNull1) {




                    data.glonass.set(((boolean) (newValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for galileo, observed in slot 2 under mask 0x64.
        @Override
        public void onChange() {
            // Writes checkBox7's checked state back to data.galileo
            boolean newValue = checkBox7.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation data = mData;
            // data.galileo != null
            boolean dataGalileoJavaLangObjectNull1 = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGalileoJavaLangObjectNull1 = (data.galileo) != (null);
                if (dataGalileoJavaLangObjectNull1) {




                    data.galileo.set(((boolean) (newValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for beidou, observed in slot 3 under mask 0x68.
        @Override
        public void onChange() {
            // Writes checkBox8's checked state back to data.beidou
            boolean newValue = checkBox8.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation data = mData;
            // data.beidou != null
            boolean dataBeidouJavaLangObjectNull1 = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataBeidouJavaLangObjectNull1 = (data.beidou) != (null);
                if (dataBeidouJavaLangObjectNull1) {




                    data.beidou.set(((boolean) (newValue)));
                }
            }
        }
    };

    public ConstellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-entry array holds 0 the root, 1 to 4 checkBox5 to checkBox8, 5 button3 and 6 the
        // status include, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConstellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 covers the slots handled in onFieldChange, 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[6]
            );
        this.button3.setTag(null);
        this.checkBox5.setTag(null);
        this.checkBox6.setTag(null);
        this.checkBox7.setTag(null);
        this.checkBox8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and it is part of every mask that executeBindings
                // tests (0x7d, 0x61, 0x64, 0x68, 0x60, 0x70), so the next pass refreshes every
                // view.
                mDirtyFlags = 0x40L;
        }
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
        if (status.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to data; other ids return false.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 marks a replaced Constellation; it too is in every read mask, so all four
            // booleans and status are read again from the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order does not follow the checkboxes: 0 gps, 1 status include, 2 galileo, 3
        // beidou, 4 glonass. Keep it consistent with the updateRegistration calls and the masks.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 2 :
                return onChangeDataGalileo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataBeidou((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataGlonass((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGps(androidx.databinding.ObservableBoolean DataGps, int fieldId) {
        // Only fieldId 0, the value itself, counts as a change; other ids return false.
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
                    // 0x2 is not in any mask that executeBindings tests; the include's own pass at
                    // the end handles its views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGalileo(androidx.databinding.ObservableBoolean DataGalileo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBeidou(androidx.databinding.ObservableBoolean DataBeidou, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGlonass(androidx.databinding.ObservableBoolean DataGlonass, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dataGps = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation data = mData;
        boolean dataGpsGet = false;
        androidx.databinding.ObservableBoolean dataGalileo = null;
        boolean dataGalileoGet = false;
        androidx.databinding.ObservableBoolean dataBeidou = null;
        boolean dataBeidouGet = false;
        androidx.databinding.ObservableBoolean dataGlonass = null;
        boolean dataGlonassGet = false;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0206Sentence> dataStatus = null;

        // 0x7d is the union 0x61 | 0x64 | 0x68 | 0x60 | 0x70. It leaves out 0x2, because a change
        // in the status include needs no reads here.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is gps (0x1), data (0x20) and full (0x40). If only beidou changed, the flags
            // are 0x8: 0x8 & 0x61 is 0, so gps is skipped, while 0x8 & 0x68 is 0x8, so beidou is
            // re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.gps
                        dataGps = data.gps;
                    }
                    // This re-points the slot-0 observer at the current gps object; a null value
                    // unregisters it.
                    updateRegistration(0, dataGps);


                    if (dataGps != null) {
                        // read data.gps.get()
                        dataGpsGet = dataGps.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.galileo
                        dataGalileo = data.galileo;
                    }
                    updateRegistration(2, dataGalileo);


                    if (dataGalileo != null) {
                        // read data.galileo.get()
                        dataGalileoGet = dataGalileo.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.beidou
                        dataBeidou = data.beidou;
                    }
                    updateRegistration(3, dataBeidou);


                    if (dataBeidou != null) {
                        // read data.beidou.get()
                        dataBeidouGet = dataBeidou.get();
                    }
            }
            // status is a plain field with no observer, so it is refreshed only when data is
            // replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.status;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.glonass
                        dataGlonass = data.glonass;
                    }
                    updateRegistration(4, dataGlonass);


                    if (dataGlonass != null) {
                        // read data.glonass.get()
                        dataGlonassGet = dataGlonass.get();
                    }
            }
        }
        // Listeners are attached once, on a full rebind. The null OnCheckedChangeListener leaves
        // only the inverse listener to react to each toggle.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button3.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox5, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox6, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox6androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox7, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox7androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox8, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox8androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // If data or data.gps is null, dataGpsGet keeps its default of false, so the box shows
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox5, dataGpsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox6, dataGlonassGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox7, dataGalileoGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox8, dataBeidouGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The status value is passed to the include before its pass runs, so the new value
            // appears in the same frame.
            this.status.setData(dataStatus);
        }
        executeBindingsOn(status);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Constellation data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The null check drops clicks that arrive before a view model is set.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.gps
        flag 1 (0x2L): status
        flag 2 (0x4L): data.galileo
        flag 3 (0x8L): data.beidou
        flag 4 (0x10L): data.glonass
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
