/*
 * Keeps a current base-station row in step with four variables: the device, a row listener, a menu
 * listener and a view model. The view model's iconConnectToBase is also observed. Setters and the
 * observed field each set a dirty bit and request a rebind. executeBindings consumes the bits and
 * touches only the views they reach. It shows the device name, hides the whole row while there is
 * no device, shows the menu icon only with a menu listener and picks the row icon from the
 * observed field. Clicks come back through _internalCallbackOnClick, with 1 for the row and 2 for
 * the menu.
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
 * Binds one current base station row: icon, the device name, a fixed subtitle and a menu icon.
 * The icon follows viewModel.iconConnectToBase and the row is hidden while there is no device.
 */
public class ListItemBaseStationCurrentBindingImpl extends ListItemBaseStationCurrentBinding implements OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * textView23 goes into slot 4 by its id; the rest are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView23, 4);
    }
    /**
     * Row click handler, source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Menu icon click handler, source id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback111;

    public ListItemBaseStationCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 icon, 2 name, 3 menu icon, 4 subtitle (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBaseStationCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which is used for
        // viewModel.iconConnectToBase.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags of the tagged views are cleared after mapping; textView23, found by id, is
        // untouched.
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.linearLayout2.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 1);
        mCallback111 = new OnClickListener(this, 2);
        // Sets flags to 0x20, which lies inside 0x24, 0x28, 0x31 and 0x20, so the first pass binds
        // every view and registers the icon field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits; 0x20 alone covers them all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Adds id 25 for the view model to ids 3, 27 and 53; unknown ids return false.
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
        else if (25 == variableId) {
            setViewModel((mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment Listener) {
        // Bit 0x2 is in no executeBindings mask; the row click reads mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable mobi.lanvilin.device.toolkit_l1.model.StoredDevice Device) {
        // Bit 0x4 is in mask 0x24, which rebuilds the name and the row's visibility.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment MenuListener) {
        // Bit 0x8 is in mask 0x28, the menu icon's visibility.
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel ViewModel) {
        // Bit 0x10 is in mask 0x31, so a new view model re-reads its icon field and moves the slot
        // 0 registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconConnectToBase((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconConnectToBase(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconConnectToBase, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1 and returns true; any other id leaves the flags alone
        // and returns false.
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
        // Snapshot and clear under the lock so changes made during the bind are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.model.StoredDevice device = mDevice;
        mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment menuListener = mMenuListener;
        java.lang.String title = null;
        boolean deviceJavaLangObjectNull = false;
        boolean menuListenerJavaLangObjectNull = false;
        mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconConnectToBase = null;
        int viewModelIconConnectToBaseGet = 0;

        // Example: setDevice(null) sets 0x4, so the title becomes the "updating" string and
        // deviceJavaLangObjectNull stays false, which hides the row.
        if ((dirtyFlags & 0x24L) != 0) {
                if (device != null) {
                    // read device.getName()
                    title = device.getName();
                }
                deviceJavaLangObjectNull = (device) != (null);
                // read device == null ? @string/updating : name
                if (title == null) {
                    // A device with a null name also shows "updating", but the row stays visible
                    // because the device is non-null.
                    title = textView22.getResources().getString(R.string.updating);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // True only while a menu listener is set.
                menuListenerJavaLangObjectNull = (menuListener) != (null);
        }
        // Mask 0x31 is the observed field (0x1), a new view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconConnectToBase
                    viewModelIconConnectToBase = viewModel.getIconConnectToBase();
                }
                // Registers whatever field was found, or null when there is no view model, so slot
                // 0 always follows the current view model.
                updateRegistration(0, viewModelIconConnectToBase);
                if (viewModelIconConnectToBase != null) {
                    // safeUnbox turns a null Integer into 0, the same as an explicit 0.
                    viewModelIconConnectToBaseGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconConnectToBase.get());
                }
                // No view model: the fixed icon
                if (viewModelIconConnectToBaseGet == 0) {
                    viewModelIconConnectToBaseGet = R.drawable.base_ok;
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, title);
            // Shows or hides the whole row, the row click target, on whether a device is set.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.linearLayout2, deviceJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.imageView13, menuListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Icon set from the value worked out above, on a change of the field, the view model
            // or a full rebind.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView12, viewModelIconConnectToBaseGet);
        }
        // The icons, the menu tint and both clicks are set once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the menu listener, the tint and the row listener wait for the full-rebind bit
            // here; the icon itself is handled by mask 0x31.
            this.imageView13.setOnClickListener(mCallback111);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTint(this.imageView13, getColorFromResource(this.imageView13, R.color.colorNotAvailable));
            this.linearLayout2.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The device is read at click time; a null listener drops the click.
        switch(sourceId) {
            // Row click: needs both a listener and a device, else it is dropped.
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
            // Menu click: passes the clicked view and the device to the menu listener.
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
        flag 0 (0x1L): viewModel.iconConnectToBase
        flag 1 (0x2L): listener
        flag 2 (0x4L): device
        flag 3 (0x8L): menuListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
