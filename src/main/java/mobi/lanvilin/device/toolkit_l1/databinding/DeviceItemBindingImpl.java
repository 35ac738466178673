/*
 * Fills a card list item from a SecondaryTextIconListItem. The icon and subtitle come from the
 * item, and the title is the item's name followed by an optional observable message. Clicks on the
 * inner layout are sent to a ListItemClickListener together with the current item. Setters store
 * values, set dirty bits and request a rebind. Only msg is observed, so a later change to its
 * value comes back through onChangeMsg. executeBindings takes a snapshot of the bits and writes
 * only the views those bits affect.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceItemBindingImpl extends DeviceItemBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapBindings fills 5 slots from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Source id 1, attached to mboundView1 on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;


    public DeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local observable slot, used by msg as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txSubtitle.setTag(null);
        this.txTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of masks 0x13 and 0x12 and is the only bit that attaches the click
                // listener, so one value redraws everything.
                mDirtyFlags = 0x10L;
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
        // Maps variable ids to setters: 16 item, 19 infoListener, 3 listener, 1 msg. Any other id
        // is ignored and returns false.
        boolean variableSet = true;
        // item
        if (16 == variableId) {
            setItem((mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem) variable);
        }
        // infoListener
        else if (19 == variableId) {
            setInfoListener((android.view.View.OnClickListener) variable);
        }
        // listener
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener) variable);
        }
        // msg
        else if (1 == variableId) {
            setMsg((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 matches masks 0x12 and 0x13, so the icon, subtitle and title are all
            // rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInfoListener(@Nullable android.view.View.OnClickListener InfoListener) {
        this.mInfoListener = InfoListener;
    }
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks. The click handler reads mListener at
            // click time, so a new listener takes effect without a view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMsg(@Nullable androidx.databinding.ObservableField<java.lang.String> Msg) {
        // Registration comes before storing: it moves the observer from the previous msg to the
        // new one, and passing null only detaches it.
        updateRegistration(0, Msg);
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsg(androidx.databinding.ObservableField<java.lang.String> Msg, int fieldId) {
        // A whole-value change (fieldId 0) sets 0x1, which matches mask 0x13, so only the title is
        // rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates that arrive during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.iconRes
        int itemIconRes = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem item = mItem;
        // msg.get()
        java.lang.String msgGet = null;
        // listener
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener listener = mListener;
        // item.secondaryText
        java.lang.CharSequence itemSecondaryText = null;
        // msg.get() != null
        boolean msgJavaLangObjectNull = false;
        // item.name
        java.lang.CharSequence itemName = null;
        // msg
        androidx.databinding.ObservableField<java.lang.String> msg = mMsg;

        // 0x13 covers msg (0x1), item (0x2) and a full pass (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


            // The icon and subtitle come only from the item, so a msg change alone does not
            // re-read them.
            if ((dirtyFlags & 0x12L) != 0) {



                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // read item.iconRes
                    itemIconRes = item.iconRes;
                    // read item.secondaryText
                    itemSecondaryText = item.secondaryText;
                }
            }
            // read item.name
            itemName = item != null ? item.name : null;
            // With no msg set, msgGet stays null and the message part of the title becomes empty.
            if (msg != null) {

                    // read msg.get()
                    msgGet = msg.get();
            }


                // read msg.get() != null
                msgJavaLangObjectNull = (msgGet) != (null);
            if((dirtyFlags & 0x13L) != 0) {
                if(msgJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // item.name + (msg.get() != null ? msg.get() : "")
        java.lang.String itemNameMsgGetJavaLangObjectNullMsgGetItemNameMsgGetJavaLangObjectNullMsgGet = null;
        // msg.get() != null ? msg.get() : ""
        java.lang.String msgGetJavaLangObjectNullMsgGet = null;
        // For example, a name of "Rover" with msg holding " (2)" gives "Rover (2)"; with msg null
        // or its value null the title is just "Rover".
        if((dirtyFlags & 0x13L) != 0) {

                // read msg.get() != null ? msg.get() : ""
                msgGetJavaLangObjectNullMsgGet = ((msgJavaLangObjectNull) ? (msgGet) : (""));
                // read item.name + (msg.get() != null ? msg.get() : "")
                itemNameMsgGetJavaLangObjectNullMsgGetItemNameMsgGetJavaLangObjectNullMsgGet = (itemName) + (msgGetJavaLangObjectNullMsgGet);
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // itemIconRes stays 0 when no item is set.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView, itemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txSubtitle, itemSecondaryText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txTitle, itemNameMsgGetJavaLangObjectNullMsgGetItemNameMsgGetJavaLangObjectNullMsgGet);
        }
        // The click listener is attached only on a full pass; it does not depend on item or msg.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback77);
        }
    }
    /**
     * sourceId is not checked, because this binding has only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem item = mItem;
        // listener
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The listener gets whatever mItem holds when the click happens, which may be null;
            // nothing happens if no listener is set.
            listener.onItemClick(item);
        }
    }
    /**
     * Dirty bits follow the mapping below. The all-ones start value is replaced with 0x10 by the
     * constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): item
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): msg.get() != null ? msg.get() : "" (false)
        flag 6 (0x40L): msg.get() != null ? msg.get() : "" (true)
    flag mapping end*/
}
