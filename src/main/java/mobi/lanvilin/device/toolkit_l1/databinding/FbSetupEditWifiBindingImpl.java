package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEditWifi;

/**
 * Edits data.ssid and data.password in two fields (text changes flow back through the inverse
 * listeners), shows data.passwordError on the password field, and a tap on the button calls
 * data.save(). Dirty bits: 0x1 ssid, 0x2 password, 0x4 passwordError, 0x8 data, 0x10 full rebind.
 */
public class FbSetupEditWifiBindingImpl extends FbSetupEditWifiBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    private InverseBindingListener ssidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ssid: data.ssid.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            SetupEditWifi data = mData;
            if (data != null) {
                data.ssid.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password: data.password.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            SetupEditWifi data = mData;
            if (data != null) {
                data.password.set(callbackArg_0);
            }
        }
    };

    public FbSetupEditWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 SSID field, 2 password layout, 3 password field, 4 save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FbSetupEditWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 watches data.ssid, 1 data.password and 2 data.passwordError.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEditWifi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupEditWifi Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration (0 ssid, 1 password, 2 passwordError), so each one
        // is its own dirty bit. Only fieldId 0, a change of the whole ObservableField, counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        SetupEditWifi data = mData;
        ObservableField<String> dataSsid = null;
        ObservableField<String> dataPassword = null;
        ObservableField<String> dataPasswordError = null;

        if (data != null) {
            dataSsid = data.ssid;
            dataPassword = data.password;
            dataPasswordError = data.passwordError;
        }
        // Each block re-registers its field on the current data, so a new data object moves the
        // observers.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, dataSsid);
            TextViewBindingAdapter.setText(this.mboundView1, dataSsid != null ? dataSsid.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, dataPassword);
            TextViewBindingAdapter.setText(this.mboundView3, dataPassword != null ? dataPassword.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, dataPasswordError);
            this.mboundView2.setError(dataPasswordError != null ? dataPasswordError.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed once, on the full rebind.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, ssidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, passwordTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback119);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SetupEditWifi data = mData;

        // A click without data does nothing.
        if ((data) != (null)) {
            data.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.ssid
        flag 1 (0x2L): data.password
        flag 2 (0x4L): data.passwordError
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
