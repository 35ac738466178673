/*
 * Concrete binding for list_item_1: one TextView shows a ListItem's name, is shown or hidden by
 * the item's ObservableBoolean enable field, and forwards clicks to the listener. setItem,
 * setListener and changes to item.enable each set a dirty bit (0x2, 0x4, 0x1), while invalidateAll
 * sets 0x8. executeBindings consumes these bits and updates the view. The enable field is watched
 * through local field slot 0. Its changes arrive in onFieldChange and cause a rebind without the
 * item itself being replaced. Clicks go through a generated callback with source id 1, which reads
 * the current listener and item when the click happens.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the generated OnClickListener call back into
 * _internalCallbackOnClick.
 */
public class ListItem1BindingImpl extends ListItem1Binding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ListItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for item.enable, which executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of every mask in executeBindings, so all
                // three view updates run after invalidateAll.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 maps to item and 3 to listener, matching the ids passed to
        // notifyPropertyChanged in the two setters.
        if (16 == variableId) {
            setItem((mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Replacing the item sets 0x2, which falls inside both the 0xb and 0xa masks, so name
            // and visibility are both reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x4 is in no mask in executeBindings, so this rebind writes nothing
            // to the view; clicks pick up the new listener on their own.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, item.enable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnable(androidx.databinding.ObservableBoolean ItemEnable, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id the library uses for a change to the whole observable, which is
            // how ObservableBoolean reports a new value; returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem item = mItem;
        androidx.databinding.ObservableBoolean itemEnable = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener listener = mListener;
        java.lang.CharSequence itemName = null;
        boolean itemEnableGet = false;

        // 0xb is 0x1 | 0x2 | 0x8: an enable change, a new item or a full refresh. For example,
        // toggling enable gives flags 0x1, and 0x1 & 0xb is nonzero, so enable is read again.
        if ((dirtyFlags & 0xbL) != 0) {


                    if (item != null) {
                        // read item.enable
                        itemEnable = item.enable;
                    }
                    // Re-registering on every pass moves the observer from an old item's enable to
                    // the new one; when the item is null, itemEnable stays null and the slot holds
                    // nothing.
                    updateRegistration(0, itemEnable);


                    if (itemEnable != null) {
                        // read item.enable.get()
                        itemEnableGet = itemEnable.get();
                    }
            // 0xa is item | full refresh, so an enable toggle (0x1 & 0xa = 0) skips rereading the
            // name.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.name;
                    }
            }
        }
        // Only a full refresh attaches the click listener; later item or listener changes never
        // reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // itemEnableGet stays false when the item or its enable field is null, and that false
            // is passed to the visibility adapter.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView0, itemEnableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem item = mItem;
        // listener
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener listener = mListener;



        // Both fields are copied into locals first, so the check and the call use the same
        // listener even if a setter runs in between. A null listener makes the click do nothing,
        // while a null item is still passed through.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.enable
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
