/*
 * Binds a one-TextView list row to a FieldBEE.BluetoothName and a SimpleConsumer listener through
 * the androidx data binding library. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes the bits and updates only the view properties
 * whose inputs changed. Clicks reach _internalCallbackOnClick through mCallback34, which reads the
 * current listener and name when the click happens, so a new listener needs no view update.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public class ListItemBluetoothNameBindingImpl extends ListItemBluetoothNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Created once in the constructor and attached to the row only on a full refresh, so the view
     * keeps the same listener object across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ListItemBluetoothNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array that mapBindings fills. Slot 0 holds the root TextView,
        // since there are no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemBluetoothNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending per-variable bits are replaced by 0x4.
            // That bit alone passes both masks in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids this binding sends to notifyPropertyChanged: 3 for the listener
        // and 30 for the name. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setListener((SimpleConsumer<FieldBEE.BluetoothName>) variable);
        }
        else if (30 == variableId) {
            setBtName((FieldBEE.BluetoothName) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable SimpleConsumer<FieldBEE.BluetoothName> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a listener change alone
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBtName(@Nullable FieldBEE.BluetoothName BtName) {
        this.mBtName = BtName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the view updates leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btNameDeviceName = null;
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.nmea.FieldBEE.BluetoothName> listener = mListener;
        mobi.lanvilin.device.nmea.FieldBEE.BluetoothName btName = mBtName;

        // Mask 0x6 covers the name bit and the full-refresh bit. For example, after setBtName the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is read again. A null name sets the text
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (btName != null) {
                    // read btName.deviceName
                    btNameDeviceName = btName.getDeviceName();
                }
        }
        // Only the full-refresh bit reattaches the click listener. After a name change, 0x2 & 0x4
        // = 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, btNameDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.nmea.FieldBEE.BluetoothName> listener = mListener;
        // btName
        mobi.lanvilin.device.nmea.FieldBEE.BluetoothName btName = mBtName;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped. A set listener still receives btName even when it
        // is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.accept(btName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): btName
        flag 2 (0x4L): null
    flag mapping end*/
}
