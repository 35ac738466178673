/*
 * Binds a row made of a LinearLayout and two TextViews to a BluetoothDevice, showing its name and
 * address, and passes row clicks to a SelectBtDeviceCallback. Setters record a dirty bit and
 * request a rebind. executeBindings takes the bits under the lock, refreshes both texts when the
 * device changed or on a full refresh, and sets the click listener only on a full refresh. Clicks
 * go through mCallback11 to _internalCallbackOnClick, which reads the device and listener at click
 * time.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.fragments.SelectBtDeviceCallback;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;

public class ListItemBtDeviceAddressBindingImpl extends ListItemBtDeviceAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ListItemBtDeviceAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root LinearLayout is in slot 0, and the name
        // and address TextViews are in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBtDeviceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Starts with the full-refresh bit so the first pass sets the click listener and both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, leaving only 0x4, which passes both the 0x5 and 0x4 masks.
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
        // Ids 14 and 3 match those sent to notifyPropertyChanged for the device and the listener.
        // Any other id returns false without touching state.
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
            // Bit 0x2 is in neither mask used by executeBindings, so a listener change updates no
            // view; the click handler reads mListener directly.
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
            // Copying and clearing under one lock means a setter that runs mid-update sets its bit
            // for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.bluetooth.BluetoothDevice btDevice = mBtDevice;
        java.lang.String btDeviceName = null;
        java.lang.String btDeviceAddress = null;
        mobi.lanvilin.device.toolkit_l1.fragments.SelectBtDeviceCallback listener = mListener;

        // Mask 0x5 covers the device bit and the full-refresh bit. For example, setBtDevice leaves
        // flags at 0x1, and 0x1 & 0x5 = 0x1, so name and address are read again. With a null
        // device, both texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (btDevice != null) {
                    // read btDevice.name
                    btDeviceName = btDevice.getName();
                    // read btDevice.address
                    btDeviceAddress = btDevice.getAddress();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener sits on the LinearLayout root, so a tap anywhere on the row counts, but
            // it is attached only on a full refresh (flag 0x4).
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, btDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, btDeviceAddress);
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



        // A click with no listener does nothing. With a listener set, the device is passed even if
        // it is null.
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
