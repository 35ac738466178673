/*
 * Binds a single-TextView row to a BluetoothDevice, showing only the device name, and reports row
 * clicks to a SelectBtDeviceCallback. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits atomically, sets the text when the device bit or the full-refresh
 * bit is set, and attaches the click listener only on a full refresh. The click path reads
 * mBtDevice and mListener at click time.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.fragments.SelectBtDeviceCallback;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;

public class ListItemBtDeviceBindingImpl extends ListItemBtDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ListItemBtDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 gives mapBindings a one-slot array, and slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemBtDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Puts the binding in the full-refresh state so the first executeBindings sets both the
        // text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged: 14 for the device and 3 for the
        // listener. Unknown ids return false.
        if (14 == variableId) {
            setBtDevice((BluetoothDevice) variable);
        }
        else if (3 == variableId) {
            setListener((SelectBtDeviceCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBtDevice(@Nullable BluetoothDevice BtDevice) {
        this.mBtDevice = BtDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SelectBtDeviceCallback Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x2 is not in the 0x5 or 0x4 masks, so setting a listener triggers
            // a rebind that changes no view.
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
            // Reading and zeroing the flags together keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.bluetooth.BluetoothDevice btDevice = mBtDevice;
        java.lang.String btDeviceName = null;
        mobi.lanvilin.device.toolkit_l1.fragments.SelectBtDeviceCallback listener = mListener;

        // Mask 0x5 is the device bit plus the full-refresh bit. For example, flags 0x1 after
        // setBtDevice give 0x1 & 0x5 = 0x1, so the name is read again, and a null device shows a
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (btDevice != null) {
                    // read btDevice.name
                    btDeviceName = btDevice.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh attaches mCallback19; a device change gives 0x1 & 0x4 = 0.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, btDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // btDevice
        android.bluetooth.BluetoothDevice btDevice = mBtDevice;
        // listener
        mobi.lanvilin.device.toolkit_l1.fragments.SelectBtDeviceCallback listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is ignored; otherwise the current device, which may be null,
        // is handed over.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onBtDeviceSelected(btDevice);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btDevice
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
