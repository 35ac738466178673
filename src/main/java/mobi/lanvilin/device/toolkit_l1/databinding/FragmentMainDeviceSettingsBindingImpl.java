/*
 * Fills a LinearLayout inside a ScrollView from a list of Child items. setChildren stores the
 * list, sets bit 0x2 and requests a rebind. The binding pass then hands the app's addChild adapter
 * both the list bound last time and the new one, and records the new one as the previous list.
 * setFragment only stores its value and sets no bit. Nothing is observed, so only the setters and
 * invalidateAll can start a rebind.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainDeviceSettingsBindingImpl extends FragmentMainDeviceSettingsBinding  {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the list passed to addChild in the previous pass. It is null before the first pass, so
     * the first call receives null as the old list.
     */
    private java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> mOldChildren;

    public FragmentMainDeviceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 holds the ScrollView root and slot 1 the
        // LinearLayout that receives the children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMainDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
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
                // 0x4 overlaps the 0x6 mask, so the next pass calls addChild even when children
                // was never set.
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
            setFragment((mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsFragment) variable);
        }
        else if (9 == variableId) {
            setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsFragment Fragment) {
        // Only stores the value, with no dirty bit and no rebind, because executeBindings reads
        // only mChildren.
        this.mFragment = Fragment;
    }
    public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
        this.mChildren = Children;
        synchronized(this) {
            // Bit 0x2 is the children bit checked by the 0x6 mask in executeBindings.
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

        // For example, after setChildren(listB) following a pass that bound listA, this call
        // receives (listA, listB).
        if ((dirtyFlags & 0x6L) != 0) {
            // the previously bound list is passed along with the new one
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.mboundView1, mOldChildren, children);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read mOldChildren = children
            mOldChildren = children;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): children
        flag 2 (0x4L): null
    flag mapping end*/
}
