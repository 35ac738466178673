/*
 * Binds a device-monitor screen to one DeviceMonitor view model and fills six included widget
 * bindings: battery, satellites, position, distance to base, correction status and interference.
 * All state is kept in a single dirty bitmask. Observable change callbacks and setDevice set bits
 * in it under the object lock. executeBindings takes a snapshot of the mask, clears it, reads only
 * the view-model values whose bits are set, and pushes them into the included bindings. Last, it
 * runs each include's own pending bindings in the same pass, so values set on an include reach its
 * views at once.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;

/**
 * Each bit of mDirtyFlags stands for one thing. Bits 0 to 20 match local field ids 0 to 20 as
 * listed in onFieldChange. Bit 21 (0x200000) marks a new device variable and bit 22 (0x400000)
 * marks invalidateAll. Bits 23 to 26 are only ever set on the local copy inside executeBindings.
 * Every read block tests its own field bit together with 0x600000, so a device swap or a full
 * invalidate refreshes everything.
 */
public class FbSetupDeviceMonitorBindingImpl extends FbSetupDeviceMonitorBinding  {

    /**
     * Describes which child layouts are inflated as included bindings and which view slot each one
     * fills when mapBindings walks the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: the root is slot 0, the includes take slots 2 to 7, and the id'd
        // ghost_view takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Include index 0 means the includes sit directly in the root layout. The three parallel
        // arrays must stay the same length and in the same order: layout tag name, target slot in
        // the bindings array, and layout resource.
        sIncludes.setIncludes(0,
            new String[] {"monitor_widget", "monitor_widget", "monitor_widget", "monitor_widget", "correction_monitor_widget", "interference_monitor_widget"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.monitor_widget, R.layout.monitor_widget, R.layout.monitor_widget,
                            R.layout.monitor_widget, R.layout.correction_monitor_widget,
                            R.layout.interference_monitor_widget});
        // Views that carry an android:id but no binding expression are found by id and stored at
        // the given slot, here ghost_view at slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ghost_view, 8);
    }
    /**
     * The ConstraintLayout root view from slot 0, kept so its binding tag can be cleared after
     * mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and returns the nine-slot
     * array that the private constructor unpacks.
     */
    public FbSetupDeviceMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FbSetupDeviceMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 21 is the number of local observable slots (ids 0 to 20) that the base class
        // must allocate for updateRegistration and onFieldChange. It must grow if a new observed
        // field is added.
        super(bindingComponent, root, 21
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding) bindings[2]
            , (mobi.lanvilin.device.toolkit_l1.databinding.CorrectionMonitorWidgetBinding) bindings[6]
            , (mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding) bindings[5]
            , (mobi.lanvilin.device.toolkit_l1.databinding.InterferenceMonitorWidgetBinding) bindings[7]
            , (mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding) bindings[4]
            , (mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding) bindings[3]
            );
        // Tags that mapBindings used to find bound views are cleared once the views are resolved,
        // so they are not matched again.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the static descriptions and
        // reads every device value, even though mDevice is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending per-field bits are replaced by the
                // full-invalidate bit 0x400000. That bit is part of every mask tested in
                // executeBindings, so every branch runs anyway.
                mDirtyFlags = 0x400000L;
        }
        includeBattery.invalidateAll();
        includeSatellites.invalidateAll();
        includePosition.invalidateAll();
        includeDisToBase.invalidateAll();
        includeCorrectionStatus.invalidateAll();
        includeInterferenceStatus.invalidateAll();
        // Schedules executeBindings; the bitmask above decides what it actually touches.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's mask is non-zero or any include still has
        // unflushed bindings. The checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBattery.hasPendingBindings()) {
            return true;
        }
        if (includeSatellites.hasPendingBindings()) {
            return true;
        }
        if (includePosition.hasPendingBindings()) {
            return true;
        }
        if (includeDisToBase.hasPendingBindings()) {
            return true;
        }
        if (includeCorrectionStatus.hasPendingBindings()) {
            return true;
        }
        if (includeInterferenceStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by DataBindingUtil and by layouts that include this one. It returns
     * false for any unknown variable id, so the caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the generated id of the "device" variable
        if (27 == variableId) {
            setDevice((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor Device) {
        // The field is written before the lock is taken. The dirty bit that follows makes the next
        // executeBindings read it.
        this.mDevice = Device;
        synchronized(this) {
            // Bit 21 is in every mask tested in executeBindings, so a new device, or null,
            // re-reads all observables. It also re-registers listeners, which drops the ones on
            // the old device's fields.
            mDirtyFlags |= 0x200000L;
        }
        // Tells anything observing this binding that the device variable (id 27) changed, then
        // asks for a rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is pushed down to each include so that any LiveData those widgets
        // observe is tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        includeSatellites.setLifecycleOwner(lifecycleOwner);
        includePosition.setLifecycleOwner(lifecycleOwner);
        includeDisToBase.setLifecycleOwner(lifecycleOwner);
        includeCorrectionStatus.setLifecycleOwner(lifecycleOwner);
        includeInterferenceStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable notifies. localFieldId is the slot
        // given to updateRegistration, and each case maps it to its own dirty bit. Returning true
        // makes the base class request a rebind. Cases 4, 8, 9, 10, 14 and 19 set bits for the
        // included bindings; none of the masks tested in executeBindings contain those bits.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceAccuracy((androidx.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onChangeDeviceIconDistanceToBase((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDeviceInterferenceStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceBatteryLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludeCorrectionStatus((mobi.lanvilin.device.toolkit_l1.databinding.CorrectionMonitorWidgetBinding) object, fieldId);
            case 5 :
                return onChangeDeviceIconBattery((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDeviceIconPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDeviceSatelliteCount((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeIncludePosition((mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding) object, fieldId);
            case 9 :
                return onChangeIncludeSatellites((mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding) object, fieldId);
            case 10 :
                return onChangeIncludeInterferenceStatus((mobi.lanvilin.device.toolkit_l1.databinding.InterferenceMonitorWidgetBinding) object, fieldId);
            case 11 :
                return onChangeDeviceCorrectionState((androidx.databinding.ObservableField<mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State>) object, fieldId);
            case 12 :
                return onChangeDeviceInterferenceRoverIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeDeviceIconSatellites((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding) object, fieldId);
            case 15 :
                return onChangeDeviceAccuracyUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeDeviceStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeDeviceFixQuality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeDeviceInterferenceBaseIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeIncludeDisToBase((mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding) object, fieldId);
            case 20 :
                return onChangeDeviceBaseStationDistanceString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slot ids cause no rebind.
        return false;
    }
    /**
     * Every onChange handler below follows one pattern. Only fieldId 0 (BR._all, a whole-value
     * change as sent by ObservableField.set and similar setters) sets the slot's bit. Any other
     * property id is ignored and returns false.
     */
    private boolean onChangeDeviceAccuracy(androidx.databinding.ObservableDouble Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 (slot 0) feeds the combined position text, together with slots 15
                    // and 17.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIconDistanceToBase(androidx.databinding.ObservableField<java.lang.Integer> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInterferenceStatus(androidx.databinding.ObservableField<java.lang.String> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBatteryLevel(androidx.databinding.ObservableInt Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 belongs to the correction-status include, not to a device field. Its bit 0x10 is
     * outside every mask used in executeBindings.
     */
    private boolean onChangeIncludeCorrectionStatus(mobi.lanvilin.device.toolkit_l1.databinding.CorrectionMonitorWidgetBinding IncludeCorrectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIconBattery(androidx.databinding.ObservableField<java.lang.Integer> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIconPosition(androidx.databinding.ObservableField<java.lang.Integer> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSatelliteCount(androidx.databinding.ObservableInt Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The slots for included bindings (8, 9, 14, 19 and 10 below) set bits that only matter to
     * hasPendingBindings, since no read or apply block tests them.
     */
    private boolean onChangeIncludePosition(mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding IncludePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSatellites(mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding IncludeSatellites, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInterferenceStatus(mobi.lanvilin.device.toolkit_l1.databinding.InterferenceMonitorWidgetBinding IncludeInterferenceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceCorrectionState(androidx.databinding.ObservableField<mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInterferenceRoverIcon(androidx.databinding.ObservableInt Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIconSatellites(androidx.databinding.ObservableField<java.lang.Integer> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAccuracyUnit(androidx.databinding.ObservableField<java.lang.String> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceStatus(androidx.databinding.ObservableField<java.lang.String> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceFixQuality(androidx.databinding.ObservableField<java.lang.String> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInterferenceBaseIcon(androidx.databinding.ObservableInt Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDisToBase(mobi.lanvilin.device.toolkit_l1.databinding.MonitorWidgetBinding IncludeDisToBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceBaseStationDistanceString(androidx.databinding.ObservableField<java.lang.String> Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It reads only what is dirty, re-points
     * observable listeners at the current device's fields, then applies the values and flushes
     * each include.
     */
    @Override
    protected void executeBindings() {
        // The local copy can gain extra bits (0x800000 to 0x4000000) during this pass. They choose
        // later branches and are never written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while this method runs sets
            // a fresh bit in mDirtyFlags and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double deviceAccuracyGet = 0.0;
        java.lang.Integer deviceIconDistanceToBaseGet = null;
        java.lang.String deviceInterferenceStatusGet = null;
        java.lang.String stringFormatDeviceAccuracyGetDeviceAccuracyUnitGetDeviceFixQualityGet = null;
        // Read once into a local so that a concurrent setDevice cannot swap the device in the
        // middle of the pass.
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor device = mDevice;
        java.lang.String stringValueOfDeviceSatelliteCountGet = null;
        java.lang.String stringValueOfDeviceBatteryLevelGetJavaLangStringPercent = null;
        java.lang.String deviceAccuracyUnitGet = null;
        java.lang.String deviceFixQualityGet = null;
        java.lang.Integer deviceIconBatteryGet = null;
        int deviceInterferenceBaseIconGet = 0;
        mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State deviceCorrectionStateGet = null;
        java.lang.Integer deviceIconSatellitesGet = null;
        java.lang.Integer deviceIconPositionGet = null;
        java.lang.String deviceBaseStationDistanceStringGet = null;
        boolean deviceIsRover = false;
        int deviceInterferenceRoverIconGet = 0;
        java.lang.String deviceStatusGet = null;
        boolean deviceIsBase = false;

        // 0x77b8ef combines every device-observable bit with bits 21 and 22. When only include
        // bits are dirty, no device value is read at all.
        if ((dirtyFlags & 0x77b8efL) != 0) {


            // Position text: fixQuality, accuracy and accuracyUnit are formatted with "%s,
            // %.2f%s". For example, "Fix", 0.4567 and "m" give "Fix, 0.46m". A null unit becomes
            // "", so the result is "Fix, 0.46". A null fixQuality prints as "null". With no device
            // the result is "null, 0.00". %.2f uses the default locale, so the decimal separator
            // can be a comma.
            if ((dirtyFlags & 0x628001L) != 0) {


                    // read Device.accuracy
                    androidx.databinding.ObservableDouble androidxDatabindingObservableDoubleDeviceAccuracy = null;
                    // read Device.accuracyUnit
                    androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldDeviceAccuracyUnit = null;
                    // read Device.fixQuality
                    androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldDeviceFixQuality = null;
                    // read (Device.accuracyUnit.get() == null)
                    boolean deviceAccuracyUnitGetNull = false;



                    // With a null device every observable stays null. The registrations below then
                    // clear the listeners and the values keep their defaults (0.0, null).
                    if (device != null) {
                        // read Device.accuracy
                        androidxDatabindingObservableDoubleDeviceAccuracy = device.accuracy;
                        // read Device.accuracyUnit
                        androidxDatabindingObservableFieldDeviceAccuracyUnit = device.accuracyUnit;
                        // read Device.fixQuality
                        androidxDatabindingObservableFieldDeviceFixQuality = device.fixQuality;
                    }
                    // updateRegistration moves the listener for this slot from any earlier
                    // observable to the current one, or removes it when null. This is how a later
                    // accuracy, unit or fixQuality change comes back through onFieldChange with
                    // slot 0, 15 or 17.
                    updateRegistration(0, androidxDatabindingObservableDoubleDeviceAccuracy);
                    updateRegistration(15, androidxDatabindingObservableFieldDeviceAccuracyUnit);
                    updateRegistration(17, androidxDatabindingObservableFieldDeviceFixQuality);


                    // Each get() is skipped for a null observable, so a device with some fields
                    // unset still binds. The missing parts take the defaults declared at the top.
                    if (androidxDatabindingObservableDoubleDeviceAccuracy != null) {
                        // read Device.accuracy.get()
                        deviceAccuracyGet = androidxDatabindingObservableDoubleDeviceAccuracy.get();
                    }
                    if (androidxDatabindingObservableFieldDeviceAccuracyUnit != null) {
                        // read Device.accuracyUnit.get()
                        deviceAccuracyUnitGet = androidxDatabindingObservableFieldDeviceAccuracyUnit.get();
                    }
                    if (androidxDatabindingObservableFieldDeviceFixQuality != null) {
                        // read Device.fixQuality.get()
                        deviceFixQualityGet = androidxDatabindingObservableFieldDeviceFixQuality.get();
                    }


                    // read (Device.accuracyUnit.get() == null)
                    deviceAccuracyUnitGetNull = (deviceAccuracyUnitGet) == (null);
                if((dirtyFlags & 0x628001L) != 0) {
                    // Records in the local mask which side of the unit null check was taken.
                    if(deviceAccuracyUnitGetNull) {

                            dirtyFlags |= 0x4000000L;
                    }
                    else {

                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read (Device.accuracyUnit.get() == null) ? "" : Device.accuracyUnit.get()
                    stringFormatDeviceAccuracyGetDeviceAccuracyUnitGetDeviceFixQualityGet = java.lang.String.format("%s, %.2f%s", deviceFixQualityGet, deviceAccuracyGet, ((deviceAccuracyUnitGetNull) ? "" : deviceAccuracyUnitGet));
            }
            // Icon for the distance-to-base widget. A null Integer passes through to setIcon
            // unchanged.
            if ((dirtyFlags & 0x600002L) != 0) {


                    // read Device.iconDistanceToBase
                    androidx.databinding.ObservableField<java.lang.Integer> androidxDatabindingObservableFieldDeviceIconDistanceToBase = null;


                    if (device != null) {
                        // read Device.iconDistanceToBase
                        androidxDatabindingObservableFieldDeviceIconDistanceToBase = device.iconDistanceToBase;
                    }
                    updateRegistration(1, androidxDatabindingObservableFieldDeviceIconDistanceToBase);


                    if (androidxDatabindingObservableFieldDeviceIconDistanceToBase != null) {
                        // read Device.iconDistanceToBase.get()
                        deviceIconDistanceToBaseGet = androidxDatabindingObservableFieldDeviceIconDistanceToBase.get();
                    }


            }
            // The interference status string is read through the getter, not the field, and is
            // registered on slot 2.
            if ((dirtyFlags & 0x600004L) != 0) {


                    // read Device.interferenceStatus
                    androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldDeviceInterferenceStatus = null;


                    if (device != null) {
                        // read Device.interferenceStatus
                        androidxDatabindingObservableFieldDeviceInterferenceStatus = device.getInterferenceStatus();
                    }
                    updateRegistration(2, androidxDatabindingObservableFieldDeviceInterferenceStatus);


                    if (androidxDatabindingObservableFieldDeviceInterferenceStatus != null) {
                        // read Device.interferenceStatus.get()
                        deviceInterferenceStatusGet = androidxDatabindingObservableFieldDeviceInterferenceStatus.get();
                    }


            }
            // Battery text is the int level followed by "%", for example 85 gives "85%". With no
            // device or no observable it shows "0%".
            if ((dirtyFlags & 0x600008L) != 0) {


                    // read Device.batteryLevel
                    androidx.databinding.ObservableInt androidxDatabindingObservableIntDeviceBatteryLevel = null;
                    // read Device.batteryLevel.get()
                    int deviceBatteryLevelGet = 0;
                    // read Device.batteryLevel.get() + ""
                    java.lang.String deviceBatteryLevelGetJavaLangString = null;


                    if (device != null) {
                        // read Device.batteryLevel
                        androidxDatabindingObservableIntDeviceBatteryLevel = device.batteryLevel;
                    }
                    updateRegistration(3, androidxDatabindingObservableIntDeviceBatteryLevel);


                    if (androidxDatabindingObservableIntDeviceBatteryLevel != null) {
                        // read Device.batteryLevel.get()
                        deviceBatteryLevelGet = androidxDatabindingObservableIntDeviceBatteryLevel.get();
                    }


                    // read Device.batteryLevel.get() + ""
                    deviceBatteryLevelGetJavaLangString = deviceBatteryLevelGet + "";


                    // read (Device.batteryLevel.get() + "") + "%"
                    stringValueOfDeviceBatteryLevelGetJavaLangStringPercent = (deviceBatteryLevelGetJavaLangString) + ("%");
            }
            if ((dirtyFlags & 0x600020L) != 0) {


                    // read Device.iconBattery
                    androidx.databinding.ObservableField<java.lang.Integer> androidxDatabindingObservableFieldDeviceIconBattery = null;


                    if (device != null) {
                        // read Device.iconBattery
                        androidxDatabindingObservableFieldDeviceIconBattery = device.iconBattery;
                    }
                    updateRegistration(5, androidxDatabindingObservableFieldDeviceIconBattery);


                    if (androidxDatabindingObservableFieldDeviceIconBattery != null) {
                        // read Device.iconBattery.get()
                        deviceIconBatteryGet = androidxDatabindingObservableFieldDeviceIconBattery.get();
                    }


            }
            if ((dirtyFlags & 0x600040L) != 0) {


                    // read Device.iconPosition
                    androidx.databinding.ObservableField<java.lang.Integer> androidxDatabindingObservableFieldDeviceIconPosition = null;


                    if (device != null) {
                        // read Device.iconPosition
                        androidxDatabindingObservableFieldDeviceIconPosition = device.iconPosition;
                    }
                    updateRegistration(6, androidxDatabindingObservableFieldDeviceIconPosition);


                    if (androidxDatabindingObservableFieldDeviceIconPosition != null) {
                        // read Device.iconPosition.get()
                        deviceIconPositionGet = androidxDatabindingObservableFieldDeviceIconPosition.get();
                    }


            }
            // The satellite count is turned into a decimal string, for example 12 gives "12", or
            // "0" when absent.
            if ((dirtyFlags & 0x600080L) != 0) {


                    // read Device.satelliteCount
                    androidx.databinding.ObservableInt androidxDatabindingObservableIntDeviceSatelliteCount = null;
                    // read Device.satelliteCount.get()
                    int deviceSatelliteCountGet = 0;


                    if (device != null) {
                        // read Device.satelliteCount
                        androidxDatabindingObservableIntDeviceSatelliteCount = device.satelliteCount;
                    }
                    updateRegistration(7, androidxDatabindingObservableIntDeviceSatelliteCount);


                    if (androidxDatabindingObservableIntDeviceSatelliteCount != null) {
                        // read Device.satelliteCount.get()
                        deviceSatelliteCountGet = androidxDatabindingObservableIntDeviceSatelliteCount.get();
                    }


                    // read "" + Device.satelliteCount.get()
                    stringValueOfDeviceSatelliteCountGet = "" + deviceSatelliteCountGet;
            }
            // Rover/base role. It is read only when the device changes or on a full invalidate.
            // isRover() and isBase() are plain method calls with no registered observable, so a
            // role change on the same device is not picked up until one of those happens.
            if ((dirtyFlags & 0x600000L) != 0) {


                // read Device.isRover()
                deviceIsRover = false;
                // A null device counts as not a rover.
                if (device != null) {
                    deviceIsRover = device.isRover();
                }
                    // Sets bit 0x1000000 for a rover and 0x800000 otherwise. The 0x800000 bit is
                    // what allows isBase() to be called below.
                    if((dirtyFlags & 0x600000L) != 0) {
                        if(deviceIsRover) {

                                dirtyFlags |= 0x1000000L;
                        }
                        else {

                                dirtyFlags |= 0x800000L;
                        }
                    }
            }
            // Correction state comes through getCorrectionState() and goes straight into the
            // correction widget's setCorrectionState.
            if ((dirtyFlags & 0x600800L) != 0) {


                    // read Device.correctionState
                    androidx.databinding.ObservableField<mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State> androidxDatabindingObservableFieldDeviceCorrectionState = null;


                    if (device != null) {
                        // read Device.correctionState
                        androidxDatabindingObservableFieldDeviceCorrectionState = device.getCorrectionState();
                    }
                    updateRegistration(11, androidxDatabindingObservableFieldDeviceCorrectionState);


                    if (androidxDatabindingObservableFieldDeviceCorrectionState != null) {
                        // read Device.correctionState.get()
                        deviceCorrectionStateGet = androidxDatabindingObservableFieldDeviceCorrectionState.get();
                    }


            }
            if ((dirtyFlags & 0x601000L) != 0) {


                    // read Device.interferenceRoverIcon
                    androidx.databinding.ObservableInt androidxDatabindingObservableIntDeviceInterferenceRoverIcon = null;


                    if (device != null) {
                        // read Device.interferenceRoverIcon
                        androidxDatabindingObservableIntDeviceInterferenceRoverIcon = device.getInterferenceRoverIcon();
                    }
                    updateRegistration(12, androidxDatabindingObservableIntDeviceInterferenceRoverIcon);


                    if (androidxDatabindingObservableIntDeviceInterferenceRoverIcon != null) {
                        // read Device.interferenceRoverIcon.get()
                        deviceInterferenceRoverIconGet = androidxDatabindingObservableIntDeviceInterferenceRoverIcon.get();
                    }


            }
            if ((dirtyFlags & 0x602000L) != 0) {


                    // read Device.iconSatellites
                    androidx.databinding.ObservableField<java.lang.Integer> androidxDatabindingObservableFieldDeviceIconSatellites = null;


                    if (device != null) {
                        // read Device.iconSatellites
                        androidxDatabindingObservableFieldDeviceIconSatellites = device.iconSatellites;
                    }
                    updateRegistration(13, androidxDatabindingObservableFieldDeviceIconSatellites);


                    if (androidxDatabindingObservableFieldDeviceIconSatellites != null) {
                        // read Device.iconSatellites.get()
                        deviceIconSatellitesGet = androidxDatabindingObservableFieldDeviceIconSatellites.get();
                    }


            }
            if ((dirtyFlags & 0x610000L) != 0) {


                    // read Device.status
                    androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldDeviceStatus = null;


                    if (device != null) {
                        // read Device.status
                        androidxDatabindingObservableFieldDeviceStatus = device.status;
                    }
                    updateRegistration(16, androidxDatabindingObservableFieldDeviceStatus);


                    if (androidxDatabindingObservableFieldDeviceStatus != null) {
                        // read Device.status.get()
                        deviceStatusGet = androidxDatabindingObservableFieldDeviceStatus.get();
                    }


            }
            // The interference base icon and the rover icon are plain ints, defaulting to 0 when
            // absent.
            if ((dirtyFlags & 0x640000L) != 0) {


                    // read Device.interferenceBaseIcon
                    androidx.databinding.ObservableInt androidxDatabindingObservableIntDeviceInterferenceBaseIcon = null;


                    if (device != null) {
                        // read Device.interferenceBaseIcon
                        androidxDatabindingObservableIntDeviceInterferenceBaseIcon = device.getInterferenceBaseIcon();
                    }
                    updateRegistration(18, androidxDatabindingObservableIntDeviceInterferenceBaseIcon);


                    if (androidxDatabindingObservableIntDeviceInterferenceBaseIcon != null) {
                        // read Device.interferenceBaseIcon.get()
                        deviceInterferenceBaseIconGet = androidxDatabindingObservableIntDeviceInterferenceBaseIcon.get();
                    }


            }
            // Distance to base is taken as a ready-made string from the view model. No formatting
            // is done here.
            if ((dirtyFlags & 0x700000L) != 0) {


                    // read Device.baseStationDistanceString
                    androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldDeviceBaseStationDistanceString = null;


                    if (device != null) {
                        // read Device.baseStationDistanceString
                        androidxDatabindingObservableFieldDeviceBaseStationDistanceString = device.baseStationDistanceString;
                    }
                    updateRegistration(20, androidxDatabindingObservableFieldDeviceBaseStationDistanceString);


                    if (androidxDatabindingObservableFieldDeviceBaseStationDistanceString != null) {
                        // read Device.baseStationDistanceString.get()
                        deviceBaseStationDistanceStringGet = androidxDatabindingObservableFieldDeviceBaseStationDistanceString.get();
                    }


            }
        }
        // isBase() is called only when the device is not a rover. This bit is set only by the role
        // block above, so it is never set unless bits 21 or 22 were dirty.
        if ((dirtyFlags & 0x800000L) != 0) {


            // read Device.isBase()
            deviceIsBase = false;
            if (device != null) {
                deviceIsBase = device.isBase();
            }
        }
        // Folds the two role checks together: deviceIsBase now means "rover or base". For example,
        // rover gives true, base-only gives true, and neither (or no device) gives false.
        if ((dirtyFlags & 0x600000L) != 0) {


            // read deviceIsRover?true:deviceIsBase
            deviceIsBase = ((deviceIsRover) ? (true) : (deviceIsBase));
        }
        // Descriptions are constant resource strings, so they are set only on a full invalidate,
        // never on per-field changes.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.includeBattery.setDesc(getRoot().getResources().getString(R.string.device_monitor_battery_life));
            this.includeCorrectionStatus.setDesc(getRoot().getResources().getString(R.string.device_monitor_correction_status));
            this.includeDisToBase.setDesc(getRoot().getResources().getString(R.string.device_monitor_distance_to_base));
            this.includeInterferenceStatus.setDesc(getRoot().getResources().getString(R.string.interference));
            this.includePosition.setDesc(getRoot().getResources().getString(R.string.device_monitor_positioning));
            this.includeSatellites.setDesc(getRoot().getResources().getString(R.string.device_monitor_satellites));
        }
        // Apply phase. Each setter runs only under the same mask that produced its value, so a
        // widget is not overwritten with a default it was never recomputed from.
        if ((dirtyFlags & 0x600800L) != 0) {

            this.includeCorrectionStatus.setCorrectionState(deviceCorrectionStateGet);
        }
        // Visibility is rebound only on a device change or a full invalidate, matching when the
        // role was read.
        if ((dirtyFlags & 0x600000L) != 0) {

            // The divider, battery and correction status widgets get the combined rover-or-base
            // flag.
            BindingAdapters.setVisibility(this.divider, deviceIsBase);
            this.includeBattery.setVisibility(deviceIsBase);
            this.includeCorrectionStatus.setVisibility(deviceIsBase);
            // Distance, interference, position and satellites get the rover flag alone, so these
            // four are passed false when the device is a base and not a rover.
            this.includeDisToBase.setVisibility(deviceIsRover);
            this.includeInterferenceStatus.setVisibility(deviceIsRover);
            this.includePosition.setVisibility(deviceIsRover);
            this.includeSatellites.setVisibility(deviceIsRover);
        }
        // Applied under the same mask (0x700000) that read the string.
        if ((dirtyFlags & 0x700000L) != 0) {

            this.includeDisToBase.setValue(deviceBaseStationDistanceStringGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            this.includeInterferenceStatus.setIconBase(deviceInterferenceBaseIconGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            this.includeInterferenceStatus.setIconRover(deviceInterferenceRoverIconGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            this.includeInterferenceStatus.setValue(deviceInterferenceStatusGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            this.includePosition.setIcon(deviceIconPositionGet);
        }
        // The combined position text is pushed whenever accuracy, unit, fixQuality, the device or
        // a full invalidate is dirty.
        if ((dirtyFlags & 0x628001L) != 0) {

            this.includePosition.setValue(stringFormatDeviceAccuracyGetDeviceAccuracyUnitGetDeviceFixQualityGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            this.includeCorrectionStatus.setValue(deviceStatusGet);
        }
        // Battery value text. The matching icon is set separately below under its own bit, so
        // either can change without touching the other.
        if ((dirtyFlags & 0x600008L) != 0) {

            this.includeBattery.setValue(stringValueOfDeviceBatteryLevelGetJavaLangStringPercent);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            this.includeSatellites.setValue(stringValueOfDeviceSatelliteCountGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            this.includeBattery.setIcon(deviceIconBatteryGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            this.includeDisToBase.setIcon(deviceIconDistanceToBaseGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            this.includeSatellites.setIcon(deviceIconSatellitesGet);
        }
        // The includes are flushed last, after all their variables have been set, so each include
        // binds the new values in this same pass rather than waiting for its own scheduled rebind.
        executeBindingsOn(includeBattery);
        executeBindingsOn(includeSatellites);
        executeBindingsOn(includePosition);
        executeBindingsOn(includeDisToBase);
        executeBindingsOn(includeCorrectionStatus);
        executeBindingsOn(includeInterferenceStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
