/*
 * Binds a single-TextView console row to a ConsoleEntryViewModel, showing its text field and
 * forwarding clicks to the entry's onClick. setEntry marks bit 0x1 and requests a rebind.
 * executeBindings takes the bits under the lock, sets the text when the entry changed or on a full
 * refresh (bit 0x2), and attaches the click listener only on a full refresh. The click path reads
 * mEntry when the click happens, so a later entry gets the click without reattaching the listener.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel;

public class ListItemConsoleBindingImpl extends ListItemConsoleBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ListItemConsoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array filled by mapBindings, and slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only two bits are used here, and 0x2 is the full-refresh bit; assigning it drops any
            // pending entry bit, since a full refresh covers the text anyway.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the same id setEntry sends to notifyPropertyChanged. Any other id returns
        // false.
        if (22 == variableId) {
            setEntry((ConsoleEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntry(@Nullable ConsoleEntryViewModel Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Taking and clearing the flags in one locked step means a setEntry racing with this
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryText = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel entry = mEntry;

        // Mask 0x3 matches both the entry bit and the full-refresh bit. For example, setEntry
        // gives flags 0x1, and 0x1 & 0x3 = 0x1, so entry.text is read again. A null entry sets the
        // text to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entry != null) {
                    // read entry.text
                    entryText = entry.text;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when 0x2 is set; a plain entry change gives 0x1 & 0x2 = 0 and skips
            // this.
            this.mboundView0.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, entryText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // entry
        mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel entry = mEntry;
        // entry != null
        boolean entryJavaLangObjectNull = false;



        // A click while no entry is set does nothing; otherwise the current entry handles it.
        entryJavaLangObjectNull = (entry) != (null);
        if (entryJavaLangObjectNull) {


            entry.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
