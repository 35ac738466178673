/*
 * Binds a GnssVersion view model to a scrolling layout with two buttons, a progress bar, two
 * switches, a text view and three included layouts (status, module spinner, file list). Setting
 * data, or a change in one of its observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * overlaps them. Switch toggles are written back into isSkipLoading and isRecoverMode, and button
 * clicks reach the model through _internalCallbackOnClick. Invalidation, pending checks, lifecycle
 * owner and execution are also forwarded to the three included bindings.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import mobi.lanvilin.device.toolkit_l1.R;

public class DeviceControlGnssVersionBindingImpl extends DeviceControlGnssVersionBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 11 binding slots; the view at index 1 (the ConstraintLayout) hosts
        // three included layouts, which are placed in slots 8, 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner", "file_list"},
            new int[] {8, 9, 10},
            new int[] {R.layout.device_control_refreshable_data,
                R.layout.inc_list_select_spinner,
                R.layout.file_list});
        // No view is looked up by id; every bound view is reached through the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The included file list lives in slot 10 but, unlike status and includeBattery, is held only
     * by this class, so every forwarding method below names it separately.
     */
    @Nullable
    private final mobi.lanvilin.device.toolkit_l1.databinding.FileListBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click handler for button1, source id 1, which routes to selectFirmwareFile.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private InverseBindingListener switch1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isSkipLoading
            boolean value1 = switch1.isChecked();
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion data = mData;
            // data.isSkipLoading != null
            boolean dataIsSkipLoadingJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.isSkipLoading != null
                dataIsSkipLoadingJavaLangObjectNull = (data.isSkipLoading) != (null);
                if (dataIsSkipLoadingJavaLangObjectNull) {




                    data.isSkipLoading.set(((boolean) (value1)));
                }
            }
        }
    };
    /**
     * Same two-way path as above, for switch2 and data.isRecoverMode.
     */
    private InverseBindingListener switch2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isRecoverMode
            boolean value1 = switch2.isChecked();
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion data = mData;
            // data.isRecoverMode != null
            boolean dataIsRecoverModeJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.isRecoverMode != null
                dataIsRecoverModeJavaLangObjectNull = (data.isRecoverMode) != (null);
                if (dataIsRecoverModeJavaLangObjectNull) {




                    data.isRecoverMode.set(((boolean) (value1)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an 11-element array using the include table above,
     * then hands it to the private constructor.
     */
    public DeviceControlGnssVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceControlGnssVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed slots, local ids 0 to 6, matching the cases in onFieldChange; array
        // indices 2 to 9 are passed to the base class as its view and include fields.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[8]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The tags only served to locate views during mapping, so they are cleared once the views
        // are captured.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (mobi.lanvilin.device.toolkit_l1.databinding.FileListBinding) bindings[10];
        // Registers the file list as a child so its changes and rebinds are coordinated with this
        // binding.
        setContainedBinding(this.mboundView11);
        this.progress.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        mCallback26 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first pass attaches the listeners and fills every
        // data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // includes 0x100, so this one bit forces every branch to run.
                mDirtyFlags = 0x100L;
        }
        status.invalidateAll();
        includeBattery.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three included ones still has work; only the own flags
     * need the lock.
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is data; any other id is rejected with false and changes nothing.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x80 is part of every field mask in executeBindings, so replacing data re-reads
            // and re-registers every field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one dirty bit, 1 shifted left by the id: for example progress is
        // id 6, so a change sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 1 :
                return onChangeDataFirmwareUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeDataFirmwareInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsSkipLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 5 :
                return onChangeDataIsRecoverMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other field id returns false and sets no bit. The
     * other onChange handlers below follow the same rule.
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
    private boolean onChangeDataFirmwareUri(androidx.databinding.ObservableField<android.net.Uri> DataFirmwareUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFirmwareInfo(androidx.databinding.ObservableField<java.lang.String> DataFirmwareInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSkipLoading(androidx.databinding.ObservableBoolean DataIsSkipLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsRecoverMode(androidx.databinding.ObservableBoolean DataIsRecoverMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableInt DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Data is read once into a local, so a concurrent setData can't switch models partway
        // through the pass.
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion data = mData;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<net.sf.marineapi.nmea.util.efr.DeviceGps> dataModuleList = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.FileList dataFirmwareList = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<java.lang.CharSequence> dataStatus = null;
        androidx.databinding.ObservableField<android.net.Uri> dataFirmwareUri = null;
        android.net.Uri dataFirmwareUriGet = null;
        boolean boolean1 = false;
        androidx.databinding.ObservableField<java.lang.String> dataFirmwareInfo = null;
        java.lang.String dataFirmwareInfoGet = null;
        java.lang.String currentFileDataFirmwareInfoGet = null;
        androidx.databinding.ObservableBoolean dataIsSkipLoading = null;
        boolean dataIsSkipLoadingGet = false;
        androidx.databinding.ObservableBoolean dataIsRecoverMode = null;
        boolean dataIsRecoverModeGet = false;
        androidx.databinding.ObservableInt dataProgress = null;
        int dataProgressGet = 0;

        // 0x1eeL is the union of every mask that reads from data. It leaves out 0x1 and 0x10, so a
        // change in only the status or spinner include skips all model reads.
        if ((dirtyFlags & 0x1eeL) != 0) {


            // 0x180 means data was replaced or everything was invalidated; only then are the three
            // sub-models for the included layouts fetched again.
            if ((dirtyFlags & 0x180L) != 0) {

                if (data != null) {
                    // read data.moduleList
                    dataModuleList = data.moduleList;
                    // read data.firmwareList
                    dataFirmwareList = data.firmwareList;
                    // read data.status
                    dataStatus = data.status;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (data != null) {
                    // read data.firmwareUri
                    dataFirmwareUri = data.firmwareUri;
                }
                // Moves the observer for slot 1 onto the current firmwareUri field; with null
                // data, null is passed and the old field is no longer watched.
                updateRegistration(1, dataFirmwareUri);


                if (dataFirmwareUri != null) {
                    // read data.firmwareUri.get()
                    dataFirmwareUriGet = dataFirmwareUri.get();
                }


                // read !(data.firmwareUri.get() == null)
                boolean1 = !((dataFirmwareUriGet) == (null));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (data != null) {
                    // read data.firmwareInfo
                    dataFirmwareInfo = data.firmwareInfo;
                }
                updateRegistration(2, dataFirmwareInfo);


                if (dataFirmwareInfo != null) {
                    // read data.firmwareInfo.get()
                    dataFirmwareInfoGet = dataFirmwareInfo.get();
                }


                // read ("Current file: ") + (data.firmwareInfo.get())
                currentFileDataFirmwareInfoGet = ("Current file: ") + (dataFirmwareInfoGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (data != null) {
                    // read data.isSkipLoading
                    dataIsSkipLoading = data.isSkipLoading;
                }
                updateRegistration(3, dataIsSkipLoading);


                // When the field is missing, the switch falls back to unchecked; the same default
                // applies to isRecoverMode below, and progress falls back to 0.
                if (dataIsSkipLoading != null) {
                    // read data.isSkipLoading.get()
                    dataIsSkipLoadingGet = dataIsSkipLoading.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (data != null) {
                    // read data.isRecoverMode
                    dataIsRecoverMode = data.isRecoverMode;
                }
                updateRegistration(5, dataIsRecoverMode);


                if (dataIsRecoverMode != null) {
                    // read data.isRecoverMode.get()
                    dataIsRecoverModeGet = dataIsRecoverMode.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (data != null) {
                    // read data.progress
                    dataProgress = data.progress;
                }
                updateRegistration(6, dataProgress);


                if (dataProgress != null) {
                    // read data.progress.get()
                    dataProgressGet = dataProgress.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            this.button1.setOnClickListener(mCallback26);
            this.button2.setOnClickListener(mCallback27);
            // No plain checked-change listener is set; only the inverse handler runs when the user
            // toggles the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, null, switch1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, null, switch2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.button2.setEnabled(boolean1);
        }
        // The included layouts receive new sub-models only when data is replaced; with null data
        // they receive null.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeBattery.setData(dataModuleList);
            this.mboundView11.setData(dataFirmwareList);
            this.status.setData(dataStatus);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.progress.setProgress(dataProgressGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The adapter touches the switch only when the value differs, which stops the inverse
            // handler from echoing a change back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, dataIsSkipLoadingGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, dataIsRecoverModeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, currentFileDataFirmwareInfoGet);
        }
        // Included bindings are flushed at the end of every pass, so their own pending changes
        // apply in the same frame as this one.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is button1 and source 2 is button2; with null data a click does nothing.
        switch(sourceId) {
            case 1: {
                // data
                mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.selectFirmwareFile();
                }
                break;
            }
            case 2: {
                // data
                mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.updateFirmware();
                }
                break;
            }
        }
    }
}
