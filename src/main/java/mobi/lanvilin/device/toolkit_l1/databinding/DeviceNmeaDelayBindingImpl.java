/*
 * Binds one NMEADelay model to a scrolling form in both directions; the form has a button, one
 * device_control_refreshable_data header and twelve nmea_delay_item rows. In the forward
 * direction, setData or a change in one of the model's ObservableField<String> delays sets a bit
 * in mDirtyFlags, and a later executeBindings pass reads the marked fields, re-registers observers
 * on them and pushes their text into the matching row. In the backward direction, each row's text
 * change reaches a PropertyChangedInverseListener that writes the text back into the model field.
 * The button calls performAction on the model. mDirtyFlags, guarded by synchronized(this), is the
 * state shared between the change callbacks and the binding pass.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;

/**
 * Implements the click Listener interface so that mCallback25 can hand clicks back through
 * _internalCallbackOnClick. The row, header, button and mData fields used throughout are inherited
 * from DeviceNmeaDelayBinding, since none of them is declared here.
 */
public class DeviceNmeaDelayBindingImpl extends DeviceNmeaDelayBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the view at binding index 1. It is sized by the
     * binding count of 16, the same count given to mapBindings, so adding an include means raising
     * both numbers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The three arrays are parallel: position k pairs a layout name, its slot in the bindings
        // array and its resource id. The header therefore lands in slot 3 and the twelve items in
        // slots 4 to 15, and the three arrays must grow in step.
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item", "nmea_delay_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.device_control_refreshable_data, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item, R.layout.nmea_delay_item});
        // No view is looked up by id alone: slots 0 to 2 come from tagged views and slots 3 to 15
        // from includes, so the id map stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This ConstraintLayout is the parent that holds all thirteen included layouts, per the
     * setIncludes call on index 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // listeners
    private InverseBindingListener mOldEventText1878456720;
    /**
     * This field and its eleven neighbours each hold the inverse listener last attached to one
     * row. setBindingInverseListener compares the stored listener with the current one, so a
     * listener already in place is not added twice. All of them start null and are filled at the
     * end of the first full pass.
     */
    private InverseBindingListener mOldEventText1838240910;
    private InverseBindingListener mOldEventText713036321;
    private InverseBindingListener mOldEventText1781755997;
    private InverseBindingListener mOldEventText1388394097;
    private InverseBindingListener mOldEventText1758150884;
    private InverseBindingListener mOldEventText1752374672;
    private InverseBindingListener mOldEventText853516790;
    private InverseBindingListener mOldEventText445074413;
    private InverseBindingListener mOldEventText1198354173;
    private InverseBindingListener mOldEventText160267519;
    private InverseBindingListener mOldEventText1983120658;
    /**
     * Writes the DTM row's text back into data.dtmDelay. The argument 12 is the property id on the
     * included binding that makes onChange run. The listener is attached to includeDtm only during
     * a pass with the full-refresh bit set.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeDtmtext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        // Reads mData once into a local, so a concurrent setData cannot swap the model between the
        // null check and the set call. Example: typing 500 in the DTM row sets dtmDelay to "500".
        // The field's change notification then sets flag 0x2000 and schedules a rebind that pushes
        // the value back into the row.
        @Override
        public void onChange() {
            // Inverse of data.dtmDelay.get()
            //         is data.dtmDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeDtm.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.dtmDelay
            androidx.databinding.ObservableField<java.lang.String> dataDtmDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.dtmDelay != null
            boolean dataDtmDelayJavaLangObjectNull = false;



            // If no model is bound yet, the edit is dropped and no error is raised.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // The field reference is taken from the model at the moment of the edit, not from
                // the one registered during the last binding pass.
                dataDtmDelay = data.dtmDelay;

                // A model whose dtmDelay is null also swallows the edit, so text only ever flows
                // into an existing ObservableField.
                dataDtmDelayJavaLangObjectNull = (dataDtmDelay) != (null);
                if (dataDtmDelayJavaLangObjectNull) {




                    // The set call is what notifies the observer registered under local id 13,
                    // which closes the loop back to onChangeDataDtmDelay.
                    dataDtmDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the GBS row: text from includeGbs goes into data.gbsDelay, and the set
     * fires the observer under local id 4, which sets flag 0x10.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeGbstext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.gbsDelay.get()
            //         is data.gbsDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeGbs.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gbsDelay
            androidx.databinding.ObservableField<java.lang.String> dataGbsDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.gbsDelay != null
            boolean dataGbsDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGbsDelay = data.gbsDelay;

                dataGbsDelayJavaLangObjectNull = (dataGbsDelay) != (null);
                if (dataGbsDelayJavaLangObjectNull) {




                    dataGbsDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the GGA row: text from includeGga goes into data.ggaDelay, and the set
     * reaches local id 16, which sets flag 0x10000.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeGgatext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.ggaDelay.get()
            //         is data.ggaDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeGga.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.ggaDelay
            androidx.databinding.ObservableField<java.lang.String> dataGgaDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.ggaDelay != null
            boolean dataGgaDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGgaDelay = data.ggaDelay;

                dataGgaDelayJavaLangObjectNull = (dataGgaDelay) != (null);
                if (dataGgaDelayJavaLangObjectNull) {




                    dataGgaDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the GLL row: text goes into data.gllDelay, local id 1, flag 0x2.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeGlltext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.gllDelay.get()
            //         is data.gllDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeGll.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gllDelay
            androidx.databinding.ObservableField<java.lang.String> dataGllDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.gllDelay != null
            boolean dataGllDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGllDelay = data.gllDelay;

                dataGllDelayJavaLangObjectNull = (dataGllDelay) != (null);
                if (dataGllDelayJavaLangObjectNull) {




                    dataGllDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the GNS row: text goes into data.gnsDelay, local id 8, flag 0x100.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeGnstext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.gnsDelay.get()
            //         is data.gnsDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeGns.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gnsDelay
            androidx.databinding.ObservableField<java.lang.String> dataGnsDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.gnsDelay != null
            boolean dataGnsDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGnsDelay = data.gnsDelay;

                dataGnsDelayJavaLangObjectNull = (dataGnsDelay) != (null);
                if (dataGnsDelayJavaLangObjectNull) {




                    dataGnsDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the GRS row: text goes into data.grsDelay, local id 19, flag 0x80000.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeGrstext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.grsDelay.get()
            //         is data.grsDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeGrs.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.grsDelay
            androidx.databinding.ObservableField<java.lang.String> dataGrsDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.grsDelay != null
            boolean dataGrsDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGrsDelay = data.grsDelay;

                dataGrsDelayJavaLangObjectNull = (dataGrsDelay) != (null);
                if (dataGrsDelayJavaLangObjectNull) {




                    dataGrsDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the GSA row: text goes into data.gsaDelay, local id 15, flag 0x8000.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeGsatext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.gsaDelay.get()
            //         is data.gsaDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeGsa.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gsaDelay
            androidx.databinding.ObservableField<java.lang.String> dataGsaDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.gsaDelay != null
            boolean dataGsaDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGsaDelay = data.gsaDelay;

                dataGsaDelayJavaLangObjectNull = (dataGsaDelay) != (null);
                if (dataGsaDelayJavaLangObjectNull) {




                    dataGsaDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the GST row: text goes into data.gstDelay, local id 20, flag 0x100000. The
     * locals are declared in a different order here, but the checks run in the same order as in
     * the other listeners.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeGsttext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.gstDelay.get()
            //         is data.gstDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeGst.getText();
            // localize variables for thread safety
            // data.gstDelay != null
            boolean dataGstDelayJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gstDelay
            androidx.databinding.ObservableField<java.lang.String> dataGstDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGstDelay = data.gstDelay;

                dataGstDelayJavaLangObjectNull = (dataGstDelay) != (null);
                if (dataGstDelayJavaLangObjectNull) {




                    dataGstDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the GSV row: text goes into data.gsvDelay, local id 23, flag 0x800000.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeGsvtext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.gsvDelay.get()
            //         is data.gsvDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeGsv.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gsvDelay
            androidx.databinding.ObservableField<java.lang.String> dataGsvDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.gsvDelay != null
            boolean dataGsvDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGsvDelay = data.gsvDelay;

                dataGsvDelayJavaLangObjectNull = (dataGsvDelay) != (null);
                if (dataGsvDelayJavaLangObjectNull) {




                    dataGsvDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the RMC row: text goes into data.rmcDelay, local id 3, flag 0x8.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeRmctext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.rmcDelay.get()
            //         is data.rmcDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeRmc.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.rmcDelay
            androidx.databinding.ObservableField<java.lang.String> dataRmcDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.rmcDelay != null
            boolean dataRmcDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataRmcDelay = data.rmcDelay;

                dataRmcDelayJavaLangObjectNull = (dataRmcDelay) != (null);
                if (dataRmcDelayJavaLangObjectNull) {




                    dataRmcDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the VTG row: text goes into data.vtgDelay, local id 5, flag 0x20.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeVtgtext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.vtgDelay.get()
            //         is data.vtgDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeVtg.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.vtgDelay
            androidx.databinding.ObservableField<java.lang.String> dataVtgDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.vtgDelay != null
            boolean dataVtgDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataVtgDelay = data.vtgDelay;

                dataVtgDelayJavaLangObjectNull = (dataVtgDelay) != (null);
                if (dataVtgDelayJavaLangObjectNull) {




                    dataVtgDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the ZDA row: text goes into data.zdaDelay, local id 7, flag 0x80. With no
     * model, or a null zdaDelay, the edit is dropped as in the other listeners.
     */
    private ViewDataBinding.PropertyChangedInverseListener includeZdatext =
            new ViewDataBinding.PropertyChangedInverseListener(12) {
        @Override
        public void onChange() {
            // Inverse of data.zdaDelay.get()
            //         is data.zdaDelay.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = includeZda.getText();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.zdaDelay
            androidx.databinding.ObservableField<java.lang.String> dataZdaDelay = null;
            // data
            mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;
            // data.zdaDelay != null
            boolean dataZdaDelayJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataZdaDelay = data.zdaDelay;

                dataZdaDelayJavaLangObjectNull = (dataZdaDelay) != (null);
                if (dataZdaDelayJavaLangObjectNull) {




                    dataZdaDelay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Used to bind an inflated root. mapBindings walks the tree under root and fills a 16-slot
     * array: slots 0 to 2 hold the tagged ScrollView, ConstraintLayout and button, and slots 3 to
     * 15 hold the bindings of the included layouts, as sIncludes dictates.
     */
    public DeviceNmeaDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 25 passed up is the number of observable local field ids this binding uses, 0 through
     * 24, matching the cases in onFieldChange. The casts must agree with sIncludes: slot 3 is the
     * header binding and slots 4 to 15 are item bindings, handed over in the order the parent
     * constructor expects.
     */
    private DeviceNmeaDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (android.widget.Button) bindings[2]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[14]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[12]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[4]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[7]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[11]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[13]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[5]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[15]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[6]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[8]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[9]
            , (mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) bindings[10]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[3]
            );
        // Tags served only to locate views during mapBindings, so they are cleared once the views
        // are held in fields.
        this.button4.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field, the click callback included, is set before the first pass
        // is scheduled. It also replaces the all-ones starting value of mDirtyFlags with the
        // single full-refresh bit.
        invalidateAll();
    }

    /**
     * Marks this binding and every child for a full refresh, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 26 (0x4000000), dropping any specific bits already
                // pending. Nothing is lost by this: every branch mask in executeBindings includes
                // bit 26, so the next pass re-reads and re-applies all values. The listener wiring
                // block runs only when this bit is set.
                mDirtyFlags = 0x4000000L;
        }
        // Each included binding is invalidated too, so the header and all twelve rows redraw their
        // own views when executeBindingsOn reaches them.
        title.invalidateAll();
        includeGga.invalidateAll();
        includeGsa.invalidateAll();
        includeGsv.invalidateAll();
        includeGll.invalidateAll();
        includeRmc.invalidateAll();
        includeVtg.invalidateAll();
        includeZda.invalidateAll();
        includeGns.invalidateAll();
        includeGbs.invalidateAll();
        includeGrs.invalidateAll();
        includeDtm.invalidateAll();
        includeGst.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock, then asks the header and each row in turn.
     * The first one with pending work returns true, so a change inside any row counts even when
     * mDirtyFlags is zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (includeGga.hasPendingBindings()) {
            return true;
        }
        if (includeGsa.hasPendingBindings()) {
            return true;
        }
        if (includeGsv.hasPendingBindings()) {
            return true;
        }
        if (includeGll.hasPendingBindings()) {
            return true;
        }
        if (includeRmc.hasPendingBindings()) {
            return true;
        }
        if (includeVtg.hasPendingBindings()) {
            return true;
        }
        if (includeZda.hasPendingBindings()) {
            return true;
        }
        if (includeGns.hasPendingBindings()) {
            return true;
        }
        if (includeGbs.hasPendingBindings()) {
            return true;
        }
        if (includeGrs.hasPendingBindings()) {
            return true;
        }
        if (includeDtm.hasPendingBindings()) {
            return true;
        }
        if (includeGst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the only one this layout accepts, and it routes to setData; a value of
     * another class fails the cast there with ClassCastException. Any other id returns false,
     * which tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before touching the flags, so the pass scheduled afterwards reads the new
     * mData. Bit 25 (0x2000000) is part of every data-field mask, so one setData makes the next
     * pass re-read all twelve delays and the status. It also moves the observers from the old
     * model's fields to the new model's. Passing null is accepted: the rows then get null text and
     * the header gets null data.
     */
    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Reports the change under the same id 2 that setVariable routes here, for observers of
        // this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header and all twelve rows, so lifecycle-aware observation inside
     * them follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        includeGga.setLifecycleOwner(lifecycleOwner);
        includeGsa.setLifecycleOwner(lifecycleOwner);
        includeGsv.setLifecycleOwner(lifecycleOwner);
        includeGll.setLifecycleOwner(lifecycleOwner);
        includeRmc.setLifecycleOwner(lifecycleOwner);
        includeVtg.setLifecycleOwner(lifecycleOwner);
        includeZda.setLifecycleOwner(lifecycleOwner);
        includeGns.setLifecycleOwner(lifecycleOwner);
        includeGbs.setLifecycleOwner(lifecycleOwner);
        includeGrs.setLifecycleOwner(lifecycleOwner);
        includeDtm.setLifecycleOwner(lifecycleOwner);
        includeGst.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local id reports a change; the id selects the
     * handler. The twelve delay fields and the thirteen header and row bindings are interleaved
     * across ids 0 to 24, and each handler's flag is 1 shifted left by its local id. A true return
     * makes the framework schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGga((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 1 :
                return onChangeDataGllDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeGrs((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 3 :
                return onChangeDataRmcDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataGbsDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataVtgDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIncludeGsa((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 7 :
                return onChangeDataZdaDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataGnsDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIncludeDtm((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 10 :
                return onChangeIncludeGsv((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 11 :
                return onChangeIncludeGll((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 12 :
                return onChangeIncludeVtg((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 13 :
                return onChangeDataDtmDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeIncludeZda((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 15 :
                return onChangeDataGsaDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeDataGgaDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeIncludeGst((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 18 :
                return onChangeIncludeRmc((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 19 :
                return onChangeDataGrsDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeDataGstDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeTitle((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 22 :
                return onChangeIncludeGns((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
            case 23 :
                return onChangeDataGsvDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeIncludeGbs((mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit; any other property id reported by the row returns false and
     * causes no rebind. No branch of executeBindings tests bit 0x1. Its effect is to make
     * mDirtyFlags non-zero, which keeps hasPendingBindings true until the next pass clears the
     * flags and refreshes the row through executeBindingsOn.
     */
    private boolean onChangeIncludeGga(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeGga, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField reports a set with field id 0, so a new value in data.gllDelay lands here.
     * It sets 0x2, the bit the GLL branch of executeBindings tests together with the data and
     * full-refresh bits.
     */
    private boolean onChangeDataGllDelay(androidx.databinding.ObservableField<java.lang.String> DataGllDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the row bit 0x4 for GRS. Like the other row and header handlers, it only marks pending
     * work and does not select a setter branch.
     */
    private boolean onChangeIncludeGrs(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeGrs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for rmcDelay (local id 3), which executeBindings tests as part of mask
     * 0x6000008 to re-read the field and set the RMC row's text.
     */
    private boolean onChangeDataRmcDelay(androidx.databinding.ObservableField<java.lang.String> DataRmcDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for gbsDelay (local id 4), which drives mask 0x6000010.
     */
    private boolean onChangeDataGbsDelay(androidx.databinding.ObservableField<java.lang.String> DataGbsDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for vtgDelay (local id 5), which drives mask 0x6000020.
     */
    private boolean onChangeDataVtgDelay(androidx.databinding.ObservableField<java.lang.String> DataVtgDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGsa(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeGsa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for zdaDelay (local id 7), which drives mask 0x6000080.
     */
    private boolean onChangeDataZdaDelay(androidx.databinding.ObservableField<java.lang.String> DataZdaDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for gnsDelay (local id 8), which drives mask 0x6000100.
     */
    private boolean onChangeDataGnsDelay(androidx.databinding.ObservableField<java.lang.String> DataGnsDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDtm(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeDtm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGsv(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeGsv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGll(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeGll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVtg(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeVtg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000 for dtmDelay (local id 13), which drives mask 0x6002000; this is the bit
     * reached in the DTM typing example above.
     */
    private boolean onChangeDataDtmDelay(androidx.databinding.ObservableField<java.lang.String> DataDtmDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeZda(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeZda, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000 for gsaDelay (local id 15), which drives mask 0x6008000.
     */
    private boolean onChangeDataGsaDelay(androidx.databinding.ObservableField<java.lang.String> DataGsaDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000 for ggaDelay (local id 16), which drives mask 0x6010000.
     */
    private boolean onChangeDataGgaDelay(androidx.databinding.ObservableField<java.lang.String> DataGgaDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGst(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeGst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRmc(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeRmc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80000 for grsDelay (local id 19), which drives mask 0x6080000.
     */
    private boolean onChangeDataGrsDelay(androidx.databinding.ObservableField<java.lang.String> DataGrsDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100000 for gstDelay (local id 20), which drives mask 0x6100000.
     */
    private boolean onChangeDataGstDelay(androidx.databinding.ObservableField<java.lang.String> DataGstDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets header bit 0x200000. The header's own views are refreshed by executeBindingsOn(title);
     * no setter here depends on this bit.
     */
    private boolean onChangeTitle(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGns(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeGns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800000 for gsvDelay (local id 23), which drives mask 0x6800000.
     */
    private boolean onChangeDataGsvDelay(androidx.databinding.ObservableField<java.lang.String> DataGsvDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGbs(mobi.lanvilin.device.toolkit_l1.databinding.NmeaDelayItemBinding IncludeGbs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, then works only from the copy. A change
     * arriving mid-pass therefore sets fresh bits and schedules another pass instead of being
     * lost. All model reads, row setters and child passes run outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGllDelayGet = null;
        java.lang.String dataRmcDelayGet = null;
        java.lang.String dataGbsDelayGet = null;
        java.lang.String dataZdaDelayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDtmDelay = null;
        androidx.databinding.ObservableField<java.lang.String> dataGnsDelay = null;
        java.lang.String dataVtgDelayGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR021BSentence> dataStatus = null;
        androidx.databinding.ObservableField<java.lang.String> dataGgaDelay = null;
        java.lang.String dataGstDelayGet = null;
        java.lang.String dataGgaDelayGet = null;
        java.lang.String dataGrsDelayGet = null;
        java.lang.String dataGsvDelayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGllDelay = null;
        androidx.databinding.ObservableField<java.lang.String> dataRmcDelay = null;
        androidx.databinding.ObservableField<java.lang.String> dataGbsDelay = null;
        androidx.databinding.ObservableField<java.lang.String> dataZdaDelay = null;
        java.lang.String dataGnsDelayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGsvDelay = null;
        java.lang.String dataDtmDelayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataVtgDelay = null;
        androidx.databinding.ObservableField<java.lang.String> dataGrsDelay = null;
        androidx.databinding.ObservableField<java.lang.String> dataGstDelay = null;
        androidx.databinding.ObservableField<java.lang.String> dataGsaDelay = null;
        java.lang.String dataGsaDelayGet = null;
        // mData is read once, and every branch below uses this local, so a setData during the pass
        // only affects the next pass.
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;

        // 0x699a1ba is the union of the twelve delay bits (0x2, 0x8, 0x10, 0x20, 0x80, 0x100,
        // 0x2000, 0x8000, 0x10000, 0x80000, 0x100000, 0x800000) plus data (0x2000000) and full
        // refresh (0x4000000). A pass caused only by a row or header bit, such as 0x1 from
        // includeGga, skips all model reads.
        if ((dirtyFlags & 0x699a1baL) != 0) {


            // Each mask is one delay bit plus 0x6000000, so this branch re-reads gllDelay when the
            // field changed, when a new model arrived, or on a full refresh. Example: dirtyFlags
            // 0x2 gives 0x2 & 0x6000002 = 0x2, so only this read and the matching GLL setText run.
            if ((dirtyFlags & 0x6000002L) != 0) {
                    if (data != null) {
                        // read data.gllDelay
                        dataGllDelay = data.gllDelay;
                    }
                    // Moves the observer at local id 1 onto the field just read, dropping any
                    // field held from a previous model. With a null model or field, it only
                    // removes the observer.
                    updateRegistration(1, dataGllDelay);


                    // The value stays null when the field is missing, and the later setText hands
                    // that null to the row.
                    if (dataGllDelay != null) {
                        // read data.gllDelay.get()
                        dataGllDelayGet = dataGllDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                    if (data != null) {
                        // read data.rmcDelay
                        dataRmcDelay = data.rmcDelay;
                    }
                    // Local id 3 matches flag 0x8 = 1 << 3. The same id must appear in
                    // onFieldChange's switch, or changes to rmcDelay would never mark the row.
                    updateRegistration(3, dataRmcDelay);


                    if (dataRmcDelay != null) {
                        // read data.rmcDelay.get()
                        dataRmcDelayGet = dataRmcDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    if (data != null) {
                        // read data.gbsDelay
                        dataGbsDelay = data.gbsDelay;
                    }
                    // Local id 4 matches flag 0x10 = 1 << 4.
                    updateRegistration(4, dataGbsDelay);


                    if (dataGbsDelay != null) {
                        // read data.gbsDelay.get()
                        dataGbsDelayGet = dataGbsDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                    if (data != null) {
                        // read data.zdaDelay
                        dataZdaDelay = data.zdaDelay;
                    }
                    // Local id 7 matches flag 0x80 = 1 << 7.
                    updateRegistration(7, dataZdaDelay);


                    if (dataZdaDelay != null) {
                        // read data.zdaDelay.get()
                        dataZdaDelayGet = dataZdaDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                    if (data != null) {
                        // read data.gnsDelay
                        dataGnsDelay = data.gnsDelay;
                    }
                    // Local id 8 matches flag 0x100 = 1 << 8.
                    updateRegistration(8, dataGnsDelay);


                    if (dataGnsDelay != null) {
                        // read data.gnsDelay.get()
                        dataGnsDelayGet = dataGnsDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    if (data != null) {
                        // read data.vtgDelay
                        dataVtgDelay = data.vtgDelay;
                    }
                    // Local id 5 matches flag 0x20 = 1 << 5.
                    updateRegistration(5, dataVtgDelay);


                    if (dataVtgDelay != null) {
                        // read data.vtgDelay.get()
                        dataVtgDelayGet = dataVtgDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    if (data != null) {
                        // read data.dtmDelay
                        dataDtmDelay = data.dtmDelay;
                    }
                    // Local id 13 matches flag 0x2000 = 1 << 13.
                    updateRegistration(13, dataDtmDelay);


                    if (dataDtmDelay != null) {
                        // read data.dtmDelay.get()
                        dataDtmDelayGet = dataDtmDelay.get();
                    }
            }
            // status has no bit of its own and is not registered for observation. It is re-read
            // only when the model changes or on a full refresh.
            if ((dirtyFlags & 0x6000000L) != 0) {
                    if (data != null) {
                        // read data.status
                        dataStatus = data.status;
                    }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                    if (data != null) {
                        // read data.grsDelay
                        dataGrsDelay = data.grsDelay;
                    }
                    // Local id 19 matches flag 0x80000 = 1 << 19.
                    updateRegistration(19, dataGrsDelay);


                    if (dataGrsDelay != null) {
                        // read data.grsDelay.get()
                        dataGrsDelayGet = dataGrsDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                    if (data != null) {
                        // read data.gstDelay
                        dataGstDelay = data.gstDelay;
                    }
                    // Local id 20 matches flag 0x100000 = 1 << 20.
                    updateRegistration(20, dataGstDelay);


                    if (dataGstDelay != null) {
                        // read data.gstDelay.get()
                        dataGstDelayGet = dataGstDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                    if (data != null) {
                        // read data.gsaDelay
                        dataGsaDelay = data.gsaDelay;
                    }
                    // Local id 15 matches flag 0x8000 = 1 << 15.
                    updateRegistration(15, dataGsaDelay);


                    if (dataGsaDelay != null) {
                        // read data.gsaDelay.get()
                        dataGsaDelayGet = dataGsaDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                    if (data != null) {
                        // read data.ggaDelay
                        dataGgaDelay = data.ggaDelay;
                    }
                    // Local id 16 matches flag 0x10000 = 1 << 16.
                    updateRegistration(16, dataGgaDelay);


                    if (dataGgaDelay != null) {
                        // read data.ggaDelay.get()
                        dataGgaDelayGet = dataGgaDelay.get();
                    }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                    if (data != null) {
                        // read data.gsvDelay
                        dataGsvDelay = data.gsvDelay;
                    }
                    // Local id 23 matches flag 0x800000 = 1 << 23.
                    updateRegistration(23, dataGsvDelay);


                    if (dataGsvDelay != null) {
                        // read data.gsvDelay.get()
                        dataGsvDelayGet = dataGsvDelay.get();
                    }
            }
        }
        // Bit 26 alone does the wiring: the click callback on the button and the twelve inverse
        // listeners. setBindingInverseListener compares each listener with the one stored in its
        // mOldEventText field. On the first pass that field is null, so the listener is attached
        // to the row; on later full refreshes both are the same object and nothing is added again.
        if ((dirtyFlags & 0x4000000L) != 0) {

            // Clicks go through mCallback25, built with source id 1, and end in
            // _internalCallbackOnClick.
            this.button4.setOnClickListener(mCallback25);
            setBindingInverseListener(this.includeDtm, mOldEventText1878456720, includeDtmtext);
            setBindingInverseListener(this.includeGbs, mOldEventText1838240910, includeGbstext);
            setBindingInverseListener(this.includeGga, mOldEventText713036321, includeGgatext);
            setBindingInverseListener(this.includeGll, mOldEventText1781755997, includeGlltext);
            setBindingInverseListener(this.includeGns, mOldEventText1388394097, includeGnstext);
            setBindingInverseListener(this.includeGrs, mOldEventText1758150884, includeGrstext);
            setBindingInverseListener(this.includeGsa, mOldEventText1752374672, includeGsatext);
            setBindingInverseListener(this.includeGst, mOldEventText853516790, includeGsttext);
            setBindingInverseListener(this.includeGsv, mOldEventText445074413, includeGsvtext);
            setBindingInverseListener(this.includeRmc, mOldEventText1198354173, includeRmctext);
            setBindingInverseListener(this.includeVtg, mOldEventText160267519, includeVtgtext);
            setBindingInverseListener(this.includeZda, mOldEventText1983120658, includeZdatext);
        }
        // Each setter runs under the same mask as the read above, so a row receives exactly the
        // value read in this pass, or null when the model or field was missing.
        if ((dirtyFlags & 0x6002000L) != 0) {

            this.includeDtm.setText(dataDtmDelayGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            this.includeGbs.setText(dataGbsDelayGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            this.includeGga.setText(dataGgaDelayGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            this.includeGll.setText(dataGllDelayGet);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            this.includeGns.setText(dataGnsDelayGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            this.includeGrs.setText(dataGrsDelayGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            this.includeGsa.setText(dataGsaDelayGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            this.includeGst.setText(dataGstDelayGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            this.includeGsv.setText(dataGsvDelayGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            this.includeRmc.setText(dataRmcDelayGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            this.includeVtg.setText(dataVtgDelayGet);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

            this.includeZda.setText(dataZdaDelayGet);
        }
        // The header receives the status object, possibly null, only on model changes and full
        // refreshes.
        if ((dirtyFlags & 0x6000000L) != 0) {

            this.title.setData(dataStatus);
        }
        // Recording the listeners after they are attached is what lets the next full refresh
        // recognise them as unchanged. Done before the setBindingInverseListener calls, those
        // calls would see old equal to new and never attach anything.
        if ((dirtyFlags & 0x4000000L) != 0) {

            mOldEventText1878456720 = includeDtmtext;
            mOldEventText1838240910 = includeGbstext;
            mOldEventText713036321 = includeGgatext;
            mOldEventText1781755997 = includeGlltext;
            mOldEventText1388394097 = includeGnstext;
            mOldEventText1758150884 = includeGrstext;
            mOldEventText1752374672 = includeGsatext;
            mOldEventText853516790 = includeGsttext;
            mOldEventText445074413 = includeGsvtext;
            mOldEventText1198354173 = includeRmctext;
            mOldEventText160267519 = includeVtgtext;
            mOldEventText1983120658 = includeZdatext;
        }
        // Child passes run after all setters, so the header and every row render the values just
        // pushed into them within this same pass.
        executeBindingsOn(title);
        executeBindingsOn(includeGga);
        executeBindingsOn(includeGsa);
        executeBindingsOn(includeGsv);
        executeBindingsOn(includeGll);
        executeBindingsOn(includeRmc);
        executeBindingsOn(includeVtg);
        executeBindingsOn(includeZda);
        executeBindingsOn(includeGns);
        executeBindingsOn(includeGbs);
        executeBindingsOn(includeGrs);
        executeBindingsOn(includeDtm);
        executeBindingsOn(includeGst);
    }
    /**
     * sourceId is not checked, since mCallback25 with id 1 is the only callback routed here, and
     * the clicked view is unused. mData is copied to a local so a concurrent setData cannot change
     * it between the check and the call. With no model, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.NMEADelay data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGga
        flag 1 (0x2L): data.gllDelay
        flag 2 (0x4L): includeGrs
        flag 3 (0x8L): data.rmcDelay
        flag 4 (0x10L): data.gbsDelay
        flag 5 (0x20L): data.vtgDelay
        flag 6 (0x40L): includeGsa
        flag 7 (0x80L): data.zdaDelay
        flag 8 (0x100L): data.gnsDelay
        flag 9 (0x200L): includeDtm
        flag 10 (0x400L): includeGsv
        flag 11 (0x800L): includeGll
        flag 12 (0x1000L): includeVtg
        flag 13 (0x2000L): data.dtmDelay
        flag 14 (0x4000L): includeZda
        flag 15 (0x8000L): data.gsaDelay
        flag 16 (0x10000L): data.ggaDelay
        flag 17 (0x20000L): includeGst
        flag 18 (0x40000L): includeRmc
        flag 19 (0x80000L): data.grsDelay
        flag 20 (0x100000L): data.gstDelay
        flag 21 (0x200000L): title
        flag 22 (0x400000L): includeGns
        flag 23 (0x800000L): data.gsvDelay
        flag 24 (0x1000000L): includeGbs
        flag 25 (0x2000000L): data
        flag 26 (0x4000000L): null
    flag mapping end*/
}
