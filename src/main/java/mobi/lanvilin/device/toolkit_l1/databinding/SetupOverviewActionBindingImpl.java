/*
 * Keeps one list row in step with an IconListItem and a click listener. Each setter stores its
 * value, raises a dirty bit and asks for a rebind. executeBindings later reads and clears those
 * bits, then pushes the icon, its tint and the name onto the views. The row's click listener is a
 * fixed callback attached on a full rebind. It reads the current item and listener when tapped, so
 * replacing either one needs no reattachment. Every read and write of the flags happens under a
 * lock on the binding.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One tappable row: the item's icon tinted with item.iconTint and its name. A tap on the row
 * calls listener.onItemClick(item). Dirty bits: 0x1 item, 0x2 listener, 0x4 full rebind.
 */
public class SetupOverviewActionBindingImpl extends SetupOverviewActionBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Null, because the layout has no included layouts and no views that are found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public SetupOverviewActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 icon, 2 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SetupOverviewActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: neither variable is an observable, so nothing is registered and no
        // field change can dirty the binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass attaches
        // the click listener and binds the item views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 alone meets both masks that
                // executeBindings tests, 0x5 and 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x2 for the listener, even though 0x2 changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the id setItem reports to notifyPropertyChanged, and id 3 is the id setListener
        // reports; a value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setItem((mobi.lanvilin.device.toolkit_l1.viewmodel.IconListItem) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.IconListItem Item) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Read at click time only, so no view depends on 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so no field change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.IconListItem item = mItem;
        int itemIconRes = 0;
        int itemIconTint = 0;
        java.lang.CharSequence itemName = null;

        // 0x5 means the item (0x1) or a full rebind (0x4) changed. With a null item the defaults
        // stay: icon 0, tint 0 and a null name.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.iconRes, item.iconTint, item.name
                    itemIconRes = item.iconRes;
                    itemIconTint = item.iconTint;
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind, because mCallback117 never changes
            // and looks up the item and listener itself when tapped.
            this.mboundView0.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.mboundView1, itemIconRes);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTint(this.mboundView1, itemIconTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mobi.lanvilin.device.toolkit_l1.viewmodel.IconListItem item = mItem;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener listener = mListener;

        // A null listener makes the click do nothing.
        if ((listener) != (null)) {
            // The item handed to the listener may be null if no item was ever set.
            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
