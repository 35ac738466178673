/*
 * Implements the add-network dialog with two-way links: the name and password edit texts and the
 * show-password check box mirror three ObservableFields. The cancel and connect buttons send false
 * or true to the listener. Each observable field is registered with updateRegistration under local
 * slot 0, 1 or 2, so a set on it reaches onFieldChange, which ORs a dirty bit and leads to
 * executeBindings. In the other direction, three InverseBindingListeners copy user edits from the
 * views back into those fields.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class DialogAddWifiNetworkBindingImpl extends DialogAddWifiNetworkBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInput_name, 6);
        sViewsWithIds.put(R.id.textInput_elevation, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listener
    private final android.view.View.OnClickListener mCallback65;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBox10androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIsShowPassword.get()
            //         is mIsShowPassword.set((java.lang.Boolean) callbackArg_0)
            boolean isShowPasswordJavaLangObjectNull = false;
            // Fires on each change of the box's checked state and writes the boxed state into
            // mIsShowPassword, which sets bit 0x2 and rebinds. When no field is bound, the change
            // is dropped.
            java.lang.Boolean callbackArg0 = checkBox10.isChecked();
            androidx.databinding.ObservableField<java.lang.Boolean> mIsShowPasswordObj = mIsShowPassword;
            isShowPasswordJavaLangObjectNull = (mIsShowPasswordObj) != (null);
            if (isShowPasswordJavaLangObjectNull) {




                mIsShowPasswordObj.set(((java.lang.Boolean) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mWifiName.get()
            //         is mWifiName.set((java.lang.String) callbackArg_0)
            boolean wifiNameJavaLangObjectNull = false;
            // Copies the edit text's contents into mWifiName on each text change. The rebind that
            // follows calls setText with the same characters, which the library adapter skips, so
            // the edit does not loop back.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            androidx.databinding.ObservableField<java.lang.String> mWifiNameObj = mWifiName;
            wifiNameJavaLangObjectNull = (mWifiNameObj) != (null);
            if (wifiNameJavaLangObjectNull) {




                mWifiNameObj.set(((String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPassword.get()
            //         is mPassword.set((java.lang.String) callbackArg_0)
            boolean passwordJavaLangObjectNull = false;
            // Works the same way as the name field, but for the password edit text and mPassword.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            androidx.databinding.ObservableField<java.lang.String> mPasswordObj = mPassword;
            passwordJavaLangObjectNull = (mPasswordObj) != (null);
            if (passwordJavaLangObjectNull) {




                mPasswordObj.set(((String) (callbackArg0)));
            }
        }
    };
    private final android.view.View.OnClickListener mCallback64;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAddWifiNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddWifiNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching registration ids 0 to 2. The other views are taken
        // from the mapped array by index.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.brCancel.setTag(null);
        this.brConnect.setTag(null);
        this.checkBox10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        mCallback64 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of every mask in executeBindings, so
                // one full pass reads all three fields and attaches every listener.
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
        // Ids 7, 48, 41 and 3 route to the typed setters. Any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (7 == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (48 == variableId) {
            setIsShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (41 == variableId) {
            setWifiName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        // Moves observation from the previous password field, if any, to this one in slot 0. After
        // that, sets on the new field mark bit 0x1, and sets on the old field no longer do.
        updateRegistration(0, Password);
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsShowPassword(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> IsShowPassword) {
        updateRegistration(1, IsShowPassword);
        this.mIsShowPassword = IsShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setWifiName(@Nullable androidx.databinding.ObservableField<java.lang.String> WifiName) {
        updateRegistration(2, WifiName);
        this.mWifiName = WifiName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> Listener) {
        // The listener is not observed and no view reads it while binding. Bit 0x8 appears in no
        // executeBindings mask, and clicks read mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 stand for password,
        // show flag and network name. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeWifiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableField sends from set. Any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowPassword(androidx.databinding.ObservableField<java.lang.Boolean> IsShowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiName(androidx.databinding.ObservableField<java.lang.String> WifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A field changed while this pass runs sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> password = mPassword;
        androidx.databinding.ObservableField<java.lang.Boolean> isShowPassword = mIsShowPassword;
        java.lang.Boolean isShowPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> wifiName = mWifiName;
        boolean isShowPasswordGetBooleanIsShowPassword = false;
        java.lang.String wifiNameGet = null;
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> listener = mListener;
        java.lang.String passwordGet = null;

        // Each value is read only when its own bit or the full-refresh bit 0x10 is set. A null
        // field leaves its local null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (password != null) {
                    // read mPassword.get()
                    passwordGet = password.get();
                }
        }
        // safeUnbox turns a null Boolean, whether from a missing field or an empty one, into
        // false.
        if ((dirtyFlags & 0x12L) != 0) {



                if (isShowPassword != null) {
                    // read mIsShowPassword.get()
                    isShowPasswordGet = isShowPassword.get();
                }


                // read safeUnbox(mIsShowPassword.get())
                isShowPasswordGetBooleanIsShowPassword = androidx.databinding.ViewDataBinding.safeUnbox(isShowPasswordGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (wifiName != null) {
                    // read mWifiName.get()
                    wifiNameGet = wifiName.get();
                }
        }
        // Listeners are attached only on a full refresh. The check box gets no plain change
        // listener, only the inverse one. Each edit text gets a watcher whose only active callback
        // is its inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.brCancel.setOnClickListener(mCallback65);
            this.brConnect.setOnClickListener(mCallback64);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox10, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox10androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Suppose the user ticks the box: true goes into mIsShowPassword and
        // onChangeIsShowPassword sets 0x2. In the next pass 0x2 & 0x12 is nonzero, so the box and
        // the password field's isShowPassword adapter are updated. Meanwhile 0x2 & 0x11 is zero,
        // so the password text is left alone.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox10, isShowPasswordGetBooleanIsShowPassword);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.isShowPassword(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(isShowPasswordGet));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null name, from a missing or empty field, empties the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, wifiNameGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passwordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> listener = mListener;



        // Source id 1, the connect button, sends true, and id 2, the cancel button, sends false.
        // With a null listener either click is ignored.
        switch(sourceId) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.accept(true);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.accept(false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): isShowPassword
        flag 2 (0x4L): wifiName
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
