/*
 * Concrete binding for a saved-network row. Setters record the changed variable as a bit in
 * mDirtyFlags, and executeBindings applies only the view updates those bits call for. Only the
 * item and the full-rebind bits affect views; the two consumers are read when a click arrives. A
 * full rebind installs the tint, the masked password text and both click listeners. Each item
 * change refreshes the SSID text and chooses between the lock and open signal icons.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public class ListItemWifiSettingsBindingImpl extends ListItemWifiSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): item.hasProtection is false
        flag 5 (0x20L): item.hasProtection is true
    */
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback85;
    /**
     * Callback ids are fixed here: id 1 goes on the row root and id 2 on imageView3.
     */
    @NonNull
    private final View.OnClickListener mCallback86;

    public ListItemWifiSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds five views. Index 0 is the root ConstraintLayout, which has no public
        // field and is kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemWifiSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from field order: pass is bindings[3] and textView is bindings[2].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        // The root is kept in a field because it receives the row click listener.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pass.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        mCallback86 = new OnClickListener(this, 2);
        // Replaces the initial -1 with the single full-rebind bit, so the first pass runs every
        // update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 16, 3 and 2 match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (16 == variableId) {
            setItem((WifiSettings) variable);
        }
        else if (3 == variableId) {
            setListener((SimpleConsumer) variable);
        }
        else if (2 == variableId) {
            setData((SimpleConsumer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WifiSettings Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SimpleConsumer Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Neither this bit nor data's 0x4 is tested in executeBindings; both consumers are
            // read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable SimpleConsumer Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            // Snapshotting and clearing under the lock keeps changes made during a pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSsid = null;
        int itemHasProtectionImageViewDrawableIcSignalWifi4BarLockBlack24dpImageViewDrawableIcSignalWifi4BarBlack24dp = 0;
        WifiSettings item = this.mItem;
        boolean itemHasProtection = false;

        // Example: setItem gives 0x1, and 0x1 & 0x9 is nonzero, so the SSID and icon are
        // recomputed. setData alone gives 0x4, and 0x4 & 0x9 is 0, so nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the SSID null and hasProtection false, so the open-network
                // icon is shown.
                if (item != null) {
                    // read item.ssid
                    itemSsid = item.getSsid();
                    // read item.hasProtection
                    itemHasProtection = item.getHasProtection();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemHasProtection) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.hasProtection ? @drawable/ic_signal_wifi_4_bar_lock_black_24dp : @drawable/ic_signal_wifi_4_bar_black_24dp
                itemHasProtectionImageViewDrawableIcSignalWifi4BarLockBlack24dpImageViewDrawableIcSignalWifi4BarBlack24dp = ((itemHasProtection) ? (R.drawable.ic_signal_wifi_4_bar_lock_black_24dp) : (R.drawable.ic_signal_wifi_4_bar_black_24dp));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon follows hasProtection: true picks the lock variant, false picks the plain
            // one.
            BindingAdapters.setImageViewRes(this.imageView, itemHasProtectionImageViewDrawableIcSignalWifi4BarLockBlack24dpImageViewDrawableIcSignalWifi4BarBlack24dp);
            TextViewBindingAdapter.setText(this.textView, itemSsid);
        }
        // On full rebind, the password line is always the hint string followed by ": ********"; it
        // never depends on the item.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setImageViewTint(this.imageView, getColorFromResource(imageView, R.color.network_blue));
            this.imageView3.setOnClickListener(mCallback86);
            // A click on the row root goes to id 1 and then listener; a click on imageView3 goes
            // to id 2 and then data.
            this.mboundView0.setOnClickListener(mCallback85);
            // read (@string/setup_enter_wifi_password_hint) + (": ********")
            TextViewBindingAdapter.setText(this.pass, pass.getResources().getString(R.string.setup_enter_wifi_password_hint) + ": ********");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                WifiSettings item = this.mItem;
                // listener
                SimpleConsumer listener = this.mListener;

                // Locals are copied first, so the consumer checked for null is the one called. The
                // item may be null and is passed through unchanged.
                if (listener != null) {

                    listener.accept(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                WifiSettings item = this.mItem;
                // data
                SimpleConsumer data = this.mData;

                if (data != null) {

                    // The data consumer receives the same item snapshot as the row listener would.
                    data.accept(item);
                }
                break;
            }
        }
    }
}
