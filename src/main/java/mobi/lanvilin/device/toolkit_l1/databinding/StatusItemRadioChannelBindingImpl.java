/*
 * Keeps a status row's views in step with six bound variables through one dirty mask. Each setter
 * stores its value, sets its own bit and asks for a rebind. The five observables it watches
 * (status, msg and three colour fields) raise content bits through onFieldChange when their values
 * change. executeBindings takes and clears the mask under the lock, then recomputes only the
 * groups whose masks it hits, so a change touches just the views that depend on it. Clicks on the
 * row and on the info icon come back through _internalCallbackOnClick by source id, which reads
 * the listeners at click time.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;

/**
 * Binds one status row of the device settings list: icon, title, a subtitle taken from status,
 * then msg, then the item's secondary text, and an info icon. Colours follow the view model's
 * iconTintRadioMode/textColorRadioMode/statusTextColorRadioMode fields while they are set.
 */
public class StatusItemRadioChannelBindingImpl extends StatusItemRadioChannelBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the border is located by its resource id, at slot 5; mapBindings fills the other
        // slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback104;
    /**
     * The listener with source id 1 (mCallback104) serves the whole row and the one with source id
     * 2 serves the info icon; both forward to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback105;

    /**
     * The six-slot array is built once from the inflated root and handed to the private
     * constructor, which casts each slot to its view type.
     */
    public StatusItemRadioChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 icon, 2 title, 3 subtitle, 4 info icon, 5 border (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatusItemRadioChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 status, 1 msg, 2 iconTintRadioMode, 3 textColorRadioMode, 4 statusTextColorRadioMode.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txSubtitle.setTag(null);
        this.txTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        mCallback105 = new OnClickListener(this, 2);
        // invalidateAll sets only bit 0x800, but every group mask in executeBindings contains it,
        // so the first pass binds every view and installs both click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than OR-ing into it; pending bits can be dropped because 0x800
     * alone already forces every group to recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the lock makes writes from setters and
        // observer callbacks on other threads visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 16 item, 29 status, 1 msg, 25 viewModel, 19
     * infoListener, 3 listener. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem) variable);
        }
        else if (29 == variableId) {
            setStatus((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setMsg((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (25 == variableId) {
            setViewModel((mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel) variable);
        }
        else if (19 == variableId) {
            setInfoListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not observed, so edits to its fields after this call appear only when a later
     * bit covering the item groups (0x20 or 0x800) is raised.
     */
    @Override
    public void setItem(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableField<java.lang.String> Status) {
        // Moves observation slot 0 onto this field, or drops it when null, so later set() calls on
        // status raise content bit 0x1.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable androidx.databinding.ObservableField<java.lang.String> Msg) {
        // Same as status, but on slot 1 with content bit 0x2.
        updateRegistration(1, Msg);
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel ViewModel) {
        // The view model itself is not observed; its three colour fields are registered in
        // executeBindings, so a new view model reaches the views only after that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setInfoListener(@Nullable android.view.View.OnClickListener InfoListener) {
        // Bit 0x200 drives only the info icon's visibility; the click path reads mInfoListener at
        // click time.
        this.mInfoListener = InfoListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener Listener) {
        // Bit 0x400 is in no group mask: the row's click handler reads mListener when clicked, so
        // a new listener needs no view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called for slots registered through updateRegistration; returning true asks the base class
     * for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot raises its own bit: 0x1 status, 0x2 msg, 0x4, 0x8 and 0x10 the colours.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
            case 4 :
                return onChangeField(0x10L, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with field id 0, so only that id marks the slot dirty;
     * any other id is ignored.
     */
    private boolean onChangeField(long flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change that arrives mid-pass sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works on one consistent set even
        // if a setter runs meanwhile.
        mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem item = mItem;
        androidx.databinding.ObservableField<java.lang.String> status = mStatus;
        androidx.databinding.ObservableField<java.lang.String> msg = mMsg;
        mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel viewModel = mViewModel;
        android.view.View.OnClickListener infoListener = mInfoListener;
        java.lang.CharSequence itemName = null;
        java.lang.CharSequence itemSecondaryText = null;
        int itemIconRes = 0;
        java.lang.String statusGet = null;
        java.lang.String msgGet = null;
        java.lang.CharSequence subtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconTint = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusTextColor = null;
        int viewModelIconTintGet = 0;
        int viewModelTextColorGet = 0;
        int viewModelStatusTextColorGet = 0;
        boolean infoListenerJavaLangObjectNull = false;

        // Mask 0x820 is the item or a full pass; with a null item the title text stays null and
        // the icon resource stays 0.
        if ((dirtyFlags & 0x820L) != 0) {
                if (item != null) {
                    // read item.name, item.iconRes
                    itemName = item.name;
                    itemIconRes = item.iconRes;
                }
        }
        // Subtitle: status.get() ?? (msg.get() ?? item.secondaryText)
        if ((dirtyFlags & 0x8e3L) != 0) {
                if (item != null) {
                    itemSecondaryText = item.secondaryText;
                }
                if (msg != null) {
                    msgGet = msg.get();
                }
                if (status != null) {
                    statusGet = status.get();
                }
                subtitle = statusGet != null ? statusGet : (msgGet != null ? msgGet : itemSecondaryText);
        }
        // Mask 0x93c: a new view model (0x100), any colour content bit (0x4, 0x8, 0x10), the item
        // or a full pass re-reads all three colours. Re-registering slots 2 to 4 moves the
        // listeners to the current view model's fields; with no view model they get null and stop
        // observing.
        if ((dirtyFlags & 0x93cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconTintRadioMode, viewModel.textColorRadioMode, viewModel.statusTextColorRadioMode
                    viewModelIconTint = viewModel.getIconTintRadioMode();
                    viewModelTextColor = viewModel.getTextColorRadioMode();
                    viewModelStatusTextColor = viewModel.getStatusTextColorRadioMode();
                }
                updateRegistration(2, viewModelIconTint);
                updateRegistration(3, viewModelTextColor);
                updateRegistration(4, viewModelStatusTextColor);
                if (viewModelIconTint != null) {
                    // safeUnbox maps a null Integer to 0, so an unset colour field reads the same
                    // as no view model.
                    viewModelIconTintGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconTint.get());
                }
                if (viewModelTextColor != null) {
                    viewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor.get());
                }
                if (viewModelStatusTextColor != null) {
                    viewModelStatusTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusTextColor.get());
                }
        }
        // The info icon is shown from whether a listener is set, not from anything in the item.
        if ((dirtyFlags & 0xa00L) != 0) {
                infoListenerJavaLangObjectNull = (infoListener) != (null);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView, itemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txTitle, itemName);
        }
        // The tint wraps the current drawable, so it is applied again after a new icon.
        if ((dirtyFlags & 0x924L) != 0) {
            // Mask 0x924 carries item bit 0x20 for that reason; a 0 tint from a missing view model
            // is still passed to the adapter.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTintRes(this.imageView, viewModelIconTintGet);
        }
        // A colour resource id of 0 (no view model) leaves the layout's colour.
        if ((dirtyFlags & 0x908L) != 0 && viewModelTextColorGet != 0) {
            this.txTitle.setTextColor(getColorFromResource(this.txTitle, viewModelTextColorGet));
        }
        // Same rule for the subtitle colour, driven by content bit 0x10.
        if ((dirtyFlags & 0x910L) != 0 && viewModelStatusTextColorGet != 0) {
            this.txSubtitle.setTextColor(getColorFromResource(this.txSubtitle, viewModelStatusTextColorGet));
        }
        if ((dirtyFlags & 0x8e3L) != 0) {
            // Visibility follows subtitle != null, so an empty string from status or msg still
            // shows the line, while all three sources being null hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txSubtitle, subtitle);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.txSubtitle, subtitle != null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.imageView5, infoListenerJavaLangObjectNull);
        }
        // Both listeners are set once, on the full pass; they forward to _internalCallbackOnClick,
        // which reads the current listener fields, so they need not be swapped when those change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.imageView5.setOnClickListener(mCallback105);
            this.mboundView0.setOnClickListener(mCallback104);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row and passes the current item, possibly null, to the list listener;
        // 2 is the info icon and passes the clicked view on. A null listener makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                mobi.lanvilin.device.toolkit_l1.viewmodel.SecondaryTextIconListItem item = mItem;
                mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem.ListItemClickListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener infoListener = mInfoListener;
                if ((infoListener) != (null)) {
                    infoListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status (content)
        flag 1 (0x2L): msg (content)
        flag 2 (0x4L): viewModel.iconTintRadioMode
        flag 3 (0x8L): viewModel.textColorRadioMode
        flag 4 (0x10L): viewModel.statusTextColorRadioMode
        flag 5 (0x20L): item
        flag 6 (0x40L): status
        flag 7 (0x80L): msg
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): infoListener
        flag 10 (0x400L): listener
        flag 11 (0x800L): null
    flag mapping end*/
}
