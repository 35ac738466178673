/*
 * Binds a list of Child values to the firmware update screen's root LinearLayout. setChildren
 * marks bit 0x2 and requests a rebind. executeBindings then gives BindingAdapters.addChild both
 * the previously bound list and the new one, and records the new list for the next pass. The
 * fragment variable is only stored and plays no part in a pass. No observables are registered, so
 * only setter calls or invalidateAll start an update.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFirmwareUpdateBindingImpl extends FragmentFirmwareUpdateBinding {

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
    // children bound in the previous pass, handed to the adapter for diffing
    private java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<Object>> mOldChildren;

    public FragmentFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty state to 0x4 alone, so the first pass calls addChild with a null old
        // list.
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
        // Variable id 49 is the fragment and 9 is the children list; other ids return false.
        if (49 == variableId) {
            setFragment((mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateFragment) variable);
        }
        else if (9 == variableId) {
            setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<Object>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setFragment(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<Object>> Children) {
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
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<Object>> children = mChildren;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The old list must be passed before it is overwritten below; on the first pass it is
            // null.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.mboundView0, this.mOldChildren, children);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Recorded after addChild so the next pass treats this list as the old one. Example:
            // once list a has been bound and b is then set, the next pass calls addChild(root, a,
            // b).
            this.mOldChildren = children;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
