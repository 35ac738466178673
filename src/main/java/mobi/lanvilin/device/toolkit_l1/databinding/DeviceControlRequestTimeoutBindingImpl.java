/*
 * Binds a RequestTimeout to the request timeout screen. The EditText shows data.readTimeout in
 * both directions, the included refreshable-data binding receives data.status, and the ImageButton
 * calls data.performAction(). The dirty bits are 0x1 when readTimeout changes, 0x2 when the
 * included binding changes, 0x4 for new data and 0x8 for a full invalidation. executeBindings
 * takes these bits under the lock, updates only what they touch, and then runs the included
 * binding's pending pass. Text the user types flows back through editTextandroidTextAttrChanged
 * into data.readTimeout.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobi.lanvilin.device.toolkit_l1.R;

public class DeviceControlRequestTimeoutBindingImpl extends DeviceControlRequestTimeoutBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    private final android.view.View.OnClickListener mCallback7;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The ConstraintLayout at index 1 includes the refreshable-data layout, whose binding
        // lands at bindings index 4, out of five slots in total.
        sIncludes.setIncludes(1, new String[]{"device_control_refreshable_data"}, new int[]{4}, new int[]{R.layout.device_control_refreshable_data});
        sViewsWithIds = null;
    }

    public DeviceControlRequestTimeoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indices: 0 ScrollView, 1 ConstraintLayout, 2 EditText, 3 ImageButton, 4 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceControlRequestTimeoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for data.readTimeout and 1 for the included binding.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[2]
                , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[4]
        );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation also invalidates the included binding, so both rebuild
            // completely.
            mDirtyFlags = 0x8L;
        }
        text.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (text.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of "data"
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RequestTimeout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RequestTimeout Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 makes the next pass read data.status and data.readTimeout again from the new
            // object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding shares the same lifecycle owner.
        text.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataReadTimeout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeText((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataReadTimeout(androidx.databinding.ObservableField<java.lang.String> DataReadTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 only schedules a pass, and no branch in executeBindings tests it. The
                // included views are brought up to date by executeBindingsOn(text).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReadTimeoutGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RequestTimeout data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataReadTimeout = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<java.lang.Long> dataStatus = null;

        // 0xd is 0x1|0x4|0x8, so a readTimeout change, new data or a full invalidation all reload
        // the text.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is 0x4|0x8. status is a plain field that is not observed, so it is read again
            // only when data itself changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.status;
                    }

                    dataStatus = dataStatus;
            }

                if (data != null) {
                    // read data.readTimeout
                    dataReadTimeout = data.readTimeout;
                }
                // Observes readTimeout as local field 0. Passing null drops the old observable
                // when data is swapped or cleared.
                updateRegistration(0, dataReadTimeout);


                if (dataReadTimeout != null) {
                    // read data.readTimeout.get()
                    dataReadTimeoutGet = dataReadTimeout.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: setting readTimeout to "30" fires onChangeDataReadTimeout and gives flags
            // 0x1. Only this setText runs; the 0x8 and 0xc blocks are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, dataReadTimeoutGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher and the click listener are attached once per full invalidation. The
            // watcher carries only the inverse listener that writes edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    editTextandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null data or status is passed through as null to the included binding.
            this.text.setData(dataStatus);
        }
        // Runs the included binding's pending bindings within this pass, so its views update
        // together with these.
        executeBindingsOn(text);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RequestTimeout data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Clicks are ignored while no data is bound.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.performAction();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current string and stores it in data.readTimeout. This is skipped
        // when data or its readTimeout is null. Setting the field marks 0x1, so the next pass
        // reads the same value back into the EditText.
        @Override
        public void onChange() {
            // Inverse of data.readTimeout.get(): writes the edited text back into data.readTimeout
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RequestTimeout data = mData;
            // data.readTimeout != null
            boolean dataReadTimeoutJavaLangObjectNull = false;
            // data.readTimeout
            androidx.databinding.ObservableField<java.lang.String> dataReadTimeout = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataReadTimeout = data.readTimeout;

                dataReadTimeoutJavaLangObjectNull = (dataReadTimeout) != (null);
                if (dataReadTimeoutJavaLangObjectNull) {




                    dataReadTimeout.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
