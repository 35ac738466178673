/*
 * Drives the list-with-button layout from three inputs: the visibility flag, the click listener
 * and a ListData carrying the list, the item binding and an optional layout manager. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * the bits and updates only the views whose inputs changed. The ListData's list is also observed:
 * content changes reach onFieldChange, which sets the data.list bit so the adapter is rebound
 * without touching the layout manager. mDirtyFlags is shared between setters and the binding pass
 * and is always read or written under the instance lock.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentListWithFabBindingImpl extends FragmentListWithFabBinding  {

    /**
     * Both are null, so mapBindings finds the bound views from their binding tags alone, with no
     * included layouts and no id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;

    public FragmentListWithFabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
        // RecyclerView and slot 2 the FloatingActionButton, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListWithFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which executeBindings registers to data.list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free once the view
        // is resolved.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view, so that bind on the same view can find it again.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask tested in executeBindings (0x12, 0x19, 0x18 and 0x14),
                // so the next pass recomputes and reapplies every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the derived bits above 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its typed setter. An unknown id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (18 == variableId) {
            setVisibility((Boolean) variable);
        }
        else if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibility(@Nullable Boolean Visibility) {
        // The field is written before the bit is set, so a pass triggered by this call reads the
        // new value.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners before the views update. The views only change when the
        // requested rebind runs.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, through updateRegistration in executeBindings.
        // Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.databinding.ObservableList<Object> DataList, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true. Any other id returns false and
        // schedules nothing.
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
            // Taking and clearing the bits in one locked step means that a setter called during
            // this pass sets fresh bits and gets its own rebind, instead of being erased when the
            // pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so each pass uses the fields as they
        // stand at that moment, even if they were set after their bit was.
        java.lang.Boolean visibility = mVisibility;
        android.view.View.OnClickListener listener = mListener;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData data = mData;
        boolean visibilityJavaLangObjectNull = false;
        boolean recyclerViewVisible = false;
        androidx.databinding.ObservableList dataList = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory dataLayoutManager = null;
        boolean dataLayoutManagerJavaLangObjectNull = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataItemBinding = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory layoutManager = null;

        // 0x12 means that visibility changed or that everything is dirty. Bits 0x20 and 0x40
        // record only the outcome of the null check.
        if ((dirtyFlags & 0x12L) != 0) {
            visibilityJavaLangObjectNull = (visibility) == (null);
            if (visibilityJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x19 covers a list change, a new data object or a full rebind. With data null, dataList
        // and dataItemBinding stay null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (data != null) {
                // read data.list
                dataList = data.list;
                // read data.itemBinding
                dataItemBinding = data.itemBinding;
            }
            // Moves observation in slot 0 to the current list. When dataList is null, the old list
            // stops being observed.
            updateRegistration(0, dataList);

            // The layout manager is rechecked only for a new data object or a full rebind. A
            // change to the list's contents alone (bit 0x1) skips this step.
            if ((dirtyFlags & 0x18L) != 0) {
                if (data != null) {
                    // read data.layoutManager
                    dataLayoutManager = data.layoutManager;
                }
                dataLayoutManagerJavaLangObjectNull = (dataLayoutManager) == (null);
                if (dataLayoutManagerJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // no value means the list is shown
            recyclerViewVisible = ((visibilityJavaLangObjectNull) ? (true) : (visibility.booleanValue()));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // no layout manager given: use a linear one
            layoutManager = ((dataLayoutManagerJavaLangObjectNull) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()) : (dataLayoutManager));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 fires for a new listener or a full rebind. A null listener is applied as well.
            this.mboundView2.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The flag is passed to the app's own visibility adapter for the RecyclerView.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives the current item binding and list (both null when data is null). The
            // adapter, item-id and view-holder arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataItemBinding, dataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): visibility
        flag 2 (0x4L): listener
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): visibility == null false
        flag 6 (0x40L): visibility == null true
        flag 7 (0x80L): data.layoutManager == null false
        flag 8 (0x100L): data.layoutManager == null true
    flag mapping end*/
}
