/*
 * Keeps the refreshable-data layout in step with a RefreshableResponse: the text view shows
 * data.text and the refresh button calls data.refresh(). Changes are recorded as bits in
 * mDirtyFlags: 0x1 when the observed text field changes, 0x2 for a new data object, and 0x4 for a
 * full invalidation. executeBindings takes and clears those bits under the lock, then applies only
 * the views they affect. The observable text field is registered as local field 0, so its changes
 * come back through onFieldChange.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceControlRefreshableDataBindingImpl extends DeviceControlRefreshableDataBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1, which forwards clicks to _internalCallbackOnClick on this
     * binding.
     */
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DeviceControlRefreshableDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the root: index 0 is the ConstraintLayout, 1 the TextView
        // and 2 the ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceControlRefreshableDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the data.text observable.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The tags of the mapped views are cleared, and the root then receives the binding through
        // setRootTag.
        this.ibRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass both attaches the click listener and sets the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone makes both the listener branch and the text
            // branch in executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of "data"
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x2 makes the text be read again from the new object. The listener is left alone
            // because it reads mData at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataText(androidx.databinding.ObservableField<java.lang.CharSequence> DataText, int fieldId) {
        // Only field id 0, a change of the whole ObservableField value, marks the text dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting the flags to zero inside the lock means that changes arriving during this
            // pass set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataText = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse data = mData;

        // Any of the three bits refreshes the text. Example: new data whose text holds "OK" gives
        // flags 0x2, so data.text is registered and "OK" is shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
                // Registering null when data or its text is null drops the earlier observation, so
                // a replaced object no longer triggers updates.
                updateRegistration(0, dataText);


                if (dataText != null) {
                    // read data.text.get()
                    dataTextGet = dataText.get();
                }
        }
        // The listener is attached only on a full invalidation, since mCallback45 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ibRefresh.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no data bound, a click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.refresh();
        }
    }
}
