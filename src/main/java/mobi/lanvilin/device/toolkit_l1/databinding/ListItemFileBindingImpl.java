/*
 * Binds a java.io.File and a selection callback to a row with a LinearLayout root and two
 * TextViews. The first view shows the file name, and the second shows the last-modified time
 * through BindingAdapters.setDateTimeText. Tapping the root hands the current file to the
 * callback. No observable fields are watched, so only setFile, setListener and invalidateAll mark
 * the row dirty. executeBindings then snapshots and clears mDirtyFlags under the lock and updates
 * only the views those bits require.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemFileBindingImpl extends ListItemFileBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A single listener for the root with source id 1; _internalCallbackOnClick ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ListItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views map to bindings[0] through bindings[2]: the root layout and the two
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 mask, which refreshes name and date, and the 0x4
                // mask, which reattaches the click listener.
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
        // 40 selects the file and 3 the listener; any other id returns false and leaves the row
        // untouched.
        if (40 == variableId) {
            setFile((java.io.File) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.viewmodel.FileList.SelectFileCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable java.io.File file) {
        this.mFile = file;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.FileList.SelectFileCallback listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new listener alone changes no
            // view; the tap handler reads mListener when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        java.lang.String fileName = null;
        java.io.File file = mFile;
        long fileLastModified = 0;
        mobi.lanvilin.device.toolkit_l1.viewmodel.FileList.SelectFileCallback listener = mListener;

        // Example: setFile alone leaves dirtyFlags at 0x1. Since 0x1 & 0x5 is nonzero, name and
        // date are refreshed; since 0x1 & 0x4 is zero, the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null file the name stays null and the time stays 0, and those defaults
                // are still written below. File.lastModified also returns 0 for a missing file.
                if (file != null) {
                    // read file.name
                    fileName = file.getName();
                    // read file.lastModified()
                    fileLastModified = file.lastModified();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fileName);
            // The millisecond timestamp goes through the project's adapter rather than being set
            // as plain text.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setDateTimeText(this.mboundView2, fileLastModified);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // file
        java.io.File file = mFile;
        // listener
        mobi.lanvilin.device.toolkit_l1.viewmodel.FileList.SelectFileCallback listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields were copied to locals so one tap sees a consistent pair. A null file is
        // passed on as is, while a null listener makes the tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onFileSelected(file);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
