/*
 * Concrete binding for the rover radio channel layout. It maps the inflated views into the base
 * fields, records pending changes in a bit mask, and pushes RadioChannel values into two
 * checkboxes, a progress bar and three included layouts. setData, the three observables inside
 * RadioChannel (isNmeaToCom, isNmeaToWifi, progress) and the included bindings each set mask bits
 * and request a rebind. executeBindings then reads and clears the mask and updates only the views
 * tied to the set bits. User input flows back through numbered callbacks into onPefrToCom,
 * onPefrToWifi and performAction.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnCheckedChangeListener;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RadioChannel;

import net.sf.marineapi.nmea.sentence.EFR0307Sentence;
import net.sf.marineapi.nmea.util.efr.RadioRegion;

public class DeviceRoverControlRadioChanelBindingImpl extends DeviceRoverControlRadioChanelBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots. Slot 0, the root, includes three layouts placed at slots
        // 5, 6 and 7, which the constructor casts to status, includeBattery and include2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"device_control_refreshable_data", "inc_list_select_spinner", "inc_list_select_spinner"},
                new int[]{5, 6, 7},
                new int[]{R.layout.device_control_refreshable_data, R.layout.inc_list_select_spinner, R.layout.inc_list_select_spinner});
        // No view is looked up by id alone; every view used here comes from the tagged slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The listener objects are created once and kept, so the same instances are attached on every
     * full rebind.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final CompoundButton.OnCheckedChangeListener mCallback13;
    private final CompoundButton.OnCheckedChangeListener mCallback14;

    /**
     * Pending-work mask: 0x1 status, 0x2 includeBattery, 0x4 isNmeaToCom, 0x8 isNmeaToWifi, 0x10
     * progress, 0x20 include2, 0x40 data, 0x80 full rebind. It starts with all bits set until the
     * constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public DeviceRoverControlRadioChanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array from the tagged views and includes before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceRoverControlRadioChanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes include2 and slot 6 becomes includeBattery, following the parameter order
        // of the base constructor.
        super(bindingComponent, root, 6
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[3]
                , (ImageButton) bindings[4]
                , (IncListSelectSpinnerBinding) bindings[7]
                , (IncListSelectSpinnerBinding) bindings[6]
                , (ProgressBar) bindings[1]
                , (DeviceControlRefreshableDataBinding) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.chbIsPefrToCom.setTag(null);
        this.chbIsPefrToWifi.setTag(null);
        this.imageButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        // Associates the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnCheckedChangeListener(this, 1);
        mCallback14 = new OnCheckedChangeListener(this, 2);
        // Ensures the first executeBindings is a full pass that also attaches the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough: every mask tested in executeBindings
            // (0xdc, 0xc0, 0xc4, 0xc8, 0xd0, 0x80) contains 0x80.
            mDirtyFlags = 128L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        status.invalidateAll();
        includeBattery.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask first, then each included binding. It returns true if any of
            // them still has unprocessed changes.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((RadioChannel) variable);
        } else {
            // Any id other than 2 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable RadioChannel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x40 is part of every data-reading mask, so replacing data refreshes all bound
            // views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        // This only schedules executeBindings, so several setData calls before the next frame
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the same lifecycle owner to each included binding.
        status.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slots 2 to 4 are registered
        // in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((DeviceControlRefreshableDataBinding) object, fieldId);
            case 1:
                return onChangeIncludeBattery((IncListSelectSpinnerBinding) object, fieldId);
            case 2:
                return onChangeDataIsNmeaToCom((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDataIsNmeaToWifi((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDataProgress((ObservableInt) object, fieldId);
            case 5:
                return onChangeInclude2((IncListSelectSpinnerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(DeviceControlRefreshableDataBinding Status, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id is ignored and returns
        // false. The handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeBattery(IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsNmeaToCom(ObservableBoolean DataIsNmeaToCom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsNmeaToWifi(ObservableBoolean DataIsNmeaToWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataProgress(ObservableInt DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude2(IncListSelectSpinnerBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so every view in this pass sees the same RadioChannel.
        RadioChannel data = mData;
        RefreshableResponse<EFR0307Sentence> dataStatus = null;
        ListSelect<RadioRegion> dataBandwidth = null;
        ListSelect<Integer> dataChannel = null;
        boolean dataIsNmeaToCom = false;
        boolean dataIsNmeaToWifi = false;
        int dataProgress = 0;

        // 0xdc is 0x80|0x40|0x10|0x08|0x04. The included-binding bits 0x1, 0x2 and 0x20 skip this
        // block because they only need executeBindingsOn at the end.
        if ((dirtyFlags & 0xdcL) != 0) {


            // region, channel and status are read as plain fields with no registration, so they
            // are re-read only when data is replaced or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read data.region, data.channel, data.status
                if (data != null) {
                    dataBandwidth = data.region;
                    dataChannel = data.channel;
                    dataStatus = data.status;
                }
            }
            // For example, if only isNmeaToCom toggles, the mask is 0x4. 0x4 & 0xdc is nonzero,
            // 0x4 & 0xc0 is zero and 0x4 & 0xc4 is nonzero, so only this block and the matching
            // setChecked run.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean dataIsNmeaToComObservable = null;

                if (data != null) {
                    // read data.isNmeaToCom
                    dataIsNmeaToComObservable = data.isNmeaToCom;
                }
                // Moves the slot-2 listener onto the current observable, or unregisters it when
                // the value is null. It runs before get so later changes arrive in onFieldChange
                // as id 2.
                updateRegistration(2, dataIsNmeaToComObservable);
                if (dataIsNmeaToComObservable != null) {
                    // If data or the observable is null, the checkbox is set to false.
                    dataIsNmeaToCom = dataIsNmeaToComObservable.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean dataIsNmeaToWifiObservable = null;

                if (data != null) {
                    // read data.isNmeaToWifi
                    dataIsNmeaToWifiObservable = data.isNmeaToWifi;
                }
                updateRegistration(3, dataIsNmeaToWifiObservable);
                if (dataIsNmeaToWifiObservable != null) {
                    dataIsNmeaToWifi = dataIsNmeaToWifiObservable.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableInt dataProgressObservable = null;

                if (data != null) {
                    // read data.progress
                    dataProgressObservable = data.progress;
                }
                updateRegistration(4, dataProgressObservable);
                if (dataProgressObservable != null) {
                    // Without data, the progress bar is set to 0.
                    dataProgress = dataProgressObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.chbIsPefrToCom, dataIsNmeaToCom);
        }
        // The listeners are attached only on a full rebind, because the callback objects never
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.chbIsPefrToCom, mCallback13, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.chbIsPefrToWifi, mCallback14, (InverseBindingListener) null);
            this.imageButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.chbIsPefrToWifi, dataIsNmeaToWifi);
        }
        // With null data, all three includes receive null.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.include2.setData(dataBandwidth);
            this.includeBattery.setData(dataChannel);
            this.status.setData(dataStatus);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progress.setProgress(dataProgress);
        }
        // Runs the included bindings' pending work now, after their data was set above, so they
        // update in this same pass.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(include2);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked; only the image button's click callback, id 3, reaches this
        // method.
        RadioChannel data = mData;
        boolean dataNotNull = (data != null) ? true : false;
        // A click before any setData does nothing.
        if (dataNotNull) {
            data.performAction();
        }
    }

    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Id 1 comes from chbIsPefrToCom and id 2 from chbIsPefrToWifi. callbackArg_1 is the new
        // checked state, and nothing happens while data is null.
        switch (sourceId) {
            case 1:
                boolean dataNotNull = false;
                RadioChannel data = mData;
                dataNotNull = (data != null) ? true : false;
                if (dataNotNull) {
                    data.onPefrToCom(callbackArg_1);
                }
                break;
            case 2:
                boolean data0NotNull = false;
                RadioChannel data0 = mData;
                data0NotNull = (data0 != null) ? true : false;
                if (data0NotNull) {
                    data0.onPefrToWifi(callbackArg_1);
                }
                break;
        }
    }
}
