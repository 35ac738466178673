/*
 * Fills the single root LinearLayout of the Wi-Fi connect screen with a list of children. The
 * children setter records the list, marks it dirty and requests a rebind. executeBindings reads
 * and clears the dirty bits under the binding's lock. If children or refresh-all is set, it calls
 * BindingAdapters.addChild with the list from the last pass and the current one, then saves the
 * current list for next time.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWifiConnectBindingImpl extends FragmentWifiConnectBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // children bound on the previous pass
    private java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> mOldChildren;

    public FragmentWifiConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot, the root LinearLayout at index 0, which is itself the view that receives
        // the children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentWifiConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            setFragment((mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment) variable);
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
    public void setFragment(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment Fragment) {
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
        // Flags are copied and zeroed inside the same lock, so a setChildren that arrives during
        // this pass sets a fresh bit and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> childrenGet = mChildren;

        if ((dirtyFlags & 0x6L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.mboundView0, mOldChildren, childrenGet);
        }
        // Saved only after addChild, so that call still receives the earlier list as its old
        // argument.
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
