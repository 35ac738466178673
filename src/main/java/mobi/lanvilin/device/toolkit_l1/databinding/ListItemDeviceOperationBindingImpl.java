/*
 * Binds one DeviceOperationViewModel to a list row whose root is a single TextView. The row shows
 * the model's observable text, and a tap runs the model's performAction. Setters and the observer
 * callback only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and
 * clears those bits under the lock and applies only the updates they call for. The text field is
 * watched through observer slot 0, so changing it marks the row dirty with no outside call.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so the shared OnClickListener built in the constructor
 * can route taps back into _internalCallbackOnClick.
 */
public class ListItemDeviceOperationBindingImpl extends ListItemDeviceOperationBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id lookups for this
     * row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Built once per row with source id 1; _internalCallbackOnClick ignores that id because the
     * row has a single clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ListItemDeviceOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect 1 bound view, which becomes bindings[0], the root
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observable slots; slot 0 holds operation.text, as used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings attaches the click listener and sets the text
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. 0x4 alone still
                // passes the 0x7 mask, so the text is reread and the listener is reattached.
                mDirtyFlags = 0x4L;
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
        // 54 is the only variable id this row accepts; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (54 == variableId) {
            setOperation((mobi.lanvilin.device.toolkit_l1.viewmodel.DeviceOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOperation(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.DeviceOperationViewModel Operation) {
        this.mOperation = Operation;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread operation.text and move the observer, but not
            // reattach the click listener, which reads mOperation only at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOperationText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOperationText(androidx.databinding.ObservableField<java.lang.CharSequence> OperationText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; only then is bit 0x1
        // raised and true returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing inside the lock means a setter racing with this pass leaves fresh bits for
            // the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence textJava = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.DeviceOperationViewModel operation = mOperation;
        androidx.databinding.ObservableField<java.lang.CharSequence> textOperation = null;

        // Example: after setOperation, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero the text is
        // read, and since 0x2 & 0x4 is zero the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (operation != null) {
                    // read operation.text
                    textOperation = operation.text;
                }
                // Runs even when textOperation is null, so slot 0 follows the current model's
                // field and a previous model's field stops marking this row dirty.
                updateRegistration(0, textOperation);


                if (textOperation != null) {
                    // read operation.text.get()
                    textJava = textOperation.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // textJava is still null when there is no operation or no text field, and that null is
            // what gets set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, textJava);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // operation != null
        boolean operationJavaLangObjectNull = false;
        // operation
        mobi.lanvilin.device.toolkit_l1.viewmodel.DeviceOperationViewModel operation = mOperation;



        // mOperation was copied to a local so the check and the call use the same reference even
        // if setOperation runs meanwhile; with no operation a tap does nothing.
        operationJavaLangObjectNull = (operation) != (null);
        if (operationJavaLangObjectNull) {




            operation.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): operation.text
        flag 1 (0x2L): operation
        flag 2 (0x4L): null
    flag mapping end*/
}
