/*
 * Concrete binding for spinner_item, which shows the bound value's toString() in a single root
 * CheckedTextView. Setters set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, and writes the text only if bit 0x1 (obj set)
 * or bit 0x2 (full invalidate) is on. For example, setObj(42) sets 0x1, and the next pass writes
 * "42". After setObj(null), the next pass writes null text.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpinnerItemBindingImpl extends SpinnerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views with ids,
        // so the only mapped view is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CheckedTextView mboundView0;

    public SpinnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast throws if the layout's root is not a CheckedTextView.
        this.mboundView0 = (CheckedTextView) bindings[0];
        // Clears the tag on the view once it has been mapped into the field.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes the text even though setObj has
        // not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 bit is replaced by 0x2; both bits
                // trigger the same write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not been written to the view yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of obj
        if (52 == variableId) {
            setObj((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable Object Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR keeps a pending 0x2 bit if a full invalidate is still waiting.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that obj changed, before the view is updated.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (field count 0), so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter running during this pass sets
            // fresh bits, and those are handled by the next pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.Object objObj = mObj;
        java.lang.String objObjToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without this guard a null obj would throw; here it leaves the text null, which
                // clears the view.
                if (objObj != null) {
                    // read obj.toString()
                    objObjToString = objObj.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the new text equals what the view already shows.
            TextViewBindingAdapter.setText(this.mboundView0, objObjToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
