/*
 * Keeps one stored base-station row's views in step with three variables: the device, a row click
 * listener and a menu listener. Each setter stores its value, sets its own dirty bit and asks for
 * a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * views those bits reach. The 0x8 bit, set by invalidateAll, also sets the icon, the menu tint and
 * both click handlers. Clicks return through _internalCallbackOnClick with source id 1 for the row
 * and 2 for the menu icon.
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
 * Binds one stored base station row: icon, the device name, a fixed subtitle and a menu icon.
 */
public class ListItemBaseStationBindingImpl extends ListItemBaseStationBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts textView23 into slot 4 so mapBindings finds it by its id; the other four views come
     * from their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView23, 4);
    }
    /**
     * Row click handler with source id 1; built once in the constructor and attached in the first
     * full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Menu icon click handler with source id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback109;

    public ListItemBaseStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 icon, 2 name, 3 menu icon, 4 subtitle (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBaseStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange has nothing to
        // react to; the views go to the base class as icon, menu icon, root, name, subtitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags of the four tagged views are cleared once mapBindings has placed them;
        // textView23, found by id, is left as it is.
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.linearLayout2.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x8, which is inside both 0xa and 0xc, so the
        // first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but 0x8 alone already reaches every
                // branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the 0x8 from construction, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 27 and 53 go to their setters and any other id returns false; a value of the
        // wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment) variable);
        }
        else if (27 == variableId) {
            setDevice((mobi.lanvilin.device.toolkit_l1.model.StoredDevice) variable);
        }
        else if (53 == variableId) {
            setMenuListener((mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment Listener) {
        // Bit 0x1 is in none of the masks in executeBindings, so a new listener changes no view;
        // the click handler reads mListener when the click arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable mobi.lanvilin.device.toolkit_l1.model.StoredDevice Device) {
        // Bit 0x2 falls inside mask 0xa, so only the name text is rebuilt.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment MenuListener) {
        // Bit 0x4 falls inside mask 0xc, so only the menu icon's visibility is rebuilt.
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change arrives through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter running during a bind sets a
        // fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.model.StoredDevice device = mDevice;
        mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment menuListener = mMenuListener;
        java.lang.String title = null;
        boolean deviceJavaLangObjectNull = false;
        boolean menuListenerJavaLangObjectNull = false;

        // Example: after setDevice alone the flags are 0x2; 0x2 & 0xa is 0x2, so the title is
        // recomputed, while 0x2 & 0xc is 0, so the menu branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                if (device != null) {
                    // read device.getName()
                    title = device.getName();
                }
                deviceJavaLangObjectNull = (device) != (null);
                // read device == null ? @string/updating : name
                if (title == null) {
                    // A device whose name is null gets the same "updating" text as a missing
                    // device.
                    title = textView22.getResources().getString(R.string.updating);
                }
        }
        // The menu icon is shown only while a menu listener is set.
        if ((dirtyFlags & 0xcL) != 0) {
                menuListenerJavaLangObjectNull = (menuListener) != (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.imageView13, menuListenerJavaLangObjectNull);
        }
        // The icons, the menu tint and both clicks are set once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // The row icon is always base_inactive; no variable changes it.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView12, R.drawable.base_inactive);
            this.imageView13.setOnClickListener(mCallback109);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTint(this.imageView13, getColorFromResource(this.imageView13, R.color.colorNotAvailable));
            this.linearLayout2.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The device is read at click time; a null listener drops the click.
        switch(sourceId) {
            // Row click: both the listener and the device must be non-null, otherwise nothing is
            // called.
            case 1: {
                mobi.lanvilin.device.toolkit_l1.model.StoredDevice device = mDevice;
                mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment listener = mListener;
                if ((listener) != (null)) {
                    if ((device) != (null)) {
                        listener.onBaseClick(device);
                    }
                }
                break;
            }
            // Menu click: the clicked view is passed on with the device, so the menu can be
            // anchored to it.
            case 2: {
                mobi.lanvilin.device.toolkit_l1.model.StoredDevice device = mDevice;
                mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment menuListener = mMenuListener;
                if ((menuListener) != (null)) {
                    if ((device) != (null)) {
                        menuListener.onItemMenuClick(callbackArg_0, device);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): device
        flag 2 (0x4L): menuListener
        flag 3 (0x8L): null
    flag mapping end*/
}
