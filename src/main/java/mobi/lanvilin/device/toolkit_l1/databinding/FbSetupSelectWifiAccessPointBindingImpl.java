/*
 * Binds a screen for picking a Wi-Fi access point or a hotspot to a SelectWiFiAccessPoint model
 * and a SetupStepMessages model, and passes the model's wifiDevices to an included list binding.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the model parts that each bit
 * covers, and pushes the results to the views. During that pass it derives extra bits (Wi-Fi on or
 * off, hotspot config present, hotspot available) that decide which further fields are read. The
 * hotspot switch writes back into data.hotspotEnabled, and a click on the hotspot row calls
 * data.onHotspotSelected.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.net.wifi.ScanResult;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;

public class FbSetupSelectWifiAccessPointBindingImpl extends FbSetupSelectWifiAccessPointBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight view slots in all. The root at slot 0 includes the list layout, whose
        // binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_list"},
            new int[] {7},
            new int[] {mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list});
        // No views are looked up by id; every view comes from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private final mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding fragmentList;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout hotspotButton;
    @NonNull
    private final android.widget.TextView hotspotInfoText;
    @NonNull
    private final android.widget.Switch hotspotSwitch;
    @NonNull
    private final android.widget.TextView warningText;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Two-way path for the switch. When its checked state changes, the new value is written into
     * data.hotspotEnabled, and the write is skipped when either the model or that field is null.
     * The set then fires the field callback, which marks bit 0x10 so the next pass re-applies the
     * checked state.
     */
    private InverseBindingListener hotspotSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.hotspotEnabled.get()
            //         is data.hotspotEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = hotspotSwitch.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.hotspotEnabled
            androidx.databinding.ObservableField<java.lang.Boolean> dataHotspotEnabled = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataHotspotEnabled = data.hotspotEnabled;

                if ((dataHotspotEnabled) != (null)) {
                    dataHotspotEnabled.set(((java.lang.Boolean)(callbackArg_0)));
                }
            }
        }
    };

    public FbSetupSelectWifiAccessPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array of 8 slots, including the included binding at slot 7, that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FbSetupSelectWifiAccessPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching local ids 0 to
        // 5 in onFieldChange; slot 5 becomes the base class's textView6.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fragmentList = (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[7];
        // Links the included list binding to this one so that invalidation, pending checks and
        // execution below can reach it.
        setContainedBinding(this.fragmentList);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.hotspotButton = (android.widget.LinearLayout) bindings[2];
        this.hotspotButton.setTag(null);
        this.hotspotInfoText = (android.widget.TextView) bindings[3];
        this.hotspotInfoText.setTag(null);
        this.hotspotSwitch = (android.widget.Switch) bindings[4];
        this.hotspotSwitch.setTag(null);
        this.warningText = (android.widget.TextView) bindings[6];
        this.warningText.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Bit 0x100 is part of every mask built from bits 0 to 8 in executeBindings. The first
        // pass therefore binds every view, and it also attaches the switch listener, which is
        // attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included list is invalidated as well, so both bind fully on the next pass.
        fragmentList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is waiting; otherwise the answer depends on the included
            // list alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one that setData announces and id 1 the one that setMsg announces. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint) variable);
        }
        else if (1 == variableId) {
            setMsg((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is in every model-dependent mask, so a new model re-reads all its fields
            // and re-registers their observers while leaving the title alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setMsg(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x80 feeds only the title mask 0x180, so a new message object rebinds just
            // titleText.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each case
        // marks that field's bit. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHasPermission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataWifiEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataHotspotInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataHotspotChangingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataHotspotEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataHasApPermission((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHasPermission(androidx.databinding.ObservableBoolean DataHasPermission, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Bit 0x1 is in mask 0x143, so it
        // reruns the Wi-Fi block, and that block is what leads to hasPermission being read again.
        if (fieldId == mobi.lanvilin.device.toolkit_l1.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWifiEnabled(androidx.databinding.ObservableField<java.lang.Boolean> DataWifiEnabled, int fieldId) {
        if (fieldId == mobi.lanvilin.device.toolkit_l1.BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives both the warningText visibility and the textView6 visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHotspotInfo(androidx.databinding.ObservableField<java.lang.String> DataHotspotInfo, int fieldId) {
        if (fieldId == mobi.lanvilin.device.toolkit_l1.BR._all) {
            synchronized(this) {
                    // Bit 0x4 affects only the hotspot info text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHotspotChangingState(androidx.databinding.ObservableField<java.lang.Boolean> DataHotspotChangingState, int fieldId) {
        if (fieldId == mobi.lanvilin.device.toolkit_l1.BR._all) {
            synchronized(this) {
                    // Bit 0x8 affects the row's clickability and, through mask 0x168, the
                    // availability that enables both the row and the switch.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHotspotEnabled(androidx.databinding.ObservableField<java.lang.Boolean> DataHotspotEnabled, int fieldId) {
        if (fieldId == mobi.lanvilin.device.toolkit_l1.BR._all) {
            synchronized(this) {
                    // Bit 0x10 affects only the switch's checked state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHasApPermission(androidx.databinding.ObservableField<java.lang.Boolean> DataHasApPermission, int fieldId) {
        if (fieldId == mobi.lanvilin.device.toolkit_l1.BR._all) {
            synchronized(this) {
                    // Bit 0x20 is only in mask 0x168, which recomputes hotspot availability and
                    // then reads hasApPermission again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. Any change that arrives while views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectWiFiAccessPoint data = mData;
        SetupStepMessages msg = mMsg;
        ListData<ScanResult> dataWifiDevices = null;
        boolean dataWifiEnabledGet = false;
        boolean dataWifiEnabledGetNot = false;
        java.lang.String dataHotspotInfoGet = null;
        ObservableField<java.lang.Boolean> dataHotspotChangingState = null;
        java.lang.Boolean dataHotspotChangingStateGet = null;
        boolean dataHotspotChangingStateGetNot = false;
        boolean hotspotButtonClickable = false;
        boolean dataHotspotConfigNotNull = false;
        boolean dataHotspotEnabledGet = false;

        // Mask 0x17f covers bits 0 to 6 and 8. If only msg changed (0x80), the model is not read
        // at all.
        if ((dirtyFlags & 0x17fL) != 0) {

            if ((dirtyFlags & 0x140L) != 0) {
                if (data != null) {
                    // read data.wifiDevices
                    dataWifiDevices = data.wifiDevices;
                }
            }
            if ((dirtyFlags & 0x143L) != 0) {
                ObservableField<java.lang.Boolean> dataWifiEnabled = null;
                if (data != null) {
                    dataWifiEnabled = data.wifiEnabled;
                }
                // Registering under local id 1 moves the observer to the current field, or drops
                // it when the model or the field is null.
                updateRegistration(1, dataWifiEnabled);
                // read data.wifiEnabled.get()
                dataWifiEnabledGet = ViewDataBinding.safeUnbox(dataWifiEnabled != null ? dataWifiEnabled.get() : null);
                // Bit 0x400 makes the pass read hasPermission below. Bit 0x200 is tested nowhere,
                // so with Wi-Fi off the value given to textView6 is false.
                if (dataWifiEnabledGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    // read !data.wifiEnabled.get()
                    dataWifiEnabledGetNot = !dataWifiEnabledGet;
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<java.lang.String> dataHotspotInfo = null;
                if (data != null) {
                    dataHotspotInfo = data.hotspotInfo;
                }
                updateRegistration(2, dataHotspotInfo);
                if (dataHotspotInfo != null) {
                    // read data.hotspotInfo.get()
                    dataHotspotInfoGet = dataHotspotInfo.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (data != null) {
                    dataHotspotChangingState = data.hotspotChangingState;
                }
                updateRegistration(3, dataHotspotChangingState);
                if (dataHotspotChangingState != null) {
                    // read data.hotspotChangingState.get()
                    dataHotspotChangingStateGet = dataHotspotChangingState.get();
                }
                // read !data.hotspotChangingState.get()
                dataHotspotChangingStateGetNot = !ViewDataBinding.safeUnbox(dataHotspotChangingStateGet);
                // The row is clickable only while no hotspot change is in progress. A null or
                // missing field unboxes to false and leaves the row clickable.
                hotspotButtonClickable = dataHotspotChangingStateGetNot;
            }
            if ((dirtyFlags & 0x168L) != 0) {
                // read data.hotspotConfig != null
                dataHotspotConfigNotNull = data != null && data.hotspotConfig != null;
                // Bit 0x4000 makes the pass re-read hotspotChangingState below for the
                // availability check. With no config, availability is false.
                if (dataHotspotConfigNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<java.lang.Boolean> dataHotspotEnabled = null;
                if (data != null) {
                    dataHotspotEnabled = data.hotspotEnabled;
                }
                updateRegistration(4, dataHotspotEnabled);
                // read data.hotspotEnabled.get()
                dataHotspotEnabledGet = ViewDataBinding.safeUnbox(dataHotspotEnabled != null ? dataHotspotEnabled.get() : null);
            }
        }

        // read msg.title
        int msgTitle = (dirtyFlags & 0x180L) != 0 && msg != null ? msg.title : 0;

        boolean dataHasPermissionNot = false;
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableBoolean dataHasPermission = null;
            if (data != null) {
                dataHasPermission = data.hasPermission;
            }
            updateRegistration(0, dataHasPermission);
            // read !data.hasPermission.get()
            dataHasPermissionNot = !(dataHasPermission != null ? dataHasPermission.get() : false);
        }
        // When config exists, the changing state is read again. If the field is null, it falls
        // back to the earlier value, which is then also null, so the result is true (not
        // changing).
        if ((dirtyFlags & 0x4000L) != 0) {
            if (data != null) {
                dataHotspotChangingState = data.hotspotChangingState;
            }
            updateRegistration(3, dataHotspotChangingState);
            // read !data.hotspotChangingState.get()
            dataHotspotChangingStateGetNot = !ViewDataBinding.safeUnbox(dataHotspotChangingState != null ? dataHotspotChangingState.get() : dataHotspotChangingStateGet);
        }

        // read data.wifiEnabled.get() ? !data.hasPermission.get() : false
        boolean dataWifiEnabledGetDataHasPermissionNot = (dirtyFlags & 0x143L) != 0 && dataWifiEnabledGet ? dataHasPermissionNot : false;

        boolean hotspotAvailable = false;
        // Availability is true only when config exists and no change is in progress. With a config
        // and changing=false the result is true and bit 0x1000 is set. With changing=true it is
        // false and bit 0x800 is set, which nothing tests.
        if ((dirtyFlags & 0x168L) != 0) {
            // read data.hotspotConfig != null ? !data.hotspotChangingState.get() : false
            hotspotAvailable = dataHotspotConfigNotNull ? dataHotspotChangingStateGetNot : false;
            if (hotspotAvailable) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        java.lang.Boolean dataHasApPermissionGet = null;
        // The registration under id 5 is updated only while the hotspot is available, and
        // hasApPermission is read only then.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField<java.lang.Boolean> dataHasApPermission = null;
            if (data != null) {
                dataHasApPermission = data.hasApPermission;
            }
            updateRegistration(5, dataHasApPermission);
            if (dataHasApPermission != null) {
                // read data.hasApPermission.get()
                dataHasApPermissionGet = dataHasApPermission.get();
            }
        }

        boolean hotspotSwitchEnabled = false;
        // Example: if the hotspot is available and hasApPermission is true, the switch is enabled.
        // A null permission unboxes to false and disables it, as does unavailability.
        if ((dirtyFlags & 0x168L) != 0) {
            // read hotspot available ? data.hasApPermission.get() : false
            hotspotSwitchEnabled = hotspotAvailable ? ViewDataBinding.safeUnbox(dataHasApPermissionGet) : false;
        }

        if ((dirtyFlags & 0x140L) != 0) {

            // Hands the model's device list to the included list binding; it is null when there is
            // no model.
            this.fragmentList.setData(dataWifiDevices);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.titleText.setText(msgTitle);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Mask 0x148 is contained in 0x168, so hotspotAvailable has always been computed
            // whenever this block runs.
            this.hotspotButton.setEnabled(hotspotAvailable);
            // setOnClick attaches mCallback1 and sets clickability from the not-changing flag.
            ViewBindingAdapter.setOnClick(this.hotspotButton, mCallback1, hotspotButtonClickable);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotspotInfoText, dataHotspotInfoGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hotspotSwitch, dataHotspotEnabledGet);
        }
        if ((dirtyFlags & 0x168L) != 0) {

            this.hotspotSwitch.setEnabled(hotspotSwitchEnabled);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This needs only bit 0x100, so the listener is attached on full invalidation, not on
            // ordinary field changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hotspotSwitch, null, hotspotSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // warningText follows Wi-Fi being off. textView6 below follows Wi-Fi being on while
            // hasPermission is false.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.warningText, dataWifiEnabledGetNot);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.textView6, dataWifiEnabledGetDataHasPermissionNot);
        }
        // Runs the included list's own pending bindings after this binding's views are set.
        executeBindingsOn(fragmentList);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.SelectWiFiAccessPoint data = mData;


        // Only one click callback (id 1) exists, so sourceId is not checked. A click with no model
        // does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.onHotspotSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.hasPermission
        flag 1 (0x2L): data.wifiEnabled
        flag 2 (0x4L): data.hotspotInfo
        flag 3 (0x8L): data.hotspotChangingState
        flag 4 (0x10L): data.hotspotEnabled
        flag 5 (0x20L): data.hasApPermission
        flag 6 (0x40L): data
        flag 7 (0x80L): msg
        flag 8 (0x100L): null
        flag 9 (0x200L): data.wifiEnabled.get() is false
        flag 10 (0x400L): data.wifiEnabled.get() is true
        flag 11 (0x800L): hotspot not available
        flag 12 (0x1000L): hotspot available
        flag 13 (0x2000L): data.hotspotConfig == null
        flag 14 (0x4000L): data.hotspotConfig != null
    flag mapping end*/
}
