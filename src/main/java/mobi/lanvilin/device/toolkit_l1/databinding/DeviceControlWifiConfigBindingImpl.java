/*
 * Binds a WifiConfig object to a scrolling form of fourteen EditText fields, one ImageButton and
 * four included sub-layouts, and keeps the text flowing in both directions. setData stores the
 * object and marks it dirty. Observers on its ObservableFields each set one bit in mDirtyFlags.
 * executeBindings takes a snapshot of the bits, clears them, re-reads only the fields whose bits
 * are set, pushes those strings into the EditTexts and hands sub-objects to the included bindings.
 * Text watchers write user edits back into the matching ObservableField, and the button calls
 * performAction on the current data. All dirty-flag reads and writes synchronize on this instance.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.WifiConfig;

/**
 * Also acts as the click listener target: mCallback8 forwards taps on the ImageButton to
 * _internalCallbackOnClick with source id 1.
 */
public class DeviceControlWifiConfigBindingImpl extends DeviceControlWifiConfigBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Describes which sub-layouts are included and at which slots of the 21-entry bindings array
     * their bindings are placed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so no extra views are mapped by id alone beyond the tagged and included views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the 21 slots that mapBindings fills in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The four includes sit inside the view at slot 1, the ConstraintLayout, and land at slots
        // 17 to 20. The spinner layout appears twice, at 18 and 20, so include8 and include9 share
        // a binding type but are separate instances.
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "inc_list_select_spinner", "fragment_list", "inc_list_select_spinner"},
            new int[] {17, 18, 19, 20},
            new int[] {R.layout.device_control_refreshable_data, R.layout.inc_list_select_spinner, R.layout.fragment_list, R.layout.inc_list_select_spinner});
        // With no id-only views, every member view below comes from the tagged slots 0 to 20.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Taken from slot 1. This is the parent that holds the four included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Taken from slot 16. It gets mCallback8 as its click listener during the first full bind,
     * when bit 0x80000 is set.
     */
    @NonNull
    private final android.widget.ImageButton mboundView16;
    // listeners
    private final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private InverseBindingListener editText21androidTextAttrChanged = new InverseBindingListener() {
        // Runs when editText21's text changes. It copies the text into data.feederPassword only
        // when both mData and that field are non-null; otherwise the edit stays in the view and is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.feederPassword.get()
            //         is data.feederPassword.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText21);
            // data.feederPassword != null
            boolean dataFeederPasswordJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.feederPassword
            ObservableField<java.lang.String> dataFeederPassword = null;

            // Reads mData once into a local, so a setData call from elsewhere during this callback
            // cannot swap the object between the null check and the write.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // A WifiConfig whose feederPassword is null makes the edit a no-op rather than
                // throwing.
                dataFeederPasswordJavaLangObjectNull = (data.feederPassword) != (null);
                if (dataFeederPasswordJavaLangObjectNull) {




                    dataFeederPassword = data.feederPassword;

                    // The set notifies the observer registered under id 4, which sets bit 0x10 and
                    // schedules a rebind that writes this same string back into editText21.
                    dataFeederPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText22. It writes into data.feederLogin, whose observer id is 11
     * and whose dirty bit is 0x800; a null mData or feederLogin drops the edit.
     */
    private InverseBindingListener editText22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.feederLogin.get()
            //         is data.feederLogin.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText22);
            // data.feederLogin != null
            boolean dataFeederLoginJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.feederLogin
            ObservableField<java.lang.String> dataFeederLogin = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // Null check on the field, kept separate from the data check so that each level
                // can be missing on its own.
                dataFeederLoginJavaLangObjectNull = (data.feederLogin) != (null);
                if (dataFeederLoginJavaLangObjectNull) {




                    dataFeederLogin = data.feederLogin;

                    // Writing feederLogin loops back through onChangeDataFeederLogin, which sets
                    // bit 0x800 and leads to a setText on editText22 in the next pass.
                    dataFeederLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText23. It feeds data.casterPassword (observer id 7, dirty bit
     * 0x80) under the same two null checks.
     */
    private InverseBindingListener editText23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.casterPassword.get()
            //         is data.casterPassword.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText23);
            // data.casterPassword != null
            boolean dataCasterPasswordJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.casterPassword
            ObservableField<java.lang.String> dataCasterPassword = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCasterPasswordJavaLangObjectNull = (data.casterPassword) != (null);
                if (dataCasterPasswordJavaLangObjectNull) {




                    dataCasterPassword = data.casterPassword;

                    // Because this triggers bit 0x80, the next executeBindings re-reads
                    // casterPassword and rewrites editText23 with the value just stored.
                    dataCasterPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText24. It feeds data.wifiSsid (observer id 2, dirty bit 0x4).
     */
    private InverseBindingListener editText24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.wifiSsid.get()
            //         is data.wifiSsid.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText24);
            // data.wifiSsid != null
            boolean dataWifiSsidJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.wifiSsid
            ObservableField<java.lang.String> dataWifiSsid = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataWifiSsidJavaLangObjectNull = (data.wifiSsid) != (null);
                if (dataWifiSsidJavaLangObjectNull) {




                    dataWifiSsid = data.wifiSsid;

                    // The new SSID string is stored as is; no trimming or validation happens here.
                    dataWifiSsid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText25. It feeds data.casterLogin (observer id 3, dirty bit 0x8).
     */
    private InverseBindingListener editText25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.casterLogin.get()
            //         is data.casterLogin.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText25);
            // data.casterLogin != null
            boolean dataCasterLoginJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.casterLogin
            ObservableField<java.lang.String> dataCasterLogin = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCasterLoginJavaLangObjectNull = (data.casterLogin) != (null);
                if (dataCasterLoginJavaLangObjectNull) {




                    dataCasterLogin = data.casterLogin;

                    dataCasterLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText26. It feeds data.feederMountpoint (observer id 8, dirty bit
     * 0x100).
     */
    private InverseBindingListener editText26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.feederMountpoint.get()
            //         is data.feederMountpoint.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText26);
            // data.feederMountpoint != null
            boolean dataFeederMountpointJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.feederMountpoint
            ObservableField<java.lang.String> dataFeederMountpoint = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataFeederMountpointJavaLangObjectNull = (data.feederMountpoint) != (null);
                if (dataFeederMountpointJavaLangObjectNull) {




                    dataFeederMountpoint = data.feederMountpoint;

                    dataFeederMountpoint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText27. It feeds data.casterMountpoint (observer id 14, dirty bit
     * 0x4000).
     */
    private InverseBindingListener editText27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.casterMountpoint.get()
            //         is data.casterMountpoint.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText27);
            // data.casterMountpoint != null
            boolean dataCasterMountpointJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.casterMountpoint
            ObservableField<java.lang.String> dataCasterMountpoint = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCasterMountpointJavaLangObjectNull = (data.casterMountpoint) != (null);
                if (dataCasterMountpointJavaLangObjectNull) {




                    dataCasterMountpoint = data.casterMountpoint;

                    dataCasterMountpoint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText28. It feeds data.wifiPassword (observer id 12, dirty bit
     * 0x1000).
     */
    private InverseBindingListener editText28androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.wifiPassword.get()
            //         is data.wifiPassword.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText28);
            // data.wifiPassword != null
            boolean dataWifiPasswordJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.wifiPassword
            ObservableField<java.lang.String> dataWifiPassword = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataWifiPasswordJavaLangObjectNull = (data.wifiPassword) != (null);
                if (dataWifiPasswordJavaLangObjectNull) {




                    dataWifiPassword = data.wifiPassword;

                    dataWifiPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText29. It feeds data.settingsServerPort (observer id 17, dirty bit
     * 0x20000). The port is kept as text, so non-numeric input is stored unchanged.
     */
    private InverseBindingListener editText29androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.settingsServerPort.get()
            //         is data.settingsServerPort.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText29);
            // data.settingsServerPort != null
            boolean dataSettingsServerPortJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.settingsServerPort
            ObservableField<java.lang.String> dataSettingsServerPort = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSettingsServerPortJavaLangObjectNull = (data.settingsServerPort) != (null);
                if (dataSettingsServerPortJavaLangObjectNull) {




                    dataSettingsServerPort = data.settingsServerPort;

                    dataSettingsServerPort.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText30. It feeds data.settingsServerIp (observer id 5, dirty bit
     * 0x20).
     */
    private InverseBindingListener editText30androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.settingsServerIp.get()
            //         is data.settingsServerIp.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText30);
            // data.settingsServerIp != null
            boolean dataSettingsServerIpJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.settingsServerIp
            ObservableField<java.lang.String> dataSettingsServerIp = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSettingsServerIpJavaLangObjectNull = (data.settingsServerIp) != (null);
                if (dataSettingsServerIpJavaLangObjectNull) {




                    dataSettingsServerIp = data.settingsServerIp;

                    dataSettingsServerIp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText31. It feeds data.feederPort (observer id 13, dirty bit
     * 0x2000), again as a plain string.
     */
    private InverseBindingListener editText31androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.feederPort.get()
            //         is data.feederPort.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText31);
            // data.feederPort != null
            boolean dataFeederPortJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.feederPort
            ObservableField<java.lang.String> dataFeederPort = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataFeederPortJavaLangObjectNull = (data.feederPort) != (null);
                if (dataFeederPortJavaLangObjectNull) {




                    dataFeederPort = data.feederPort;

                    dataFeederPort.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText32. It feeds data.feederIp (observer id 16, dirty bit 0x10000).
     */
    private InverseBindingListener editText32androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.feederIp.get()
            //         is data.feederIp.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText32);
            // data.feederIp != null
            boolean dataFeederIpJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.feederIp
            ObservableField<java.lang.String> dataFeederIp = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataFeederIpJavaLangObjectNull = (data.feederIp) != (null);
                if (dataFeederIpJavaLangObjectNull) {




                    dataFeederIp = data.feederIp;

                    dataFeederIp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText33. It feeds data.casterPort (observer id 6, dirty bit 0x40).
     */
    private InverseBindingListener editText33androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.casterPort.get()
            //         is data.casterPort.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText33);
            // data.casterPort != null
            boolean dataCasterPortJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.casterPort
            ObservableField<java.lang.String> dataCasterPort = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCasterPortJavaLangObjectNull = (data.casterPort) != (null);
                if (dataCasterPortJavaLangObjectNull) {




                    dataCasterPort = data.casterPort;

                    dataCasterPort.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for editText34. It feeds data.casterIp (observer id 1, dirty bit 0x2).
     */
    private InverseBindingListener editText34androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.casterIp.get()
            //         is data.casterIp.set((java.lang.String) (callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText34);
            // data.casterIp != null
            boolean dataCasterIpJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            WifiConfig data = mData;
            // data.casterIp
            ObservableField<java.lang.String> dataCasterIp = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCasterIpJavaLangObjectNull = (data.casterIp) != (null);
                if (dataCasterIpJavaLangObjectNull) {




                    dataCasterIp = data.casterIp;

                    dataCasterIp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point for inflation. mapBindings walks the root and fills a 21-slot array, using
     * sIncludes to create the bindings for the four included layouts.
     */
    public DeviceControlWifiConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so that the mapped array is computed once and then
        // split into typed members.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array. Slots 2 to 15 are the fourteen EditTexts, 16 is the button, 17 to
     * 20 are the included bindings, and 0 and 1 are the containers.
     */
    private DeviceControlWifiConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed up is the number of local observer ids, 0 through 17, that onFieldChange
        // can dispatch on.
        super(bindingComponent, root, 18
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[19]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[20]
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[18]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[17]
            );
        // Clears the tags that mapBindings used to find each view, one EditText at a time, so the
        // views no longer carry those markers.
        this.editText21.setTag(null);
        this.editText22.setTag(null);
        this.editText23.setTag(null);
        this.editText24.setTag(null);
        this.editText25.setTag(null);
        this.editText26.setTag(null);
        this.editText27.setTag(null);
        this.editText28.setTag(null);
        this.editText29.setTag(null);
        this.editText30.setTag(null);
        this.editText31.setTag(null);
        this.editText32.setTag(null);
        this.editText33.setTag(null);
        this.editText34.setTag(null);
        // Slot 0 is cast to ScrollView; a layout whose root is another type would fail here with a
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.ImageButton) bindings[16];
        this.mboundView16.setTag(null);
        // Links the root view to this binding, after all member views have been assigned.
        setRootTag(root);
        // listeners
        mCallback8 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback8 exists, because the first bind under bit 0x80000 installs that
        // listener on the button.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this form and of its four includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, leaving only bit 0x80000. Every field mask
                // in executeBindings includes that bit, so all fields are re-read, and the
                // watchers and click listener are installed again.
                mDirtyFlags = 0x80000L;
        }
        // Each include is invalidated too, so its own views are refreshed when executeBindingsOn
        // runs for it at the end of the pass.
        status.invalidateAll();
        include9.invalidateAll();
        include10.invalidateAll();
        include8.invalidateAll();
        // Called after the includes are marked, so the scheduled pass finds all five bindings
        // dirty.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its includes still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked under the lock, because observer callbacks OR bits into them
        // from the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in a fixed order, and the method stops at the first one that
        // reports pending work.
        if (status.hasPendingBindings()) {
            return true;
        }
        if (include9.hasPendingBindings()) {
            return true;
        }
        if (include10.hasPendingBindings()) {
            return true;
        }
        if (include8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the same id that setData passes to notifyPropertyChanged. Any
     * other id is left unset and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Casts without a check, so passing a non-WifiConfig object for id 2 throws
            // ClassCastException.
            setData((WifiConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound WifiConfig, which may be null, and queues a rebind.
     */
    @Override
    public void setData(@Nullable WifiConfig Data) {
        // The field is written before the flag is raised, so the pass that sees bit 0x40000 reads
        // the new object.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40000 appears in every field mask, so every field is re-read and every
            // observer is re-registered against the new object. The watchers and click listener,
            // tied to 0x80000, are not installed again.
            mDirtyFlags |= 0x40000L;
        }
        // Lets listeners on this binding learn that its data variable changed, using the same id 2
        // accepted by setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner to the four includes as well, so that any lifecycle-aware values inside
     * them follow the same owner as this form.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
        include10.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local observer id to the handler that sets its dirty bit. The ids match the first
     * argument of the updateRegistration calls in executeBindings; ids 0, 9, 10 and 15 belong to
     * the included bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is cast according to the id, so an id registered with a different object type
        // would fail here.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 1 :
                return onChangeDataCasterIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataWifiSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataCasterLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataFeederPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataSettingsServerIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataCasterPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataCasterPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataFeederMountpoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeInclude10((mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) object, fieldId);
            case 10 :
                return onChangeInclude9((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 11 :
                return onChangeDataFeederLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDataWifiPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDataFeederPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDataCasterMountpoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeInclude8((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 16 :
                return onChangeDataFeederIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeDataSettingsServerPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 17 marks nothing and reports no change.
        return false;
    }
    /**
     * Handles the status include. Bit 0x1 is not part of any mask in executeBindings, so the
     * rebind it causes only runs executeBindingsOn for the includes.
     */
    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        // Only field id 0 marks the flag; a change reported under any other id returns false and
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with field id 0, which is why only that id marks bit
     * 0x2 for casterIp, to be rewritten into editText34.
     */
    private boolean onChangeDataCasterIp(androidx.databinding.ObservableField<java.lang.String> DataCasterIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, so the next pass re-reads wifiSsid and updates only editText24.
     */
    private boolean onChangeDataWifiSsid(androidx.databinding.ObservableField<java.lang.String> DataWifiSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for casterLogin, which feeds editText25.
     */
    private boolean onChangeDataCasterLogin(androidx.databinding.ObservableField<java.lang.String> DataCasterLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for feederPassword, which feeds editText21.
     */
    private boolean onChangeDataFeederPassword(androidx.databinding.ObservableField<java.lang.String> DataFeederPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for settingsServerIp, which feeds editText30.
     */
    private boolean onChangeDataSettingsServerIp(androidx.databinding.ObservableField<java.lang.String> DataSettingsServerIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for casterPort, which feeds editText33.
     */
    private boolean onChangeDataCasterPort(androidx.databinding.ObservableField<java.lang.String> DataCasterPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for casterPassword, which feeds editText23.
     */
    private boolean onChangeDataCasterPassword(androidx.databinding.ObservableField<java.lang.String> DataCasterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for feederMountpoint, which feeds editText26.
     */
    private boolean onChangeDataFeederMountpoint(androidx.databinding.ObservableField<java.lang.String> DataFeederMountpoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles include10. Bit 0x200 is outside the 0xf79fe mask, so no field of this form is
     * re-read.
     */
    private boolean onChangeInclude10(mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding Include10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles include9 with bit 0x400; 0x400 & 0xf79fe is 0, so only the includes are executed.
     */
    private boolean onChangeInclude9(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800 for feederLogin, which feeds editText22.
     */
    private boolean onChangeDataFeederLogin(androidx.databinding.ObservableField<java.lang.String> DataFeederLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000 for wifiPassword, which feeds editText28.
     */
    private boolean onChangeDataWifiPassword(androidx.databinding.ObservableField<java.lang.String> DataWifiPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000 for feederPort, which feeds editText31.
     */
    private boolean onChangeDataFeederPort(androidx.databinding.ObservableField<java.lang.String> DataFeederPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000 for casterMountpoint, which feeds editText27.
     */
    private boolean onChangeDataCasterMountpoint(androidx.databinding.ObservableField<java.lang.String> DataCasterMountpoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles include8 with bit 0x8000, which is also absent from every field mask.
     */
    private boolean onChangeInclude8(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000 for feederIp, which feeds editText32.
     */
    private boolean onChangeDataFeederIp(androidx.databinding.ObservableField<java.lang.String> DataFeederIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000 for settingsServerPort, which feeds editText29.
     */
    private boolean onChangeDataSettingsServerPort(androidx.databinding.ObservableField<java.lang.String> DataSettingsServerPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: reads the values, re-registers observers, writes
     * the views, then runs the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them atomically. A change that arrives during the pass sets a
        // fresh bit and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCasterIpGet = null;
        java.lang.String dataWifiSsidGet = null;
        java.lang.String dataCasterLoginGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataCasterIp = null;
        androidx.databinding.ObservableField<java.lang.String> dataFeederPassword = null;
        androidx.databinding.ObservableField<java.lang.String> dataWifiSsid = null;
        // Every value is read from this local copy. If data is null, each field local stays null
        // and each affected EditText is given null text.
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.WifiConfig data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataCasterLogin = null;
        java.lang.String dataSettingsServerIpGet = null;
        java.lang.String dataFeederPasswordGet = null;
        java.lang.String dataCasterPortGet = null;
        java.lang.String dataFeederLoginGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataSettingsServerIp = null;
        java.lang.String dataWifiPasswordGet = null;
        java.lang.String dataFeederIpGet = null;
        java.lang.String dataSettingsServerPortGet = null;
        java.lang.String dataCasterPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataCasterPort = null;
        java.lang.String dataFeederMountpointGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataCasterPassword = null;
        java.lang.String dataFeederPortGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataFeederMountpoint = null;
        java.lang.String dataCasterMountpointGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataFeederLogin = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListData dataFirmwareList = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0404Sentence> dataStatus = null;
        androidx.databinding.ObservableField<java.lang.String> dataWifiPassword = null;
        androidx.databinding.ObservableField<java.lang.String> dataFeederPort = null;
        androidx.databinding.ObservableField<java.lang.String> dataCasterMountpoint = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<net.sf.marineapi.nmea.util.efr.WifiMode> dataWifiMode = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect<android.net.wifi.ScanResult> dataWifiList = null;
        androidx.databinding.ObservableField<java.lang.String> dataFeederIp = null;
        androidx.databinding.ObservableField<java.lang.String> dataSettingsServerPort = null;

        // Skips all reads when only include bits are set. For example, flags 0x400 give 0x400 &
        // 0xf79fe = 0, while 0x2 or 0x40000 enter the block.
        if ((dirtyFlags & 0xf79feL) != 0) {


            // The mask 0xc0002 combines the casterIp bit 0x2 with data 0x40000 and full
            // invalidation 0x80000, so any of the three re-reads this field.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (data != null) {
                        // read data.casterIp
                        dataCasterIp = data.casterIp;
                    }
                // Registers for changes even when dataCasterIp is null. Passing null drops the
                // listener held for id 1, so a replaced WifiConfig's old field no longer triggers
                // rebinds.
                updateRegistration(1, dataCasterIp);


                // The value is read only after registration, so a change made right after this
                // point is still observed.
                if (dataCasterIp != null) {
                    // read data.casterIp.get()
                    dataCasterIpGet = dataCasterIp.get();
                }
            }
            // Same pattern for wifiSsid: bit 0x4 plus the data and invalidate bits, registered as
            // id 2.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (data != null) {
                        // read data.wifiSsid
                        dataWifiSsid = data.wifiSsid;
                    }
                updateRegistration(2, dataWifiSsid);


                if (dataWifiSsid != null) {
                    // read data.wifiSsid.get()
                    dataWifiSsidGet = dataWifiSsid.get();
                }
            }
            // casterLogin follows the same pattern with bit 0x8 and observer id 3.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (data != null) {
                        // read data.casterLogin
                        dataCasterLogin = data.casterLogin;
                    }
                updateRegistration(3, dataCasterLogin);


                if (dataCasterLogin != null) {
                    // read data.casterLogin.get()
                    dataCasterLoginGet = dataCasterLogin.get();
                }
            }
            // feederPassword follows the same pattern with bit 0x10 and observer id 4.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (data != null) {
                        // read data.feederPassword
                        dataFeederPassword = data.feederPassword;
                    }
                updateRegistration(4, dataFeederPassword);


                if (dataFeederPassword != null) {
                    // read data.feederPassword.get()
                    dataFeederPasswordGet = dataFeederPassword.get();
                }
            }


            // Only the data and invalidate bits reach here. firmwareList, status, wifiMode and
            // wifiList are read without any observer, so reassigning them inside WifiConfig is not
            // seen until setData or invalidateAll runs again.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (data != null) {
                        // read data.firmwareList
                        dataFirmwareList = data.firmwareList;
                        // read data.status
                        dataStatus = data.status;
                        // read data.wifiMode
                        dataWifiMode = data.wifiMode;
                        // read data.wifiList
                        dataWifiList = data.wifiList;
                    }
            }
            // settingsServerIp follows the same pattern with bit 0x20 and observer id 5.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (data != null) {
                        // read data.settingsServerIp
                        dataSettingsServerIp = data.settingsServerIp;
                    }
                updateRegistration(5, dataSettingsServerIp);


                if (dataSettingsServerIp != null) {
                    // read data.settingsServerIp.get()
                    dataSettingsServerIpGet = dataSettingsServerIp.get();
                }
            }
            // casterPort follows the same pattern with bit 0x40 and observer id 6.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (data != null) {
                        // read data.casterPort
                        dataCasterPort = data.casterPort;
                    }
                updateRegistration(6, dataCasterPort);


                if (dataCasterPort != null) {
                    // read data.casterPort.get()
                    dataCasterPortGet = dataCasterPort.get();
                }
            }
            // casterPassword follows the same pattern with bit 0x80 and observer id 7.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (data != null) {
                        // read data.casterPassword
                        dataCasterPassword = data.casterPassword;
                    }
                updateRegistration(7, dataCasterPassword);


                if (dataCasterPassword != null) {
                    // read data.casterPassword.get()
                    dataCasterPasswordGet = dataCasterPassword.get();
                }
            }
            // feederMountpoint follows the same pattern with bit 0x100 and observer id 8.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (data != null) {
                        // read data.feederMountpoint
                        dataFeederMountpoint = data.feederMountpoint;
                    }
                updateRegistration(8, dataFeederMountpoint);


                if (dataFeederMountpoint != null) {
                    // read data.feederMountpoint.get()
                    dataFeederMountpointGet = dataFeederMountpoint.get();
                }
            }
            // Ids 9 and 10 are skipped because they belong to includes; feederLogin uses bit 0x800
            // and id 11.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (data != null) {
                        // read data.feederLogin
                        dataFeederLogin = data.feederLogin;
                    }
                updateRegistration(11, dataFeederLogin);


                if (dataFeederLogin != null) {
                    // read data.feederLogin.get()
                    dataFeederLoginGet = dataFeederLogin.get();
                }
            }
            // wifiPassword follows the same pattern with bit 0x1000 and observer id 12.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (data != null) {
                        // read data.wifiPassword
                        dataWifiPassword = data.wifiPassword;
                    }
                updateRegistration(12, dataWifiPassword);


                if (dataWifiPassword != null) {
                    // read data.wifiPassword.get()
                    dataWifiPasswordGet = dataWifiPassword.get();
                }
            }
            // feederPort follows the same pattern with bit 0x2000 and observer id 13.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (data != null) {
                        // read data.feederPort
                        dataFeederPort = data.feederPort;
                    }
                updateRegistration(13, dataFeederPort);


                if (dataFeederPort != null) {
                    // read data.feederPort.get()
                    dataFeederPortGet = dataFeederPort.get();
                }
            }
            // casterMountpoint follows the same pattern with bit 0x4000 and observer id 14.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (data != null) {
                        // read data.casterMountpoint
                        dataCasterMountpoint = data.casterMountpoint;
                    }
                updateRegistration(14, dataCasterMountpoint);


                if (dataCasterMountpoint != null) {
                    // read data.casterMountpoint.get()
                    dataCasterMountpointGet = dataCasterMountpoint.get();
                }
            }
            // Id 15 belongs to include8, so feederIp comes next with bit 0x10000. 0x80000 +
            // 0x40000 + 0x10000 gives 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (data != null) {
                        // read data.feederIp
                        dataFeederIp = data.feederIp;
                    }
                updateRegistration(16, dataFeederIp);


                if (dataFeederIp != null) {
                    // read data.feederIp.get()
                    dataFeederIpGet = dataFeederIp.get();
                }
            }
            // settingsServerPort uses bit 0x20000. 0x80000 + 0x40000 + 0x20000 gives 0xe0000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (data != null) {
                        // read data.settingsServerPort
                        dataSettingsServerPort = data.settingsServerPort;
                    }
                updateRegistration(17, dataSettingsServerPort);


                if (dataSettingsServerPort != null) {
                    // read data.settingsServerPort.get()
                    dataSettingsServerPortGet = dataSettingsServerPort.get();
                }
            }
        }
        // Each view is written under exactly the mask that loaded its value, so a view is never
        // given a local that was skipped and left null by accident.
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText21, dataFeederPasswordGet);
        }
        // Only full invalidation installs the listeners. setData alone (0x40000) keeps the
        // watchers already attached, and those watchers read mData at event time.
        if ((dirtyFlags & 0x80000L) != 0) {

            // The before, on and after callbacks are null, so the only reaction to typing is the
            // inverse listener that copies text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText24androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText25androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText26androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText27androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText28, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText28androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText29androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText30, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText30androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText31, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText31androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText32, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText32androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText33, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText33androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText34, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText34androidTextAttrChanged);
            // The button is wired once, with the shared mCallback8, in the same pass that installs
            // the watchers.
            this.mboundView16.setOnClickListener(mCallback8);
        }
        // Writes feederLogin into editText22 when bit 0x800 or the data or invalidate bits are
        // set.
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText22, dataFeederLoginGet);
        }
        // Writes casterPassword into editText23 under mask 0xc0080.
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText23, dataCasterPasswordGet);
        }
        // Writes wifiSsid into editText24 under mask 0xc0004.
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText24, dataWifiSsidGet);
        }
        // Writes casterLogin into editText25 under mask 0xc0008.
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText25, dataCasterLoginGet);
        }
        // Writes feederMountpoint into editText26 under mask 0xc0100.
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText26, dataFeederMountpointGet);
        }
        // Writes casterMountpoint into editText27 under mask 0xc4000.
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText27, dataCasterMountpointGet);
        }
        // Writes wifiPassword into editText28 under mask 0xc1000.
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText28, dataWifiPasswordGet);
        }
        // Writes settingsServerPort into editText29 under mask 0xe0000.
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText29, dataSettingsServerPortGet);
        }
        // Writes settingsServerIp into editText30 under mask 0xc0020.
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText30, dataSettingsServerIpGet);
        }
        // Writes feederPort into editText31 under mask 0xc2000.
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText31, dataFeederPortGet);
        }
        // Writes feederIp into editText32 under mask 0xd0000.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText32, dataFeederIpGet);
        }
        // Writes casterPort into editText33 under mask 0xc0040.
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText33, dataCasterPortGet);
        }
        // Writes casterIp into editText34 under mask 0xc0002.
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText34, dataCasterIpGet);
        }
        // The includes get new data only when the whole WifiConfig changed or was invalidated. A
        // null data passes null to all four.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // include8 and include9 share a layout but receive different lists: include8 gets the
            // Wi-Fi scan list and include9 gets the Wi-Fi mode list.
            this.include10.setData(dataFirmwareList);
            this.include8.setData(dataWifiList);
            this.include9.setData(dataWifiMode);
            this.status.setData(dataStatus);
        }
        // Runs after the setData calls above, so each include binds the values just handed to it
        // within the same pass.
        executeBindingsOn(status);
        executeBindingsOn(include9);
        executeBindingsOn(include10);
        executeBindingsOn(include8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.WifiConfig data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Reads mData at click time rather than at wiring time, so the button always acts on the
        // object bound now.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // sourceId is not consulted, because mCallback8 with id 1 is the only callback routed
            // here. A tap while data is null does nothing.
            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): data.casterIp
        flag 2 (0x4L): data.wifiSsid
        flag 3 (0x8L): data.casterLogin
        flag 4 (0x10L): data.feederPassword
        flag 5 (0x20L): data.settingsServerIp
        flag 6 (0x40L): data.casterPort
        flag 7 (0x80L): data.casterPassword
        flag 8 (0x100L): data.feederMountpoint
        flag 9 (0x200L): include10
        flag 10 (0x400L): include9
        flag 11 (0x800L): data.feederLogin
        flag 12 (0x1000L): data.wifiPassword
        flag 13 (0x2000L): data.feederPort
        flag 14 (0x4000L): data.casterMountpoint
        flag 15 (0x8000L): include8
        flag 16 (0x10000L): data.feederIp
        flag 17 (0x20000L): data.settingsServerPort
        flag 18 (0x40000L): data
        flag 19 (0x80000L): null
    flag mapping end*/
}
