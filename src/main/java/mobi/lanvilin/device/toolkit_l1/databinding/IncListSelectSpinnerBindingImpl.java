/*
 * Binds a ListSelect model, plus enabled and visibility flags, to a single Spinner, with the
 * selected position bound both ways. Setters store the value, set a dirty bit and request a
 * rebind. executeBindings then reads the model's list, itemBinding and selectedPosition, registers
 * the two observables in slots 0 and 1, and pushes them into the spinner through
 * BindingCollectionAdapters and BindingAdapters. The reverse path runs through
 * mboundView0selectedItemPositionAttrChanged, whose write to data.selectedPosition comes back
 * through onFieldChange slot 1 as dirty bit 0x2. Dirty state is only touched under the instance
 * lock.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;

public class IncListSelectSpinnerBindingImpl extends IncListSelectSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.Spinner mboundView0;
    // Writes the spinner's selected position back into data.selectedPosition
    private InverseBindingListener mboundView0selectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int mboundView0selectedItemPositionGet = BindingAdapters.getSelectedItemPosition(mboundView0);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            ListSelect data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.selectedPosition != null
                boolean dataSelectedItemPositionJavaLangObjectNull = false;
                // data.selectedPosition
                androidx.databinding.ObservableInt dataSelectedItemPosition = data.selectedPosition;



                dataSelectedItemPositionJavaLangObjectNull = (dataSelectedItemPosition) != (null);
                if (dataSelectedItemPositionJavaLangObjectNull) {


                    // This set notifies the slot-1 registration, so the model change is echoed
                    // back as dirty bit 0x2 and the next pass pushes the same position to the
                    // spinner.
                    dataSelectedItemPosition.set(((int) (mboundView0selectedItemPositionGet)));
                }
            }
        }
    };

    public IncListSelectSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, so index 0 is the root Spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncListSelectSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for data.list and 1 for data.selectedPosition.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.Spinner) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask executeBindings tests (0x24, 0x29, 0x2a, 0x30), so
                // the first pass applies every attribute.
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
        // Ids 18, 2 and 36 route to visibility, data and enabled; any other id returns false with
        // no change.
        if (18 == variableId) {
            setVisibility((Boolean) variable);
        }
        else if (2 == variableId) {
            setData((ListSelect) variable);
        }
        else if (36 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ListSelect Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in both 0x29 and 0x2a, so a new model rebinds the adapter and the selection
            // together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls: 0 for the list, 1 for the
                // selected position.
                return onChangeDataList((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeDataSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.databinding.ObservableList<java.lang.Object> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A list change sets only 0x1, which matches 0x29 but not 0x2a, so the adapter
                    // is rebound and the selection is not pushed again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedPosition(androidx.databinding.ObservableInt Data, int fieldId) {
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
            // Flags are snapshotted and cleared atomically; bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibility = mVisibility;
        ListSelect data = mData;
        java.lang.Boolean enabled = mEnabled;
        int dataSelectedItemPositionGet = 0;
        boolean visibilityJavaLangObjectNullBoolean = false;
        androidx.databinding.ObservableList dataList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataItemBinding = null;
        boolean javaLangObjectNull = false;
        boolean enabledJavaLangObjectNull = false;
        androidx.databinding.ObservableInt dataSelectedItemPosition = null;
        boolean enabledGetBoolean = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // read visibility == null
            javaLangObjectNull = (visibility) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x2b joins the list, selection, data and all bits. The two inner masks split it, so a
        // selection-only change never re-reads the list or itemBinding.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.list
                    dataList = data.list;
                    // read data.itemBinding
                    dataItemBinding = data.itemBinding;
                }
                // The call runs even when dataList is null, so slot 0 releases any listener on a
                // previous model's list.
                updateRegistration(0, dataList);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    // read data.selectedPosition
                    dataSelectedItemPosition = data.selectedPosition;
                }
                updateRegistration(1, dataSelectedItemPosition);

                // If data or selectedPosition is null, the position pushed to the spinner stays 0.
                if (dataSelectedItemPosition != null) {
                    // read data.selectedPosition.get()
                    dataSelectedItemPositionGet = dataSelectedItemPosition.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read enabled == null
                enabledJavaLangObjectNull = (enabled) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(enabledJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // read visibility == null ? true : visibility.booleanValue()
            visibilityJavaLangObjectNullBoolean = javaLangObjectNull ? true : visibility.booleanValue();
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // read enabled == null ? true : enabled.booleanValue()
            enabledGetBoolean = enabledJavaLangObjectNull ? true : enabled.booleanValue();
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setEnabled(enabledGetBoolean);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setVisibility(this.mboundView0, visibilityJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Only itemBinding and list come from the model, and every other adapter option is
            // passed as null or 0. With a null model, both are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView0, dataItemBinding, (java.lang.Integer) (null), dataList, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) (null), (int) 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) (null), (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) (null));
        }
        // This runs after setAdapter in the same pass, so when the model changes the position is
        // applied against the newly bound list.
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setSelectedItemPosition(this.mboundView0, dataSelectedItemPositionGet, mboundView0selectedItemPositionAttrChanged);
        }
    }
    /**
     * Bits: 0x1 list, 0x2 selectedPosition, 0x4 visibility, 0x8 data, 0x10 enabled, 0x20 all. Bits
     * 0x40 to 0x200 are only ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
