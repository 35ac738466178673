/*
 * Connects an NTRIP server settings form to an NtripServerConfiguration. Four text fields show the
 * host, port, login and password and write edits back. Three input layouts show error strings, a
 * text view shows a connection-test error, and an included spinner binding receives the streams
 * list. Changes are recorded as bits in mDirtyFlags: setData, invalidateAll and observable-field
 * callbacks routed through onFieldChange set bits, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the bits and refreshes only the views whose mask matches. User
 * edits flow the other way, through the four inverse listeners, into the data object.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.NtripServerConfiguration;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

public class FbSetupConnectNtripBindingImpl extends FbSetupConnectNtripBinding {

    /**
     * Describes one include: the view at index 1 holds inc_list_select_spinner, whose binding is
     * stored at index 11 of the 15-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"inc_list_select_spinner"}, new int[] {11},
                new int[] {R.layout.inc_list_select_spinner});
        // Views that have ids but no expressions; mapBindings puts them at indexes 12 to 14 so the
        // base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.textView3, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Runs on each text change in the host field and copies the text into data.host. That write
     * fires onChangeDataHost and a rebind, which pushes the same value back through setText. If no
     * data is set or data.host is null, the edit stays only in the view.
     */
    private InverseBindingListener hostTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.host: data.host.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FbSetupConnectNtripBindingImpl.this.mboundView3);
            // localize variables for thread safety
            NtripServerConfiguration data = mData;
            if (data != null) {
                ObservableField<String> dataHost = data.host;
                if (dataHost != null) {
                    dataHost.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as for the host, but from the port field into data.port; the port is kept as
     * a String, so no number parsing happens here.
     */
    private InverseBindingListener portTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.port: data.port.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FbSetupConnectNtripBindingImpl.this.mboundView5);
            // localize variables for thread safety
            NtripServerConfiguration data = mData;
            if (data != null) {
                ObservableField<String> dataPort = data.port;
                if (dataPort != null) {
                    dataPort.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as for the host, but from the login field into data.login.
     */
    private InverseBindingListener loginTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.login: data.login.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FbSetupConnectNtripBindingImpl.this.mboundView7);
            // localize variables for thread safety
            NtripServerConfiguration data = mData;
            if (data != null) {
                ObservableField<String> dataLogin = data.login;
                if (dataLogin != null) {
                    dataLogin.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as for the host, but from the password field into data.password.
     */
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password: data.password.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FbSetupConnectNtripBindingImpl.this.mboundView9);
            // localize variables for thread safety
            NtripServerConfiguration data = mData;
            if (data != null) {
                ObservableField<String> dataPassword = data.password;
                if (dataPassword != null) {
                    dataPassword.set(callbackArg_0);
                }
            }
        }
    };

    public FbSetupConnectNtripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views in the inflated tree and stores them in a 15-slot array whose indexes
        // match those used in sIncludes, sViewsWithIds and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FbSetupConnectNtripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 to 8, which onFieldChange dispatches on;
        // a new observable source needs a larger count.
        super(bindingComponent, root, 9
            , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tags that mapBindings used to locate each bound view, so the views no
        // longer carry binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.textInput.setTag(null);
        this.textInput2.setTag(null);
        this.textInput3.setTag(null);
        this.textInput5.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit. This replaces the all-ones starting value, so the
        // first executeBindings refreshes every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough because every mask in executeBindings includes it, so all
                // reads and view updates run.
                mDirtyFlags = 0x400L;
        }
        // The included spinner binding has its own flags, so it must be invalidated separately.
        includeBattery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (includeBattery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so a caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.NtripServerConfiguration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.NtripServerConfiguration data) {
        // The field is assigned before the flag is set, so a rebind that sees the 0x200 bit
        // already reads the new object.
        this.mData = data;
        synchronized(this) {
            // 0x200 is in every mask tested by executeBindings, so a new data object re-reads
            // every field and re-registers every observable.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the variable with id 2, data, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        includeBattery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; for example, id 3
        // is data.port. Unknown ids return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPortError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataHost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 6 :
                return onChangeDataTestConnectionError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataLoginPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataHostError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPassword(androidx.databinding.ObservableField<java.lang.String> DataPassword, int fieldId) {
        // Only fieldId 0, the whole-object notice an ObservableField sends when its value is set,
        // marks the field dirty. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLogin(androidx.databinding.ObservableField<java.lang.String> DataLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks data.portError dirty (0x4). The next pass then matches only the 0x604 blocks and
     * reapplies the error to textInput5.
     */
    private boolean onChangeDataPortError(androidx.databinding.ObservableField<java.lang.String> DataPortError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPort(androidx.databinding.ObservableField<java.lang.String> DataPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHost(androidx.databinding.ObservableField<java.lang.String> DataHost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the included binding dirty with bit 0x20.
     */
    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks data.testConnectionError dirty (0x40), which makes the next pass redo both the text
     * and the visibility of textView4.
     */
    private boolean onChangeDataTestConnectionError(androidx.databinding.ObservableField<java.lang.String> DataTestConnectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks data.loginPasswordError dirty (0x80). One value feeds both textInput2 and textInput3.
     */
    private boolean onChangeDataLoginPasswordError(androidx.databinding.ObservableField<java.lang.String> DataLoginPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks data.hostError dirty (0x100), which makes the next pass reapply the error on
     * textInput.
     */
    private boolean onChangeDataHostError(androidx.databinding.ObservableField<java.lang.String> DataHostError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        NtripServerConfiguration data = mData;
        // data.password
        ObservableField<String> dataPassword = null;
        // data.password.get()
        String dataPasswordGet = null;
        // data.login
        ObservableField<String> dataLogin = null;
        // data.login.get()
        String dataLoginGet = null;
        // data.portError
        ObservableField<String> dataPortError = null;
        // data.portError.get()
        String dataPortErrorGet = null;
        // data.port
        ObservableField<String> dataPort = null;
        // data.port.get()
        String dataPortGet = null;
        // data.host
        ObservableField<String> dataHost = null;
        // data.host.get()
        String dataHostGet = null;
        // data.testConnectionError
        ObservableField<String> dataTestConnectionError = null;
        // data.testConnectionError.get()
        String dataTestConnectionErrorGet = null;
        // data.testConnectionError.get() != null
        boolean dataTestConnectionErrorGetJavaLangObjectNull = false;
        // data.loginPasswordError
        ObservableField<String> dataLoginPasswordError = null;
        // data.loginPasswordError.get()
        String dataLoginPasswordErrorGet = null;
        // data.hostError
        ObservableField<String> dataHostError = null;
        // data.hostError.get()
        String dataHostErrorGet = null;
        // data.streams
        ListSelect<StreamSpecificationRecord> dataStreams = null;

        // Each mask is one field bit plus 0x600, the data and invalidate-all bits. For example,
        // after a port edit dirtyFlags is 0x8: 0x8 & 0x608 is non-zero, so the port is re-read,
        // while 0x8 & 0x601 is 0 and the password is skipped.
        if ((dirtyFlags & 0x601L) != 0) {

                if (data != null) {
                    // read data.password
                    dataPassword = data.password;
                }
                // This runs even when data is null. Registering null at id 0 leaves that id with
                // no source, so a previous data object's password field no longer triggers
                // rebinds.
                updateRegistration(0, dataPassword);


                if (dataPassword != null) {
                    // read data.password.get()
                    dataPasswordGet = dataPassword.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (data != null) {
                    // read data.loginPasswordError
                    dataLoginPasswordError = data.loginPasswordError;
                }
                updateRegistration(7, dataLoginPasswordError);


                if (dataLoginPasswordError != null) {
                    // read data.loginPasswordError.get()
                    dataLoginPasswordErrorGet = dataLoginPasswordError.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (data != null) {
                    // read data.port
                    dataPort = data.port;
                }
                updateRegistration(3, dataPort);


                if (dataPort != null) {
                    // read data.port.get()
                    dataPortGet = dataPort.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (data != null) {
                    // read data.testConnectionError
                    dataTestConnectionError = data.testConnectionError;
                }
                updateRegistration(6, dataTestConnectionError);


                if (dataTestConnectionError != null) {
                    // read data.testConnectionError.get()
                    dataTestConnectionErrorGet = dataTestConnectionError.get();
                }


                // read data.testConnectionError.get() != null
                dataTestConnectionErrorGetJavaLangObjectNull = (dataTestConnectionErrorGet) != (null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (data != null) {
                    // read data.login
                    dataLogin = data.login;
                }
                updateRegistration(1, dataLogin);


                if (dataLogin != null) {
                    // read data.login.get()
                    dataLoginGet = dataLogin.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (data != null) {
                    // read data.host
                    dataHost = data.host;
                }
                updateRegistration(4, dataHost);


                if (dataHost != null) {
                    // read data.host.get()
                    dataHostGet = dataHost.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (data != null) {
                    // read data.portError
                    dataPortError = data.portError;
                }
                updateRegistration(2, dataPortError);


                if (dataPortError != null) {
                    // read data.portError.get()
                    dataPortErrorGet = dataPortError.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (data != null) {
                    // read data.hostError
                    dataHostError = data.hostError;
                }
                updateRegistration(8, dataHostError);


                if (dataHostError != null) {
                    // read data.hostError.get()
                    dataHostErrorGet = dataHostError.get();
                }
        }
        // data.streams is not registered as an observable, so the spinner gets a new list only
        // when data is replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

                if (data != null) {
                    // read data.streams
                    dataStreams = data.streams;
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {
                this.includeBattery.setData(dataStreams);
                // The password field's editor action is wired with the whole data object each time
                // data is replaced.
                BindingAdapters.setEditorActionListener(this.mboundView9, data);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataHostGet);
        }
        // Text watchers are attached only on an invalidate-all pass. Attaching them every pass
        // would stack duplicate listeners on each field.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, hostTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, portTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, loginTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, passwordTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataPortGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dataLoginGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, dataPasswordGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.textInput.setError(dataHostErrorGet);
        }
        // Both login and password layouts show the same loginPasswordError string.
        if ((dirtyFlags & 0x680L) != 0) {
            this.textInput2.setError(dataLoginPasswordErrorGet);
            this.textInput3.setError(dataLoginPasswordErrorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.textInput5.setError(dataPortErrorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, dataTestConnectionErrorGet);
            // textView4's visibility follows whether a test-connection error exists; a null error
            // gives false.
            BindingAdapters.setVisibility(this.textView4, dataTestConnectionErrorGetJavaLangObjectNull);
        }
        // The included spinner binding runs its own pending updates after this one, which also
        // applies the dataStreams just passed to it.
        executeBindingsOn(includeBattery);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.password
        flag 1 (0x2L): data.login
        flag 2 (0x4L): data.portError
        flag 3 (0x8L): data.port
        flag 4 (0x10L): data.host
        flag 5 (0x20L): includeBattery
        flag 6 (0x40L): data.testConnectionError
        flag 7 (0x80L): data.loginPasswordError
        flag 8 (0x100L): data.hostError
        flag 9 (0x200L): data
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
