/*
 * Shows a StoredDevice in a list row: the name as the title, an image chosen by the device role, a
 * click listener, and a long-click handler on the root layout. Setters store a field, set a dirty
 * bit (0x1 long-click listener, 0x2 click listener, 0x4 device) and request a rebind;
 * invalidateAll sets 0x8 for a full refresh. executeBindings refreshes the image and title for
 * mask 0xc, attaches the click listener for 0xa, and attaches the long-click callback only on a
 * full refresh. Long clicks pass through a fixed callback that hands the clicked view and the
 * current device to the current StoredDeviceLongClickListener.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnLongClickListener;

public class ListItemStoredDeviceBindingImpl extends ListItemStoredDeviceBinding implements OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The border view has no binding expression, so it is found through its id and stored at
        // index 3 rather than found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnLongClickListener itemLongClickCallback;
    private long mDirtyFlags = -1L;

    public ListItemStoredDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 array slots are the root at 0, imageView at 1, txTitle at 2, and border at 3 from
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemStoredDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Only views found by tag have their tags cleared; border is reached through
        // sViewsWithIds.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.itemLongClickCallback = new OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 remains, but masks 0xc and 0xa both include it, so a full refresh rebinds
            // the image, the title and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. A matching id casts the object, and that cast throws if the
        // type is wrong.
        boolean variableSet = true;
        if (38 == variableId) {
            setLongClickListener((mobi.lanvilin.device.toolkit_l1.viewmodel.StoredDeviceLongClickListener) variable);
        } else if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (4 == variableId) {
            setStoredDevice((mobi.lanvilin.device.toolkit_l1.model.StoredDevice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLongClickListener(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.StoredDeviceLongClickListener LongClickListener) {
        // Bit 0x1 is not tested in executeBindings. The new listener matters because
        // _internalCallbackOnLongClick reads mLongClickListener at the time of the long click.
        this.mLongClickListener = LongClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setStoredDevice(@Nullable mobi.lanvilin.device.toolkit_l1.model.StoredDevice StoredDevice) {
        this.mStoredDevice = StoredDevice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a concurrent setter's bit
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.StoredDeviceLongClickListener longClickListener = mLongClickListener;
        java.lang.String textViewTextStoredDeviceName = null;
        android.view.View.OnClickListener listener = mListener;
        mobi.lanvilin.device.toolkit_l1.model.StoredDevice storedDevice = mStoredDevice;
        boolean storedDeviceRoleEquals2 = false;
        int tmpValueR1JavaLangObjectNullDrawableFieldBeeInactiveDrawableBaseInactive = 0;

        // Mask 0xc means the device changed or a full refresh was requested. A null device leaves
        // the role test false and the title null, so the row shows base_inactive with an empty
        // title.
        if ((dirtyFlags & 0xcL) != 0) {

            if (storedDevice != null) {
                // read storedDevice.getRole() == 2
                storedDeviceRoleEquals2 = (storedDevice.getRole()) == (2);
                // read storedDevice.getName()
                textViewTextStoredDeviceName = storedDevice.getName();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (storedDeviceRoleEquals2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read storedDevice.getRole() == 2 ? @drawable/field_bee_inactive : @drawable/base_inactive
            tmpValueR1JavaLangObjectNullDrawableFieldBeeInactiveDrawableBaseInactive = storedDeviceRoleEquals2 ? R.drawable.field_bee_inactive : R.drawable.base_inactive;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView, tmpValueR1JavaLangObjectNullDrawableFieldBeeInactiveDrawableBaseInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txTitle, textViewTextStoredDeviceName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The long-click callback is a final object that reads the current listener and
            // device, so it is attached once per full refresh.
            this.rootLayout.setOnLongClickListener(itemLongClickCallback);
        }
        // Mask 0xa means the click listener changed or a full refresh was requested. A null
        // listener is passed through as is, so the row then has no click handler of its own.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(listener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // longClickListener
        mobi.lanvilin.device.toolkit_l1.viewmodel.StoredDeviceLongClickListener longClickListener = mLongClickListener;
        // longClickListener.onLongClick(callbackArg_0, storedDevice)
        boolean longClickListenerOnLongClickCallbackArg0StoredDevice = false;
        // longClickListener != null
        boolean longClickListenerJavaLangObjectNull = false;
        // storedDevice
        mobi.lanvilin.device.toolkit_l1.model.StoredDevice storedDevice = mStoredDevice;


        // With no listener this returns false, which tells Android the long click was not
        // consumed. Otherwise the listener's own return value decides.
        longClickListenerJavaLangObjectNull = (longClickListener) != (null);
        if (longClickListenerJavaLangObjectNull) {


            longClickListenerOnLongClickCallbackArg0StoredDevice = longClickListener.onLongClick(callbackArg_0, storedDevice);
        }
        return longClickListenerOnLongClickCallbackArg0StoredDevice;
    }
}
