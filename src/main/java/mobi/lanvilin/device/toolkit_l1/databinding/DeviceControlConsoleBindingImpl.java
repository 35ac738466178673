/*
 * Binds a ListData to a RecyclerView. The list and item binding taken from data go to
 * BindingRecyclerViewAdapters.setAdapter. A null item animator and a linear layout manager are
 * applied only on a full refresh. The dirty bits are 0x1 for list content changed, 0x2 for data
 * replaced and 0x4 for full refresh. executeBindings clears them under the lock before using them.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceControlConsoleBindingImpl extends DeviceControlConsoleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id lookups; the RecyclerView is the root, in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DeviceControlConsoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DeviceControlConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is data.list, observed in slot 0.
        super(bindingComponent, root, 1
            );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone matches both the 0x7 and 0x4 masks, so a full refresh sets up
                // the layout and the adapter.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is data. Any other id returns false.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is within 0x7, so replacing data re-reads the list and item binding.
            mDirtyFlags |= 0x2L;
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
    private boolean onChangeDataList(androidx.databinding.ObservableList DataList, int fieldId) {
        // Only fieldId 0 sets the list bit. Other field ids are ignored.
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
        androidx.databinding.ObservableList dataList = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData data = mData;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataItemBinding = null;

        // 0x7 covers all three bits, so a list change, a data change or a full refresh all re-read
        // the list and re-run setAdapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.list
                    dataList = data.list;
                    // read data.itemBinding
                    dataItemBinding = data.itemBinding;
                }
            // Moves the slot-0 listener to the current list, so changes to a replaced list no
            // longer mark this binding dirty.
            updateRegistration(0, dataList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Passes a null ItemAnimator to the project's own BindingAdapters.setLayoutManager
                // adapter.
                mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setLayoutManager(this.recyclerView, (androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When data is null, both the item binding and the list are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataItemBinding, dataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
