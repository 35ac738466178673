/*
 * Binds a SelectBluetoothDevice to a layout whose root LinearLayout holds one included list.
 * setData or invalidateAll marks dirty bits and requests a rebind. executeBindings then clears the
 * bits under the lock, copies the btDevices list into the included binding when either bit is set,
 * and runs that binding's pending work.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

/**
 * Hands the scanner's device list to the included fragment_list. Dirty bits: 0x1 data, 0x2 full
 * rebind.
 */
public class BtDeviceListBindingImpl extends BtDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root, the fragment_list included under it lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_list"},
            new int[] {1},
            new int[] {R.layout.fragment_list});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding mboundView01;

    public BtDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two view slots, matching the two slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BtDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in the layout is watched for changes, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pushes the data even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending data bit, but the 0x2 bit alone passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included list is invalidated too, so its own views refresh on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the data variable, the same id notifyPropertyChanged uses in setData; any
        // other id returns false.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setData that runs after this point sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice data = mData;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData<android.bluetooth.BluetoothDevice> dataBtDevices = null;

        // 0x3 covers both the data bit and the full-rebind bit, so either one pushes the list.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.btDevices
                    dataBtDevices = data.btDevices;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null data gives a null list.
            this.mboundView01.setData(dataBtDevices);
        }
        // Runs the included binding's pending work after its data was set, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
