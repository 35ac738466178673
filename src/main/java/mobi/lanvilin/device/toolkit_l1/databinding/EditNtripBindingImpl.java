/*
 * Binds the NTRIP connection screen's views to an NtripViewModel, an NtripConnectFragment and a
 * list of children, tracking what changed in one bitmask of dirty flags. Setters and
 * observable-change callbacks each set a bit and ask for a rebind. executeBindings later takes and
 * clears the mask under the object's lock. It then re-reads only the view-model values whose bit,
 * the view-model bit 0x8000 or the full-refresh bit 0x10000 is set, and re-registers listeners on
 * the observables it reads. The results go into icons, two progress bars, a visibility toggle, a
 * child container and two included bindings, and a click on one row is routed back to the
 * fragment.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripViewModel;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class EditNtripBindingImpl extends EditNtripBinding implements OnClickListener.Listener {

    /**
     * Describes the two layouts included inside the view at binding index 6; their bindings occupy
     * slots 10 and 11 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots (12 to 21) in the bindings
     * array, so mapBindings can place them for the superclass fields.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask. Bits 0x1 to 0x1000 follow local field ids 0 to 12 (bit = 1 << id, so
     * id 9 gives 0x200); 0x2000 is the fragment, 0x4000 the children, 0x8000 the view model and
     * 0x10000 a full refresh. It starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x10000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Children list bound in the previous pass; it is handed to BindingAdapters.addChild alongside
     * the new list and replaced only after that call.
     */
    private List<Child<Object>> mOldChildren;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private final View mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Single click listener for mboundView9; it is created once with source id 1 and forwards
     * clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback41;

    static {
        // 22 is the size of the bindings array, slots 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(6, new String[]{
            "list_item_ntrip_server_current", "fragment_list"
        }, new int[]{
            10, 11
        }, new int[]{
            mobi.lanvilin.device.toolkit_l1.R.layout.list_item_ntrip_server_current, mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.view_centre, 12);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView7, 13);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView17, 14);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView13, 15);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView14, 16);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.divider2, 17);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView18, 18);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.scroll, 19);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.imageView10, 20);
        sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView20, 21);
    }

    public EditNtripBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 22-slot array in the order declared
        // in the static block; the private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private EditNtripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids, 0 to 12, that onFieldChange dispatches on and
        // that updateRegistration uses.
        super(bindingComponent, root, 13, (ListItemNtripServerCurrentBinding) bindings[10], (View) bindings[17], (ImageView) bindings[20], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (FragmentListBinding) bindings[11], (ProgressBar) bindings[2], (ProgressBar) bindings[4], (ScrollView) bindings[19], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[13], (View) bindings[12]);
        // Clears the tags these bound views carried from the layout, after their slots have been
        // resolved.
        imageView6.setTag(null);
        imageView7.setTag(null);
        imageView8.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (View) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (LinearLayout) bindings[9];
        mboundView9.setTag(null);
        progressBar2.setTag(null);
        progressBar3.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll below, because the first binding pass attaches it to
        // mboundView9.
        mCallback41 = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass with the full-refresh bit, so every view is
        // bound at least once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending bits are dropped, which loses nothing because
            // every mask tested in executeBindings includes 0x10000.
            mDirtyFlags = 0x10000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        currentNtrip.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unflushed changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (currentNtrip.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 49 to the fragment, 9 to the children list and 25 to the view model; any
     * other id returns false so the caller knows this layout has no such variable. A value of the
     * wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setFragment((NtripConnectFragment) variable);
        } else if (9 == variableId) {
            setChildren((List<Child<Object>>) variable);
        } else if (25 == variableId) {
            setViewModel((NtripViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x2000 (used only to re-set the current-server row's menu
     * listener), notifies id 49 and schedules a rebind. The click callback reads mFragment
     * directly, so it uses the new fragment right away, even before the rebind runs.
     */
    public void setFragment(NtripConnectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4000, which makes the next pass hand the new list to BindingAdapters.addChild on
     * mboundView7.
     */
    public void setChildren(List<Child<Object>> Children) {
        this.mChildren = Children;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 is part of every view-model mask in executeBindings, so replacing the view model
     * re-reads and re-registers all of its observables in the next pass.
     */
    public void setViewModel(NtripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so their lifecycle-aware bindings follow the same owner.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        currentNtrip.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId reports a change; returning true
     * tells the base class to schedule a rebind. The ids match the first argument of each
     * updateRegistration call in executeBindings.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconInternetConfig((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceMonitorCurrentNtripSettings((ObservableField<NtripCasterSettings>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressInternetConfig((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressConnectNtripFull((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressConnectNtrip((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeCurrentNtrip((ListItemNtripServerCurrentBinding) object, fieldId);
            case 6 :
                return onChangeViewModelProgressInternetConfigValue((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressInternetConfigFull((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceMonitorIconStateDevice((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIconConnectToNtrip((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeInclude((FragmentListBinding) object, fieldId);
            case 11 :
                return onChangeViewModelCasterSettingsListDataList((ObservableList<NtripCasterSettings>) object, fieldId);
            case 12 :
                return onChangeViewModelProgressConnectNtripValue((ObservableField<Integer>) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Each handler below reacts only to field id 0 and sets the bit 1 << localFieldId, here 0x1;
     * any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelIconInternetConfig(ObservableField<Integer> ViewModelIconInternetConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressInternetConfig(ObservableField<Integer> ViewModelProgressInternetConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressConnectNtrip(ObservableField<Integer> ViewModelProgressConnectNtrip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which makes executeBindings re-read the device monitor and push the new settings
     * into the current-server row.
     */
    private boolean onChangeViewModelDeviceMonitorCurrentNtripSettings(ObservableField<NtripCasterSettings> ViewModelDeviceMonitorCurrentNtripSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles a change reported by the included current-server binding itself and sets 0x20.
     */
    private boolean onChangeCurrentNtrip(ListItemNtripServerCurrentBinding CurrentNtrip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressConnectNtripFull(ObservableField<Boolean> ViewModelProgressConnectNtripFull, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressInternetConfigValue(ObservableField<Integer> ViewModelProgressInternetConfigValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressInternetConfigFull(ObservableField<Boolean> ViewModelProgressInternetConfigFull, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(FragmentListBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x800 when the caster list reports a change, which recomputes whether the list is
     * empty.
     */
    private boolean onChangeViewModelCasterSettingsListDataList(ObservableList<NtripCasterSettings> ViewModelCasterSettingsListDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x100; executeBindings reads this observable through the view model's device monitor.
     */
    private boolean onChangeViewModelDeviceMonitorIconStateDevice(ObservableField<Integer> ViewModelDeviceMonitorIconStateDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconConnectToNtrip(ObservableField<Integer> ViewModelIconConnectToNtrip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressConnectNtripValue(ObservableField<Integer> ViewModelProgressConnectNtripValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so the whole pass works on one consistent set even if a
        // setter runs on another thread meanwhile.
        NtripConnectFragment fragment = mFragment;
        java.util.List<Child<Object>> listChildren = mChildren;
        NtripViewModel viewModel = mViewModel;
        // Despite their names, these two flags only test the fragment or children bit together
        // with the full-refresh bit; they say nothing about null.
        boolean fragmentNotNull = (dirtyFlags & 0x12000L) != 0;
        boolean childrenNotNull7 = (dirtyFlags & 0x14000L) != 0;
        // Defaults used when the view model or an observable is null: 0 for ints, false for
        // booleans, null for references.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfigValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfigFull1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconInternetConfig = 0;
        boolean viewModelCasterSettingsListDataListListSizeGtAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtrip1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconConnectToNtrip = 0;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData listData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtripValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtripFull1 = false;
        mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings viewModelDeviceMonitorCurrentNtripSettings1 = null;
        ObservableList viewModelCasterSettingsListDataList = null;
        ObservableField<Integer> viewModelProgressInternetConfig = null;
        ObservableField<Boolean> viewModelProgressInternetConfigFull = null;
        ObservableField<Boolean> viewModelProgressConnectNtripFull = null;
        ObservableField<Integer> viewModelProgressConnectNtrip = null;
        ObservableField<Integer> viewModelProgressInternetConfigValue = null;
        ObservableField<Integer> viewModelDeviceMonitorIconStateDevice = null;
        ObservableField<Integer> viewModelProgressConnectNtripValue = null;
        ObservableField<Integer> viewModelIconConnectToNtrip = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceMonitorIconStateDevice = 0;
        ObservableField<NtripCasterSettings> viewModelDeviceMonitorCurrentNtripSettings = null;
        ObservableField<Integer> viewModelIconInternetConfig = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtrip = 0;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor viewModelDeviceMonitor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfig = 0;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData viewModelCasterSettingsListData = null;
        // 0x19bdf is the union of the full-refresh bit, the view-model bit and the bits of every
        // observable read below, so the block is skipped when only the fragment, children or
        // included bindings changed.
        if ((dirtyFlags & 0x19bdfL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    viewModelIconInternetConfig = viewModel.getIconInternetConfig();
                } else {
                    viewModelIconInternetConfig = null;
                }
                // Moves the listener for local id 0 onto the current observable, or drops it when
                // that is null, so later changes to it reach onFieldChange.
                updateRegistration(0, viewModelIconInternetConfig);
                // safeUnbox maps a null Integer to 0; with no view model the icon resource passed
                // on is 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIconInternetConfig = ViewDataBinding.safeUnbox(viewModelIconInternetConfig != null ? viewModelIconInternetConfig.get() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    viewModelProgressInternetConfig = viewModel.getProgressInternetConfig();
                } else {
                    viewModelProgressInternetConfig = null;
                }
                updateRegistration(2, viewModelProgressInternetConfig);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfig = ViewDataBinding.safeUnbox(viewModelProgressInternetConfig != null ? viewModelProgressInternetConfig.get() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    viewModelProgressConnectNtripFull = viewModel.getProgressConnectNtripFull();
                } else {
                    viewModelProgressConnectNtripFull = null;
                }
                updateRegistration(3, viewModelProgressConnectNtripFull);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtripFull1 = ViewDataBinding.safeUnbox(viewModelProgressConnectNtripFull != null ? viewModelProgressConnectNtripFull.get() : null);
                // The flag is inverted, so the bar is indeterminate while Full is false. A null
                // observable gives false from safeUnbox and then true here, so the bar shows
                // indeterminate.
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtripFull1 = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtripFull1);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    viewModelProgressConnectNtrip = viewModel.getProgressConnectNtrip();
                } else {
                    viewModelProgressConnectNtrip = null;
                }
                updateRegistration(4, viewModelProgressConnectNtrip);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtrip = ViewDataBinding.safeUnbox(viewModelProgressConnectNtrip != null ? viewModelProgressConnectNtrip.get() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    viewModelProgressInternetConfigValue = viewModel.getProgressInternetConfigValue();
                } else {
                    viewModelProgressInternetConfigValue = null;
                }
                updateRegistration(6, viewModelProgressInternetConfigValue);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfigValue = ViewDataBinding.safeUnbox(viewModelProgressInternetConfigValue != null ? viewModelProgressInternetConfigValue.get() : null);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    viewModelProgressInternetConfigFull = viewModel.getProgressInternetConfigFull();
                } else {
                    viewModelProgressInternetConfigFull = null;
                }
                updateRegistration(7, viewModelProgressInternetConfigFull);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfigFull1 = ViewDataBinding.safeUnbox(viewModelProgressInternetConfigFull != null ? viewModelProgressInternetConfigFull.get() : null);
                // Same inversion as for the NTRIP connection bar, applied to the
                // internet-configuration bar.
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfigFull1 = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfigFull1);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    viewModelIconConnectToNtrip = viewModel.getIconConnectToNtrip();
                } else {
                    viewModelIconConnectToNtrip = null;
                }
                updateRegistration(9, viewModelIconConnectToNtrip);
                androidxDatabindingViewDataBindingSafeUnboxViewModelIconConnectToNtrip = ViewDataBinding.safeUnbox(viewModelIconConnectToNtrip != null ? viewModelIconConnectToNtrip.get() : null);
            }
            // The device monitor is fetched once if either of its two observables needs
            // re-reading; each inner block then refreshes only its own observable.
            if ((dirtyFlags & 0x18102L) != 0) {
                if (viewModel != null) {
                    viewModelDeviceMonitor = viewModel.getDeviceMonitor();
                } else {
                    viewModelDeviceMonitor = null;
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModelDeviceMonitor != null) {
                        viewModelDeviceMonitorCurrentNtripSettings = viewModelDeviceMonitor.currentNtripSettings;
                    } else {
                        viewModelDeviceMonitorCurrentNtripSettings = null;
                    }
                    updateRegistration(1, viewModelDeviceMonitorCurrentNtripSettings);
                    // Stays null when the monitor, the observable or its value is null, and that
                    // null is then passed to the current-server row.
                    viewModelDeviceMonitorCurrentNtripSettings1 = viewModelDeviceMonitorCurrentNtripSettings != null ? viewModelDeviceMonitorCurrentNtripSettings.get() : null;
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModelDeviceMonitor != null) {
                        viewModelDeviceMonitorIconStateDevice = viewModelDeviceMonitor.getIconStateDevice();
                    } else {
                        viewModelDeviceMonitorIconStateDevice = null;
                    }
                    updateRegistration(8, viewModelDeviceMonitorIconStateDevice);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceMonitorIconStateDevice = ViewDataBinding.safeUnbox(viewModelDeviceMonitorIconStateDevice != null ? viewModelDeviceMonitorIconStateDevice.get() : null);
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    viewModelCasterSettingsListData = viewModel.getCasterSettingsListData();
                } else {
                    viewModelCasterSettingsListData = null;
                }
                // listData is set only when the view model changed or on a full refresh; a change
                // in the list's contents alone (0x800) leaves the included list's data untouched.
                if ((dirtyFlags & 0x18000L) != 0) {
                    if (viewModelCasterSettingsListData != null) {
                        listData = viewModelCasterSettingsListData;
                    }
                }
                // The list itself is registered under id 11, so adding or removing items re-runs
                // this block and updates the separator's visibility.
                if (viewModelCasterSettingsListData != null) {
                    viewModelCasterSettingsListDataList = viewModelCasterSettingsListData.list;
                } else {
                    viewModelCasterSettingsListDataList = null;
                }
                updateRegistration(11, viewModelCasterSettingsListDataList);
                int viewModelCasterSettingsListDataListSize = 0;

                if (viewModelCasterSettingsListDataList != null) {
                    viewModelCasterSettingsListDataListSize = viewModelCasterSettingsListDataList.size();
                }
                // Despite its name, this is just "list not empty"; a null list counts as empty.
                // For example, 3 items gives true and mboundView8 is shown, while 0 items gives
                // false.
                viewModelCasterSettingsListDataListListSizeGtAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtrip1 = viewModelCasterSettingsListDataListSize != 0;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    viewModelProgressConnectNtripValue = viewModel.getProgressConnectNtripValue();
                } else {
                    viewModelProgressConnectNtripValue = null;
                }
                updateRegistration(12, viewModelProgressConnectNtripValue);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtripValue = ViewDataBinding.safeUnbox(viewModelProgressConnectNtripValue != null ? viewModelProgressConnectNtripValue.get() : null);
            }
        }
        if (fragmentNotNull) {
            // The fragment is passed on even when null.
            currentNtrip.setMenuListener(fragment);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Runs when the settings observable, the view model or a full refresh is pending; a
            // null value here reaches the row unchanged.
            currentNtrip.setNtripServer(viewModelDeviceMonitorCurrentNtripSettings1);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Device state goes to imageView6, internet configuration to imageView7 and NTRIP
            // connection to imageView8, each as an int resource passed to
            // BindingAdapters.setImageViewRes.
            BindingAdapters.setImageViewRes(imageView6, androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceMonitorIconStateDevice);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapters.setImageViewRes(imageView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIconInternetConfig);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            BindingAdapters.setImageViewRes(imageView8, androidxDatabindingViewDataBindingSafeUnboxViewModelIconConnectToNtrip);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Set only under the view-model or full-refresh bits; listData stays null when the
            // view model or its list data is null.
            include.setData(listData);
        }
        if (childrenNotNull7) {
            // Both the previous and the new children lists are handed over; mOldChildren is
            // replaced only at the end of the pass, so this call still sees the previous list.
            BindingAdapters.addChild(mboundView7, mOldChildren, listChildren);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Uses the list's current emptiness computed above.
            BindingAdapters.setVisibility(mboundView8, viewModelCasterSettingsListDataListListSizeGtAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtrip1);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            mboundView9.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // progressBar2 shows internet-configuration state: indeterminate flag, progress value
            // and tint are each updated only when their own observable or the view model changed.
            progressBar2.setIndeterminate(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfigFull1);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            progressBar2.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfigValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            BindingAdapters.setProgressTint(progressBar2, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressInternetConfig);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // progressBar3 mirrors progressBar2 for the NTRIP connection, driven by the Full,
            // Value and plain progress observables.
            progressBar3.setIndeterminate(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtripFull1);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            progressBar3.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtripValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            BindingAdapters.setProgressTint(progressBar3, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressConnectNtrip);
        }
        if (childrenNotNull7) {
            // Remembers the list just bound so the next addChild call receives it as the previous
            // list.
            mOldChildren = listChildren;
        }
        // Included bindings are flushed last so they bind with the variables set on them earlier
        // in this same pass.
        ViewDataBinding.executeBindingsOn(currentNtrip);
        ViewDataBinding.executeBindingsOn(include);
    }

    /**
     * Only one callback exists (source id 1), so sourceId is not checked. The fragment is read at
     * click time, and a click while it is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        NtripConnectFragment fragment = mFragment;
        boolean fragmentNotNull = fragment != null;
        if (fragmentNotNull) {
            fragment.onAddNetwork();
        }
    }

}
