/*
 * Keeps the device-name setup screen in step with its SelectDeviceName data and SetupStepMessages
 * text, in both directions. Changes to the watched fields (Bluetooth enabled, permission, device
 * id, id error), to the two variables, or to the included list each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Typing in the name field flows back into data.deviceId through an inverse
 * listener, and a button click calls data.confirmInput.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class FbSetupSelectDeviceNameBindingImpl extends FbSetupSelectDeviceNameBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots, indices 0 to 8 as read in the constructor; the root at slot 0 includes
    // fragment_list, whose binding is placed in slot 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"fragment_list"},
        new int[] {8},
        new int[] {R.layout.fragment_list});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback70;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the user edits mboundView4: the current text is written into data.deviceId, and
    // nothing happens if data or its deviceId field is null. That set then fires
    // onChangeDataDeviceId, which marks bit 0x8 for the next pass.
    @Override
    public void onChange() {
      // Inverse of data.deviceId.get()
      //         is data.deviceId.set((String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
      // localize variables for thread safety
      // androidx.databinding.ObservableField<java.lang.String> data.deviceId
      androidx.databinding.ObservableField<java.lang.String> dataDeviceId = null;
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectDeviceName data = mData;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {



        dataDeviceId = data.deviceId;
        // data.deviceId != null
        boolean dataDeviceIdJavaLangObjectNull = false;



        dataDeviceIdJavaLangObjectNull = (dataDeviceId) != (null);
        if (dataDeviceIdJavaLangObjectNull) {
          dataDeviceId.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private long mDirtyFlags = -1L;

  public FbSetupSelectDeviceNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a nine-element array using the layout tags and
    // sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FbSetupSelectDeviceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the count of observed fields, matching local ids 0 to 4 in onFieldChange; each cast
    // picks one view out of its slot.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[5]
        , (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clearing the tags removes the lookup markers left in the inflated views, and setRootTag ties
    // this binding to root.
    this.button.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
    this.mboundView4.setTag(null);
    this.textInput.setTag(null);
    this.textView.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback70 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Bit 0x80 means full refresh: every mask tested in executeBindings except 0x200 contains it, so
   * the next pass reads all inputs and attaches the listeners. The assignment replaces earlier
   * bits, and the included binding is invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    includeBattery.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when any bit is still set here or the included list has its own pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeBattery.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 2 and 1 are the numbers setData and setMsg pass to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    boolean variableSet = true;
      if (2 == variableId) {
        setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectDeviceName) variable);
      }
      else if (1 == variableId) {
        setMsg((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x20 appears in every data mask (0xbd, 0xb1, 0xa1, 0xa4, 0xa0, 0xa8), so a new data object
   * causes every field to be re-read and registrations to move to its observables.
   */
  public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectDeviceName Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Bit 0x40 only reaches the 0xc0 block, so a new msg refreshes the title and subtitle and
   * nothing else.
   */
  public void setMsg(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages Msg) {
    this.mMsg = Msg;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBattery.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local ids follow the updateRegistration calls in executeBindings: 0 btEnabled, 2
   * deviceIdError, 3 deviceId, 4 hasPermission, and 1 is the included list; unknown ids return
   * false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataBluetoothDeviceScannerBtEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) object, fieldId);
      case 2 :
        return onChangeDataDeviceIdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDataDeviceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeDataBluetoothDeviceScannerHasPermission((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataBluetoothDeviceScannerBtEnabled(androidx.databinding.ObservableField<java.lang.Boolean> DataBluetoothDeviceScannerBtEnabled, int fieldId) {
    // Only a whole-value change, fieldId 0, marks the bit; other ids are reported as not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding IncludeBattery, int fieldId) {
    // Bit 0x2 is in no mask below, so a change in the included list leads to a pass whose only
    // remaining work is executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataDeviceIdError(androidx.databinding.ObservableField<java.lang.String> DataDeviceIdError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataDeviceId(androidx.databinding.ObservableField<java.lang.String> DataDeviceId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataBluetoothDeviceScannerHasPermission(androidx.databinding.ObservableBoolean DataBluetoothDeviceScannerHasPermission, int fieldId) {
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
    // Flags are copied and cleared under the lock, so changes that arrive while views are being
    // set mark fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDeviceIdGet = null;
    java.lang.String dataDeviceIdErrorGet = null;
    int msgSubtitle = 0;
    int msgTitle = 0;
    boolean btDisabled = false;
    boolean permissionMissing = false;
    androidx.databinding.ObservableBoolean dataBluetoothDeviceScannerHasPermission = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.BluetoothDeviceScanner dataBluetoothDeviceScanner = null;
    androidx.databinding.ObservableField<java.lang.Boolean> dataBluetoothDeviceScannerBtEnabled = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.ListData<mobi.lanvilin.device.nmea.FieldBEE.BluetoothName> dataDevices = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectDeviceName data = mData;
    androidx.databinding.ObservableField<java.lang.String> dataDeviceId = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages msg = mMsg;
    java.lang.Boolean dataBluetoothDeviceScannerBtEnabledGet = null;
    boolean dataBluetoothDeviceScannerBtEnabledGetBooleanFalse = false;
    androidx.databinding.ObservableField<java.lang.String> dataDeviceIdError = null;

    // 0xbd is the union of the data masks; when none of its bits are set, all data reads are
    // skipped and the locals keep null, 0 and false.
    if ((dirtyFlags & 0xbdL) != 0) {


        if ((dirtyFlags & 0xb1L) != 0) {



                if (data != null) {
                    // read data.bluetoothDeviceScanner
                    dataBluetoothDeviceScanner = data.bluetoothDeviceScanner;
                }


                if (dataBluetoothDeviceScanner != null) {
                    // read data.bluetoothDeviceScanner.btEnabled
                    dataBluetoothDeviceScannerBtEnabled = dataBluetoothDeviceScanner.btEnabled;
                }
                // Runs even when the value is null, in which case any earlier registration under
                // id 0 is dropped.
                updateRegistration(0, dataBluetoothDeviceScannerBtEnabled);


                if (dataBluetoothDeviceScannerBtEnabled != null) {
                    // read data.bluetoothDeviceScanner.btEnabled.get()
                    dataBluetoothDeviceScannerBtEnabledGet = dataBluetoothDeviceScannerBtEnabled.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.bluetoothDeviceScanner.btEnabled.get())
                dataBluetoothDeviceScannerBtEnabledGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataBluetoothDeviceScannerBtEnabledGet);
            // 0x200 marks bluetooth on, 0x100 bluetooth off
            if((dirtyFlags & 0xb1L) != 0) {
                // A missing data, scanner or btEnabled value unboxes to false and counts as off;
                // only a true value lets the permission block below run.
                if(dataBluetoothDeviceScannerBtEnabledGetBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: with the scanner null, btEnabled reads null and unboxes to false, so
            // btDisabled becomes true and is passed to textView4's visibility.
            if ((dirtyFlags & 0xa1L) != 0) {


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(data.bluetoothDeviceScanner.btEnabled.get())
                    btDisabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!dataBluetoothDeviceScannerBtEnabledGetBooleanFalse));
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {



                if (data != null) {
                    // read data.deviceIdError
                    dataDeviceIdError = data.deviceIdError;
                }
                updateRegistration(2, dataDeviceIdError);


                if (dataDeviceIdError != null) {
                    // read data.deviceIdError.get()
                    dataDeviceIdErrorGet = dataDeviceIdError.get();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if (data != null) {
                    // read data.devices
                    dataDevices = data.devices;
                }


                // read null ?: data.devices
                dataDevices = ((dataDevices) != null) ? (dataDevices) : (null);
        }
        // Registering deviceId as id 3 means changes made in code and by the inverse listener both
        // reach mboundView4.
        if ((dirtyFlags & 0xa8L) != 0) {



                if (data != null) {
                    // read data.deviceId
                    dataDeviceId = data.deviceId;
                }
                updateRegistration(3, dataDeviceId);


                if (dataDeviceId != null) {
                    // read data.deviceId.get()
                    dataDeviceIdGet = dataDeviceId.get();
                }
        }
    }
    // title and subtitle are string resource ids handed to setText; with msg null both stay 0.
    if ((dirtyFlags & 0xc0L) != 0) {



            if (msg != null) {
                // read msg.subtitle
                msgSubtitle = msg.subtitle;
                // read msg.title
                msgTitle = msg.title;
            }
    }
    // Example: dirty bit 0x10 from a permission change re-reads btEnabled; if it is true, 0x200 is
    // set and hasPermission is read here, and a granted permission leaves permissionMissing false.
    if ((dirtyFlags & 0x200L) != 0) {



            if (dataBluetoothDeviceScanner != null) {
                // read data.bluetoothDeviceScanner.hasPermission
                dataBluetoothDeviceScannerHasPermission = dataBluetoothDeviceScanner.hasPermission;
            }
            // Only reached while Bluetooth is on, so the permission registration is not updated
            // while it is off.
            updateRegistration(4, dataBluetoothDeviceScannerHasPermission);


            // read !data.bluetoothDeviceScanner.hasPermission.get()
            permissionMissing = !(dataBluetoothDeviceScannerHasPermission != null ? dataBluetoothDeviceScannerHasPermission.get() : false);
    }
    // the permission hint is only shown while bluetooth is on
    if ((dirtyFlags & 0xb1L) == 0 || !dataBluetoothDeviceScannerBtEnabledGetBooleanFalse) {
        // Without a 0xb1 bit textView3 is not touched, so this forced false matters only when
        // Bluetooth is off.
        permissionMissing = false;
    }
    if ((dirtyFlags & 0x80L) != 0) {

        this.button.setOnClickListener(mCallback70);
        // The inverse listener is the change hook, so every edit writes back into data.deviceId;
        // the other watcher slots are null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        // Passes the device list, or null without data, into the included binding before it
        // executes at the end.
        this.includeBattery.setData(dataDevices);
    }
    if ((dirtyFlags & 0xa8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDeviceIdGet);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

        this.textInput.setError(dataDeviceIdErrorGet);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        this.textView.setText(msgTitle);
        this.textView2.setText(msgSubtitle);
    }
    if ((dirtyFlags & 0xb1L) != 0) {

        // permissionMissing is true only when Bluetooth is on and hasPermission is false or null.
        mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.textView3, permissionMissing);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.textView4, btDisabled);
    }
    // Runs the included list's pending bindings in the same pass, after its data was set above.
    executeBindingsOn(includeBattery);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // data
    mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SelectDeviceName data = mData;
    // data != null
    boolean dataJavaLangObjectNull = false;



    // mData is read at click time, so a click with no data attached does nothing.
    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {




        data.confirmInput();
    }
  }
}
