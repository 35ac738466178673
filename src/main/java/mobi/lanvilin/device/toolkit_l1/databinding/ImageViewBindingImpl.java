/*
 * Binds an Image view model to a single ImageView. setImage stores the model, sets a dirty bit and
 * requests a rebind; executeBindings later reads the model's tint and res ObservableInt fields and
 * pushes them through BindingAdapters. Each observable is registered in its own slot, 0 for tint
 * and 1 for res, so a change to either calls onFieldChange, which sets a dirty bit so the next
 * pass updates only that attribute. Every change to mDirtyFlags happens under the instance lock,
 * and executeBindings swaps it to zero before reading, so a change that arrives mid-pass leaves
 * bits for another pass.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Image;

public class ImageViewBindingImpl extends ImageViewBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to collect and
     * gathers just the one bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count is 1, so index 0 of the returned array is the root ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass apply both res and tint even if setImage is
        // never called, in which case both receive 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full invalidation rebinds every
                // attribute.
                mDirtyFlags = 0x8L;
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
        // Only variable id 15 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (15 == variableId) {
            setImage((Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Image Image) {
        this.mImage = Image;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so swapping the model refreshes res and tint
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds image.tint and slot 1
        // holds image.res.
        switch (localFieldId) {
            case 0 :
                return onChangeImageTint((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeImageRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageTint(androidx.databinding.ObservableInt ImageTint, int fieldId) {
        // Only fieldId 0 marks the tint dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageRes(androidx.databinding.ObservableInt ImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets new bits rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image image = mImage;
        int imageTint = 0;
        int imageRes = 0;
        androidx.databinding.ObservableInt imageImageTint = null;
        androidx.databinding.ObservableInt imageImageRes = null;

        // 0xd is tint (0x1), image (0x4) and all (0x8); 0xe is res (0x2), image and all. With a
        // null image both reads stay null and both values fall back to 0.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (image != null) {
                    // read image.tint
                    imageImageTint = image.tint;
                }
                // The call runs even when the value is null, so slot 0 drops any listener on a
                // previous model's tint and a replaced Image stops triggering updates.
                updateRegistration(0, imageImageTint);

                if (imageImageTint != null) {
                    // read image.tint.get()
                    imageTint = imageImageTint.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (image != null) {
                    // read image.res
                    imageImageRes = image.res;
                }
                updateRegistration(1, imageImageRes);

                if (imageImageRes != null) {
                    // read image.res.get()
                    imageRes = imageImageRes.get();
                }
            }
        }
        // Example: if only res changed (flags 0x2), then 0x2 & 0xe is nonzero and 0x2 & 0xd is
        // zero, so only setImageViewRes runs.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setImageViewRes(this.mboundView0, imageRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setImageViewTint(this.mboundView0, imageTint);
        }
    }
    /**
     * Bits: 0x1 tint observable, 0x2 res observable, 0x4 image replaced, 0x8 full invalidation.
     * The all-ones start value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
