/*
 * Binds the Wi-Fi password dialog to five variables: observable fields for the password text, the
 * show-password flag, the connect button's clickable state and its text color, plus a Boolean
 * consumer. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, reads only the flagged values and applies them to the
 * views. Two inverse listeners carry user input back: typed text into the password field and the
 * checkbox state into the show-password field. Taps on the two buttons reach
 * _internalCallbackOnClick, which passes true for connect and false for cancel to the consumer.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class DialogEnterWifiPasswordBindingImpl extends DialogEnterWifiPasswordBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. Only the elevation input is found by id, at slot 5; slots 0 to 4 come
     * from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInput_elevation, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordEditText;
    /**
     * Copies the edit text's current content into mPassword on each text change, and does nothing
     * while no password field is set.
     */
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> password
            //         is password.get()
            //         is password.set((String) )
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // ObservableField<String> password
            androidx.databinding.ObservableField<String> password = mPassword;
            // password != null
            boolean passwordJavaLangObjectNull = false;



            // The local copy of mPassword keeps the null check and the set on one object, even if
            // setPassword replaces the field in between.
            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {




                // The set comes back through onChangePassword as a rebind.
                // TextViewBindingAdapter.setText then finds the text unchanged and leaves the edit
                // text alone, which ends the round trip.
                password.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the checkbox's checked state into mIsShowPassword whenever it toggles, and does
     * nothing while no such field is set.
     */
    private androidx.databinding.InverseBindingListener checkBox10ShowPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableField<Boolean> isShowPassword
            //         is isShowPassword.get()
            //         is isShowPassword.set((Boolean) )
            boolean callbackArg_0 = checkBox10.isChecked();
            // localize variables for thread safety
            // isShowPassword != null
            boolean isShowPasswordJavaLangObjectNull = false;
            // ObservableField<Boolean> isShowPassword
            androidx.databinding.ObservableField<Boolean> isShowPassword = mIsShowPassword;



            isShowPasswordJavaLangObjectNull = (isShowPassword) != (null);
            if (isShowPasswordJavaLangObjectNull) {




                // The rebind this triggers calls setChecked with the same state, which
                // CompoundButtonBindingAdapter skips. It also passes the new flag to
                // BindingAdapters.isShowPassword for the password edit text.
                isShowPassword.set(((boolean) (callbackArg_0)));
            }
        }
    };
    // callback field ids
    private final android.view.View.OnClickListener cancelClickListener;
    /**
     * Built in the constructor with source ids 2 for cancel and 1 for connect, the values
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener connectClickListener;

    /**
     * Pending-change bits as in the flag mapping at the end: 0x1 to 0x10 for the five variables
     * and 0x20 for a full refresh. They are read and written under synchronized(this), and the -1L
     * start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public DialogEnterWifiPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from tagged views and sViewsWithIds before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEnterWifiPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched, at registration indexes 0 to 3. Slots 4,
        // 3, 2 and 5 become brCancel, brConnect, checkBox10 and the elevation input.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // The marker tags used to find these views are cleared once the views are mapped, and
        // setRootTag ties root to this binding.
        this.brCancel.setTag(null);
        this.brConnect.setTag(null);
        this.checkBox10.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.passwordEditText.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        connectClickListener = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which wires the listeners and applies every current value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every read mask in executeBindings includes 0x20 (0x21,
                // 0x22, 0x24, 0x28). All values are therefore re-read and the fixed listeners
                // attached.
                mDirtyFlags = 0x20L;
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
        // Maps each variable id to its typed setter, using the same id that setter sends to
        // notifyPropertyChanged. An unknown id returns false without changes, and a value of the
        // wrong type fails its cast with ClassCastException.
        if (46 == variableId) {
            setIsClickableConnect((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (48 == variableId) {
            setIsShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean>) variable);
        }
        else if (7 == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (47 == variableId) {
            setColorButton((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsClickableConnect(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> IsClickableConnect) {
        // Registration index 0 routes later changes to onChangeIsClickableConnect; passing null
        // drops the old watch.
        updateRegistration(0, IsClickableConnect);
        this.mIsClickableConnect = IsClickableConnect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsShowPassword(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> IsShowPassword) {
        // Index 1 routes changes to onChangeIsShowPassword.
        updateRegistration(1, IsShowPassword);
        this.mIsShowPassword = IsShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> Listener) {
        // No registration, since the consumer is not observable. _internalCallbackOnClick reads
        // mListener at click time, so a new consumer applies from the next tap.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        // Index 2 routes changes to onChangePassword.
        updateRegistration(2, Password);
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setColorButton(@Nullable androidx.databinding.ObservableField<java.lang.Integer> ColorButton) {
        // Index 3 routes changes to onChangeColorButton, whose dirty bit is 0x8. The listener has
        // no index and takes bit 0x10.
        updateRegistration(3, ColorButton);
        this.mColorButton = ColorButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered at localFieldId to its handler. True
        // tells the base class a rebind is due, and an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsClickableConnect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeColorButton((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsClickableConnect(androidx.databinding.ObservableField<java.lang.Boolean> IsClickableConnect, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, sets the bit;
        // the three handlers below follow the same rule.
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
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorButton(androidx.databinding.ObservableField<java.lang.Integer> ColorButton, int fieldId) {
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
        // The flags are taken and cleared in one locked step, so changes that land during this
        // pass queue another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> isClickableConnect = mIsClickableConnect;
        androidx.databinding.ObservableField<java.lang.Boolean> isShowPassword = mIsShowPassword;
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> listener = mListener;
        androidx.databinding.ObservableField<java.lang.String> password = mPassword;
        androidx.databinding.ObservableField<java.lang.Integer> colorButton = mColorButton;

        // Defaults for null fields are false, false, null and 0; safeUnbox also gives false or 0
        // when a field holds null.
        boolean isClickableConnectGet = false;
        boolean isShowPasswordGet = false;
        java.lang.String passwordGet = null;
        int colorButtonGet = 0;

        // Each value is read when its own bit or the full-refresh bit is set. For example,
        // dirtyFlags 0x2 after a checkbox toggle reads only isShowPassword, since 0x2 & 0x21, 0x24
        // and 0x28 are all 0.
        if ((dirtyFlags & 0x21L) != 0) {
                if (isClickableConnect != null) {
                    // read isClickableConnect.get()
                    isClickableConnectGet = androidx.databinding.ViewDataBinding.safeUnbox(isClickableConnect.get());
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                if (isShowPassword != null) {
                    // read isShowPassword.get()
                    isShowPasswordGet = androidx.databinding.ViewDataBinding.safeUnbox(isShowPassword.get());
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                if (password != null) {
                    // read password.get()
                    passwordGet = password.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (colorButton != null) {
                    // read colorButton.get()
                    colorButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(colorButton.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The cancel listener, the checkbox's inverse listener and the text watcher never
            // change, so they are attached only on a full refresh.
            this.brCancel.setOnClickListener(cancelClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox10, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox10ShowPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // With no color field, or a null content, the color stays 0 and is applied as that
            // int.
            this.brConnect.setTextColor(colorButtonGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // setOnClick attaches the connect listener and sets clickability from
            // isClickableConnectGet. A false value keeps connect from reacting to taps while the
            // listener stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.brConnect, connectClickListener, isClickableConnectGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The checkbox state and the edit text's show-password handling are driven from one
            // value, so they always change in the same pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox10, isShowPasswordGet);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.isShowPassword(this.passwordEditText, isShowPasswordGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, passwordGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId 2 is cancel and sends false, and 1 is connect and sends true. The consumer is
        // read at click time, and with none set the tap does nothing.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.accept(false);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.accept(true);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isClickableConnect
        flag 1 (0x2L): isShowPassword
        flag 2 (0x4L): password
        flag 3 (0x8L): colorButton
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
