/*
 * Keeps an NTRIP caster row in step with three variables: the caster settings, a row listener and
 * a menu listener. Setters store their value, set a dirty bit and request a rebind, and
 * executeBindings consumes those bits. It sets the host and mountpoint texts, hides the mountpoint
 * when there is none and shows the menu icon only with a menu listener. A full rebind sets the
 * icon, the tint and both click handlers. Clicks come back through _internalCallbackOnClick, with
 * 1 for the row and 2 for the menu, and read the current settings at that moment.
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
 * Binds one NTRIP caster row: icon, host, mountpoint and a menu icon.
 */
public class ListItemNtripServerBindingImpl extends ListItemNtripServerBinding implements OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views found by id; all five slots come from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Row click handler, source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Menu icon click handler, source id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback113;

    public ListItemNtripServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 icon, 2 host, 3 mountpoint, 4 menu icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemNtripServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched; the order is icon (1), menu
        // icon (4), root (0), host (2), mountpoint (3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // All five views had tags, so all five are cleared.
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.linearLayout2.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        mCallback113 = new OnClickListener(this, 2);
        // Sets flags to 0x8, which lies inside 0x9, 0xc and 0x8, so the first pass runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other bits; 0x8 alone covers every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 24 sets the settings, 3 the row listener and 53 the menu listener; unknown ids return
        // false.
        boolean variableSet = true;
        if (24 == variableId) {
            setNtripServer((mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings>) variable);
        }
        else if (53 == variableId) {
            setMenuListener((mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNtripServer(@Nullable mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings NtripServer) {
        // Bit 0x1 lies in mask 0x9, so the host and mountpoint are rebuilt.
        this.mNtripServer = NtripServer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings> Listener) {
        // Bit 0x2 is in no mask; the row listener is read only at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment MenuListener) {
        // Bit 0x4 lies in mask 0xc, the menu icon's visibility.
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change made during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings ntripServer = mNtripServer;
        mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment menuListener = mMenuListener;
        java.lang.String title = null;
        java.lang.String ntripServerMountpoint = null;
        boolean menuListenerJavaLangObjectNull = false;

        // Example: setNtripServer sets 0x1; 0x1 & 0x9 is nonzero, so the texts update, while 0x1 &
        // 0xc is 0, so the menu branch is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                if (ntripServer != null) {
                    // read ntripServer.getHost(), ntripServer.getMountpoint()
                    title = ntripServer.getHost();
                    // Both stay null when there are no settings.
                    ntripServerMountpoint = ntripServer.getMountpoint();
                }
                // read ntripServer == null ? @string/updating : name
                if (title == null) {
                    // A missing caster or a null host both show the "updating" text.
                    title = textView22.getResources().getString(R.string.updating);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                menuListenerJavaLangObjectNull = (menuListener) != (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, ntripServerMountpoint);
            // The mountpoint line is hidden whenever the mountpoint is null, including when there
            // are no settings.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.textView23, (ntripServerMountpoint) != (null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The menu icon is shown only while a menu listener is set.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.imageView13, menuListenerJavaLangObjectNull);
        }
        // The icons, the menu tint and both clicks are set once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // The row icon is always ntrip_inactive.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView12, R.drawable.ntrip_inactive);
            this.imageView13.setOnClickListener(mCallback113);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTint(this.imageView13, getColorFromResource(this.imageView13, R.color.colorNotAvailable));
            this.linearLayout2.setOnClickListener(mCallback112);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ntripServer is read at click time; a null listener drops the click.
        switch(sourceId) {
            // Row click: both the listener and the settings must be non-null.
            case 1: {
                mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings ntripServer = mNtripServer;
                mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings> listener = mListener;
                if ((listener) != (null)) {
                    if ((ntripServer) != (null)) {
                        listener.accept(ntripServer);
                    }
                }
                break;
            }
            // Menu click: passes the clicked view with the settings to the menu listener.
            case 2: {
                mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings ntripServer = mNtripServer;
                mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment menuListener = mMenuListener;
                if ((menuListener) != (null)) {
                    if ((ntripServer) != (null)) {
                        menuListener.onItemMenuClick(callbackArg_0, ntripServer);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ntripServer
        flag 1 (0x2L): listener
        flag 2 (0x4L): menuListener
        flag 3 (0x8L): null
    flag mapping end*/
}
