/*
 * Binds a SetupAskHasBaseStation's answer list to the ListView inside a LinearLayout root. setData
 * stores the model and sets flag 0x2, a change to the watched ObservableList sets 0x1, and
 * invalidateAll sets 0x4. Each of these then asks for a rebind. executeBindings takes a snapshot
 * of the flags under the lock and clears them. It then reads data.answerList's itemBinding and
 * list, registers that list as local field 0 so its changes come back through onFieldChange, and
 * passes both to BindingCollectionAdapters.setAdapter. Views change only in that later pass, never
 * inside a setter.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupAskHasBaseStation;

@SuppressWarnings("unchecked")
public class FbSetupAskHasBaseStationBindingImpl extends FbSetupAskHasBaseStationBinding  {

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
    private final LinearLayout rootLayout;

    public FbSetupAskHasBaseStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into the array: index 0 is the root LinearLayout
        // and index 1 is the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FbSetupAskHasBaseStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is local field 0 and holds the answer list.
        super(bindingComponent, root, 1
            , (ListView) bindings[1]
            );
        this.list.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 0x4 flag set here makes the first pass pass the mask test in executeBindings, so the
        // adapter is installed even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because executeBindings tests the whole 0x7 mask,
                // any single bit already forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the data variable. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setData((SetupAskHasBaseStation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SetupAskHasBaseStation Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies listeners of this binding that its bindable property 2 (data) changed. It
        // is separate from the dirty flag, which drives only this binding's own rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeDataAnswerListList((androidx.databinding.ObservableList<ListItem<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAnswerListList(androidx.databinding.ObservableList<ListItem<java.lang.Boolean>> DataAnswerList, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other fieldId returns false
        // and schedules nothing.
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
            // The flags are cleared before the model is read. A list change or setData that
            // arrives during this pass sets fresh bits and so gets its own pass.
            mDirtyFlags = 0;
        }
        SetupAskHasBaseStation Data = mData;
        me.tatarka.bindingcollectionadapter2.ItemBinding<mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem> listBindingDataAnswerList = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData DataAnswerList = null;
        androidx.databinding.ObservableList<mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem<java.lang.Boolean>> DataAnswerListList = null;

        // The 0x7 mask covers all three flags, so any change re-reads the whole data → answerList
        // → list chain. For example, a list change leaves 0x1, and 0x1 & 0x7 = 1, which is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


                // If data is null, or its answerList is null, both locals stay null. setAdapter
                // then receives a null item binding and a null list.
                if (Data != null) {
                    // read data.answerList
                    DataAnswerList = Data.answerList;
                }


                if (DataAnswerList != null) {
                    // read data.answerList.itemBinding
                    listBindingDataAnswerList = DataAnswerList.itemBinding;
                    // read data.answerList.list
                    DataAnswerListList = DataAnswerList.list;
                }
                // This moves the listener from any earlier list to the current one, or drops it
                // when the current one is null. A list that has been replaced then stops causing
                // rebinds.
                updateRegistration(0, DataAnswerListList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the item binding and the list come from the model. Every other argument is
            // passed as null or 0.
            BindingCollectionAdapters.setAdapter(this.list, listBindingDataAnswerList, (java.lang.Integer)null, DataAnswerListList, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter)null, (int)0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.answerList.list
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
