/*
 * Keeps a Bluetooth device selection screen in step with a selection model and step messages. Two
 * texts show the message title and subtitle, two hint texts change visibility with the Bluetooth
 * and permission state, and an included list layout receives the device list. Setters and the two
 * observed model fields set bits in a dirty mask. executeBindings takes the mask, re-reads what
 * changed, writes the views and then runs the included binding's own pass. The permission field is
 * read and registered only in passes where Bluetooth is reported on.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;

public class FbSetupSelectBtDeviceBindingImpl extends FbSetupSelectBtDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six-entry array holds the bound views plus one include: the root at index 0 contains
        // fragment_list, whose binding is placed at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_list"},
            new int[] {5},
            new int[] {R.layout.fragment_list});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FbSetupSelectBtDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FbSetupSelectBtDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the permission flag and 1 for the Bluetooth-enabled field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[5];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding and it is refreshed by this binding's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, which every mask in executeBindings contains. The
                // included binding is invalidated too, so both redraw everything.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included list binding also counts, because its pass runs only inside
        // this binding's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 maps to the messages and id 2 to the model; any other id returns false, and a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setMsg((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages) variable);
        }
        else if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.SelectBluetoothDevice Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding observes with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is hasPermission, 1 is btEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHasPermission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataBtEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHasPermission(androidx.databinding.ObservableBoolean DataHasPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBtEnabled(androidx.databinding.ObservableField<java.lang.Boolean> DataBtEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made during the pass start a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int msgSubtitle = 0;
        androidx.databinding.ObservableBoolean dataHasPermission = null;
        int msgTitle = 0;
        java.lang.Boolean dataBtEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataBtEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasPermissionGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataBtEnabled = null;
        SelectBluetoothDevice data = mData;
        SetupStepMessages msg = mMsg;
        java.lang.Boolean dataHasPermissionGet = null;
        boolean dataHasPermissionInvGet = false;
        boolean dataBtEnabledInv = false;
        boolean dataBtEnabledAndNoPermission = false;
        ListData<BluetoothDevice> dataBtDevices = null;

        // 0x14 is the messages bit plus full rebind. With no messages, both resource ids stay 0.
        if ((dirtyFlags & 0x14L) != 0) {

            if (msg != null) {
                // read msg.subtitle
                msgSubtitle = msg.subtitle;
                // read msg.title
                msgTitle = msg.title;
            }
        }
        // 0x1b covers the permission bit, the Bluetooth bit, the model bit and full rebind. The
        // permission bit is included because the combined hint needs the Bluetooth value as well.
        // A null Boolean unboxes to false.
        if ((dirtyFlags & 0x1bL) != 0) {


            // read data.btEnabled
            dataBtEnabled = null;
            if ((data) != (null)) {
                // read data.btEnabled
                dataBtEnabled = data.btEnabled;
            }
            updateRegistration(1, dataBtEnabled);


            if (dataBtEnabled != null) {
                // read data.btEnabled.get()
                dataBtEnabledGet = dataBtEnabled.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.btEnabled.get())
            androidxDatabindingViewDataBindingSafeUnboxDataBtEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(dataBtEnabledGet);
        // Records which branch the combined hint takes: 0x40 when Bluetooth is on, 0x20 when it is
        // off. Only 0x40 lets the permission read below run.
        if((dirtyFlags & 0x1bL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxDataBtEnabledGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // The Bluetooth-off hint depends only on the Bluetooth value, so a permission
                // change (0x1) does not enter here.
                if ((dirtyFlags & 0x1aL) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(data.btEnabled.get())
                    dataBtEnabledInv = !androidxDatabindingViewDataBindingSafeUnboxDataBtEnabledGet;
                }
                // The device list is re-read only for a new model or a full rebind; list changes
                // inside it are left to the included binding.
                if ((dirtyFlags & 0x18L) != 0) {


                    // read data.btDevices
                    dataBtDevices = null;
                    if ((data) != (null)) {
                        // read data.btDevices
                        dataBtDevices = data.btDevices;
                    }
            }
        }
        // Example: with btEnabled false, 0x40 is never set, so hasPermission is neither read nor
        // registered and dataHasPermissionInvGet stays false.
        if ((dirtyFlags & 0x40L) != 0) {


            // read data.hasPermission
            dataHasPermission = null;
            if ((data) != (null)) {
                // read data.hasPermission
                dataHasPermission = data.hasPermission;
            }
            updateRegistration(0, dataHasPermission);


            if (dataHasPermission != null) {
                // read data.hasPermission.get()
                dataHasPermissionGet = dataHasPermission.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasPermission.get())
            androidxDatabindingViewDataBindingSafeUnboxDataHasPermissionGet = androidx.databinding.ViewDataBinding.safeUnbox(dataHasPermissionGet);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(data.hasPermission.get())
            dataHasPermissionInvGet = !androidxDatabindingViewDataBindingSafeUnboxDataHasPermissionGet;
        }
        // Traced: Bluetooth on with permission false gives true; Bluetooth on with permission true
        // gives false; Bluetooth off gives false whatever the permission.
        if ((dirtyFlags & 0x1bL) != 0) {
            // shown only while Bluetooth is on and the permission is missing
            dataBtEnabledAndNoPermission = ((androidxDatabindingViewDataBindingSafeUnboxDataBtEnabledGet) ? (dataHasPermissionInvGet) : (false));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Hands the list to the included binding, which applies it in its own pass below.
            this.mboundView01.setData(dataBtDevices);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setText(msgTitle);
            this.mboundView2.setText(msgSubtitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView3, dataBtEnabledAndNoPermission);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView4, dataBtEnabledInv);
        }
        // Runs the included binding's pass after this one, so the list it just received is applied
        // in the same frame.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10.
     * Every mask tested in executeBindings contains 0x10 except the derived 0x40 branch bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
