/*
 * Builds the contents of a single LinearLayout root from a list of Child items. setChildren stores
 * the list, sets bit 0x2 and requests a rebind. executeBindings passes both the previously bound
 * list and the new one to the app's addChild adapter, then records the new list as the previous
 * one for the next pass. setFragment only stores its value. With no observed fields, rebinds come
 * only from setChildren and invalidateAll.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNtripConnectBindingImpl extends FragmentNtripConnectBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The list from the last binding pass. It is null until the first pass, so the first addChild
     * call gets null as the old list.
     */
    private java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> mOldChildren;

    public FragmentNtripConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the LinearLayout root, which is also the container handed to addChild.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentNtripConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first pass runs addChild even with
                // children still null.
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
        // Id 49 goes to setFragment and id 9 to setChildren. Any other id returns false.
        if (49 == variableId) {
            setFragment((mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment) variable);
        }
        else if (9 == variableId) {
            setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment Fragment) {
        // Stores the value without setting a bit or requesting a rebind, because executeBindings
        // does not read it.
        this.mFragment = Fragment;
    }
    public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
        this.mChildren = Children;
        synchronized(this) {
            // Bit 0x2 marks children as changed for the 0x6 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> children = mChildren;

        // For example, setting listB after listA was bound calls addChild(root, listA, listB).
        if ((dirtyFlags & 0x6L) != 0) {
            // the previously bound list is passed along with the new one
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.mboundView0, mOldChildren, children);
        }
        // This must follow addChild, or the next pass would receive the current list as both old
        // and new.
        if ((dirtyFlags & 0x6L) != 0) {
            // read mOldChildren = children
            mOldChildren = children;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): children
        flag 2 (0x4L): null
    flag mapping end*/
}
