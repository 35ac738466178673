/*
 * Binds a scrolling firmware-update screen to an UpdateFirmwareWiFi model. The screen has two
 * switches, two buttons, a progress bar, a text view and three nested bindings: status, a module
 * spinner and a file list. Model field changes reach onFieldChange, setData and invalidateAll, and
 * each of these only ORs or sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes a snapshot of those bits and clears them under the lock. It re-reads and re-observes only
 * the model fields whose masks match, writes the affected views, then runs the nested bindings.
 * User input flows the other way: switch toggles are written into the model by the inverse
 * listeners, and button clicks reach _internalCallbackOnClick with source id 1 or 2.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceControlWifiUpdateBindingImpl extends DeviceControlWifiUpdateBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table covers 11 binding slots, which matches the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three included layouts live inside the view at binding index 1 and take slots 8, 9
        // and 10, in the order given here.
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner", "file_list"},
            new int[] {8, 9, 10},
            new int[] {mobi.lanvilin.device.toolkit_l1.R.layout.device_control_refreshable_data, mobi.lanvilin.device.toolkit_l1.R.layout.inc_list_select_spinner, mobi.lanvilin.device.toolkit_l1.R.layout.file_list});
        // Null, so mapBindings gets no table of views that are found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Container at slot 1 that holds the three included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The file_list include from slot 10; it is held here rather than in the base class, so this
     * class must invalidate it, propagate the lifecycle owner to it and execute it itself.
     */
    @NonNull
    private final mobi.lanvilin.device.toolkit_l1.databinding.FileListBinding mboundView11;
    /**
     * Wired to button1 with source id 1; a click calls selectFirmwareFile on the current model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Wired to button2 with source id 2; a click calls updateFirmware on the current model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isSkipLoading.get()
            //         is data.isSkipLoading.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switch1.isChecked();
            // localize variables for thread safety
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.isSkipLoading
            androidx.databinding.ObservableBoolean dataIsSkipLoading = null;
            // data.isSkipLoading != null
            boolean dataIsSkipLoadingJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                // Once executeBindings has registered this field as local id 3, setting it comes
                // back through onChangeDataIsSkipLoading as dirty bit 0x8.
                dataIsSkipLoading = data.isSkipLoading;

                dataIsSkipLoadingJavaLangObjectNull = (dataIsSkipLoading) != (null);
                if (dataIsSkipLoadingJavaLangObjectNull) {




                    dataIsSkipLoading.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way half of switch2, writing its checked state into data.isRecoverMode with the same
     * null guards as the switch1 listener.
     */
    private androidx.databinding.InverseBindingListener switch2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isRecoverMode.get()
            //         is data.isRecoverMode.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switch2.isChecked();
            // localize variables for thread safety
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.isRecoverMode
            androidx.databinding.ObservableBoolean dataIsRecoverMode = null;
            // data.isRecoverMode != null
            boolean dataIsRecoverModeJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                dataIsRecoverMode = data.isRecoverMode;

                dataIsRecoverModeJavaLangObjectNull = (dataIsRecoverMode) != (null);
                if (dataIsRecoverModeJavaLangObjectNull) {




                    dataIsRecoverMode.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated root and fills an 11-element array, indexed by the binding
     * slots that the private constructor below casts.
     */
    public DeviceControlWifiUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceControlWifiUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count of 7 is the number of local observable fields; it matches ids 0 to 6 handled
        // in onFieldChange.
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
        // Each located view has its tag cleared once it has been captured; the root tag is set
        // afterwards by setRootTag.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (mobi.lanvilin.device.toolkit_l1.databinding.FileListBinding) bindings[10];
        // Ties the file list binding to this one as a contained child.
        setContainedBinding(this.mboundView11);
        this.progress.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        mCallback56 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so this one bit redraws
                // every view and re-attaches the listeners; it replaces any pending bits instead
                // of OR-ing them, which loses nothing because they are all covered.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings keep their own dirty flags, so a full refresh must reach each of
        // them separately.
        status.invalidateAll();
        includeBattery.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the three nested bindings still has pending work.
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
        // Only variable id 2 (data) is accepted; any other id leaves state untouched and returns
        // false.
        boolean variableSet = true;
        // data
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi Data) {
        // Bit 0x80 appears in every data mask (0x182, 0x180, 0x184, 0x188, 0x1a0, 0x1c0), so a new
        // model refreshes every data-driven view. It does not re-attach the listeners, which only
        // 0x100 does; observers on the new model's fields are registered during the next
        // executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings need the same owner to observe lifecycle-aware data, so it is passed
        // down to each.
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its dirty bit, using the local id passed
        // to updateRegistration. For example, a change to data.progress comes in as id 6, sets
        // 0x40, and the next pass matches mask 0x1c0.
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
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding StatusDeviceControlRefreshableDataBinding, int fieldId) {
        // Only a change reported with fieldId 0 marks the binding dirty; any other property id
        // returns false.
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
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBatteryIncListSelectSpinnerBinding, int fieldId) {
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
        // Snapshot and clear under the lock, so changes that arrive while views are being written
        // set fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.moduleList
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<net.sf.marineapi.nmea.util.efr.DeviceWiFi> dataModuleList = null;
        // data != null ? data.moduleList : null
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<net.sf.marineapi.nmea.util.efr.DeviceWiFi> dataModuleListJavaLangObjectNull = null;
        // data.firmwareList
        mobi.lanvilin.device.toolkit_l1.viewmodel.FileList dataFirmwareList = null;
        // data != null ? data.firmwareList : null
        mobi.lanvilin.device.toolkit_l1.viewmodel.FileList dataFirmwareListJavaLangObjectNull = null;
        // data.firmwareUri.get()
        android.net.Uri dataFirmwareUriGet = null;
        // data.firmwareInfo != null ? data.firmwareInfo.get() : null
        java.lang.String dataFirmwareInfoJavaLangObjectNullDataFirmwareInfoGet = null;
        // data.status
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<java.lang.CharSequence> dataStatus = null;
        // "Current file: " + (data.firmwareInfo != null ? data.firmwareInfo.get() : null)
        java.lang.String dataHttpSchemasAndroidComAndroidText = null;
        // data != null ? data.status : null
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<java.lang.CharSequence> dataStatusJavaLangObjectNull = null;
        // data.isSkipLoading
        androidx.databinding.ObservableBoolean dataIsSkipLoading = null;
        // data.isSkipLoading.get()
        boolean dataIsSkipLoadingGet = false;
        // data.isRecoverMode
        androidx.databinding.ObservableBoolean dataIsRecoverMode = null;
        // data.isRecoverMode.get()
        boolean dataIsRecoverModeGet = false;
        // data.firmwareInfo
        androidx.databinding.ObservableField<java.lang.String> dataFirmwareInfo = null;
        // data.isRecoverMode != null
        boolean dataIsRecoverModeJavaLangObjectNull = false;
        // data.firmwareUri.get() != null
        boolean dataFirmwareUriJavaLangObjectNullDataFirmwareUriGetJavaLangObjectNull = false;
        // data.firmwareUri
        androidx.databinding.ObservableField<android.net.Uri> dataFirmwareUri = null;
        // data.progress
        androidx.databinding.ObservableInt dataProgress = null;
        // data.isSkipLoading != null
        boolean dataIsSkipLoadingJavaLangObjectNull = false;
        // data.progress != null ? data.progress.get() : 0
        int dataProgressJavaLangObjectNullDataProgressGet = 0;
        // data.progress != null
        boolean dataProgressJavaLangObjectNull = false;
        // data.firmwareInfo != null
        boolean dataFirmwareInfoJavaLangObjectNull = false;

        // 0x1ee covers every model-reading block below. The nested-binding bits 0x1 and 0x10 are
        // not in it, so those changes only reach the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x1eeL) != 0) {


            // Runs when the Uri changed (0x2), the model was replaced (0x80) or on a full pass
            // (0x100).
            if ((dirtyFlags & 0x182L) != 0) {

                if (data != null) {
                    // read data.firmwareUri
                    dataFirmwareUri = data.firmwareUri;
                }
                // Re-registers local id 1 on the current field; when there is no model, null is
                // passed, which detaches the observer from the previous model's field.
                updateRegistration(1, dataFirmwareUri);

                if (dataFirmwareUri != null) {
                    // read data.firmwareUri.get()
                    dataFirmwareUriGet = dataFirmwareUri.get();
                }
            }
            // moduleList, firmwareList and status are read only when the model is replaced or on a
            // full pass, because they are plain references and no observer is registered for them
            // here.
            if ((dirtyFlags & 0x180L) != 0) {



                    // read data != null
                    dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // read data.moduleList
                    dataModuleList = data.moduleList;
                    // read data.firmwareList
                    dataFirmwareList = data.firmwareList;
                    // read data.status
                    dataStatus = data.status;
                }


                    // read data != null ? data.moduleList : null
                    dataModuleListJavaLangObjectNull = ((dataJavaLangObjectNull) ? (dataModuleList) : (null));
                    // read data != null ? data.firmwareList : null
                    dataFirmwareListJavaLangObjectNull = ((dataJavaLangObjectNull) ? (dataFirmwareList) : (null));
                    // read data != null ? data.status : null
                    dataStatusJavaLangObjectNull = ((dataJavaLangObjectNull) ? (dataStatus) : (null));



            }
            // The firmwareInfo value is captured here; the "Current file: " text is built from it
            // after the reads finish.
            if ((dirtyFlags & 0x184L) != 0) {

                if (data != null) {
                    // read data.firmwareInfo
                    dataFirmwareInfo = data.firmwareInfo;
                }
                // Local id 2 keeps the text view in step with later firmwareInfo changes.
                updateRegistration(2, dataFirmwareInfo);

                    // read data.firmwareInfo != null
                    dataFirmwareInfoJavaLangObjectNull = (dataFirmwareInfo) != (null);
                    // read data.firmwareInfo != null ? data.firmwareInfo.get() : null
                    dataFirmwareInfoJavaLangObjectNullDataFirmwareInfoGet = ((dataFirmwareInfoJavaLangObjectNull) ? (dataFirmwareInfo.get()) : (null));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (data != null) {
                    // read data.isSkipLoading
                    dataIsSkipLoading = data.isSkipLoading;
                }
                // Local id 3 is the field that switch1's inverse listener writes, so a toggle both
                // updates the model and comes back here.
                updateRegistration(3, dataIsSkipLoading);

                    // read data.isSkipLoading != null
                    dataIsSkipLoadingJavaLangObjectNull = (dataIsSkipLoading) != (null);
                // With no model or a null field, the switch is later set unchecked, because the
                // default stays false.
                if (dataIsSkipLoadingJavaLangObjectNull) {
                    // read data.isSkipLoading.get()
                    dataIsSkipLoadingGet = dataIsSkipLoading.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (data != null) {
                    // read data.isRecoverMode
                    dataIsRecoverMode = data.isRecoverMode;
                }
                // Local id 5 backs switch2, in the same way as switch1 above.
                updateRegistration(5, dataIsRecoverMode);

                    // read data.isRecoverMode != null
                    dataIsRecoverModeJavaLangObjectNull = (dataIsRecoverMode) != (null);
                if (dataIsRecoverModeJavaLangObjectNull) {
                    // read data.isRecoverMode.get()
                    dataIsRecoverModeGet = dataIsRecoverMode.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (data != null) {
                    // read data.progress
                    dataProgress = data.progress;
                }
                // Only the observable is captured here; its value is read after the batch, with 0
                // as the fallback.
                updateRegistration(6, dataProgress);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {


                // read data.firmwareUri.get() != null
                dataFirmwareUriJavaLangObjectNullDataFirmwareUriGetJavaLangObjectNull = (dataFirmwareUriGet) != (null);
        }
        // For example, with progress holding 40 the bar is set to 40; with no model or a null
        // field it is set to 0.
        if ((dirtyFlags & 0x1c0L) != 0) {


                // read data.progress != null
                dataProgressJavaLangObjectNull = (dataProgress) != (null);
                // read data.progress != null ? data.progress.get() : 0
                dataProgressJavaLangObjectNullDataProgressGet = ((dataProgressJavaLangObjectNull) ? (dataProgress.get()) : (0));
        }
        // For example, firmwareInfo holding "fw.bin" gives the text "Current file: fw.bin".
        if ((dirtyFlags & 0x184L) != 0) {


                // read "Current file: " + (data.firmwareInfo != null ? data.firmwareInfo.get() : null)
                dataHttpSchemasAndroidComAndroidText = ("Current file: ") + (dataFirmwareInfoJavaLangObjectNullDataFirmwareInfoGet);
        }

        // The nested bindings get the model's sub-objects, or null when there is no model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeBattery.setData(dataModuleListJavaLangObjectNull);
            this.mboundView11.setData(dataFirmwareListJavaLangObjectNull);
            this.status.setData(dataStatusJavaLangObjectNull);
        }
        // Listeners are attached only on a full pass, because they never depend on model values.
        if ((dirtyFlags & 0x100L) != 0) {

            this.button1.setOnClickListener(mCallback55);
            this.button2.setOnClickListener(mCallback56);
            // No plain change listener is set; the inverse listener is what carries user toggles
            // into data.isSkipLoading.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.progress.setProgress(dataProgressJavaLangObjectNullDataProgressGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The adapter's setChecked leaves the switch alone when the state already matches,
            // which stops the model write in the inverse listener from looping back endlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, dataIsSkipLoadingGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, dataIsRecoverModeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataHttpSchemasAndroidComAndroidText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The update button is enabled only once a firmware Uri is present; with no model, a
            // null field or a null Uri it is disabled.
            this.button2.setEnabled(dataFirmwareUriJavaLangObjectNullDataFirmwareUriGetJavaLangObjectNull);
        }
        // The nested bindings run on every pass, whatever bits were set, and they run after this
        // binding has handed them fresh data.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(mboundView11);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Each case reads
        // mData at click time and does nothing when no model is bound.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.selectFirmwareFile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.UpdateFirmwareWiFi data = mData;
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
    /**
     * One bit per entry in the mapping below. The all-ones start value is overwritten by the
     * constructor's invalidateAll with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): data.firmwareUri
        flag 2 (0x4L): data.firmwareInfo
        flag 3 (0x8L): data.isSkipLoading
        flag 4 (0x10L): includeBattery
        flag 5 (0x20L): data.isRecoverMode
        flag 6 (0x40L): data.progress
        flag 7 (0x80L): data
        flag 8 (0x100L): null
    flag mapping end*/
}
