/*
 * Binds the Wi-Fi editing layout to three inputs: a WiFiConnectFragment, a list of Child items and
 * a WifiViewModel. It also forwards values to two included layout bindings. Setters and change
 * callbacks never touch views. They only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears that mask under the lock, reads just the inputs whose
 * bits are set, re-registers observers on the view model's fields, and then writes the views.
 * Three click listeners share one dispatcher that picks a fragment method by source id. The
 * constructor ends with invalidateAll, so the first pass writes every view, including the
 * listeners.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiViewModel;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

/**
 * The Listener interface lets the three click wrappers call back into _internalCallbackOnClick
 * with their own source id.
 */
public class EditWifiBindingImpl extends EditWifiBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes and sViewsWithIds describe how the 27-slot bindings array is filled when the root
     * is mapped; slots 0 to 15 hold bound views and include bindings, slots 16 to 26 hold views
     * found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 10, a LinearLayout, hosts two included layouts whose bindings land in slots 14 and
        // 15; those become currentWifi and include in the base class.
        sIncludes.setIncludes(10,
            new String[] {"list_item_wifi_scan_result_current", "fragment_list"},
            new int[] {14, 15},
            new int[] {R.layout.list_item_wifi_scan_result_current, R.layout.fragment_list});
        // These views carry no bound values; they are mapped by id so the base class can expose
        // them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_centre, 16);
        sViewsWithIds.put(R.id.textView7, 17);
        sViewsWithIds.put(R.id.textView17, 18);
        sViewsWithIds.put(R.id.textView14, 19);
        sViewsWithIds.put(R.id.divider2, 20);
        sViewsWithIds.put(R.id.textView18, 21);
        sViewsWithIds.put(R.id.textView19, 22);
        sViewsWithIds.put(R.id.divider3, 23);
        sViewsWithIds.put(R.id.scroll, 24);
        sViewsWithIds.put(R.id.imageView10, 25);
        sViewsWithIds.put(R.id.textView20, 26);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Views that are bound here but not exposed by the base class. mboundView11 receives the
     * children, mboundView12 gets visibility from the device list, and mboundView13 is the
     * add-network click target.
     */
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final View mboundView12;
    private final LinearLayout mboundView13;
    // variables
    private List<Child<Object>> mOldChildren;
    /**
     * Each wrapper carries source id 1, 2 or 3, and that id alone selects the case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;

    public EditWifiBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view once and fills all 27 slots, using the two tables built
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private EditWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 15 is the number of observable registration slots, matching local field ids 0 to 14 in
        // onFieldChange; the remaining arguments hand slot contents to the base class fields in
        // declaration order.
        super(bindingComponent, root, 15
            , (mobi.lanvilin.device.toolkit_l1.databinding.ListItemWifiScanResultCurrentBinding) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[15]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            );
        // Clearing each bound view's tag after mapping leaves the tags free for other uses, since
        // the binding now keeps direct references.
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        this.textView13.setTag(null);
        this.viewHotspot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback35 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        mCallback36 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        mCallback37 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 3);
        // Sets bit 18 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed. Bit 18 appears in every mask tested in
                // executeBindings (for example 0x60001, 0x48000 and 0x50000), so it alone selects
                // all branches and other pending bits add nothing.
                mDirtyFlags = 0x40000L;
        }
        // Included bindings are invalidated as well, so they redraw fully on the same rebind.
        currentWifi.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (currentWifi.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The numeric ids 2, 9 and 25 select data, children and viewModel. Any other id leaves
        // state untouched and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment) variable);
        }
        else if (9 == variableId) {
            setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
        }
        else if (25 == variableId) {
            setViewModel((mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@androidx.annotation.Nullable mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment Data) {
        // The fragment feeds currentWifi's menu listener under bit 15; click handlers read mData
        // directly at click time, so they need no rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setChildren(@androidx.annotation.Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
        // Bit 16 triggers addChild on mboundView11 and the update of mOldChildren on the next
        // pass.
        this.mChildren = Children;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiViewModel ViewModel) {
        // Bit 17 is part of every view-model mask (0x6xxxx), so replacing the view model re-reads
        // all of its fields and moves every observer registration to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe lifecycle-aware data with the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        currentWifi.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressWiFiConfigFull((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressWiFiConfig((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIconWifiConfig((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIconConnectToWiFi((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressConnectWiFiFull((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCurrentWifi((mobi.lanvilin.device.toolkit_l1.databinding.ListItemWifiScanResultCurrentBinding) object, fieldId);
            case 6 :
                return onChangeViewModelProgressWiFiConfigValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceMonitorIconStateDevice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeInclude((mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) object, fieldId);
            case 9 :
                return onChangeViewModelProgressConnectWiFiValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHotspotEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelProgressConnectWiFi((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelDeviceMonitorCurrentWifiSettings((androidx.databinding.ObservableField<mobi.lanvilin.device.toolkit_l1.model.WifiSettings>) object, fieldId);
            case 13 :
                return onChangeViewModelWifiDevicesList((androidx.databinding.ObservableList<mobi.lanvilin.device.toolkit_l1.model.WifiSettings>) object, fieldId);
            case 14 :
                return onChangeViewModelIshotSpotActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: progressWiFiConfigFull, which decides whether progressBar2 is
     * indeterminate.
     */
    private boolean onChangeViewModelProgressWiFiConfigFull(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressWiFiConfigFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: progressWiFiConfig, which is passed to setProgressTint for progressBar2.
     */
    private boolean onChangeViewModelProgressWiFiConfig(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressWiFiConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: iconWifiConfig, the image resource for imageView7.
     */
    private boolean onChangeViewModelIconWifiConfig(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconWifiConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: iconConnectToWiFi, the image resource for imageView8.
     */
    private boolean onChangeViewModelIconConnectToWiFi(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconConnectToWiFi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: progressConnectWiFiFull, which decides whether progressBar3 is
     * indeterminate.
     */
    private boolean onChangeViewModelProgressConnectWiFiFull(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressConnectWiFiFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentWifi(mobi.lanvilin.device.toolkit_l1.databinding.ListItemWifiScanResultCurrentBinding CurrentWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: progressWiFiConfigValue, the progress value of progressBar2.
     */
    private boolean onChangeViewModelProgressWiFiConfigValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressWiFiConfigValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the device monitor's iconStateDevice, the image resource for imageView6.
     */
    private boolean onChangeViewModelDeviceMonitorIconStateDevice(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeviceMonitorIconStateDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: progressConnectWiFiValue, the progress value of progressBar3.
     */
    private boolean onChangeViewModelProgressConnectWiFiValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressConnectWiFiValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: hotspotEnabled, which enables or disables imageView9.
     */
    private boolean onChangeViewModelHotspotEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHotspotEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: progressConnectWiFi, which is passed to setProgressTint for
     * progressBar3.
     */
    private boolean onChangeViewModelProgressConnectWiFi(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressConnectWiFi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the monitor's currentWifiSettings, forwarded to currentWifi as its scan
     * result.
     */
    private boolean onChangeViewModelDeviceMonitorCurrentWifiSettings(androidx.databinding.ObservableField<mobi.lanvilin.device.toolkit_l1.model.WifiSettings> ViewModelDeviceMonitorCurrentWifiSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the device list, whose emptiness drives mboundView12's visibility.
     */
    private boolean onChangeViewModelWifiDevicesList(androidx.databinding.ObservableList<mobi.lanvilin.device.toolkit_l1.model.WifiSettings> ViewModelWifiDevicesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: ishotSpotActive, which chooses the string shown in textView13.
     */
    private boolean onChangeViewModelIshotSpotActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIshotSpotActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0, false or null. With a null view model all getters are skipped,
        // so icons and progress become 0 and, through the negation below, both bars become
        // indeterminate.
        boolean viewModelProgressWiFiConfigFullGetAndIsEmpty = false;
        int viewModelProgressWiFiConfigValueGet = 0;
        boolean viewModelProgressConnectWiFiFullGetAndIsEmpty = false;
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> children = mChildren;
        int viewModelIconConnectToWiFiGet = 0;
        int viewModelProgressWiFiConfigGet = 0;
        int viewModelProgressConnectWiFiValueGet = 0;
        int viewModelIconWifiConfigGet = 0;
        boolean viewModelHotspotEnabledGet = false;
        WifiSettings viewModelDeviceMonitorCurrentWifiSettingsGet = null;
        WifiViewModel viewModel = mViewModel;
        WiFiConnectFragment data = mData;
        int viewModelProgressConnectWiFiGet = 0;
        ObservableList viewModelWifiDevicesList = null;
        int viewModelDeviceMonitorIconStateDeviceGet = 0;
        java.lang.Boolean viewModelIshotSpotActiveGet = null;
        int ViewModelIshotSpotActiveViewModelHotSpotViewModelWifi = 0;
        boolean ViewModelIshotSpotActive = false;
        DeviceMonitor viewModelDeviceMonitor = null;
        boolean viewModelWifiDevicesListSizeInt0 = false;
        ListData viewModelWifiDevices = null;
        ListData includeData = null;
        ObservableField<Boolean> viewModelProgressWiFiConfigFull = null;
        java.lang.Boolean viewModelProgressWiFiConfigFullGet = null;
        ObservableField<Integer> viewModelProgressWiFiConfig = null;
        ObservableField<Integer> viewModelIconWifiConfig = null;
        ObservableField<Integer> viewModelIconConnectToWiFi = null;
        ObservableField<Boolean> viewModelProgressConnectWiFiFull = null;
        java.lang.Boolean viewModelProgressConnectWiFiFullGet = null;
        ObservableField<Integer> viewModelProgressWiFiConfigValue = null;
        ObservableField<Integer> viewModelProgressConnectWiFiValue = null;
        ObservableField<Boolean> viewModelHotspotEnabled = null;
        ObservableField<Integer> viewModelProgressConnectWiFi = null;
        ObservableField<Integer> viewModelDeviceMonitorIconStateDevice = null;
        ObservableField<WifiSettings> viewModelDeviceMonitorCurrentWifiSettings = null;
        ObservableField<Boolean> viewModelIshotSpotActive = null;

        // 0x67edf is the union of all view-model bits (0 to 4, 6, 7 and 9 to 14) plus bits 17 and
        // 18. A pass caused only by data (bit 15) or children (bit 16) skips this whole block.
        if ((dirtyFlags & 0x67edfL) != 0) {

                // Each sub-block tests its own field bit together with 0x60000, so it runs when
                // that field changed, the view model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0x60001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressWiFiConfigFull
                            viewModelProgressWiFiConfigFull = viewModel.getProgressWiFiConfigFull();
                        }
                        // Registration runs even when the field is null. Slot 0 then stops
                        // observing the old field object and observes the current one, or nothing.
                        updateRegistration(0, viewModelProgressWiFiConfigFull);

                        if (viewModelProgressWiFiConfigFull != null) {
                            // read viewModel.progressWiFiConfigFull.get()
                            viewModelProgressWiFiConfigFullGet = viewModelProgressWiFiConfigFull.get();
                        }

                        // read safeUnbox(viewModel.progressWiFiConfigFull.get())
                        viewModelProgressWiFiConfigFullGetAndIsEmpty = ViewDataBinding.safeUnbox(viewModelProgressWiFiConfigFullGet);
                        // read !safeUnbox(viewModel.progressWiFiConfigFull.get())
                        viewModelProgressWiFiConfigFullGetAndIsEmpty = !viewModelProgressWiFiConfigFullGetAndIsEmpty;
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressWiFiConfig
                            viewModelProgressWiFiConfig = viewModel.getProgressWiFiConfig();
                        }
                        updateRegistration(1, viewModelProgressWiFiConfig);

                        // A null Integer unboxes to 0, so the tint and progress adapters receive 0
                        // when the field holds no value.
                        if (viewModelProgressWiFiConfig != null) {
                            // read safeUnbox(viewModel.progressWiFiConfig.get())
                            viewModelProgressWiFiConfigGet = ViewDataBinding.safeUnbox(viewModelProgressWiFiConfig.get());
                        }
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.iconWifiConfig
                            viewModelIconWifiConfig = viewModel.getIconWifiConfig();
                        }
                        updateRegistration(2, viewModelIconWifiConfig);

                        if (viewModelIconWifiConfig != null) {
                            // read safeUnbox(viewModel.iconWifiConfig.get())
                            viewModelIconWifiConfigGet = ViewDataBinding.safeUnbox(viewModelIconWifiConfig.get());
                        }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.iconConnectToWiFi
                            viewModelIconConnectToWiFi = viewModel.getIconConnectToWiFi();
                        }
                        updateRegistration(3, viewModelIconConnectToWiFi);

                        if (viewModelIconConnectToWiFi != null) {
                            // read safeUnbox(viewModel.iconConnectToWiFi.get())
                            viewModelIconConnectToWiFiGet = ViewDataBinding.safeUnbox(viewModelIconConnectToWiFi.get());
                        }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressConnectWiFiFull
                            viewModelProgressConnectWiFiFull = viewModel.getProgressConnectWiFiFull();
                        }
                        updateRegistration(4, viewModelProgressConnectWiFiFull);

                        if (viewModelProgressConnectWiFiFull != null) {
                            // read viewModel.progressConnectWiFiFull.get()
                            viewModelProgressConnectWiFiFullGet = viewModelProgressConnectWiFiFull.get();
                        }

                        // read safeUnbox(viewModel.progressConnectWiFiFull.get())
                        viewModelProgressConnectWiFiFullGetAndIsEmpty = ViewDataBinding.safeUnbox(viewModelProgressConnectWiFiFullGet);
                        // read !safeUnbox(viewModel.progressConnectWiFiFull.get())
                        viewModelProgressConnectWiFiFullGetAndIsEmpty = !viewModelProgressConnectWiFiFullGetAndIsEmpty;
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressWiFiConfigValue
                            viewModelProgressWiFiConfigValue = viewModel.getProgressWiFiConfigValue();
                        }
                        updateRegistration(6, viewModelProgressWiFiConfigValue);

                        if (viewModelProgressWiFiConfigValue != null) {
                            // read safeUnbox(viewModel.progressWiFiConfigValue.get())
                            viewModelProgressWiFiConfigValueGet = ViewDataBinding.safeUnbox(viewModelProgressWiFiConfigValue.get());
                        }
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressConnectWiFiValue
                            viewModelProgressConnectWiFiValue = viewModel.getProgressConnectWiFiValue();
                        }
                        updateRegistration(9, viewModelProgressConnectWiFiValue);

                        if (viewModelProgressConnectWiFiValue != null) {
                            // read safeUnbox(viewModel.progressConnectWiFiValue.get())
                            viewModelProgressConnectWiFiValueGet = ViewDataBinding.safeUnbox(viewModelProgressConnectWiFiValue.get());
                        }
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hotspotEnabled
                            viewModelHotspotEnabled = viewModel.getHotspotEnabled();
                        }
                        updateRegistration(10, viewModelHotspotEnabled);

                        if (viewModelHotspotEnabled != null) {
                            // read safeUnbox(viewModel.hotspotEnabled.get())
                            viewModelHotspotEnabledGet = ViewDataBinding.safeUnbox(viewModelHotspotEnabled.get());
                        }
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressConnectWiFi
                            viewModelProgressConnectWiFi = viewModel.getProgressConnectWiFi();
                        }
                        updateRegistration(11, viewModelProgressConnectWiFi);

                        if (viewModelProgressConnectWiFi != null) {
                            // read safeUnbox(viewModel.progressConnectWiFi.get())
                            viewModelProgressConnectWiFiGet = ViewDataBinding.safeUnbox(viewModelProgressConnectWiFi.get());
                        }
                }
                // 0x61080 joins bits 7 and 12 so deviceMonitor is fetched once for both nested
                // reads. The monitor object has no slot of its own and is re-read only when bit 7,
                // 12, 17 or 18 is set.
                if ((dirtyFlags & 0x61080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceMonitor
                            viewModelDeviceMonitor = viewModel.getDeviceMonitor();
                        }

                        // The nested masks split the shared block, so only the monitor field that
                        // actually changed is re-read and re-registered.
                        if ((dirtyFlags & 0x60080L) != 0) {

                                if (viewModelDeviceMonitor != null) {
                                    // read viewModel.deviceMonitor.iconStateDevice
                                    viewModelDeviceMonitorIconStateDevice = viewModelDeviceMonitor.getIconStateDevice();
                                }
                                updateRegistration(7, viewModelDeviceMonitorIconStateDevice);

                                if (viewModelDeviceMonitorIconStateDevice != null) {
                                    // read safeUnbox(viewModel.deviceMonitor.iconStateDevice.get())
                                    viewModelDeviceMonitorIconStateDeviceGet = ViewDataBinding.safeUnbox(viewModelDeviceMonitorIconStateDevice.get());
                                }
                        }
                        if ((dirtyFlags & 0x61000L) != 0) {

                                if (viewModelDeviceMonitor != null) {
                                    // read viewModel.deviceMonitor.currentWifiSettings
                                    viewModelDeviceMonitorCurrentWifiSettings = viewModelDeviceMonitor.currentWifiSettings;
                                }
                                updateRegistration(12, viewModelDeviceMonitorCurrentWifiSettings);

                                if (viewModelDeviceMonitorCurrentWifiSettings != null) {
                                    // read viewModel.deviceMonitor.currentWifiSettings.get()
                                    viewModelDeviceMonitorCurrentWifiSettingsGet = viewModelDeviceMonitorCurrentWifiSettings.get();
                                }
                        }
                }
                // The ListData is fetched for two separate uses: the include binding and the
                // emptiness test.
                if ((dirtyFlags & 0x62000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wifiDevices
                            viewModelWifiDevices = viewModel.getWifiDevices();
                        }
                        // The include receives the ListData object itself, so it is re-assigned
                        // only when the view model changes or on full invalidation. A change to
                        // the list alone does not set it again.
                        if ((dirtyFlags & 0x60000L) != 0) {
                                includeData = viewModelWifiDevices;
                        }

                        if (viewModelWifiDevices != null) {
                            // read viewModel.wifiDevices.list
                            viewModelWifiDevicesList = viewModelWifiDevices.list;
                        }
                        // Slot 13 now observes the list held by the current ListData, or nothing
                        // if there is none.
                        updateRegistration(13, viewModelWifiDevicesList);

                        // read viewModel.wifiDevices.list.size()
                        int viewModelWifiDevicesListSize = 0;

                        if (viewModelWifiDevicesList != null) {
                            // read viewModel.wifiDevices.list.size()
                            viewModelWifiDevicesListSize = viewModelWifiDevicesList.size();
                        }

                        // read (viewModel.wifiDevices.list.size()) != (0)
                        viewModelWifiDevicesListSizeInt0 = (viewModelWifiDevicesListSize) != (0);
                }
                if ((dirtyFlags & 0x64000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ishotSpotActive
                            viewModelIshotSpotActive = viewModel.getIshotSpotActive();
                        }
                        updateRegistration(14, viewModelIshotSpotActive);

                        if (viewModelIshotSpotActive != null) {
                            // read viewModel.ishotSpotActive.get()
                            viewModelIshotSpotActiveGet = viewModelIshotSpotActive.get();
                        }

                        // read safeUnbox(viewModel.ishotSpotActive.get())
                        ViewModelIshotSpotActive = ViewDataBinding.safeUnbox(viewModelIshotSpotActiveGet);
                        // The inner test repeats the enclosing condition, so it always holds here.
                        // Only the local copy gains bit 20 when the hotspot is active and bit 19
                        // otherwise, matching the flag mapping; mDirtyFlags is unchanged.
                        if((dirtyFlags & 0x64000L) != 0) {
                            if(ViewModelIshotSpotActive) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // read safeUnbox(viewModel.ishotSpotActive.get()) ? hotspot : wifi
                        ViewModelIshotSpotActiveViewModelHotSpotViewModelWifi = ViewModelIshotSpotActive ? R.string.hotspot : R.string.wifi;
                }
        }
        // 0x48000 is bit 15 or bit 18. The menu listener depends only on the fragment, so a
        // view-model change does not reassign it.
        if ((dirtyFlags & 0x48000L) != 0) {

            currentWifi.setMenuListener(data);
        }
        // When the view model, its monitor or the settings value is null, currentWifi receives a
        // null scan result.
        if ((dirtyFlags & 0x61000L) != 0) {

            currentWifi.setScanResult(viewModelDeviceMonitorCurrentWifiSettingsGet);
        }
        // Listeners are attached only on full invalidation. They look up mData when a click
        // happens, so a later setData needs no reattachment.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.imageView5.setOnClickListener(mCallback36);
            this.mboundView13.setOnClickListener(mCallback37);
            this.viewHotspot.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // The adapter gets a resource id, which is 0 when no view model or monitor value is
            // available.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView6, viewModelDeviceMonitorIconStateDeviceGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView7, viewModelIconWifiConfigGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView8, viewModelIconConnectToWiFiGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            this.imageView9.setEnabled(viewModelHotspotEnabledGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // Runs under 0x60000 only, matching where includeData was assigned above; at other
            // times includeData would still be null.
            this.include.setData(includeData);
        }
        if ((dirtyFlags & 0x50000L) != 0) {

            // Both the previous and the new children lists are passed. This must happen before
            // mOldChildren is overwritten further down, or the adapter would see the same list
            // twice.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.mboundView11, mOldChildren, children);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // mboundView12 is shown only for a non-empty device list.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView12, viewModelWifiDevicesListSizeInt0);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // Written only under this bit so a determinate bar keeps its mode when only its value
            // changes.
            this.progressBar2.setIndeterminate(viewModelProgressWiFiConfigFullGetAndIsEmpty);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // Progress is applied separately under bit 6, so value updates do not touch the tint
            // or the indeterminate state.
            this.progressBar2.setProgress(viewModelProgressWiFiConfigValueGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setProgressTint(this.progressBar2, viewModelProgressWiFiConfigGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // progressBar3 mirrors progressBar2's handling, but takes its value from the
            // connect-WiFi fields.
            this.progressBar3.setIndeterminate(viewModelProgressConnectWiFiFullGetAndIsEmpty);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.progressBar3.setProgress(viewModelProgressConnectWiFiValueGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setProgressTint(this.progressBar3, viewModelProgressConnectWiFiGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // The int overload of setText takes a string resource id, either R.string.hotspot or
            // R.string.wifi.
            this.textView13.setText(ViewModelIshotSpotActiveViewModelHotSpotViewModelWifi);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
                // Saved after addChild ran, so the next pass compares against the list that was
                // just applied.
                mOldChildren = children;
        }
        // The included bindings flush their changes after this pass has handed them new data, so
        // those values appear within the same frame of work.
        executeBindingsOn(currentWifi);
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from viewHotspot and calls onHotspotSelected, 2 from imageView5 and
        // calls showHotSpotInfo, 3 from mboundView13 and calls onAddNetwork. When no fragment is
        // set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                WiFiConnectFragment data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    // The hotspot row's click goes to the fragment only after the null check above
                    // has passed.
                    data.onHotspotSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                WiFiConnectFragment data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    // The image click shows hotspot information through the same fragment
                    // reference that was checked for null.
                    data.showHotSpotInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                WiFiConnectFragment data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    // The add-network row's click is forwarded the same way, and nothing happens
                    // when no fragment has been set.
                    data.onAddNetwork();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): progressWiFiConfigFull
        flag 1 (0x2L): progressWiFiConfig
        flag 2 (0x4L): iconWifiConfig
        flag 3 (0x8L): iconConnectToWiFi
        flag 4 (0x10L): progressConnectWiFiFull
        flag 5 (0x20L): currentWifi
        flag 6 (0x40L): progressWiFiConfigValue
        flag 7 (0x80L): deviceMonitor.iconStateDevice
        flag 8 (0x100L): include
        flag 9 (0x200L): progressConnectWiFiValue
        flag 10 (0x400L): hotspotEnabled
        flag 11 (0x800L): progressConnectWiFi
        flag 12 (0x1000L): deviceMonitor.currentWifiSettings
        flag 13 (0x2000L): wifiDevices.list
        flag 14 (0x4000L): ishotSpotActive
        flag 15 (0x8000L): data
        flag 16 (0x10000L): children
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
        flag 19 (0x80000L): ishotSpotActive false, wifi text
        flag 20 (0x100000L): ishotSpotActive true, hotspot text
    flag mapping end*/
}
