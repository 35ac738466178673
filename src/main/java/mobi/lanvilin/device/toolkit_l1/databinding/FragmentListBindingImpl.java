/*
 * Drives a RecyclerView from a ListData holder and a nullable visibility flag. Setting either
 * value, or a change to the observable list registered in slot 0, sets a bit in mDirtyFlags.
 * executeBindings then takes a copy of the bits and reapplies only the affected layout manager,
 * visibility and adapter. Missing values get defaults: a null visibility becomes true and a null
 * layout manager becomes LayoutManagers.linear().
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bits: 0x1 the registered list, 0x2 visibility, 0x4 data, 0x8 full invalidation; 0x10 to 0x80 are
 * set only in the local copy inside executeBindings to record which null-check branch was taken.
 */
public class FragmentListBindingImpl extends FragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, at index 0, and it becomes the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for data.list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 18 is visibility and 2 is data; other ids return false.
        if (18 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, which only the visibility guard 0xa reads.
     */
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which is part of both the 0xd adapter guard and the 0xc layout-manager guard.
     */
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * A list change sets 0x1, which falls only under the 0xd guard, so the adapter is rebound
     * while the layout manager and visibility stay as they are.
     */
    private boolean onChangeDataList(androidx.databinding.ObservableList DataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibility = mVisibility;
        boolean visibilityJavaLangObjectNull = false;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData data = mData;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataItemBinding = null;
        boolean visibilityGetValue = false;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory dataLayoutManager = null;
        boolean dataLayoutManagerLayoutManagersLinear2 = false;
        androidx.databinding.ObservableList dataList = null;

        // Example: setVisibility(null) gives visibilityGetValue true, and setVisibility(false)
        // gives false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read visibility == null
            visibilityJavaLangObjectNull = (visibility) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(visibilityJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read visibility == null ? true : visibility.booleanValue()
                visibilityGetValue = ((visibilityJavaLangObjectNull) ? (true) : (visibility.booleanValue()));
        }
        // Runs for 0x1, 0x4 or 0x8. The list is re-registered in slot 0 so that a list taken from
        // a new ListData is tracked, and a null list clears the slot.
        if ((dirtyFlags & 0xdL) != 0) {

                // When data is null, the list and itemBinding stay null and are passed to
                // setAdapter as they are.
                if (data != null) {
                    // read data.list
                    dataList = data.list;
                    // read data.itemBinding
                    dataItemBinding = data.itemBinding;
                }
                updateRegistration(0, dataList);
        }
        // Skipped for a list-only change (0x1), because the layout manager depends on data alone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.layoutManager
                    dataLayoutManager = data.layoutManager;
                }


                // read data.layoutManager == null
                dataLayoutManagerLayoutManagersLinear2 = (dataLayoutManager) == (null);
            // A null factory, whether data or its layoutManager is missing, is replaced with
            // LayoutManagers.linear() just below, so setLayoutManager is never given null.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLayoutManagerLayoutManagersLinear2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.layoutManager == null ? LayoutManagers.linear() : data.layoutManager
                dataLayoutManager = ((dataLayoutManagerLayoutManagersLinear2) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()) : (dataLayoutManager));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, dataLayoutManager);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.recyclerView, visibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Besides the item binding and list, nulls are passed for the adapter, item ids and
            // view holder factory, so none of these is customised here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataItemBinding, dataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
