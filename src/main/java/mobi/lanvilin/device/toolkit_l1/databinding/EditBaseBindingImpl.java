/*
 * Connects a base-station screen layout (three status icons, two progress bars, a list container,
 * a clickable row and two included layouts) to a BaseStationViewModel, a fragment and a list of
 * children. Setters and observable-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values whose bits
 * are set, moves its observers onto the current observable objects and pushes the results to the
 * views and the included bindings. mDirtyFlags is shared state and is always read or written under
 * synchronized(this). invalidateAll must run before the first pass, and the constructor calls it,
 * because only the full-invalidate bit installs the click listener.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Implements the callback Listener so that the one OnClickListener built in the constructor can
 * forward clicks back to _internalCallbackOnClick along with its source id.
 */
public class EditBaseBindingImpl extends EditBaseBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts, so mapBindings creates
     * their child bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots, and it must equal the count that the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 6 is the LinearLayout held as mboundView6, which hosts both includes. Their
        // bindings go to slots 10 and 11, which the constructor casts to
        // ListItemBaseStationCurrentBinding and FragmentListBinding, so the name, slot and layout
        // arrays must stay in the same order.
        sIncludes.setIncludes(6, 
            new String[] {"list_item_base_station_current", "fragment_list"},
            new int[] {10, 11},
            new int[] {mobi.lanvilin.device.toolkit_l1.R.layout.list_item_base_station_current,
                mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list});
        // Maps view ids to slots 12 to 21 for views that have an id but no bound expression; the
        // constructor hands them to the superclass as plain fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with the exact slot the private constructor reads for it, for example
        // view_centre goes to slot 12, which is the last superclass argument.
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Its visibility comes from the combined isFieldBee and non-empty-list check worked out in
     * executeBindings.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Receives the children list through BindingAdapters.addChild, which is given both the
     * previous list and the new one.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The only view with a click listener, which is attached on full invalidation and calls the
     * fragment's onAddNetwork.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // data binding
    private java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> mOldChildren;
    /**
     * Bits 0 to 13 mark observable fields, 14 to 16 the fragment, children and view model
     * variables, 17 a full invalidation, and 18 and 19 are derived inside executeBindings only. It
     * starts at -1 with all bits set, and the constructor's invalidateAll then replaces that with
     * 0x20000.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback89;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then reads that array by slot.
     */
    public EditBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EditBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 14 is the number of local observable ids, 0 to 13, that updateRegistration and
        // onFieldChange use. The casts rely on the slot layout set up in the static block.
        super(bindingComponent, root, 14
            , (mobi.lanvilin.device.toolkit_l1.databinding.ListItemBaseStationCurrentBinding) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags on bound views drops the layout markers that mapBindings used to find
        // them, so later tag lookups do not see them.
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback89 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field and mCallback89 are assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 17 alone is enough, because every update mask in
                // executeBindings includes 0x20000, so each value is re-read and each view is set
                // again.
                mDirtyFlags = 0x20000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately and
        // then run through executeBindingsOn at the end of the next pass.
        currentBeeStation.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the lock because setters and field callbacks may change mDirtyFlags
        // from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because this binding runs their bindings at
        // the end of its own pass.
        if (currentBeeStation.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one that the matching setter passes to notifyPropertyChanged, for example
        // 49 for the fragment. The cast is unchecked, so a value of the wrong type fails with
        // ClassCastException here.
        if (49 == variableId) {
            setFragment((mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment) variable);
        }
        else if (9 == variableId) {
            setChildren((List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
        }
        else if (25 == variableId) {
            setViewModel((mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable. Nothing is stored in that case.
            variableSet = false;
        }
            // True only if one of the three setters ran.
            return variableSet;
    }

    /**
     * The field is stored outside the lock. Bit 0x4014000 is not used by any update step in
     * executeBindings; the fragment is read again at click time in _internalCallbackOnClick.
     */
    public void setFragment(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 14, which marks the fragment variable as changed.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 feeds mask 0x28000, which passes the list to addChild and then records it in
     * mOldChildren.
     */
    public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
        this.mChildren = Children;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is part of every 0x3xxxx mask, so a new view model makes executeBindings re-read
     * and re-register all of its fields.
     */
    public void setViewModel(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included bindings so that their observations follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        currentBeeStation.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that object, for example 0 for
        // iconInternetConfig, so each case casts to the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconInternetConfig((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFieldBee((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIconConnectToBase((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressInternetConfig((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressConnectBaseValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressInternetConfigValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressInternetConfigFull((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceMonitorIconStateDevice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelProgressConnectBase((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelStoredDeviceListDataList((androidx.databinding.ObservableList<mobi.lanvilin.device.toolkit_l1.model.StoredDevice>) object, fieldId);
            case 10 :
                return onChangeInclude((mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) object, fieldId);
            case 11 :
                return onChangeViewModelProgressConnectBaseFull((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeCurrentBeeStation((mobi.lanvilin.device.toolkit_l1.databinding.ListItemBaseStationCurrentBinding) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentBase((androidx.databinding.ObservableField<mobi.lanvilin.device.toolkit_l1.model.StoredDevice>) object, fieldId);
        }
        // Ids with no case return false, and no rebind is scheduled for them.
        return false;
    }
    /**
     * Only fieldId 0, the change notification for the whole object, sets the bit. Any other
     * property id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIconInternetConfig(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconInternetConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in mask 0x30202, so a change here re-evaluates isFieldBee, the list visibility
     * and the 0x40000 or 0x80000 branch.
     */
    private boolean onChangeViewModelIsFieldBee(androidx.databinding.ObservableBoolean ViewModelIsFieldBee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconConnectToBase(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconConnectToBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressInternetConfig(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressInternetConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressConnectBaseValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressConnectBaseValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressInternetConfigValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressInternetConfigValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressInternetConfigFull(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressInternetConfigFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceMonitorIconStateDevice(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeviceMonitorIconStateDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressConnectBase(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressConnectBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is also in mask 0x30202, so adding or removing items re-reads isFieldBee and, if
     * it is true, checks the list size again.
     */
    private boolean onChangeViewModelStoredDeviceListDataList(androidx.databinding.ObservableList<mobi.lanvilin.device.toolkit_l1.model.StoredDevice> ViewModelStoredDeviceListDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * No update step in executeBindings tests 0x400 or 0x1000. These bits only cause a pass, and
     * that pass ends by running executeBindingsOn on both includes.
     */
    private boolean onChangeInclude(mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressConnectBaseFull(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressConnectBaseFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentBeeStation(mobi.lanvilin.device.toolkit_l1.databinding.ListItemBaseStationCurrentBinding CurrentBeeStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 selects mask 0x32000, which pushes the new StoredDevice into
     * currentBeeStation.setDevice.
     */
    private boolean onChangeViewModelCurrentBase(androidx.databinding.ObservableField<mobi.lanvilin.device.toolkit_l1.model.StoredDevice> ViewModelCurrentBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive for any value whose block does not run or whose
        // source is null, for example 0 for an icon resource.
        int viewModelIconInternetConfigGet = 0;
        int viewModelIconConnectToBaseGet = 0;
        int viewModelProgressInternetConfigGet = 0;
        int viewModelProgressConnectBaseValueGet = 0;
        androidx.databinding.ObservableList<mobi.lanvilin.device.toolkit_l1.model.StoredDevice> viewModelStoredDeviceListDataList = null;
        int viewModelProgressInternetConfigValueGet = 0;
        boolean viewModelProgressInternetConfigFullGetNot = false;
        java.lang.Boolean viewModelProgressInternetConfigFullGet = null;
        mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment fragment = mFragment;
        java.lang.Boolean viewModelProgressConnectBaseFullGet = null;
        int viewModelIconStateDeviceRes = 0;
        mobi.lanvilin.device.toolkit_l1.model.StoredDevice viewModelCurrentBaseGet = null;
        boolean viewModelProgressInternetConfigFullGetNotBoolean = false;
        boolean viewModelProgressConnectBaseFullGetNotBoolean = false;
        boolean viewModelProgressConnectBaseFullGetNot = false;
        boolean viewModelIsFieldBeeGet = false;
        int viewModelProgressConnectBaseGet = 0;
        mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel viewModel = mViewModel;
        java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> children = mChildren;
        java.lang.Integer viewModelIconInternetConfigGet1 = null;
        java.lang.Integer viewModelProgressConnectBaseGet1 = null;
        java.lang.Integer viewModelProgressConnectBaseValueGet1 = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor viewModelDeviceMonitor = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData<mobi.lanvilin.device.toolkit_l1.model.StoredDevice> viewModelStoredDeviceListData = null;
        java.lang.Integer viewModelIconConnectToBaseGet1 = null;
        java.lang.Integer viewModelProgressInternetConfigGet1 = null;
        java.lang.Integer viewModelProgressInternetConfigValueGet1 = null;
        java.lang.Integer viewModelDeviceMonitorIconStateDeviceGet = null;
        androidx.databinding.ObservableField<mobi.lanvilin.device.toolkit_l1.model.StoredDevice> viewModelCurrentBase = null;
        boolean viewModelStoredDeviceListDataListSizeInt0 = false;
        boolean viewModelIsFieldBeeGetViewModelStoredDeviceListDataListSizeInt0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconInternetConfig = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconConnectToBase = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressInternetConfig = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressConnectBaseValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressInternetConfigValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressInternetConfigFull = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDeviceMonitorIconStateDevice = null;
        androidx.databinding.ObservableBoolean viewModelIsFieldBee = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressConnectBase = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressConnectBaseFull = null;

        // 0x32bff covers bits 0 to 9, 11, 13, 16 and 17. If only the fragment, children or include
        // bits are set, the view model is not read at all.
        if ((dirtyFlags & 0x32bffL) != 0) {


            // Example: a pass with only 0x1 set runs only this block among the reads, and only
            // imageView7 is updated afterwards.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconInternetConfig
                        viewModelIconInternetConfig = viewModel.getIconInternetConfig();
                    }
                    // Registration is redone whenever this block runs, so after a new view model
                    // arrives the observer moves to its field; a null view model leaves id 0 with
                    // no object.
                    updateRegistration(0, viewModelIconInternetConfig);


                    // The boxed value may be null; safeUnbox then turns it into 0, which is the
                    // resource id given to imageView7.
                    if (viewModelIconInternetConfig != null) {
                        // read viewModel.iconInternetConfig.get()
                        viewModelIconInternetConfigGet1 = viewModelIconInternetConfig.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconInternetConfig.get())
                    viewModelIconInternetConfigGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconInternetConfigGet1);
            }
            // Runs on a change of isFieldBee (0x2) or of the list (0x200) as well as on a new view
            // model or full invalidation.
            if ((dirtyFlags & 0x30202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFieldBee
                        viewModelIsFieldBee = viewModel.isFieldBee();
                    }
                    updateRegistration(1, viewModelIsFieldBee);


                    if (viewModelIsFieldBee != null) {
                        // read viewModel.isFieldBee.get()
                        viewModelIsFieldBeeGet = viewModelIsFieldBee.get();
                    }
                // Exactly one of the two derived bits is set. True selects 0x80000, which later
                // reads the list; false selects 0x40000, which no step tests, so the list size
                // stays false.
                if ((dirtyFlags & 0x30202L) != 0) {
                    if(viewModelIsFieldBeeGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconConnectToBase
                        viewModelIconConnectToBase = viewModel.getIconConnectToBase();
                    }
                    updateRegistration(2, viewModelIconConnectToBase);


                    if (viewModelIconConnectToBase != null) {
                        // read viewModel.iconConnectToBase.get()
                        viewModelIconConnectToBaseGet1 = viewModelIconConnectToBase.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconConnectToBase.get())
                    viewModelIconConnectToBaseGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconConnectToBaseGet1);
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressInternetConfig
                        viewModelProgressInternetConfig = viewModel.getProgressInternetConfig();
                    }
                    updateRegistration(3, viewModelProgressInternetConfig);


                    if (viewModelProgressInternetConfig != null) {
                        // read viewModel.progressInternetConfig.get()
                        viewModelProgressInternetConfigGet1 = viewModelProgressInternetConfig.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressInternetConfig.get())
                    viewModelProgressInternetConfigGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressInternetConfigGet1);
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressConnectBaseValue
                        viewModelProgressConnectBaseValue = viewModel.getProgressConnectBaseValue();
                    }
                    updateRegistration(4, viewModelProgressConnectBaseValue);


                    if (viewModelProgressConnectBaseValue != null) {
                        // read viewModel.progressConnectBaseValue.get()
                        viewModelProgressConnectBaseValueGet1 = viewModelProgressConnectBaseValue.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressConnectBaseValue.get())
                    viewModelProgressConnectBaseValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressConnectBaseValueGet1);
            }
            // The list holder itself is not registered, so only a new view model or full
            // invalidation passes it to include.setData.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storedDeviceListData
                        viewModelStoredDeviceListData = viewModel.getStoredDeviceListData();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressInternetConfigValue
                        viewModelProgressInternetConfigValue = viewModel.getProgressInternetConfigValue();
                    }
                    updateRegistration(5, viewModelProgressInternetConfigValue);


                    if (viewModelProgressInternetConfigValue != null) {
                        // read viewModel.progressInternetConfigValue.get()
                        viewModelProgressInternetConfigValueGet1 = viewModelProgressInternetConfigValue.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressInternetConfigValue.get())
                    viewModelProgressInternetConfigValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressInternetConfigValueGet1);
            }
            // A null value unboxes to false, so the bar becomes indeterminate. Only an explicit
            // true gives a determinate bar that shows progressInternetConfigValue.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressInternetConfigFull
                        viewModelProgressInternetConfigFull = viewModel.getProgressInternetConfigFull();
                    }
                    updateRegistration(6, viewModelProgressInternetConfigFull);


                    if (viewModelProgressInternetConfigFull != null) {
                        // read viewModel.progressInternetConfigFull.get()
                        viewModelProgressInternetConfigFullGet = viewModelProgressInternetConfigFull.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressInternetConfigFull.get())
                    viewModelProgressInternetConfigFullGetNotBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressInternetConfigFullGet);


                    // read !viewModel.progressInternetConfigFull.get()
                    viewModelProgressInternetConfigFullGetNot = !viewModelProgressInternetConfigFullGetNotBoolean;
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressConnectBase
                        viewModelProgressConnectBase = viewModel.getProgressConnectBase();
                    }
                    updateRegistration(8, viewModelProgressConnectBase);


                    if (viewModelProgressConnectBase != null) {
                        // read viewModel.progressConnectBase.get()
                        viewModelProgressConnectBaseGet1 = viewModelProgressConnectBase.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressConnectBase.get())
                    viewModelProgressConnectBaseGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressConnectBaseGet1);
            }
            // Same rule as progressInternetConfigFull, applied to progressBar3.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressConnectBaseFull
                        viewModelProgressConnectBaseFull = viewModel.getProgressConnectBaseFull();
                    }
                    updateRegistration(11, viewModelProgressConnectBaseFull);


                    if (viewModelProgressConnectBaseFull != null) {
                        // read viewModel.progressConnectBaseFull.get()
                        viewModelProgressConnectBaseFullGet = viewModelProgressConnectBaseFull.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressConnectBaseFull.get())
                    viewModelProgressConnectBaseFullGetNotBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressConnectBaseFullGet);


                    // read !viewModel.progressConnectBaseFull.get()
                    viewModelProgressConnectBaseFullGetNot = !viewModelProgressConnectBaseFullGetNotBoolean;
            }
            // Only the iconStateDevice field is registered, under id 7, and not deviceMonitor
            // itself, so a different monitor object is picked up only when this block runs again.
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deviceMonitor
                        viewModelDeviceMonitor = viewModel.getDeviceMonitor();
                    }


                    if (viewModelDeviceMonitor != null) {
                        // read viewModel.deviceMonitor.iconStateDevice
                        viewModelDeviceMonitorIconStateDevice = viewModelDeviceMonitor.getIconStateDevice();
                    }
                    updateRegistration(7, viewModelDeviceMonitorIconStateDevice);


                    if (viewModelDeviceMonitorIconStateDevice != null) {
                        // read viewModel.deviceMonitor.iconStateDevice.get()
                        viewModelDeviceMonitorIconStateDeviceGet = viewModelDeviceMonitorIconStateDevice.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deviceMonitor.iconStateDevice.get())
                    viewModelIconStateDeviceRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceMonitorIconStateDeviceGet);
            }
            // No unboxing here: a null StoredDevice is passed on to currentBeeStation as it is.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBase
                        viewModelCurrentBase = viewModel.getCurrentBase();
                    }
                    updateRegistration(13, viewModelCurrentBase);


                    if (viewModelCurrentBase != null) {
                        // read viewModel.currentBase.get()
                        viewModelCurrentBaseGet = viewModelCurrentBase.get();
                    }
            }
        }

        // the stored device list is only observed while isFieldBee is true
        if ((dirtyFlags & 0x80000L) != 0) {

                // The holder is read again here because the 0x30000 read above is skipped when
                // only 0x2 or 0x200 triggered the pass.
                if (viewModel != null) {
                    // read viewModel.storedDeviceListData
                    viewModelStoredDeviceListData = viewModel.getStoredDeviceListData();
                }


                if (viewModelStoredDeviceListData != null) {
                    // read viewModel.storedDeviceListData.list
                    viewModelStoredDeviceListDataList = viewModelStoredDeviceListData.list;
                }
                // Registering under id 9 makes item changes set 0x200 and start another visibility
                // check.
                updateRegistration(9, viewModelStoredDeviceListDataList);


                // read viewModel.storedDeviceListData.list.size() != 0
                viewModelStoredDeviceListDataListSizeInt0 = (viewModelStoredDeviceListDataList != null ? viewModelStoredDeviceListDataList.size() : 0) != 0;
        }

        // Example: isFieldBee true and a list of 3 items gives true; isFieldBee false gives false
        // whatever the list holds, since the size was never read.
        if ((dirtyFlags & 0x30202L) != 0) {

                // read viewModel.isFieldBee.get() ? viewModel.storedDeviceListData.list.size() != 0 : false
                viewModelIsFieldBeeGetViewModelStoredDeviceListDataListSizeInt0 = viewModelIsFieldBeeGet ? viewModelStoredDeviceListDataListSizeInt0 : false;
        }
        // Passes the current StoredDevice to the included currentBeeStation, which binds it during
        // executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x32000L) != 0) {

            this.currentBeeStation.setDevice(viewModelCurrentBaseGet);
        }
        // Runs only on a new view model or full invalidation, handing the same view model and list
        // holder to the two included bindings.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.currentBeeStation.setViewModel(viewModel);
            this.include.setData(viewModelStoredDeviceListData);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Icon resource values come from the monitor field; a null value was unboxed to 0
            // above.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView6, viewModelIconStateDeviceRes);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView7, viewModelIconInternetConfigGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView8, viewModelIconConnectToBaseGet);
        }
        if ((dirtyFlags & 0x30202L) != 0) {

            // Passes the boolean worked out above, so the view reacts to isFieldBee changes and to
            // list changes alike.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView7, viewModelIsFieldBeeGetViewModelStoredDeviceListDataListSizeInt0);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            // Gets the previous list along with the new one. This must run before mOldChildren is
            // overwritten below, or the adapter would receive the new list twice.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.mboundView8, mOldChildren, children);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            // Bit 0x20000 is set only by invalidateAll, so the listener is attached once per full
            // invalidation and not on every pass.
            this.mboundView9.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // The negated Full flag: a bar is indeterminate until its Full value is true.
            this.progressBar2.setIndeterminate(viewModelProgressInternetConfigFullGetNot);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.progressBar2.setProgress(viewModelProgressInternetConfigValueGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // The tint comes from progressInternetConfig, while setProgress above uses the
            // separate Value field.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setProgressTint(this.progressBar2, viewModelProgressInternetConfigGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.progressBar3.setIndeterminate(viewModelProgressConnectBaseFullGetNot);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.progressBar3.setProgress(viewModelProgressConnectBaseValueGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setProgressTint(this.progressBar3, viewModelProgressConnectBaseGet);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
                // Keeps this list as the previous value for the next addChild call, under the same
                // 0x28000 mask.
                mOldChildren = children;
        }
        // Runs the included bindings after their variables were set above, so they bind with this
        // pass's values.
        executeBindingsOn(currentBeeStation);
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read at click time, so a fragment set after binding still receives the
        // click; sourceId is not checked.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // A click that comes before any fragment is set does nothing.
            fragment.onAddNetwork();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iconInternetConfig
        flag 1 (0x2L): viewModel.isFieldBee
        flag 2 (0x4L): viewModel.iconConnectToBase
        flag 3 (0x8L): viewModel.progressInternetConfig
        flag 4 (0x10L): viewModel.progressConnectBaseValue
        flag 5 (0x20L): viewModel.progressInternetConfigValue
        flag 6 (0x40L): viewModel.progressInternetConfigFull
        flag 7 (0x80L): viewModel.deviceMonitor.iconStateDevice
        flag 8 (0x100L): viewModel.progressConnectBase
        flag 9 (0x200L): viewModel.storedDeviceListData.list
        flag 10 (0x400L): include
        flag 11 (0x800L): viewModel.progressConnectBaseFull
        flag 12 (0x1000L): currentBeeStation
        flag 13 (0x2000L): viewModel.currentBase
        flag 14 (0x4000L): fragment
        flag 15 (0x8000L): children
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.isFieldBee.get() == false
        flag 19 (0x80000L): viewModel.isFieldBee.get() == true
    flag mapping end*/
}
