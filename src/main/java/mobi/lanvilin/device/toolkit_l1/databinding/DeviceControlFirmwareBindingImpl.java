/*
 * Binds a FirmwareViewModel to the firmware-control layout: a root ConstraintLayout, a progress
 * bar, two switches, two buttons, a text view and two included sub-layouts. Setting the model, or
 * a change in one of its observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the lock and pushes only the affected
 * values into the views. Clicks on the two buttons go through numbered callbacks to
 * selectFirmwareFile and updateFirmware. The two switches write their checked state back into
 * isRawFile and isCheckVersion. Invalidation, pending-binding checks, lifecycle owner and binding
 * passes are forwarded to both included bindings.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class DeviceControlFirmwareBindingImpl extends DeviceControlFirmwareBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Sized for the nine binding slots; records that the root view (slot 0) contains the
        // refreshable-data and file_list layouts, whose bindings land in slots 7 and 8.
        sIncludes.setIncludes(0, 
            new String[] {"device_control_refreshable_data", "file_list"},
            new int[] {7, 8},
            new int[] {R.layout.device_control_refreshable_data,
                R.layout.file_list});
        // Null: no extra id-to-slot table is handed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the included file_list layout (slot 8). The superclass does not expose it, so
     * this class forwards its data, invalidation, lifecycle owner and execution itself.
     */
    @NonNull
    private final mobi.lanvilin.device.toolkit_l1.databinding.FileListBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 2, attached to button2; routes to updateFirmware.
     */
    private final android.view.View.OnClickListener mCallback18;

    public DeviceControlFirmwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a nine-element array. Its slot order
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceControlFirmwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, ids 0 to 5 as dispatched in onFieldChange.
        // Slots: 4 and 5 are the buttons, 1 the progress bar, 7 the status include, 2 and 3 the
        // switches, 6 the text.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[7]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (mobi.lanvilin.device.toolkit_l1.databinding.FileListBinding) bindings[8];
        // Registering the include as contained ties it into this binding's passes.
        setContainedBinding(this.mboundView01);
        this.progress.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        mCallback18 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass. 0x80 matches every mask in executeBindings, so the listeners
        // are attached and every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 alone selects every branch
                // of executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags, so each one is invalidated separately.
        status.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if it has dirty bits of its own or if either included
            // binding is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller it
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x40 marks the model itself as replaced. Every model-reading mask in executeBindings
            // contains it, so all fields are re-read from the new model, even a null one.
            mDirtyFlags |= 0x40L;
        }
        // 2 is the data property id, so observers of this binding learn that the variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so they follow the same lifecycle as this binding.
        status.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the status include, 1
        // firmwareUri, 2 firmwareInfo, 3 isRawFile, 4 isCheckVersion and 5 progress. Unknown ids
        // return false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 1 :
                return onChangeDataFirmwareUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeDataFirmwareInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeDataIsRawFile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataIsCheckVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets its own bit: status 0x1, firmwareUri 0x2,
     * firmwareInfo 0x4, isRawFile 0x8, isCheckVersion 0x10, progress 0x20.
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
    private boolean onChangeDataFirmwareInfo(androidx.databinding.ObservableField<java.lang.CharSequence> DataFirmwareInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsRawFile(androidx.databinding.ObservableBoolean DataIsRawFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsCheckVersion(androidx.databinding.ObservableBoolean DataIsCheckVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableInt DataProgress, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataFirmwareUriGetValue = false;
        java.lang.CharSequence dataFirmwareInfoGetValue = null;
        java.lang.String dataFirmwareInfoJavaLangObjectNullData361 = null;
        boolean dataIsRawFileGetValue = false;
        boolean dataIsRawFileGetValueINVDataIsRawFileGet = false;
        androidx.databinding.ObservableField<android.net.Uri> dataFirmwareUri = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.FileList dataFirmwareList = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataFirmwareInfo = null;
        androidx.databinding.ObservableBoolean dataIsRawFile = null;
        int dataProgressGet = 0;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareViewModel data = mData;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0003Sentence> dataStatus = null;
        boolean dataIsCheckVersionGet = false;
        androidx.databinding.ObservableBoolean dataIsCheckVersion = null;
        androidx.databinding.ObservableInt dataProgress = null;

        // 0xfe is every bit except 0x1. A change reported only by the status include therefore
        // skips all model reads; that include runs its own pending work through executeBindingsOn
        // at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each mask is the field's own bit plus 0x40 (new model) and 0x80 (full invalidate).
            // For example, 0xc2 = 0x80 | 0x40 | 0x2 for firmwareUri.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (data != null) {
                        // read data.firmwareUri
                        dataFirmwareUri = data.firmwareUri;
                    }
                    // This runs even when the model or the field is null, so the previous
                    // observable is dropped and the current one is watched under local id 1.
                    updateRegistration(1, dataFirmwareUri);


                    // Without a model or a URI the value stays false, which leaves button2
                    // disabled.
                    if (dataFirmwareUri != null) {
                        // read data.firmwareUri.get() != null
                        dataFirmwareUriGetValue = dataFirmwareUri.get() != null;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (data != null) {
                        // read data.firmwareInfo
                        dataFirmwareInfo = data.firmwareInfo;
                    }
                    updateRegistration(2, dataFirmwareInfo);


                    if (dataFirmwareInfo != null) {
                        // read data.firmwareInfo.get()
                        dataFirmwareInfoGetValue = dataFirmwareInfo.get();
                    }


                    // read ("Current file: ") + (data.firmwareInfo.get())
                    dataFirmwareInfoJavaLangObjectNullData361 = ("Current file: ") + (dataFirmwareInfoGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (data != null) {
                        // read data.isRawFile
                        dataIsRawFile = data.isRawFile;
                    }
                    updateRegistration(3, dataIsRawFile);


                    if (dataIsRawFile != null) {
                        // read data.isRawFile.get()
                        dataIsRawFileGetValue = dataIsRawFile.get();
                    }


                    // read !data.isRawFile.get()
                    dataIsRawFileGetValueINVDataIsRawFileGet = !dataIsRawFileGetValue;
            }
            // firmwareList and status are plain references, not observables. They are re-read only
            // when the model is replaced or everything is invalidated, and they are never
            // registered.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (data != null) {
                        // read data.firmwareList
                        dataFirmwareList = data.firmwareList;
                        // read data.status
                        dataStatus = data.status;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (data != null) {
                        // read data.isCheckVersion
                        dataIsCheckVersion = data.isCheckVersion;
                    }
                    updateRegistration(4, dataIsCheckVersion);


                    if (dataIsCheckVersion != null) {
                        // read data.isCheckVersion.get()
                        dataIsCheckVersionGet = dataIsCheckVersion.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (data != null) {
                        // read data.progress
                        dataProgress = data.progress;
                    }
                    updateRegistration(5, dataProgress);


                    // Without a model the progress bar is set to 0.
                    if (dataProgress != null) {
                        // read data.progress.get()
                        dataProgressGet = dataProgress.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor guarantees
        // once. The inverse listeners carry switch toggles back into the model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.button1.setOnClickListener(mCallback17);
            this.button2.setOnClickListener(mCallback18);
            // A null checked-change listener means only the inverse attribute listener is
            // installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.button2.setEnabled(dataFirmwareUriGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null model passes null down to both included bindings.
            this.mboundView01.setData(dataFirmwareList);
            this.status.setData(dataStatus);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.progress.setProgress(dataProgressGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, dataIsRawFileGetValue);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.switch2, dataIsRawFileGetValueINVDataIsRawFileGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, dataIsCheckVersionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataFirmwareInfoJavaLangObjectNullData361);
        }
        // The includes run their pending work after this pass has handed them their data.
        executeBindingsOn(status);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareViewModel data = mData;



        // sourceId 1 comes from button1 and 2 from button2; any other id does nothing. Without a
        // model, clicks are ignored.
        switch(sourceId) {
            case 1: {
                // data.selectFirmwareFile()
                if (data != null) {

                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {




                    data.selectFirmwareFile();
                }
                break;
            }
            case 2: {
                // data.updateFirmware()
                if (data != null) {

                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {




                    data.updateFirmware();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when switch1's checked state changes and copies it into data.isRawFile. When the
        // value differs, that field reports the change through local id 3, which sets bit 0x8 and
        // rebinds the switch1 state and switch2 visibility.
        @Override
        public void onChange() {
            // Inverse of data.isRawFile.get()
            //         is data.isRawFile.set(switch1.isChecked())
            // data.isRawFile
            androidx.databinding.ObservableBoolean dataIsRawFile = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareViewModel data = mData;
            // callbackArg_0
            boolean callbackArg0 = switch1.isChecked();



            // mData is read at event time, so a model swapped after binding still receives the
            // value. A null model or field drops the change.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataIsRawFile = data.isRawFile;

                if (dataIsRawFile != null) {
                    dataIsRawFile.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse listener for switch2, writing its checked state into data.isCheckVersion. It follows
     * the same null rules as switch1, and a changed value sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener switch2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isCheckVersion.get()
            //         is data.isCheckVersion.set(switch2.isChecked())
            // data.isCheckVersion
            androidx.databinding.ObservableBoolean dataIsCheckVersion = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // callbackArg_0
            boolean callbackArg0 = switch2.isChecked();
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataIsCheckVersion = data.isCheckVersion;

                if (dataIsCheckVersion != null) {
                    dataIsCheckVersion.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
