/*
 * Shows an ActionData in the action row: its text goes to txTitle, its status to txError, its
 * isShowProgress flag to the progress bar's visibility, and a click on the image button calls
 * performAction. Two kinds of change feed one dirty-bit word: setData marks the whole data object
 * dirty, while the three observables registered in slots 0 to 2 report their own changes through
 * onFieldChange. executeBindings re-registers any observable that may have been replaced and
 * updates only the views whose masks match. Bit 0x10 means a full refresh and is the only bit that
 * attaches the click listener.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeviceControlActionBindingImpl extends DeviceControlActionBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Built once per binding and never replaced, so it only needs attaching on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DeviceControlActionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views are collected: index 0 is the root layout, 1 the title, 2 the error text,
        // 3 the button and 4 the progress bar, as the base constructor call shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceControlActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are reserved: status, isShowProgress and text of the current data.
        super(bindingComponent, root, 3, (android.widget.ImageButton) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.imageButton3.setTag(null);
        this.linearLayout.setTag(null);
        this.progressBar.setTag(null);
        this.txError.setTag(null);
        this.txTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            // The cast throws ClassCastException if a caller passes another type under id 2.
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new data object re-registers all three
            // observables and refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slots 0, 1 and 2 map to dirty
        // bits 0x1, 0x2 and 0x4, and any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataIsShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDataText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataStatus(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Field id 0 is what an observable field reports when its value is set; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsShowProgress(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataText(androidx.databinding.ObservableField<java.lang.CharSequence> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData data = mData;
        java.lang.String dataStatusGet = null;
        boolean javaLangBooleanDataIsShowProgressGet = false;
        java.lang.CharSequence dataTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataStatus = null;
        androidx.databinding.ObservableBoolean dataIsShowProgress = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataText = null;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.status;
                    }
                    // Runs even when data is null: registering null drops the listener on the
                    // previous data's status, so an old object can no longer trigger rebinds of
                    // this row.
                    updateRegistration(0, dataStatus);


                if (dataStatus != null) {
                    // read data.status.get()
                    dataStatusGet = dataStatus.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.isShowProgress
                        dataIsShowProgress = data.isShowProgress;
                    }
                    updateRegistration(1, dataIsShowProgress);


                // With null data or a null observable the flag stays false for the visibility
                // adapter.
                if (dataIsShowProgress != null) {
                    // read data.isShowProgress.get()
                    javaLangBooleanDataIsShowProgressGet = dataIsShowProgress.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.text
                        dataText = data.text;
                    }
                    updateRegistration(2, dataText);


                if (dataText != null) {
                    // read data.text.get()
                    dataTextGet = dataText.get();
                }
            }
        }
        // Example: data.status.set(...) reaches onFieldChange with slot 0, leaving dirtyFlags at
        // 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x10, 0x1a and 0x1c are zero, so only txError is
        // rewritten.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageButton3.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.progressBar, javaLangBooleanDataIsShowProgressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txError, dataStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txTitle, dataTextGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mData is read at click time, so the action runs on whatever data is bound then; sourceId
        // is not checked, and with no data bound the click does nothing.
        mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data != null);
        if (dataJavaLangObjectNull) {


            data.performAction();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
