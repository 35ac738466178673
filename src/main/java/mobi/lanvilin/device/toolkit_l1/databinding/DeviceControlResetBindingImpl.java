/*
 * Binds a Reset view model to a scroll view holding five checkboxes, an image button and a text
 * view. Each checkbox is kept two-way in sync with one ObservableBoolean, and the text view shows
 * the text ObservableField. Observable changes arrive in onFieldChange, which sets one bit per
 * field in mDirtyFlags; setData sets 0x40 and invalidateAll sets 0x80. executeBindings takes and
 * clears those bits under the lock and pushes only the affected values to the views. User toggles
 * flow back through the InverseBindingListener fields, and an image button click reaches
 * _internalCallbackOnClick, which calls performAction on the current data.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;

/**
 *
 * For properties which can be read:
 * @ObservableBoolean  resetRf;
 * @ObservableBoolean  resetWifi;
 * @ObservableBoolean  resetGps1;
 * @ObservableBoolean  resetGps2;
 * @ObservableBoolean  resetMcu;
 * @ObservableField<CharSequence> text;
 *
 * Methods which can be invoked:
 * performAction(); - (Short click listener)
 *
 */
public class DeviceControlResetBindingImpl extends DeviceControlResetBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-only views to record.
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
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // listeners
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies checkBox's checked state into data.resetMcu when the user toggles it. If no data
        // is bound or resetMcu is null, the toggle is dropped and the model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of data.resetMcu.get()
            //         is data.resetMcu.set((boolean) ({P}))
            boolean resetMcuGet = checkBox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.resetMcu
            androidx.databinding.ObservableBoolean dataResetMcu = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataResetMcu = data.resetMcu;

                if (dataResetMcu != null) {
                    dataResetMcu.set(((boolean) (resetMcuGet)));
                }
            }
        }
    };
    /**
     * checkBox2 writes into data.resetWifi. The checkbox numbering does not follow the field
     * order, so check this mapping before moving a box in the layout.
     */
    private InverseBindingListener checkBox2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.resetWifi.get()
            //         is data.resetWifi.set((boolean) ({P}))
            boolean resetWifiGet = checkBox2.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.resetWifi
            androidx.databinding.ObservableBoolean dataResetWifi = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataResetWifi = data.resetWifi;

                if (dataResetWifi != null) {
                    dataResetWifi.set(((boolean) (resetWifiGet)));
                }
            }
        }
    };
    /**
     * checkBox3 writes into data.resetGps1, with the same null checks as the other listeners.
     */
    private InverseBindingListener checkBox3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.resetGps1.get()
            //         is data.resetGps1.set((boolean) ({P}))
            boolean resetGps1Get = checkBox3.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.resetGps1
            androidx.databinding.ObservableBoolean dataResetGps1 = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataResetGps1 = data.resetGps1;

                if (dataResetGps1 != null) {
                    dataResetGps1.set(((boolean) (resetGps1Get)));
                }
            }
        }
    };
    /**
     * checkBox4 writes into data.resetGps2, with the same null checks as the other listeners.
     */
    private InverseBindingListener checkBox4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.resetGps2.get()
            //         is data.resetGps2.set((boolean) ({P}))
            boolean resetGps2Get = checkBox4.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.resetGps2
            androidx.databinding.ObservableBoolean dataResetGps2 = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataResetGps2 = data.resetGps2;

                if (dataResetGps2 != null) {
                    dataResetGps2.set(((boolean) (resetGps2Get)));
                }
            }
        }
    };
    /**
     * checkBox5 writes into data.resetRf. The field that comes first in onFieldChange ids is bound
     * to the last checkbox.
     */
    private InverseBindingListener checkBox5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.resetRf.get()
            //         is data.resetRf.set((boolean) ({P}))
            boolean resetRfGet = checkBox5.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.resetRf
            androidx.databinding.ObservableBoolean dataResetRf = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataResetRf = data.resetRf;

                if (dataResetRf != null) {
                    dataResetRf.set(((boolean) (resetRfGet)));
                }
            }
        }
    };

    /**
     * mapBindings collects 8 views into bindings: index 0 is the root ScrollView, 1 the text view,
     * 2 to 6 the five checkboxes and 7 the image button. The private constructor relies on exactly
     * these positions for its casts.
     */
    public DeviceControlResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceControlResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching the six observables registered with ids 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag of every bound view before setRootTag marks the root with this binding.
        this.checkBox.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox4.setTag(null);
        this.checkBox5.setTag(null);
        this.imageButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings reads every field and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings (0xc1 through 0xe0, and 0x80) includes it, so all views refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; this binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable, the same id setData passes to notifyPropertyChanged. Any
        // other id returns false, and a non-Reset object fails the cast with ClassCastException.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset Data) {
        this.mData = Data;
        synchronized(this) {
            // Every field mask in executeBindings includes 0x40, so a new data object causes all
            // six observables to be re-read and re-registered from it.
            mDirtyFlags |= 0x40L;
        }
        // Announces property 2 to observers of this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 resetRf, 1 text, 2 resetWifi, 3
        // resetGps1, 4 resetGps2, 5 resetMcu. True means the change marked something dirty;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataResetRf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeDataResetWifi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataResetGps1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataResetGps2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataResetMcu((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataResetRf(androidx.databinding.ObservableBoolean DataResetRf, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; other property ids are ignored.
        // Example: resetRf.set(true) sets bit 0x1, and executeBindings' 0xc1 branch then refreshes
        // checkBox5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataText(androidx.databinding.ObservableField<CharSequence> DataText, int fieldId) {
        // Bit 0x2 drives the 0xc2 branch, which reloads the text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataResetWifi(androidx.databinding.ObservableBoolean DataResetWifi, int fieldId) {
        // Bit 0x4 drives the 0xc4 branch, which updates checkBox2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataResetGps1(androidx.databinding.ObservableBoolean DataResetGps1, int fieldId) {
        // Bit 0x8 drives the 0xc8 branch, which updates checkBox3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataResetGps2(androidx.databinding.ObservableBoolean DataResetGps2, int fieldId) {
        // Bit 0x10 drives the 0xd0 branch, which updates checkBox4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataResetMcu(androidx.databinding.ObservableBoolean DataResetMcu, int fieldId) {
        // Bit 0x20 drives the 0xe0 branch, which updates checkBox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so a change arriving mid-rebind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataResetRfGet = false;
        java.lang.CharSequence dataTextGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset data = mData;
        boolean dataResetWifiGet = false;
        boolean dataResetGps1Get = false;
        boolean dataResetGps2Get = false;
        boolean dataResetMcuGet = false;
        androidx.databinding.ObservableBoolean dataResetRf = null;
        androidx.databinding.ObservableField<CharSequence> dataText = null;
        androidx.databinding.ObservableBoolean dataResetWifi = null;
        androidx.databinding.ObservableBoolean dataResetGps1 = null;
        androidx.databinding.ObservableBoolean dataResetGps2 = null;
        androidx.databinding.ObservableBoolean dataResetMcu = null;

        // 0xff covers all eight bits; with none set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is resetRf's bit 0x1 plus the new-data (0x40) and full (0x80) bits. Example:
            // with only 0x4 set, just the 0xc4 branch runs and only checkBox2 changes.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (data != null) {
                            // read data.resetRf
                            dataResetRf = data.resetRf;
                        }
                        // Runs even when dataResetRf is null, so id 0 always reflects the current
                        // data object's field rather than one from a replaced object.
                        updateRegistration(0, dataResetRf);


                        // When data or resetRf is null, the default false stays and checkBox5 is
                        // shown unchecked.
                        if (dataResetRf != null) {
                            // read data.resetRf.get()
                            dataResetRfGet = dataResetRf.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (data != null) {
                            // read data.text
                            dataText = data.text;
                        }
                        updateRegistration(1, dataText);


                        // When data or text is null, dataTextGet stays null and setText receives
                        // null.
                        if (dataText != null) {
                            // read data.text.get()
                            dataTextGet = dataText.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (data != null) {
                            // read data.resetWifi
                            dataResetWifi = data.resetWifi;
                        }
                        updateRegistration(2, dataResetWifi);


                        if (dataResetWifi != null) {
                            // read data.resetWifi.get()
                            dataResetWifiGet = dataResetWifi.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (data != null) {
                            // read data.resetGps1
                            dataResetGps1 = data.resetGps1;
                        }
                        updateRegistration(3, dataResetGps1);


                        if (dataResetGps1 != null) {
                            // read data.resetGps1.get()
                            dataResetGps1Get = dataResetGps1.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (data != null) {
                            // read data.resetGps2
                            dataResetGps2 = data.resetGps2;
                        }
                        updateRegistration(4, dataResetGps2);


                        if (dataResetGps2 != null) {
                            // read data.resetGps2.get()
                            dataResetGps2Get = dataResetGps2.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (data != null) {
                            // read data.resetMcu
                            dataResetMcu = data.resetMcu;
                        }
                        updateRegistration(5, dataResetMcu);


                        if (dataResetMcu != null) {
                            // read data.resetMcu.get()
                            dataResetMcuGet = dataResetMcu.get();
                        }
            }
        }
        // checkBox mirrors resetMcu, following the same mapping as its inverse listener.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataResetMcuGet);
        }
        // Listeners are attached only on a full rebind, because they read mData when they fire and
        // so need no re-attaching after setData.
        if ((dirtyFlags & 0x80L) != 0) {

            // The null OnCheckedChangeListener means no extra callback; only the inverse listener
            // reacts to toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox2, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox3, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox4, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox5, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox5androidCheckedAttrChanged);
            this.imageButton.setOnClickListener(mCallback43);
        }
        // checkBox2 mirrors resetWifi.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, dataResetWifiGet);
        }
        // checkBox3 mirrors resetGps1.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox3, dataResetGps1Get);
        }
        // checkBox4 mirrors resetGps2.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox4, dataResetGps2Get);
        }
        // checkBox5 mirrors resetRf.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox5, dataResetRfGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataTextGet);
        }
    }
    /**
     * sourceId is not checked because only one callback, id 1, exists. A click before setData, or
     * after setting null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Reset data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.performAction();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
