/*
 * Shows the name of a java.io.File in the single TextView that forms the root of the item layout.
 * setFile stores the file, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, then, if either bit is set,
 * writes file.getName() to the TextView, or null when no file is set. No observable fields are
 * registered, so changes only arrive through setFile or invalidateAll.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewFirmwareVersionBindingImpl extends ItemNewFirmwareVersionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemNewFirmwareVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of one slot; slot 0 holds the root
        // TextView that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNewFirmwareVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The tag is cleared once the view has been mapped, so the tag no longer identifies it as
        // a bound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind runs only after the view field and root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because the 0x3 mask in
                // executeBindings treats it like a change of the file.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id for file, the same id that setFile passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (40 == variableId) {
            setFile((java.io.File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable java.io.File File) {
        this.mFile = File;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses, so a concurrent
            // rebind either sees this bit or runs after it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
        java.io.File file = mFile;
        java.lang.String fileGetNameJavaLangObjectNull = null;

        // 0x3 covers the file bit and the full-refresh bit. For example, after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 is nonzero, and so the text is written even if setFile was
        // never called.
        if ((dirtyFlags & 0x3L) != 0) {



                if (file != null) {
                    // read file.getName()
                    fileGetNameJavaLangObjectNull = file.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here leaves the TextView with no text, which happens whenever the file
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, fileGetNameJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
}
