/*
 * Binds a list of children into the inner LinearLayout of a scrolling settings screen. setChildren
 * stores the list, marks the children flag and requests a rebind. executeBindings then takes and
 * clears the dirty flags. When the children or refresh-all bit is set, it hands
 * BindingAdapters.addChild the previous list and the new one, then keeps the new list as the
 * previous one. The fragment variable is only stored and read back and is never used in binding.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShowSettingBindingImpl extends FragmentShowSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // children bound on the previous pass
    private java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> mOldChildren;

    public FragmentShowSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ScrollView and index 1 is the LinearLayout that receives
        // the children; no includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShowSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the refresh-all flag; on its own it makes executeBindings run
                // addChild, because the mask there is 0x6.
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
        // 49 is the id of the fragment variable, 9 the id of children
        if (49 == variableId) {
            setFragment((mobi.lanvilin.device.toolkit_l1.fragments.ShowSettingFragment) variable);
        }
        else if (9 == variableId) {
            setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.ShowSettingFragment Fragment) {
        // Stores the fragment without setting a flag or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mFragment = Fragment;
    }

    @Override
    public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
        this.mChildren = Children;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> childrenGet = mChildren;

        // Mask 0x6 joins children (0x2) and refresh-all (0x4): after setChildren the flags are 0x2
        // and after invalidateAll they are 0x4, and either passes; a lone 0x1 would pass neither
        // test.
        if ((dirtyFlags & 0x6L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.mboundView1, mOldChildren, childrenGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mOldChildren = childrenGet;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): children
        flag 2 (0x4L): null
    flag mapping end*/
}
