/*
 * Keeps the Bluetooth device-selection screen in step with a SelectBluetoothDeviceFragment by
 * observing three ObservableField<Boolean> values (loading, Bluetooth enabled, scanning) and
 * recording each change as a bit in mDirtyFlags. setData, invalidateAll and onFieldChange only set
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * recomputes just the views those bits touch. A click on the button goes through mCallback5 to
 * _internalCallbackOnClick, which starts a scan on the fragment's scanner. The included list
 * binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectBtFieldbeeBindingImpl extends FragmentSelectBtFieldbeeBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

  /**
   * Sized for the six-entry bindings array; the fragment_list layout included in the root (index
   * 0) is stored at index 4.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"fragment_list"},
            new int[] {4},
            new int[] {mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list});
    // textView24 has no binding expression and is located by its id, landing at index 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView24, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView3;
  // listeners
  private final View.OnClickListener mCallback5;
  /**
   * Bit meanings: 0x1 included list, 0x2 isScanning, 0x4 isShowLoading, 0x8 btEnabled, 0x10
   * fragment replaced, 0x20 full refresh; 0x40 to 0x200 are set only inside executeBindings. The
   * -1 start value is replaced by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentSelectBtFieldbeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and fills the six slots: 0 root layout, 1 pbConnection,
    // 2 progressBar4, 3 button, 4 included list, 5 textView24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSelectBtFieldbeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed slots that onFieldChange distinguishes, 0 to 3.
    super(bindingComponent, root, 4
      , (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[4]
      , (android.widget.ProgressBar) bindings[1]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that located this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.pbConnection.setTag(null);
    this.progressBar4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit and schedules the first executeBindings, so the views get values
    // even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 is in every mask that executeBindings tests, so the next
        // pass recomputes all views and also attaches the click listener, which is set only under
        // this bit.
        mDirtyFlags = 0x20L;
    }
    // The included list tracks its own dirty bits, so it is invalidated separately.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Unflushed bits here or in the included binding both count as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id that setData also reports through notifyPropertyChanged; for any other
    // id the value is ignored and false is returned.
    if (2 == variableId) {
      setData((mobi.lanvilin.device.toolkit_l1.fragments.SelectBluetoothDeviceFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.SelectBluetoothDeviceFragment Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x10 lies in every mask for a derived value, so replacing the fragment rereads the
      // loading, Bluetooth and scanning states and the device list.
      mDirtyFlags |= 0x10L;
    }
    // Property listeners hear of the change at once; the views change only when executeBindings
    // runs after the requested rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included list, so any lifecycle-aware data bound there follows
    // this screen's lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 1 isScanning, 2
    // isShowLoading, 3 btEnabled; slot 0 is the included binding. Returning true marks the change
    // as needing a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) object, fieldId);
      case 1 :
        return onChangeDataFieldBeeDeviceScannerIsScanning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeDataIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeDataFieldBeeDeviceScannerBtEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding include, int fieldId) {
    // ObservableField changes arrive as field id 0; any other field id sets no bit and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataFieldBeeDeviceScannerIsScanning(androidx.databinding.ObservableField<java.lang.Boolean> DataFieldBeeDeviceScannerIsScanning, int fieldId) {
    // Sets 0x2, which lies in mask 0x3a but not 0x34, so a scanning change reruns the Bluetooth
    // and button logic but leaves progressBar4 untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> DataIsShowLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataFieldBeeDeviceScannerBtEnabled(androidx.databinding.ObservableField<java.lang.Boolean> DataFieldBeeDeviceScannerBtEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a change that arrives during this
      // pass sets a fresh bit and causes another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    mobi.lanvilin.device.toolkit_l1.viewmodel.ListData<mobi.lanvilin.device.toolkit_l1.model.StoredDevice> dataFieldBeeDeviceScannerBtFieldBeeDevices = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataFieldBeeDeviceScannerBtEnabled = false;
    boolean dataFieldBeeDeviceScannerNotScanning = false;
    boolean mboundView3Enabled = false;
    boolean pbConnectionVisible = false;
    java.lang.Boolean dataFieldBeeDeviceScannerIsScanning1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> dataIsShowLoading = null;
    java.lang.Boolean dataIsShowLoading1 = null;
    mobi.lanvilin.device.toolkit_l1.fragments.SelectBluetoothDeviceFragment data = mData;
    java.lang.Boolean dataFieldBeeDeviceScannerBtEnabled = null;
    androidx.databinding.ObservableField<java.lang.Boolean> dataFieldBeeDeviceScannerIsScanning = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.FieldBeeDeviceScanner dataFieldBeeDeviceScanner = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowLoading = false;
    androidx.databinding.ObservableField<java.lang.Boolean> dataFieldBeeDeviceScannerBtEnabled1 = null;

    // 0x3e covers bits 0x2 through 0x20, so only an included-list change (0x1) on its own skips
    // all the reads below.
    if ((dirtyFlags & 0x3eL) != 0) {


        // 0x34 means a full refresh, a new fragment or an isShowLoading change.
        if ((dirtyFlags & 0x34L) != 0) {
                if (data != null) {
                    // read data.isShowLoading
                    dataIsShowLoading = data.isShowLoading();
                }
                // Moves slot 2's observer to the current field, or drops it when the fragment or
                // the field is null.
                updateRegistration(2, dataIsShowLoading);


                if (dataIsShowLoading != null) {
                    // read data.isShowLoading.get()
                    dataIsShowLoading1 = dataIsShowLoading.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowLoading1);
        }
        // 0x3a means a full refresh, a new fragment, or a btEnabled or isScanning change; the
        // scanner is fetched here because the isScanning read further down depends on it.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (data != null) {
                    // read data.fieldBeeDeviceScanner
                    dataFieldBeeDeviceScanner = data.getFieldBeeDeviceScanner();
                }


                if (dataFieldBeeDeviceScanner != null) {
                    // read data.fieldBeeDeviceScanner.btEnabled
                    dataFieldBeeDeviceScannerBtEnabled1 = dataFieldBeeDeviceScanner.btEnabled;
                }
                updateRegistration(3, dataFieldBeeDeviceScannerBtEnabled1);


                if (dataFieldBeeDeviceScannerBtEnabled1 != null) {
                    // read data.fieldBeeDeviceScanner.btEnabled.get()
                    dataFieldBeeDeviceScannerBtEnabled = dataFieldBeeDeviceScannerBtEnabled1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.fieldBeeDeviceScanner.btEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxDataFieldBeeDeviceScannerBtEnabled = androidx.databinding.ViewDataBinding.safeUnbox(dataFieldBeeDeviceScannerBtEnabled);
            if((dirtyFlags & 0x3aL) != 0) {
                // Bluetooth on sets 0x80 and 0x200, which enable the isScanning read below; off
                // sets 0x40 and 0x100 instead, so that read is skipped.
                if(androidxDatabindingViewDataBindingSafeUnboxDataFieldBeeDeviceScannerBtEnabled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        // The device list is passed down only on a full refresh or a new fragment (0x30).
        if ((dirtyFlags & 0x30L) != 0) {

                if (dataFieldBeeDeviceScanner != null) {
                    // read data.fieldBeeDeviceScanner.btFieldBeeDevices
                    dataFieldBeeDeviceScannerBtFieldBeeDevices = dataFieldBeeDeviceScanner.getBtFieldBeeDevices();
                }
        }
        }
    }
        // Runs only when the check above found Bluetooth on, so isScanning is read and registered
        // on slot 1 only in that case.
        if ((dirtyFlags & 0x280L) != 0) {

                if (dataFieldBeeDeviceScanner != null) {
                    // read data.fieldBeeDeviceScanner.isScanning
                    dataFieldBeeDeviceScannerIsScanning = dataFieldBeeDeviceScanner.isScanning;
                }
                updateRegistration(1, dataFieldBeeDeviceScannerIsScanning);


                if (dataFieldBeeDeviceScannerIsScanning != null) {
                    // read data.fieldBeeDeviceScanner.isScanning.get()
                    dataFieldBeeDeviceScannerIsScanning1 = dataFieldBeeDeviceScannerIsScanning.get();
                }
            // 0x80 is set only when Bluetooth is on, so notScanning is derived from the same
            // isScanning value just read.
            if((dirtyFlags & 0x80L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.fieldBeeDeviceScanner.isScanning.get())
                dataFieldBeeDeviceScannerNotScanning = !androidx.databinding.ViewDataBinding.safeUnbox(dataFieldBeeDeviceScannerIsScanning1);
            }
        }

    if ((dirtyFlags & 0x3aL) != 0) {
        // with bluetooth on, the scan button is enabled while idle and the connection progress shows while scanning
        if(androidxDatabindingViewDataBindingSafeUnboxDataFieldBeeDeviceScannerBtEnabled) {
                // With Bluetooth off this branch is skipped and both values keep their false
                // defaults, so the button is disabled.
                mboundView3Enabled = dataFieldBeeDeviceScannerNotScanning;
                pbConnectionVisible = dataFieldBeeDeviceScannerIsScanning1.booleanValue();
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Gives the scanner's device list to the included layout; this is null when the fragment
        // or the scanner is missing.
        this.include.setData(dataFieldBeeDeviceScannerBtFieldBeeDevices);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

        // Applied on every 0x3a pass, including one where Bluetooth was just turned off, so the
        // button and pbConnection follow the latest state.
        this.mboundView3.setEnabled(mboundView3Enabled);
        mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.pbConnection, pbConnectionVisible);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // mCallback5 never changes, so it only needs attaching on a full refresh.
        this.mboundView3.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // progressBar4 follows isShowLoading regardless of Bluetooth and scanning state.
        mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.progressBar4, androidxDatabindingViewDataBindingSafeUnboxDataIsShowLoading);
    }
        // Runs the included list's pending bindings in this same pass, after its data was set
        // above.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // data is not null
        boolean dataJavaLangObjectNull = false;
        // data.fieldBeeDeviceScanner != null
        boolean dataFieldBeeDeviceScannerJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.fragments.SelectBluetoothDeviceFragment data = mData;
        // data.fieldBeeDeviceScanner
        mobi.lanvilin.device.toolkit_l1.viewmodel.FieldBeeDeviceScanner dataFieldBeeDeviceScanner = null;



        // mData is read at click time, not taken from the last bind; with no fragment or no
        // scanner the click does nothing, otherwise scan() is called.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataFieldBeeDeviceScanner = data.getFieldBeeDeviceScanner();

            dataFieldBeeDeviceScannerJavaLangObjectNull = (dataFieldBeeDeviceScanner) != (null);
            if (dataFieldBeeDeviceScannerJavaLangObjectNull) {




        dataFieldBeeDeviceScanner.scan();
            }
        }
    }
}
