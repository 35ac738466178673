/*
 * Fills the header and contentMain frames from the pHeader and content Child variables through
 * BindingAdapters.addChild. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock and refills only the frames whose variable
 * changed, or both frames after invalidateAll. No observable fields are watched, so onFieldChange
 * always returns false.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FbSetupStepBindingImpl extends FbSetupStepBinding {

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

    public FbSetupStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: index 0 is the root LinearLayout, 1 is header and 2 is contentMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FbSetupStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since neither variable is observed for inner changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.contentMain.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so the next pass refills both frames.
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
        // Id 37 is content and id 8 is pHeader; any other id returns false.
        if (37 == variableId) {
            setContent((mobi.lanvilin.device.toolkit_l1.viewmodel.Child) variable);
        }
        else if (8 == variableId) {
            setPHeader((mobi.lanvilin.device.toolkit_l1.viewmodel.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.Child Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 triggers a refill of contentMain only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPHeader(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.Child PHeader) {
        this.mPHeader = PHeader;
        synchronized(this) {
            // Bit 0x2 triggers a refill of header only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Reads and clears the bits under the lock so a setter racing with this pass queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.Child content = mContent;
        mobi.lanvilin.device.toolkit_l1.viewmodel.Child pHeader = mPHeader;
        // For example, after only setPHeader the bits are 0x2. 0x2 & 0x5 is zero, so contentMain
        // is left alone, while 0x2 & 0x6 is not zero, so header is refilled.
        if ((dirtyFlags & 0x5L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.contentMain, content);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.header, pHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): pHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
