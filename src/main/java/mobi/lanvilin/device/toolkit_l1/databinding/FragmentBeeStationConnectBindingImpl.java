/*
 * Binding for the base-station connect layout, a single LinearLayout populated from a Child list.
 * The dirty bits are the shared state: the constructor and invalidateAll set 0x4, and setChildren
 * ORs in 0x2. executeBindings takes and clears the bits under the object lock, then passes the
 * container, the last bound list and the new list to BindingAdapters.addChild. Setting the
 * fragment stores it without marking anything.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class FragmentBeeStationConnectBindingImpl extends FragmentBeeStationConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The list from the prior pass. addChild receives it as the old list, and it is null on the
     * first pass.
     */
    private List<Child<Object>> mOldChildren;
    private long mDirtyFlags = -1L;

    public FragmentBeeStationConnectBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentBeeStationConnectBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call makes the first executeBindings pass call addChild even if setChildren is
        // never called; in that case null is passed for both lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 49 and 9 are accepted. The fragment cast throws ClassCastException if the value
        // has the wrong type.
        if (49 == variableId) {
            setFragment((mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment) variable);
        } else if (9 == variableId) {
            setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
        this.mChildren = Children;
        synchronized (this) {
            // The bit is set before requestRebind so the queued pass sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> childrenOldChildren = null;
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> children = mChildren;

        // Example: the constructor leaves flags at 0x4, and 0x4 & 0x6 is 4, which is nonzero. So
        // the old list is read, addChild runs, and the current list becomes the next pass's old
        // list.
        if ((dirtyFlags & 0x6L) != 0) {

                childrenOldChildren = mOldChildren;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.addChild(this.mboundView0, childrenOldChildren, children);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mOldChildren = children;
        }
    }
}
