/*
 * Keeps the overview layout's views in step with a device monitor and six other bound variables.
 * Changes are recorded as bits in one dirty mask and applied in a single pass. Each setter stores
 * its value, sets its bit, announces its property id and asks for a rebind. Each observed monitor
 * field reports changes through onFieldChange, which sets only that field's bit. executeBindings
 * takes and clears the mask under the lock, re-reads and re-registers only the monitor fields
 * whose bits are set, then pushes the results to the views through shared binding adapters. The
 * children container is updated from both the previous and the current list, so the last bound
 * list is kept between passes.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

/**
 * Binds the setup overview screen: a toolbar plus the device icon, role, name, version and
 * connection views, all driven by a DeviceMonitor. Dirty bits: 0x1–0x10 are the five observed
 * rover fields, 0x20 the back listener, 0x40 the menu listener, 0x80 the menu, 0x100 the back
 * button flag, 0x200 the rover, 0x400 the children, 0x800 the title and 0x1000 a full rebind.
 */
public class FbSetupOverviewBindingImpl extends FbSetupOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout declares no included layout and no id-only view, so both lookups handed to
        // mapBindings are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-rebind bit. Every mask tested in executeBindings contains that bit, so the first pass
     * still refreshes every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // children list bound last time, used to update the container incrementally
    private java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> mOldChildren;

    public FbSetupOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 10 bound views. Their positions in the mapped array are the indices cast
        // in the private constructor; 9 is the children container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observable slots this binding can register, matching
     * localFieldId 0 to 4 in onFieldChange and the slot numbers given to updateRegistration.
     */
    private FbSetupOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Tags are cleared after mapping so the layout's binding markers do not stay on the views.
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pbConnection.setTag(null);
        this.progressBar2.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The full-rebind bit already covers the work of every other bit,
        // so any pending bits can be dropped.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the generated property ids to the typed setters and returns false for an id this
        // layout does not use. A value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setBackButtonListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setToolbarMenuListener((androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) variable);
        }
        else if (34 == variableId) {
            setToolbarMenu((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setShowBackButton((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setRover((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor) variable);
        }
        else if (9 == variableId) {
            setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
        }
        else if (23 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackButtonListener(@Nullable android.view.View.OnClickListener BackButtonListener) {
        this.mBackButtonListener = BackButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setToolbarMenuListener(@Nullable androidx.appcompat.widget.Toolbar.OnMenuItemClickListener ToolbarMenuListener) {
        this.mToolbarMenuListener = ToolbarMenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setToolbarMenu(@Nullable java.lang.Integer ToolbarMenu) {
        this.mToolbarMenu = ToolbarMenu;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setShowBackButton(@Nullable java.lang.Boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRover(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor Rover) {
        this.mRover = Rover;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
        this.mChildren = Children;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoverIconStateDevice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeRoverVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRoverDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRoverConnectionStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRoverConnectionState((androidx.databinding.ObservableField<mobi.lanvilin.device.connection.ConnectionState.State>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below, it sets only its own bit and returns true, which makes the
     * base class schedule a rebind. fieldId 0 is what an ObservableField reports when its value is
     * set; other ids are ignored. The value itself is read later in executeBindings.
     */
    private boolean onChangeRoverIconStateDevice(androidx.databinding.ObservableField<java.lang.Integer> RoverIconStateDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoverVersion(androidx.databinding.ObservableField<java.lang.String> RoverVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoverDeviceName(androidx.databinding.ObservableField<java.lang.String> RoverDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoverConnectionStatus(androidx.databinding.ObservableField<java.lang.String> RoverConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoverConnectionState(androidx.databinding.ObservableField<mobi.lanvilin.device.connection.ConnectionState.State> RoverConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null, false, 0) whenever the monitor or one of its
        // fields is null, and those defaults are what reach the views.
        mobi.lanvilin.device.connection.ConnectionState.State roverConnectionStateGet = null;
        java.lang.Integer toolbarMenu = mToolbarMenu;
        java.lang.Boolean showBackButton = mShowBackButton;
        androidx.databinding.ObservableField<java.lang.String> roverConnectionStatus = null;
        java.lang.String roverDeviceNameGet = null;
        boolean androidxDatabindingExViewDataBindingSafeUnboxShowBackButton = false;
        java.lang.String roverIsRoverMBaseStationMRoverIsRoverRTkReceiverMBaseStationMRoverIsRoverTextView11AndroidStringFieldbeeRtkReceiverTextView11AndroidStringFieldbeeBaseStation = null;
        int androidxDatabindingExViewDataBindingSafeUnboxRoverIconStateDeviceGet = 0;
        java.lang.Integer roverIconStateDeviceGet = null;
        boolean roverVersionGetNull = false;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor rover = mRover;
        boolean roverConnectionStateGetNotConnected = false;
        android.view.View.OnClickListener backButtonListener = mBackButtonListener;
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener toolbarMenuListener = mToolbarMenuListener;
        androidx.databinding.ObservableField<java.lang.Integer> roverIconStateDevice = null;
        int androidxDatabindingExViewDataBindingSafeUnboxToolbarMenu = 0;
        androidx.databinding.ObservableField<java.lang.String> roverDeviceName = null;
        java.lang.String roverConnectionStatusGet = null;
        java.lang.String toolbarTitle = mToolbarTitle;
        boolean roverIsRover = false;
        androidx.databinding.ObservableField<mobi.lanvilin.device.connection.ConnectionState.State> roverConnectionState = null;
        androidx.databinding.ObservableField<java.lang.String> roverVersion = null;
        java.lang.String roverVersionGet = null;
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> children = mChildren;

        // 0x121f combines the five field bits, the rover bit and the full-rebind bit, so any
        // change tied to the monitor enters this block.
        if ((dirtyFlags & 0x121fL) != 0) {


            // The role text depends only on which monitor is bound, so it is recomputed only for a
            // new monitor or a full rebind. With no monitor, roverIsRover stays false and the
            // base-station string is chosen.
            if ((dirtyFlags & 0x1200L) != 0) {
                if ((rover) != (null)) {
                    // read rover.isRover()
                    roverIsRover = rover.isRover();
                }
            if((dirtyFlags & 0x1200L) != 0) {
                if(roverIsRover) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read rover.isRover() ? @string/fieldbee_rtk_receiver : @string/fieldbee_base_station
            roverIsRoverMBaseStationMRoverIsRoverRTkReceiverMBaseStationMRoverIsRoverTextView11AndroidStringFieldbeeRtkReceiverTextView11AndroidStringFieldbeeBaseStation = ((roverIsRover) ? (textView11.getResources().getString(R.string.fieldbee_rtk_receiver)) : (textView11.getResources().getString(R.string.fieldbee_base_station)));
            }

                // The icon is refreshed for its own field change, a new monitor or a full rebind.
                // safeUnbox turns a null Integer into 0, so a missing monitor or an empty field
                // passes resource 0 to setImageViewRes.
                if ((dirtyFlags & 0x1201L) != 0) {


                    // read rover.iconStateDevice
                    roverIconStateDevice = null;
                    if ((rover) != (null)) {
                        // read rover.iconStateDevice
                        roverIconStateDevice = rover.getIconStateDevice();
                    }
                    // Registration runs even when the field is null. This drops the listener left
                    // on the previous monitor's field, so an old monitor can no longer trigger
                    // rebinds.
                    updateRegistration(0, roverIconStateDevice);


                    if (roverIconStateDevice != null) {
                        // read rover.iconStateDevice.get()
                        roverIconStateDeviceGet = roverIconStateDevice.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(rover.iconStateDevice.get())
                    androidxDatabindingExViewDataBindingSafeUnboxRoverIconStateDeviceGet = androidx.databinding.ViewDataBinding.safeUnbox(roverIconStateDeviceGet);
                }
                // The same string is used twice. Its null test is handed to setVisibility for
                // progressBar2, and the string itself becomes textView15's text.
                if ((dirtyFlags & 0x1202L) != 0) {


                    // read rover.version
                    roverVersion = null;
                    if ((rover) != (null)) {
                        // read rover.version
                        roverVersion = rover.version;
                    }
                    updateRegistration(1, roverVersion);


                    // read rover.version.get()
                    roverVersionGet = null;
                        if (roverVersion != null) {
                            // read rover.version.get()
                            roverVersionGet = roverVersion.get();
                        }

                        // read rover.version.get() == null
                        roverVersionGetNull = (roverVersionGet) == (null);
                }
                if ((dirtyFlags & 0x1204L) != 0) {


                    // read rover.deviceName
                    roverDeviceName = null;
                    if ((rover) != (null)) {
                        // read rover.deviceName
                        roverDeviceName = rover.deviceName;
                    }
                    updateRegistration(2, roverDeviceName);


                    if (roverDeviceName != null) {
                        // read rover.deviceName.get()
                        roverDeviceNameGet = roverDeviceName.get();
                    }
                }
                if ((dirtyFlags & 0x1208L) != 0) {


                    // read rover.connectionStatus
                    roverConnectionStatus = null;
                    if ((rover) != (null)) {
                        // read rover.connectionStatus
                        roverConnectionStatus = rover.connectionStatus;
                    }
                    updateRegistration(3, roverConnectionStatus);


                    if (roverConnectionStatus != null) {
                        // read rover.connectionStatus.get()
                        roverConnectionStatusGet = roverConnectionStatus.get();
                    }
                }
                // A null monitor, field or value counts as not connected, because null differs
                // from CONNECTED. That flag then drives pbConnection through setVisibility.
                if ((dirtyFlags & 0x1210L) != 0) {


                    // read rover.connectionState
                    roverConnectionState = null;
                    if ((rover) != (null)) {
                        // read rover.connectionState
                        roverConnectionState = rover.connectionState;
                    }
                    updateRegistration(4, roverConnectionState);


                    if (roverConnectionState != null) {
                        // read rover.connectionState.get()
                        roverConnectionStateGet = roverConnectionState.get();
                    }


                    // read rover.connectionState.get() != ConnectionState.State.CONNECTED
                    roverConnectionStateGetNotConnected = (roverConnectionStateGet) != (mobi.lanvilin.device.connection.ConnectionState.State.CONNECTED);
                }
        }
        // 0x1120 covers the back-button flag, the back listener and a full rebind. Both values go
        // to one adapter call, so a change to either reapplies both. A null Boolean unboxes to
        // false.
        if ((dirtyFlags & 0x1120L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showBackButton)
                androidxDatabindingExViewDataBindingSafeUnboxShowBackButton = androidx.databinding.ViewDataBinding.safeUnbox(showBackButton);
        }
        // 0x10c0 covers the menu listener, the menu id and a full rebind. A null menu id unboxes
        // to 0 before it reaches setToolbarMenu.
        if ((dirtyFlags & 0x10c0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarMenu)
                androidxDatabindingExViewDataBindingSafeUnboxToolbarMenu = androidx.databinding.ViewDataBinding.safeUnbox(toolbarMenu);
        }
        // Views are written only after every value has been computed. Each write uses the same
        // mask as the value it shows, so an unchanged view is not touched.
        if ((dirtyFlags & 0x1201L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView4, androidxDatabindingExViewDataBindingSafeUnboxRoverIconStateDeviceGet);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.pbConnection, roverConnectionStateGetNotConnected);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.progressBar2, roverVersionGetNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, roverVersionGet);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, roverIsRoverMBaseStationMRoverIsRoverRTkReceiverMBaseStationMRoverIsRoverTextView11AndroidStringFieldbeeRtkReceiverTextView11AndroidStringFieldbeeBaseStation);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, roverDeviceNameGet);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, roverConnectionStatusGet);
        }
        // 0x1800 is the title bit plus full rebind; a null title is passed to setTitle as it
        // stands.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setToolbarBackButton(this.toolbar, androidxDatabindingExViewDataBindingSafeUnboxShowBackButton, backButtonListener);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setToolbarMenu(this.toolbar, androidxDatabindingExViewDataBindingSafeUnboxToolbarMenu, toolbarMenuListener);
        }
        // Receives the previous list and the new one, so it must run before mOldChildren is
        // replaced.
        if ((dirtyFlags & 0x1400L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.mboundView9, mOldChildren, children);
            // The list is stored even when null, so the next pass compares against what was
            // actually handed to addChild.
            mOldChildren = children;
        }
    }

}
