/*
 * Binds a RawCorrectionConfig to a scrolling screen of nine check boxes, an image button and three
 * included layouts, keeping each box in step with one boolean field in both directions. Changes to
 * observed fields arrive through onFieldChange, which only sets bits in mDirtyFlags and returns
 * true so a rebind is scheduled. executeBindings then reads and clears those bits and refreshes
 * only the views whose bits were set. User toggles flow back through the InverseBindingListener
 * fields into the same observables, and image button taps reach _internalCallbackOnClick. setData,
 * invalidateAll and the onChange helpers share mDirtyFlags under a lock on this object, and every
 * pass ends by running the included bindings.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RawCorrectionConfig;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SaveFlagSelect;

import net.sf.marineapi.nmea.sentence.EFR0212Sentence;

/**
 * Implements OnClickListener.Listener so the click callback built in the constructor can route
 * image button taps back into _internalCallbackOnClick on this object.
 */
public class DeviceControlRawConfigBindingImpl extends DeviceControlRawConfigBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ScrollView and its ConstraintLayout hold no bound values; they are kept only so
     * their tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Created once in the constructor and attached to imageButton only in the full-invalidation
     * branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * One bit per update source, as listed in the flag map at the end. It starts with every bit
     * set, but the constructor's invalidateAll replaces that value with 0x2000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Size 16 matches the view count handed to mapBindings. setIncludes places the three
        // layouts inside the view at index 1, in slots 12, 13 and 14. The two spinner includes use
        // the same layout but get separate binding objects.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"device_control_refreshable_data", "inc_list_select_spinner", "inc_list_select_spinner"},
                new int[]{12, 13, 14},
                new int[]{R.layout.device_control_refreshable_data, R.layout.inc_list_select_spinner, R.layout.inc_list_select_spinner});
        sViewsWithIds = new SparseIntArray();
        // The TextView with id text gets slot 15 so mapBindings can find it by id; the constructor
        // passes it to the superclass from bindings[15], and no value is bound to it here.
        sViewsWithIds.put(R.id.text, 15);
    }

    public DeviceControlRawConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array of views and included bindings, indexed
        // as in the static block, which the private constructor then unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Pushes the first check box's state into data.timeMeasure whenever it changes on screen;
     * executeBindings attaches it only on full invalidation.
     */
    private @NonNull
    InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.timeMeasure.get()
            //         is data.timeMeasure.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // data.timeMeasure;
            androidx.databinding.ObservableBoolean timeMeasure = null;
            // data
            RawCorrectionConfig data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.timeMeasure != null
            boolean dataTimeMeasureJavaLangObjectNull = false;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            // With no data object, or no timeMeasure field, the new checked state is not stored
            // anywhere.
            if (dataJavaLangObjectNull) {
                timeMeasure = data.timeMeasure;

                dataTimeMeasureJavaLangObjectNull = (timeMeasure) != (null);
                if (dataTimeMeasureJavaLangObjectNull) {
                    // If the value differs, the observable notifies its callbacks, among them this
                    // binding once registered, which marks bit 0x200 for the next pass.
                    timeMeasure.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for checkBox2 into data.rawMeasure; that field holds a Boolean object, so the
     * boolean is boxed on set and this listener never stores null.
     */
    private @NonNull
    InverseBindingListener checkBox2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.rawMeasure.get()
            //         is data.rawMeasure.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox2.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.rawMeasure
            androidx.databinding.ObservableField<java.lang.Boolean> dataRawMeasure = null;
            // data.rawMeasure != null
            boolean dataRawMeasureJavaLangObjectNull = false;
            // data
            RawCorrectionConfig data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataRawMeasure = data.rawMeasure;

                dataRawMeasureJavaLangObjectNull = (dataRawMeasure) != (null);
                if (dataRawMeasureJavaLangObjectNull) {




                    dataRawMeasure.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for checkBox3 into data.svchStatus; a change marks bit 0x4 through onFieldChange.
     */
    private @NonNull
    InverseBindingListener checkBox3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.svchStatus.get()
            //         is data.svchStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox3.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.svchStatus != null
            boolean dataSvchStatusJavaLangObjectNull = false;
            // data.svchStatus
            androidx.databinding.ObservableBoolean dataSvchStatus = null;
            // data
            RawCorrectionConfig data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSvchStatus = data.svchStatus;

                dataSvchStatusJavaLangObjectNull = (dataSvchStatus) != (null);
                if (dataSvchStatusJavaLangObjectNull) {


                    dataSvchStatus.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for checkBox4 into data.rcvState; a change marks bit 0x2 through onFieldChange.
     */
    private @NonNull
    InverseBindingListener checkBox4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.rcvState.get()
            //         is data.rcvState.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox4.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.rcvState != null
            boolean dataRcvStateJavaLangObjectNull = false;
            // data.rcvState
            androidx.databinding.ObservableBoolean dataRcvState = null;
            // data
            RawCorrectionConfig data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataRcvState = data.rcvState;

                dataRcvStateJavaLangObjectNull = (dataRcvState) != (null);
                if (dataRcvStateJavaLangObjectNull) {


                    dataRcvState.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for checkBox5 into data.gps; a change marks bit 0x40 through onFieldChange.
     */
    private @NonNull
    InverseBindingListener checkBox5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.gps.get()
            //         is data.gps.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox5.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gps != null
            boolean dataGpsJavaLangObjectNull = false;
            // data.gps
            androidx.databinding.ObservableBoolean dataGps = null;
            // data
            RawCorrectionConfig data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGps = data.gps;

                dataGpsJavaLangObjectNull = (dataGps) != (null);
                if (dataGpsJavaLangObjectNull) {


                    dataGps.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for checkBox6 into data.glonass; a change marks bit 0x20 through onFieldChange.
     */
    private @NonNull
    InverseBindingListener checkBox6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.glonass.get()
            //         is data.glonass.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox6.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.glonass != null
            boolean dataGlonassJavaLangObjectNull = false;
            // data.glonass
            androidx.databinding.ObservableBoolean dataGlonass = null;
            // data
            RawCorrectionConfig data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGlonass = data.glonass;

                dataGlonassJavaLangObjectNull = (dataGlonass) != (null);
                if (dataGlonassJavaLangObjectNull) {


                    dataGlonass.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for checkBox7 into data.galileo; a change marks bit 0x80 through onFieldChange.
     */
    private @NonNull
    InverseBindingListener checkBox7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.galileo.get()
            //         is data.galileo.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox7.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.galileo != null
            boolean dataGalileoJavaLangObjectNull = false;
            // data.galileo
            androidx.databinding.ObservableBoolean dataGalileo = null;
            // data
            RawCorrectionConfig data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGalileo = data.galileo;

                dataGalileoJavaLangObjectNull = (dataGalileo) != (null);
                if (dataGalileoJavaLangObjectNull) {


                    dataGalileo.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for checkBox8 into data.beidou; a change marks bit 0x400 through onFieldChange.
     */
    private @NonNull
    InverseBindingListener checkBox8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.beidou.get()
            //         is data.beidou.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox8.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.beidou != null
            boolean dataBeidouJavaLangObjectNull = false;
            // data.beidou
            androidx.databinding.ObservableBoolean dataBeidou = null;
            // data
            RawCorrectionConfig data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataBeidou = data.beidou;

                dataBeidouJavaLangObjectNull = (dataBeidou) != (null);
                if (dataBeidouJavaLangObjectNull) {


                    dataBeidou.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for checkBox9 into data.extendedRawMeasure, boxed on set like rawMeasure.
     */
    private @NonNull
    InverseBindingListener checkBox9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.extendedRawMeasure.get()
            //         is data.extendedRawMeasure.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox9.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.extendedRawMeasure
            androidx.databinding.ObservableField<java.lang.Boolean> dataExtendedRawMeasure = null;
            // data.extendedRawMeasure != null
            boolean dataExtendedRawMeasureJavaLangObjectNull = false;
            // data
            RawCorrectionConfig data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataExtendedRawMeasure = data.extendedRawMeasure;

                dataExtendedRawMeasureJavaLangObjectNull = (dataExtendedRawMeasure) != (null);
                if (dataExtendedRawMeasureJavaLangObjectNull) {




                    dataExtendedRawMeasure.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    private DeviceControlRawConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 12 passed to the superclass is the number of local field ids, matching cases 0 to 11
        // in onFieldChange.
        super(bindingComponent, root, 12
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.ImageButton) bindings[11]
                , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[14]
                , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[13]
                , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[12]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the tags mapBindings read to locate each view, so they do not stay on the views
        // after lookup.
        this.checkBox.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox4.setTag(null);
        this.checkBox5.setTag(null);
        this.checkBox6.setTag(null);
        this.checkBox7.setTag(null);
        this.checkBox8.setTag(null);
        this.checkBox9.setTag(null);
        this.imageButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets only bit 0x2000, which every test in executeBindings includes, so the first pass
        // fills all views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2000 alone is enough because every mask in
            // executeBindings contains it; for example, 0x2000 & 0x3002 is non-zero.
            mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own flags, so each must be invalidated as well.
        // requestRebind then schedules one pass here, which runs theirs through executeBindingsOn.
        status.invalidateAll();
        includeBattery.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x1, 0x8 and 0x100, although no view update in
            // executeBindings tests those three.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock, so an include's own pending work also makes this
        // binding report true.
        if (status.hasPendingBindings()) {
            return true;
        }
        if (includeBattery.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than 2, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RawCorrectionConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RawCorrectionConfig Data) {
        // The field is written before locking. Bit 0x1000 then reruns every data-dependent branch
        // in executeBindings, since each of those masks includes it.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding under variable id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so every included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 1, 2, 4 to 7 and 9 to 11 in
        // executeBindings, while 0, 3 and 8 belong to the included bindings. Each handler only
        // sets one bit, and a true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 1:
                return onChangeDataRcvState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDataSvchStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeInclude2((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 4:
                return onChangeDataRawMeasure((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeDataGlonass((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeDataGps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeDataGalileo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeIncludeBattery((mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) object, fieldId);
            case 9:
                return onChangeDataTimeMeasure((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeDataBeidou((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeDataExtendedRawMeasure((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeStatus(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched. The same rule holds in every onChange handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRcvState(androidx.databinding.ObservableBoolean DataRcvState, int fieldId) {
        // Bit 0x2 passes masks 0x3ef6 and 0x3002, so only checkBox4 is reread and rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSvchStatus(androidx.databinding.ObservableBoolean DataSvchStatus, int fieldId) {
        // Bit 0x4 passes mask 0x3004, so only checkBox3 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude2(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding Include2, int fieldId) {
        // Bit 0x8 is tested by no mask in executeBindings; it only makes hasPendingBindings report
        // true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRawMeasure(androidx.databinding.ObservableField<java.lang.Boolean> DataRawMeasure, int fieldId) {
        // Bit 0x10 passes mask 0x3010, so only checkBox2 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataGlonass(androidx.databinding.ObservableBoolean DataGlonass, int fieldId) {
        // Bit 0x20 passes mask 0x3020, so only checkBox6 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataGps(androidx.databinding.ObservableBoolean DataGps, int fieldId) {
        // Bit 0x40 passes mask 0x3040, so only checkBox5 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataGalileo(androidx.databinding.ObservableBoolean DataGalileo, int fieldId) {
        // Bit 0x80 passes mask 0x3080, so only checkBox7 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeBattery(mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
        // Bit 0x100, like 0x8 and 0x1, is tested by no mask in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTimeMeasure(androidx.databinding.ObservableBoolean DataTimeMeasure, int fieldId) {
        // Bit 0x200 passes mask 0x3200, so only the first check box is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataBeidou(androidx.databinding.ObservableBoolean DataBeidou, int fieldId) {
        // Bit 0x400 passes mask 0x3400, so only checkBox8 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataExtendedRawMeasure(androidx.databinding.ObservableField<java.lang.Boolean> DataExtendedRawMeasure, int fieldId) {
        // Bit 0x800 passes mask 0x3800, so only checkBox9 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change arriving during the pass then sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        RawCorrectionConfig data = mData;
        // Defaults of false mean a missing data object or missing field leaves its box unchecked.
        boolean dataRcvStateGet = false;
        boolean dataSvchStatusGet = false;
        SaveFlagSelect dataSaveFlag = null;
        ListSelect<FieldBEE.GnssBinaryMeasurementRate> dataRate = null;
        RefreshableResponse<EFR0212Sentence> dataStatus = null;
        boolean dataRawMeasureGet = false;
        boolean dataGlonassGet = false;
        boolean dataGpsGet = false;
        boolean dataGalileoGet = false;
        boolean dataTimeMeasureGet = false;
        boolean dataBeidouGet = false;
        boolean dataExtendedRawMeasureGet = false;

        // 0x3ef6 is the OR of every data-reading mask below and leaves out 0x1, 0x8 and 0x100. For
        // example, if only rcvState changed, dirtyFlags is 0x2; 0x2 & 0x3ef6 = 0x2, and of the
        // inner tests only 0x3002 matches.
        if ((dirtyFlags & 0x3ef6L) != 0) {
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableBoolean dataRcvState = null;
                if (data != null) {
                    // read data.rcvState
                    dataRcvState = data.rcvState;
                }
                // Registering under id 1 routes later changes of this observable to onFieldChange
                // case 1. Passing null drops the earlier registration for that id, so a replaced
                // or cleared data object stops reporting.
                updateRegistration(1, dataRcvState);
                if (dataRcvState != null) {
                    // read data.rcvState.get()
                    dataRcvStateGet = dataRcvState.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean dataSvchStatus = null;
                if (data != null) {
                    // read data.svchStatus
                    dataSvchStatus = data.svchStatus;
                }
                updateRegistration(2, dataSvchStatus);
                if (dataSvchStatus != null) {
                    // read data.svchStatus.get()
                    dataSvchStatusGet = dataSvchStatus.get();
                }
            }
            // saveFlag, rate and status are not registered for changes, so they are refreshed only
            // by setData or full invalidation.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (data != null) {
                    // read data.saveFlag, data.rate, data.status
                    dataSaveFlag = data.saveFlag;
                    dataRate = data.rate;
                    dataStatus = data.status;
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<Boolean> dataRawMeasure = null;
                if (data != null) {
                    // read data.rawMeasure
                    dataRawMeasure = data.rawMeasure;
                }
                // Registered under id 4 whether or not data is present, mirroring the
                // ObservableBoolean branches.
                updateRegistration(4, dataRawMeasure);
                // read safeUnbox(data.rawMeasure.get())
                dataRawMeasureGet = ViewDataBinding.safeUnbox(dataRawMeasure != null ? dataRawMeasure.get() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableBoolean dataGlonass = null;
                if (data != null) {
                    // read data.glonass
                    dataGlonass = data.glonass;
                }
                updateRegistration(5, dataGlonass);
                if (dataGlonass != null) {
                    // read data.glonass.get()
                    dataGlonassGet = dataGlonass.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableBoolean dataGps = null;
                if (data != null) {
                    // read data.gps
                    dataGps = data.gps;
                }
                updateRegistration(6, dataGps);
                if (dataGps != null) {
                    // read data.gps.get()
                    dataGpsGet = dataGps.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean dataGalileo = null;
                if (data != null) {
                    // read data.galileo
                    dataGalileo = data.galileo;
                }
                updateRegistration(7, dataGalileo);
                if (dataGalileo != null) {
                    // read data.galileo.get()
                    dataGalileoGet = dataGalileo.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableBoolean dataTimeMeasure = null;
                if (data != null) {
                    // read data.timeMeasure
                    dataTimeMeasure = data.timeMeasure;
                }
                updateRegistration(9, dataTimeMeasure);
                if (dataTimeMeasure != null) {
                    // read data.timeMeasure.get()
                    dataTimeMeasureGet = dataTimeMeasure.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableBoolean dataBeidou = null;
                if (data != null) {
                    // read data.beidou
                    dataBeidou = data.beidou;
                }
                updateRegistration(10, dataBeidou);
                if (dataBeidou != null) {
                    // read data.beidou.get()
                    dataBeidouGet = dataBeidou.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<Boolean> dataExtendedRawMeasure = null;
                if (data != null) {
                    // read data.extendedRawMeasure
                    dataExtendedRawMeasure = data.extendedRawMeasure;
                }
                updateRegistration(11, dataExtendedRawMeasure);
                // read safeUnbox(data.extendedRawMeasure.get())
                dataExtendedRawMeasureGet = ViewDataBinding.safeUnbox(dataExtendedRawMeasure != null ? dataExtendedRawMeasure.get() : null);
            }
        }

        // Each view update uses the same mask as its read above, so a box is written only in a
        // pass where its value was freshly read.
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox, dataTimeMeasureGet);
        }
        // The listeners do not depend on data, so they are attached only on full invalidation (bit
        // 0x2000) and never on setData alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox2, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox3, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox4, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox5, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox5androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox6, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox6androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox7, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox7androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox8, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox8androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox9, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBox9androidCheckedAttrChanged);
            this.imageButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox2, dataRawMeasureGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox3, dataSvchStatusGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox4, dataRcvStateGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox5, dataGpsGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox6, dataGlonassGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox7, dataGalileoGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox8, dataBeidouGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkBox9, dataExtendedRawMeasureGet);
        }
        // Passes saveFlag to include2, rate to includeBattery and status to the status include;
        // each include's setData marks its own flags.
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.include2.setData(dataSaveFlag);
            this.includeBattery.setData(dataRate);
            this.status.setData(dataStatus);
        }
        // Runs the includes' pending bindings on every pass, even when none of this class's
        // branches fired.
        executeBindingsOn(status);
        executeBindingsOn(includeBattery);
        executeBindingsOn(include2);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RawCorrectionConfig data = mData;


        // sourceId is not checked because 1 is the only callback id created here. With no data
        // set, a tap on the image button does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.performAction();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): data.rcvState
        flag 2 (0x4L): data.svchStatus
        flag 3 (0x8L): include2
        flag 4 (0x10L): data.rawMeasure
        flag 5 (0x20L): data.glonass
        flag 6 (0x40L): data.gps
        flag 7 (0x80L): data.galileo
        flag 8 (0x100L): includeBattery
        flag 9 (0x200L): data.timeMeasure
        flag 10 (0x400L): data.beidou
        flag 11 (0x800L): data.extendedRawMeasure
        flag 12 (0x1000L): data
        flag 13 (0x2000L): null
    flag mapping end*/
}
