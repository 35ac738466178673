/*
 * Binds a single Spinner two ways to a ListSelect and one way to a FirmwareUpdateViewModel.
 * Setters and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and pushes only the affected values to the spinner: the
 * item-selected listener from the view model, an adapter built from data.list and
 * data.itemBinding, and the position held in data.selectedPosition. When the user picks an item,
 * the inverse listener copies the spinner's position back into data.selectedPosition, which marks
 * that field dirty in turn. The list and the position are observed through registration slots 0
 * and 1.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateViewModel;
import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;

public class FirmwareListSelectSpinnerBindingImpl extends FirmwareListSelectSpinnerBinding  {

    /**
     * There are no included layouts and no views found by id: the root spinner is the only bound
     * view, at index 0 of a one-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final Spinner mboundView0;
    // listeners
    private InverseBindingListener mboundView0selectedItemPositionAttrChanged = new InverseBindingListener() {
        // Runs when the spinner selection changes. Both data and data.selectedPosition are
        // null-checked, so with no data bound the new position is read but dropped.
        @Override
        public void onChange() {
            // Writes the spinner's selected position back to data.selectedPosition
            boolean dataSelectedPositionValueJavaLangObjectNull = false;
            ObservableInt dataSelectedPositionValue = null;
            int dataSelectedPositionValue1 = 0;
            ListSelect data = mData;
            boolean dataJavaLangObjectNull = false;

            // The position is read from the view before any null check, so it reflects the spinner
            // even when nothing can receive it.
            dataSelectedPositionValue1 = BindingAdapters.getSelectedItemPosition(mboundView0);

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataSelectedPositionValue = data.selectedPosition;

                dataSelectedPositionValueJavaLangObjectNull = (dataSelectedPositionValue) != (null);
                if (dataSelectedPositionValueJavaLangObjectNull) {
                    // Setting the ObservableInt notifies its registered callback, which reaches
                    // onChangeDataSelectedPosition and schedules a rebind that pushes the value
                    // back to the spinner.
                    dataSelectedPositionValue.set(dataSelectedPositionValue1);
                }
            }
        }
    };

    public FirmwareListSelectSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FirmwareListSelectSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are used: 0 for data.list and 1 for data.selectedPosition.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (Spinner) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all three masks in executeBindings (0x24, 0x29, 0x2a), so this
                // forces a full pass. It replaces the bits rather than ORing them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((FirmwareUpdateViewModel) variable);
        }
        else if (2 == variableId) {
            setData((ListSelect) variable);
        }
        else if (18 == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FirmwareUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds only the listener block, whose mask is 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ListSelect Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 feeds both the adapter block (0x29) and the position block (0x2a), since
            // both read from data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((ObservableList) object, fieldId);
            case 1 :
                return onChangeDataSelectedPosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(ObservableList DataList, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedPosition(ObservableInt DataSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirmwareUpdateViewModel viewModel = mViewModel;
        ObservableList dataList = null;
        ItemBinding dataItemBinding = null;
        ListSelect data = mData;
        AdapterView.OnItemSelectedListener viewModelOnItemSelectedListener = null;
        boolean viewModelJavaLangObjectNull = false;
        ObservableInt dataSelectedPositionValue = null;
        int dataSelectedPositionValueGet = 0;
        boolean dataJavaLangObjectNull = false;

        // Example: after setViewModel alone, dirtyFlags is 0x4, so 0x4 & 0x24 is nonzero and this
        // block runs. Because 0x4 & 0x29 and 0x4 & 0x2a are zero, the adapter and position are
        // left as they are.
        if ((dirtyFlags & 0x24L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnItemSelectedListener = viewModel.getOnItemSelectedListener();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataList = data.list;
                dataItemBinding = data.itemBinding;
            }
            // Registering slot 0 with the current list, or with null when data is null, moves the
            // observer off any previous list, so only the bound list triggers onChangeDataList.
            updateRegistration(0, dataList);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataSelectedPositionValue = data.selectedPosition;
            }
            updateRegistration(1, dataSelectedPositionValue);

            // With no data or no selectedPosition, the spinner is sent position 0.
            if (dataSelectedPositionValue != null) {
                dataSelectedPositionValueGet = dataSelectedPositionValue.get();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setOnItemSelected(this.mboundView0, viewModelOnItemSelectedListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The adapter is built from dataItemBinding and dataList; the layout, adapter
            // instance, item ids and enabled checks are left null or 0.
            BindingCollectionAdapters.setAdapter(this.mboundView0, dataItemBinding, (Integer) null, dataList,
                    (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs after the adapter is set in the same pass, so the position is applied to the
            // list just bound. It hands over the inverse listener so user selections flow back
            // through onChange.
            BindingAdapters.setSelectedItemPosition(this.mboundView0, dataSelectedPositionValueGet, mboundView0selectedItemPositionAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
