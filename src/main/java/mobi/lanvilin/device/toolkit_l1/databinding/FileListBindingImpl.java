/*
 * Binds a FileList view model to a LinearLayout whose only bound child is an included
 * fragment_list binding. setData raises bit 0x2, a change inside data.hasPermission raises 0x1
 * through onFieldChange, and invalidateAll sets 0x4 and also invalidates the included binding.
 * executeBindings re-reads and re-registers hasPermission, hands data and the permission flag to
 * the included binding, then runs that binding's pending work in the same pass. Both bindings
 * update together.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

/**
 * Shows the file list through the included fragment_list while the read permission is granted.
 * Dirty bits: 0x1 data.hasPermission, 0x2 data, 0x4 full
 * rebind.
 */
public class FileListBindingImpl extends FileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 root, 1 the fragment_list included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the parent view the include sits under; the included binding lands in slot 1
        // of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_list"},
            new int[] {1},
            new int[] {R.layout.fragment_list});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding mboundView01;

    public FileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 is data.hasPermission.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone satisfies both masks used in
                // executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this reports idle only when both
        // bindings are clean.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable; any other id returns false so the caller knows this layout
        // has no such variable.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.FileList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.FileList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHasPermission((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHasPermission(androidx.databinding.ObservableBoolean DataHasPermission, int fieldId) {
        // fieldId 0 means the whole ObservableBoolean changed; other ids return false, so no
        // rebind is requested.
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
        mobi.lanvilin.device.toolkit_l1.viewmodel.FileList data = mData;
        androidx.databinding.ObservableBoolean dataHasPermission = null;
        boolean dataHasPermissionGet = false;
        java.lang.Boolean dataHasPermissionGetBoxed = null;

        // Mask 0x7: a new data object, a permission change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.hasPermission
                    dataHasPermission = data.hasPermission;
                }
                // Called even with null, which drops the observer left on an earlier FileList's
                // flag.
                updateRegistration(0, dataHasPermission);

                if (dataHasPermission != null) {
                    // read data.hasPermission.get()
                    dataHasPermissionGet = dataHasPermission.get();
                }
                dataHasPermissionGetBoxed = dataHasPermissionGet;
        }
        // Mask 0x6: a permission change alone (0x1) does not hand the list its data again.
        if ((dirtyFlags & 0x6L) != 0) {
            // FileList is itself the ListData of the included list.
            this.mboundView01.setData(data);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no data the flag stays false, so the list gets false; data set with
            // hasPermission false gives false as well.
            this.mboundView01.setVisibility(dataHasPermissionGetBoxed);
        }
        // Runs the included binding now, after its variables were set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.hasPermission
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
