/*
 * Binds a Summary object to a scroll view of status texts and to three included refreshable-data
 * layouts. A caller passes the object to setData, which raises the data flag and schedules a
 * rebind. While executeBindings reads the observable fields, it registers them, so each later
 * change to one of them sets its own dirty bit through onFieldChange. executeBindings takes a
 * snapshot of mDirtyFlags and clears it, then re-reads only the values whose masks match and
 * writes them to the views. It then hands the three version responses to the included bindings and
 * runs those bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * status1, status2 and status3, which keeps the included layouts in step with this one.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.R;

public class DeviceControlSummaryBindingImpl extends DeviceControlSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: indices 0 to 7 are the views held in the fields below and 8 to 10 are the
        // included bindings, which is why mapBindings is also given 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three includes sit inside the view at index 1 (mboundView1) and fill slots 8, 9 and
        // 10. All three use the same layout, so only their slot tells them apart.
        sIncludes.setIncludes(1, 
            new String[] {"device_control_refreshable_data", "device_control_refreshable_data", "device_control_refreshable_data"},
            new int[] {8, 9, 10},
            new int[] {R.layout.device_control_refreshable_data, R.layout.device_control_refreshable_data, R.layout.device_control_refreshable_data});
        // No view is looked up by id, so every slot is filled from the include table and the
        // tagged views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DeviceControlSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree and returns the 11-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceControlSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one listener slot for each case 0 to 8 in onFieldChange. The
        // included bindings in slots 8, 9 and 10 are passed to the superclass in that order.
        super(bindingComponent, root, 9
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[8]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[9]
            , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tag is cleared once the view has been mapped, which removes the marker that
        // mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links this binding to the root view, so a later bind on that view can find
        // it.
        setRootTag(root);
        // Schedules the first full pass; the views show no data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 on its own matches every mask in
                // executeBindings, so finer bits add nothing while a full refresh is pending.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated as well; otherwise executeBindingsOn at the end of
        // executeBindings would find nothing pending in them.
        status1.invalidateAll();
        status2.invalidateAll();
        status3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock; the includes are asked
            // only when nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (status1.hasPendingBindings()) {
            return true;
        }
        if (status2.hasPendingBindings()) {
            return true;
        }
        if (status3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Summary) variable);
        }
        else {
            // Any other id leaves the binding unchanged and is reported back with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Summary Data) {
        // The reference is stored before the flag is raised, so the pass that the 0x200 flag
        // triggers reads the new object.
        this.mData = Data;
        synchronized(this) {
            // 0x200 matches every mask in executeBindings, so a new object is read in full and
            // every registration moves to it. With setData(null), every text becomes null and
            // isRover is passed as false.
            mDirtyFlags |= 0x200L;
        }
        // 2 is the id of the data variable, the same id setVariable uses; observers of this
        // binding's own data property are told of the swap.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to all three includes, so the values they observe follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        status1.setLifecycleOwner(lifecycleOwner);
        status2.setLifecycleOwner(lifecycleOwner);
        status3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and this switch must match those
        // calls. For example, slot 5 is registered on gstSentenceResponse.text and leads to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSetellitesUsed((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeDataSti32SentenceResponseText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeDataStatusText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeStatus2((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 4 :
                return onChangeDataIsRover((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataGstSentenceResponseText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeStatus1((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 7 :
                return onChangeStatus3((mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) object, fieldId);
            case 8 :
                return onChangeDataGnssStatus((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        // An unknown slot is ignored and no rebind is requested.
        return false;
    }
    private boolean onChangeDataSetellitesUsed(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataSetellitesUsed, int fieldId) {
        // fieldId 0 means the observable as a whole changed. Any other id returns false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass re-reads setellites_used through mask
                    // 0x601 and refreshes mboundView4 alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSti32SentenceResponseText(androidx.databinding.ObservableField<java.lang.CharSequence> DataSti32SentenceResponseText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects the 0x602 block, which refreshes mboundView7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatusText(androidx.databinding.ObservableField<java.lang.CharSequence> DataStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects the 0x604 block, which refreshes mboundView2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus2(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies outside 0x737, so no field of data is re-read; the pass only
                    // reaches executeBindingsOn(status2).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsRover(androidx.databinding.ObservableBoolean DataIsRover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 selects the 0x610 block, which recomputes the visibility of
                    // mboundView3.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGstSentenceResponseText(androidx.databinding.ObservableField<java.lang.CharSequence> DataGstSentenceResponseText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 selects the 0x620 block, which refreshes mboundView6.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus1(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x8, bit 0x40 causes no reads; it only leaves work for
                    // executeBindingsOn(status1).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus3(mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding Status3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x8, bit 0x80 causes no reads; it only leaves work for
                    // executeBindingsOn(status3).
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGnssStatus(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataGnssStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 selects the 0x700 block, which refreshes mboundView5.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being set raises its bit again and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single object even if setData runs in
        // the meantime.
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.Summary Data = mData;
        android.text.SpannableStringBuilder dataSetellitesUsedGet = null;
        java.lang.CharSequence dataStatusTextGet = null;
        // These defaults are what the views receive when Data or a nested object is null: null
        // text, and false for isRover.
        boolean dataIsRover = false;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse dataSti32SentenceResponse = null;
        java.lang.CharSequence dataSti32SentenceResponseTextGet = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse dataGstSenetnceResponse = null;
        android.text.SpannableStringBuilder dataGnssStatusGet = null;
        java.lang.CharSequence dataGstSenetnceResponseTextGet = null;
        androidx.databinding.ObservableBoolean dataIsRover1 = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<java.lang.CharSequence> dataGnssVersion = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataSti32SentenceResponseText = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataGnssStatus = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataSetellitesUsed = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataGstSentenceResponseText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> dataStatusText = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0003Sentence> dataAppVersion = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.Response dataStatus = null;
        mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse<net.sf.marineapi.nmea.sentence.EFR0401Sentence> dataWifiVersion = null;

        // 0x737 is the union of every data-driven bit (0x1, 0x2, 0x4, 0x10, 0x20, 0x100, 0x200,
        // 0x400). A pass caused only by the include bits 0x8, 0x40 or 0x80 skips every read.
        if ((dirtyFlags & 0x737L) != 0) {


            // Each block runs on its own bit or on 0x600 (new data or a full invalidation). For
            // example, with dirtyFlags 0x1, 0x1 & 0x601 = 0x1, while the 0x620 block sees 0 and is
            // skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (Data != null) {
                        // read data.setellites_used
                        dataSetellitesUsed = Data.setellites_used;
                    }
                    // Registering even a null field drops the listener on the previous object's
                    // field, so an old Summary can no longer mark this binding dirty.
                    updateRegistration(0, dataSetellitesUsed);


                    if (dataSetellitesUsed != null) {
                        // read data.setellites_used.get()
                        dataSetellitesUsedGet = dataSetellitesUsed.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (Data != null) {
                        // read data.gstSentenceResponse
                        dataGstSenetnceResponse = Data.gstSentenceResponse;
                    }


                    if (dataGstSenetnceResponse != null) {
                        // read data.gstSentenceResponse.text
                        dataGstSentenceResponseText = dataGstSenetnceResponse.text;
                    }
                    // The listener sits on the text field, not on gstSentenceResponse itself.
                    // Replacing gstSentenceResponse inside the same Summary is therefore not seen
                    // until setData or invalidateAll.
                    updateRegistration(5, dataGstSentenceResponseText);


                    if (dataGstSentenceResponseText != null) {
                        // read data.gstSentenceResponse.text.get()
                        dataGstSenetnceResponseTextGet = dataGstSentenceResponseText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (Data != null) {
                        // read data.sti32SentenceResponse
                        dataSti32SentenceResponse = Data.sti32SentenceResponse;
                    }


                    if (dataSti32SentenceResponse != null) {
                        // read data.sti32SentenceResponse.text
                        dataSti32SentenceResponseText = dataSti32SentenceResponse.text;
                    }
                    updateRegistration(1, dataSti32SentenceResponseText);


                    if (dataSti32SentenceResponseText != null) {
                        // read data.sti32SentenceResponse.text.get()
                        dataSti32SentenceResponseTextGet = dataSti32SentenceResponseText.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (Data != null) {
                        // read data.isRover
                        dataIsRover1 = Data.isRover;
                    }
                    // dataIsRover stays false when either Data or isRover is null.
                    updateRegistration(4, dataIsRover1);


                    if (dataIsRover1 != null) {
                        // read data.isRover.get()
                        dataIsRover = dataIsRover1.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (Data != null) {
                        // read data.status
                        dataStatus = Data.status;
                    }


                    if (dataStatus != null) {
                        // read data.status.text
                        dataStatusText = dataStatus.text;
                    }
                    updateRegistration(2, dataStatusText);


                    if (dataStatusText != null) {
                        // read data.status.text.get()
                        dataStatusTextGet = dataStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (Data != null) {
                        // read data.gnssStatus
                        dataGnssStatus = Data.gnssStatus;
                    }
                    updateRegistration(8, dataGnssStatus);


                    if (dataGnssStatus != null) {
                        // read data.gnssStatus.get()
                        dataGnssStatusGet = dataGnssStatus.get();
                    }
            }
            // These three responses are read without a registration, so the includes only see them
            // change with a new Summary or after invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (Data != null) {
                        // read data.appVersion
                        dataAppVersion = Data.appVersion;
                        // read data.wifiVersion
                        dataWifiVersion = Data.wifiVersion;
                        // read data.gnssVersion
                        dataGnssVersion = Data.gnssVersion;
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is only touched when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataStatusTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Hands the boolean to the app's BindingAdapters.setVisibility for the mboundView3
            // container.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView3, dataIsRover);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSetellitesUsedGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGnssStatusGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGstSenetnceResponseTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataSti32SentenceResponseTextGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // appVersion goes to status1, gnssVersion to status2 and wifiVersion to status3;
            // reordering these lines swaps what the three includes show.
            this.status1.setData(dataAppVersion);
            this.status2.setData(dataGnssVersion);
            this.status3.setData(dataWifiVersion);
        }
        // Runs on every pass, whatever the flags, so changes pending inside the includes are
        // flushed together with this layout.
        executeBindingsOn(status1);
        executeBindingsOn(status2);
        executeBindingsOn(status3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.setellites_used
        flag 1 (0x2L): data.sti32SentenceResponse.text
        flag 2 (0x4L): data.status.text
        flag 3 (0x8L): status2
        flag 4 (0x10L): data.isRover
        flag 5 (0x20L): data.gstSentenceResponse.text
        flag 6 (0x40L): status1
        flag 7 (0x80L): status3
        flag 8 (0x100L): data.gnssStatus
        flag 9 (0x200L): data
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
