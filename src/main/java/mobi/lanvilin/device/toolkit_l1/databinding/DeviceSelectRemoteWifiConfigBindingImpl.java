/*
 * Binds one Wi-Fi config row. The item's name is shown in the tvName text view, and a click on
 * that view hands the current item to the current OnWifiConfigClickListener. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the parts they cover. Clicks
 * reach _internalCallbackOnClick through mCallback40, which reads the item and the listener when
 * the click happens, not when binding runs.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceSelectRemoteWifiConfigBindingImpl extends DeviceSelectRemoteWifiConfigBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listener
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceSelectRemoteWifiConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has a single slot, and the private constructor casts it to the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DeviceSelectRemoteWifiConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because neither the item nor the listener is registered for
        // change events.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is part of both masks used in executeBindings,
                // so it alone forces the text and the click listener to be set.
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
        // Any id other than 16 or 3 returns false. A value of the wrong type fails at the cast.
        if (16 == variableId) {
            setItem((mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.viewmodel.OnWifiConfigClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.OnWifiConfigClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view reads the listener during binding, so this bit is in neither mask of
            // executeBindings. The new listener takes effect at the next click.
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
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto item = mItem;
        mobi.lanvilin.device.toolkit_l1.viewmodel.OnWifiConfigClickListener listener = mListener;

        // Mask 0x5 means a new item or a full refresh. After only setItem the flags are 0x1, so
        // the name is read and set, while the 0x4 block is skipped. A null item leaves itemName
        // null, which empties the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The click callback never changes after construction, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvName.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto item = mItem;
        // listener
        mobi.lanvilin.device.toolkit_l1.viewmodel.OnWifiConfigClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener turns the click into a no-op. The item is passed on even when it is
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onWifiConfigClick(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
