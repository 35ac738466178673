/*
 * Builds its views from one MessageButtonAction. setData stores the value and marks bit 0x1.
 * executeBindings copies the message and button texts into the two views whenever the data bit or
 * the full-rebind bit is set, and attaches the button's click listener only on a full rebind. A
 * click returns through _internalCallbackOnClick, which reads the data at that moment and runs its
 * action.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows data.msgText and a button labelled data.buttonText whose click runs data.action. Dirty
 * bits: 0x1 data, 0x2 full rebind.
 */
public class MsgButtonActionBindingImpl extends MsgButtonActionBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so only the three tagged slots are
     * mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public MsgButtonActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 message, 2 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgButtonActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // The first pass is a full rebind, so both texts and the button listener are set before
        // anything else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both the 0x3 and 0x2 masks, so every step in executeBindings runs.
                mDirtyFlags = 0x2L;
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
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.MessageButtonAction) variable);
        }
        else {
            // Any id other than 2 returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.MessageButtonAction Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported and a rebind is scheduled, so several setData calls before the
        // next frame bind only the last value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock keeps a concurrent setData from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.viewmodel.MessageButtonAction data = mData;
        java.lang.String dataMsgText = null;
        java.lang.String dataButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both texts stay null and the two views are set to empty.
                if (data != null) {
                    // read data.msgText, data.buttonText
                    dataMsgText = data.msgText;
                    dataButtonText = data.buttonText;
                }
        }
        // 0x3 is the data bit 0x1 plus the full-rebind bit 0x2. After setData alone the flags are
        // 0x1: 0x1 & 0x3 updates both texts, while 0x1 & 0x2 = 0 skips reattaching the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMsgText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataButtonText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attaching the listener once is enough, because the callback reads mData at click
            // time.
            this.mboundView2.setOnClickListener(mCallback116);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mobi.lanvilin.device.toolkit_l1.viewmodel.MessageButtonAction data = mData;
        // sourceId is not checked; mCallback116, made with id 1, is the only callback that reaches
        // this method.
        mobi.lanvilin.device.toolkit_l1.viewmodel.Action dataAction = null;

        // A click without data, or data without an action, does nothing.
        if ((data) != (null)) {
            dataAction = data.action;
            if ((dataAction) != (null)) {
                dataAction.performAction();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
