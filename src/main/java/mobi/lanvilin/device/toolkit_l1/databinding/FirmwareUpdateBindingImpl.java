/*
 * Implements the firmware_update binding. It shows three status texts and three percentage texts
 * from a FirmwareUpdate, forwards data.firmwareList to the included file list, and runs
 * data.test() when the button is clicked. Each observable field of the data is watched through its
 * own registration slot, and a change ORs one bit into mDirtyFlags. setData and invalidateAll set
 * the bits that make every dependent block run. executeBindings takes and clears the bits, reads
 * only what they call for, updates the matching views and then lets the included list binding run
 * its own pass.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.viewmodel.FileList;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FirmwareUpdate;

public class FirmwareUpdateBindingImpl extends FirmwareUpdateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots; the root at index 0 includes file_list, whose binding is
        // placed at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"file_list"},
            new int[] {9},
            new int[] {R.layout.file_list});
        sViewsWithIds = new SparseIntArray();
        // tx_title carries no binding expression, so it is found by its id and stored at index 10.
        sViewsWithIds.put(R.id.tx_title, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback79;

    public FirmwareUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local observable slots are used. Binding indices map to views in the order passed
        // here; for example, index 1 is txMcuUpdate and index 3 is txGnssUpdate.
        super(bindingComponent, root, 8
            , (Button) bindings[8]
            , (FileListBinding) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The tags used to locate the bound views are cleared once the views are captured.
        this.btFirmwareUpdate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txCurrentFile.setTag(null);
        this.txGnssUpdate.setTag(null);
        this.txGnssUpdatePercentages.setTag(null);
        this.txMcuUpdate.setTag(null);
        this.txMcuUpdatePercentages.setTag(null);
        this.txWifiUpdate.setTag(null);
        this.txWifiUpdatePercentages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        // Runs after mCallback79 exists, because the first pass installs that listener on the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so the next pass updates every
                // view and reinstalls the click listener; the included list is invalidated as
                // well.
                mDirtyFlags = 0x200L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list counts as pending here, because executeBindings runs
        // it.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((FirmwareUpdate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FirmwareUpdate Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 appears in every data block mask, each of which is its own bit plus 0x300.
            // A new FirmwareUpdate therefore re-reads all fields and re-registers every
            // observable.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Pass the LifecycleOwner on to the included binding
        list.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is firmwareInfo, 2
        // mcuStatus, 3 progress1, 4 progress2, 5 wifiStatus, 6 progress and 7 gnssStatus. Slot 1
        // is handled as the included list.
        switch (localFieldId) {
            case 0 :
                return onChangeDataFirmwareInfo((ObservableField) object, fieldId);
            case 1 :
                return onChangeList((FileListBinding) object, fieldId);
            case 2 :
                return onChangeDataMcuStatus((ObservableField) object, fieldId);
            case 3 :
                return onChangeDataProgress1((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataProgress2((ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataWifiStatus((ObservableField) object, fieldId);
            case 6 :
                return onChangeDataProgress((ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataGnssStatus((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataFirmwareInfo(ObservableField<String> DataFirmwareInfo, int fieldId) {
        // As in each handler below, only field id 0 sets the bit and returns true; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(FileListBinding List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMcuStatus(ObservableField<String> DataMcuStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress1(ObservableInt DataProgress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress2(ObservableInt DataProgress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWifiStatus(ObservableField<String> DataWifiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(ObservableInt DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGnssStatus(ObservableField<String> DataGnssStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Taking and clearing the bits under the lock means a change during this pass sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        FirmwareUpdate data = mData;
        // texts computed for the views
        String dataGnssStatusGet = null;
        String dataFirmwareInfoText = null;
        String dataMcuStatusGet = null;
        String dataProgress1Text = null;
        FileList dataFirmwareList = null;
        String dataProgress2Text = null;
        String dataWifiStatusGet = null;
        String dataProgressText = null;
        // observables read from data
        ObservableField dataFirmwareInfo = null;
        ObservableField<String> dataMcuStatus = null;
        ObservableInt dataProgress1 = null;
        ObservableInt dataProgress2 = null;
        ObservableField<String> dataWifiStatus = null;
        ObservableInt dataProgress = null;
        ObservableField<String> dataGnssStatus = null;

        // 0x3fd covers every bit except 0x2, so the reads below are skipped when only the list bit
        // is set.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (data != null) {
                    dataFirmwareInfo = data.firmwareInfo;
                }
                updateRegistration(0, dataFirmwareInfo);

                // firmwareInfo is a raw ObservableField, hence the cast. A missing data object or
                // field yields null text.
                dataFirmwareInfoText = dataFirmwareInfo != null ? (String) dataFirmwareInfo.get() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (data != null) {
                    dataMcuStatus = data.mcuStatus;
                }
                updateRegistration(2, dataMcuStatus);

                if (dataMcuStatus != null) {
                    dataMcuStatusGet = dataMcuStatus.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (data != null) {
                    dataProgress1 = data.progress1;
                }
                updateRegistration(3, dataProgress1);

                // Example: progress1 holding 75 gives "75%", while no data or no progress1 gives
                // "0%". This text goes to txGnssUpdatePercentages.
                dataProgress1Text = (dataProgress1 != null ? dataProgress1.get() : 0) + "%";
            }
            // firmwareList is a plain field with no registration, so it is re-read only when data
            // is replaced or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0 && data != null) {
                dataFirmwareList = data.firmwareList;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (data != null) {
                    dataProgress2 = data.progress2;
                }
                updateRegistration(4, dataProgress2);

                dataProgress2Text = (dataProgress2 != null ? dataProgress2.get() : 0) + "%";
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (data != null) {
                    dataWifiStatus = data.wifiStatus;
                }
                updateRegistration(5, dataWifiStatus);

                if (dataWifiStatus != null) {
                    dataWifiStatusGet = dataWifiStatus.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (data != null) {
                    dataProgress = data.progress;
                }
                updateRegistration(6, dataProgress);

                // The plain progress value feeds txMcuUpdatePercentages, while progress2 feeds
                // txWifiUpdatePercentages.
                dataProgressText = (dataProgress != null ? dataProgress.get() : 0) + "%";
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (data != null) {
                    dataGnssStatus = data.gnssStatus;
                }
                updateRegistration(7, dataGnssStatus);

                if (dataGnssStatus != null) {
                    dataGnssStatusGet = dataGnssStatus.get();
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The click listener is installed only on a full invalidation. It does not need
            // replacing, because it reads mData at click time.
            this.btFirmwareUpdate.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // When data is null, a null list is passed through, clearing the included list's data.
            this.list.setData(dataFirmwareList);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.txCurrentFile, dataFirmwareInfoText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.txGnssUpdate, dataGnssStatusGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.txGnssUpdatePercentages, dataProgress1Text);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.txMcuUpdate, dataMcuStatusGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.txMcuUpdatePercentages, dataProgressText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.txWifiUpdate, dataWifiStatusGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.txWifiUpdatePercentages, dataProgress2Text);
        }
        // Runs the included list's pending bindings within this pass, after its data has been set
        // above.
        executeBindingsOn(list);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean dataJavaLangObjectNull = false;
        FirmwareUpdate data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.test();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
