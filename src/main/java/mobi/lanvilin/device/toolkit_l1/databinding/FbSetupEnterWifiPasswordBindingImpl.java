/*
 * Binds a SingleInputConfirm model to the Wi-Fi password screen in both directions. The title
 * observable is formatted into textView through a string resource, and the value observable is
 * shown in the edit field. An inverse listener writes each edit back into the value observable. A
 * four-bit dirty mask (title, value, data, full) records what changed: setData and the observable
 * callbacks set bits, and executeBindings clears the mask under the lock and recomputes only the
 * views whose bits are set. Registrations are renewed on each pass that reads a field, so a
 * replacement model takes over the listeners.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

public class FbSetupEnterWifiPasswordBindingImpl extends FbSetupEnterWifiPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView2 and textInput are located by id into slots 3 and 4; the root, textView and the
        // edit field (slots 0 to 2) are located by their tags.
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textInput, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The edit field carries the two-way text binding and is not exposed as a public field.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.value.get()
            //         is data.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.SingleInputConfirm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.value != null
            boolean dataValueJavaLangObjectNull = false;



            // If the model or its value field is null, the edit is dropped without an exception.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataValueJavaLangObjectNull = (data.value) != (null);
                if (dataValueJavaLangObjectNull) {




                    // Setting the observable calls back into onChangeDataValue, which marks bit
                    // 0x2 and rebinds; TextViewBindingAdapter.setText skips text that has not
                    // changed, so the round trip does not loop.
                    data.value.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FbSetupEnterWifiPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the ScrollView root, 1 textView, 2 the edit field, 3 textView2, 4
        // textInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FbSetupEnterWifiPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are watched: slot 0 for data.title and slot 1 for data.value.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The first full bind is the one that attaches the text watcher, because only the 0x8 bit
        // triggers it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xe, 0xd, 0xc and 0x8) contains 0x8, so setting
                // just this bit refreshes all the views and re-attaches the watcher.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted; any other id returns false.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.SingleInputConfirm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.SingleInputConfirm Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls in the masks 0xe, 0xd and 0xc, so a new model refreshes the value
            // text, the title and the editor action listener, but it does not re-attach the text
            // watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title and 1 for the
        // value.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other property id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataValue(androidx.databinding.ObservableField<java.lang.String> DataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set bits that
            // the next pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources dataTitleTextViewResourcesGetString = null;
        java.lang.String dataValueGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.SingleInputConfirm data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataValue = null;
        java.lang.String dataTitleGet = null;
        java.lang.String dataTitleTextViewResourcesGetStringDataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;

        // 0xe covers value, data and full, so the value is read again when the observable changes,
        // when the model is replaced, or on a full bind.
        if ((dirtyFlags & 0xeL) != 0) {


                // read data
                if (data != null) {
                    // read data.value
                    dataValue = data.value;
                }
                // Passing null unregisters slot 1, so a model with no value field stops listening
                // to the old one.
                updateRegistration(1, dataValue);


                // read data.value.get()
                dataValueGet = dataValue != null ? dataValue.get() : null;
        }
        // 0xd covers title, data and full; a title change sets only 0x1, and since 0x1 & 0xd is
        // nonzero while 0x1 & 0xe is zero, only the label is rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {


                // read data
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
                updateRegistration(0, dataTitle);


                // read data.title.get()
                dataTitleGet = dataTitle != null ? dataTitle.get() : null;
            // read textView.getResources()
            dataTitleTextViewResourcesGetString = textView.getResources();


            // read textView.getResources().getString(R.string.setup_enter_wifi_password_title, data.title.get())
            dataTitleTextViewResourcesGetStringDataTitleGet = dataTitleTextViewResourcesGetString.getString(R.string.setup_enter_wifi_password_title, dataTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataValueGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapter receives the whole model rather than one of its fields, so it is rebound
            // only when the model changes or on a full bind (0xc).
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setEditorActionListener(this.mboundView2, data);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaches the watcher that carries the inverse listener, so edits flow back to
            // data.value; this happens only on a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataTitleTextViewResourcesGetStringDataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.value
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
