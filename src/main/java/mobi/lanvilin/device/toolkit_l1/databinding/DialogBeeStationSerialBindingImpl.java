/*
 * Binds a dialog layout (a serial-number text field and two text buttons) to four variables:
 * observable fields for the serial text, the connect button's clickable state and its text color,
 * plus a Boolean consumer. Setters and observable change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * bits are set and applies them to the views. Typed text flows back into the serial field through
 * an inverse listener. Clicks on the two buttons reach _internalCallbackOnClick, which passes true
 * for connect and false for cancel to the consumer.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class DialogBeeStationSerialBindingImpl extends DialogBeeStationSerialBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts. sViewsWithIds maps the one view found by its id, rather than by a
     * binding tag, to its slot in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 becomes the TextInputLayout passed up as the elevation input. Slots 0 to 3 are
        // the tagged views cast in the private constructor.
        sViewsWithIds.put(R.id.textInput_elevation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText serialEditText;
    /**
     * Two-way path from the edit text to the serial field: on each text change it copies the
     * current text into mSerial, and does nothing while no serial field is set.
     */
    private androidx.databinding.InverseBindingListener serialTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> serial
            //         is serial.get()
            //         is serial.set((String) )
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serialEditText);
            // localize variables for thread safety
            // ObservableField<String> serial
            androidx.databinding.ObservableField<String> serial = mSerial;
            // serial != null
            boolean serialJavaLangObjectNull = false;



            // Reading mSerial once into a local keeps the null check and the set call on the same
            // object, even if setSerial swaps the field in between.
            serialJavaLangObjectNull = (serial) != (null);
            if (serialJavaLangObjectNull) {




                // This set notifies the binding through onChangeSerial, which schedules a rebind.
                // TextViewBindingAdapter.setText then meets the same text it already shows and
                // skips it, so the round trip stops there.
                serial.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // callback field ids
    private final android.view.View.OnClickListener cancelClickListener;
    /**
     * Both click listeners are built in the constructor with source ids 2 (cancel) and 1
     * (connect), the values _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener connectClickListener;

    /**
     * Bit set of pending changes, one bit per variable plus 0x10 for a full refresh, as in the
     * flag mapping at the end. Every access is under synchronized(this), and the -1L start value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 5-slot array from tagged views and sViewsWithIds before
     * the private constructor casts them.
     */
    public DialogBeeStationSerialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBeeStationSerialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding can watch, matching the
        // registration indexes 0 to 2 used by the setters. Slots 3, 2 and 4 become brCancel,
        // brConnect and the elevation input.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // The tags held only the markers mapBindings used to find these views, so they are
        // cleared; setRootTag then ties root to this binding.
        this.brCancel.setTag(null);
        this.brConnect.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serialEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.serialEditText.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        connectClickListener = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding pass, so the listeners and all current values get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, yet every read in executeBindings tests a mask that
                // includes 0x10 (0x11, 0x12, 0x14). A full refresh therefore re-reads all fields
                // and also wires the cancel listener and the text watcher.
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
        // Dispatches by variable id to the typed setter, using the same id that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails its cast with ClassCastException.
        if (46 == variableId) {
            setIsClickableConnect((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (51 == variableId) {
            setSerial((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (47 == variableId) {
            setColorButton((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsClickableConnect(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> IsClickableConnect) {
        // Moves the watch at local field index 0 to the new observable (or drops it on null)
        // before storing it, so later changes reach onChangeIsClickableConnect.
        updateRegistration(0, IsClickableConnect);
        this.mIsClickableConnect = IsClickableConnect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setSerial(@Nullable androidx.databinding.ObservableField<java.lang.String> Serial) {
        // Index 1 is the one onFieldChange routes to onChangeSerial.
        updateRegistration(1, Serial);
        this.mSerial = Serial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setColorButton(@Nullable androidx.databinding.ObservableField<java.lang.Integer> ColorButton) {
        // Index 2 is the one onFieldChange routes to onChangeColorButton.
        updateRegistration(2, ColorButton);
        this.mColorButton = ColorButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> Listener) {
        // The consumer is not observable, so nothing is registered. Clicks read mListener when
        // they happen, so a new consumer takes effect on the next click without rewiring the
        // buttons.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used by the setters. A true result tells the base
        // class the views are stale and a rebind is due; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsClickableConnect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSerial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeColorButton((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsClickableConnect(androidx.databinding.ObservableField<java.lang.Boolean> IsClickableConnect, int fieldId) {
        // Only fieldId 0, the whole-value notification that ObservableField.set sends, marks the
        // bit. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSerial(androidx.databinding.ObservableField<java.lang.String> Serial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorButton(androidx.databinding.ObservableField<java.lang.Integer> ColorButton, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> isClickableConnect = mIsClickableConnect;
        androidx.databinding.ObservableField<java.lang.String> serial = mSerial;
        androidx.databinding.ObservableField<java.lang.Integer> colorButton = mColorButton;
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> listener = mListener;

        // Defaults used when a field is null are false, null and 0; safeUnbox also maps a null
        // content to false or 0.
        boolean isClickableConnectGet = false;
        java.lang.String serialGet = null;
        int colorButtonGet = 0;

        // Each mask pairs the variable's bit with 0x10, so a value is read when it changed or on a
        // full refresh. For example, dirtyFlags 0x2 (serial changed) reads only serial, since 0x2
        // & 0x11 and 0x2 & 0x14 are both 0.
        if ((dirtyFlags & 0x11L) != 0) {
                if (isClickableConnect != null) {
                    // read isClickableConnect.get()
                    isClickableConnectGet = androidx.databinding.ViewDataBinding.safeUnbox(isClickableConnect.get());
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (serial != null) {
                    // read serial.get()
                    serialGet = serial.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (colorButton != null) {
                    // read colorButton.get()
                    colorButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(colorButton.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners that never change are attached only on a full refresh (bit 0x10), not on
            // every value change.
            this.brCancel.setOnClickListener(cancelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serialEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null color field or null content leaves colorButtonGet at 0, and that int is
            // applied as the text color as is.
            this.brConnect.setTextColor(colorButtonGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // ViewBindingAdapter.setOnClick attaches the connect listener and then sets
            // clickability from isClickableConnectGet. A false value keeps connect from reacting
            // to taps while the listener stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.brConnect, connectClickListener, isClickableConnectGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialEditText, serialGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<java.lang.Boolean> listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId tells which listener fired: 2 is cancel and sends false, 1 is connect and sends
        // true. With no consumer set, the click is dropped.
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
        flag 1 (0x2L): serial
        flag 2 (0x4L): colorButton
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
