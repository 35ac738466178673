/*
 * Fills a map-position row from two variables, the item and a listener. setItem and setListener
 * store their value, set a dirty bit and request a rebind. executeBindings rewrites the two texts
 * when the item bit or the full-rebind bit is set, and it attaches the click handler only on a
 * full rebind. A tap reads the current item and listener and passes the item on.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows item.name and "latitude, longitude, altitude"; a tap on the row calls
 * listener.accept(item). Dirty bits: 0x1 item, 0x2 listener, 0x4 full rebind.
 */
public class ListItemMapPositionBindingImpl extends ListItemMapPositionBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views found by id; all three come from their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public ListItemMapPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 name, 2 coordinates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMapPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched.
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
        mCallback118 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Sets flags to 0x4 so the first pass attaches the click and, as 0x4 lies in 0x5, sets
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other bits; 0x4 covers both branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 sets the item, id 3 the listener; anything else returns false.
        if (16 == variableId) {
            setItem((mobi.lanvilin.device.toolkit_l1.model.MapPosition) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.MapPosition>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobi.lanvilin.device.toolkit_l1.model.MapPosition Item) {
        // Bit 0x1 lies in mask 0x5, so the name and coordinates are rebuilt.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.MapPosition> Listener) {
        // Bit 0x2 is in no mask; the listener is only read when a tap arrives.
        this.mListener = Listener;
        synchronized(this) {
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
            // Snapshot and clear together under the lock so no change is lost mid-bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.model.MapPosition item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemCoordinates = null;

        // Example: setItem alone leaves flags 0x1; 0x1 & 0x5 is nonzero, so the texts update,
        // while 0x1 & 0x4 is 0, so the click handler is not re-attached.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item both texts are set to null, which clears them.
                if (item != null) {
                    // read item.name, item.latitude + ", " + item.longitude + ", " + item.altitude
                    itemName = item.getName();
                    // If the getters return 55.75, 37.62 and 150.0, the text reads "55.75, 37.62,
                    // 150.0".
                    itemCoordinates = item.getLatitude() + ", " + item.getLongitude() + ", " + item.getAltitude();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click handler does not depend on any variable, so it is attached only on a full
            // rebind.
            this.mboundView0.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCoordinates);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mobi.lanvilin.device.toolkit_l1.model.MapPosition item = mItem;
        // The item is passed even when it is null; only the listener is checked.
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.MapPosition> listener = mListener;

        // A null listener makes the click do nothing.
        if ((listener) != (null)) {
            listener.accept(item);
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
