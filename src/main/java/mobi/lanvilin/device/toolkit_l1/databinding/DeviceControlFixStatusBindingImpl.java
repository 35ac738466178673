/*
 * Keeps a fix-status screen in step with a FixStatus object. setData stores the object and marks
 * it dirty, and each onChange handler sets one bit when its observed field reports a change.
 * executeBindings later reads and clears that bit mask, re-reads only the affected values, and
 * writes them to four text views, the location text and the console RecyclerView. Each observable
 * it reads is registered under a local field id from 0 to 5 that matches its flag bit, so later
 * changes come back through onFieldChange. The two buttons route clicks through numbered callbacks
 * into _internalCallbackOnClick, which calls saveLocation or copyLog on the current data.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Response;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FixStatus;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor can hand
 * each click back here together with its source id.
 */
public class DeviceControlFixStatusBindingImpl extends DeviceControlFixStatusBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views
     * to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mSaveLocationCallback;
    private final android.view.View.OnClickListener mCopyLogCallback;

    public DeviceControlFixStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a nine-slot array (indices 0 to 8). The indices used in the
        // private constructor are positions in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceControlFixStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields tracked, matching ids 0 to 5 in
        // onFieldChange. Slots 6 and 5 are handed to the superclass constructor.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each view's tag once the view has been captured into a field.
        this.button5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.txLocation.setTag(null);
        setRootTag(root);
        // listeners
        mSaveLocationCallback = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        mCopyLogCallback = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        // Schedules a first full bind so every view is populated and every listener is attached
        // even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every view mask in executeBindings includes 0x80, so setting
                // this bit alone forces all values to be re-read and all views to be refreshed.
                // Because of that, overwriting any pending bits here loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still waiting, because executeBindings zeroes the
            // mask as soon as it starts a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, so the caller learns that
        // this binding has no such variable.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FixStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FixStatus Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 6 (0x40) is part of every data mask. A new FixStatus therefore makes
            // executeBindings re-read every path and re-register observers on the new object's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same property id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. Each case
        // casts to the observable type registered under that id, so the ids in both places must
        // stay in step. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSti32SentenceResponseText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeDataStatusText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeDataConsoleList((androidx.databinding.ObservableList<mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel>) object, fieldId);
            case 3 :
                return onChangeDataGstSentenceResponseText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeDataLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataSatellite((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSti32SentenceResponseText(androidx.databinding.ObservableField<java.lang.CharSequence> DataSti32SentenceResponseText, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the flag and returns true so that
        // a rebind is scheduled. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatusText(androidx.databinding.ObservableField<java.lang.CharSequence> DataStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change reported with fieldId 0 sets flag 2, which re-scrolls the RecyclerView and
     * re-sets its adapter on the next pass.
     */
    private boolean onChangeDataConsoleList(androidx.databinding.ObservableList<mobi.lanvilin.device.toolkit_l1.viewmodel.ConsoleEntryViewModel> DataConsoleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGstSentenceResponseText(androidx.databinding.ObservableField<java.lang.CharSequence> DataGstSentenceResponseText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLocation(androidx.databinding.ObservableField<java.lang.String> DataLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSatellite(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataSatellite, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FixStatus Data = mData;
        int dataConsoleListSize = 0;
        Response dataGstSentenceResponse = null;
        ObservableField<CharSequence> dataGstSentenceResponseText = null;
        CharSequence dataGstSentenceResponseTextGet = null;
        ListData dataConsole = null;
        ObservableList dataConsoleList = null;
        ItemBinding dataConsoleItemBinding = null;
        Response dataSti32SentenceResponse = null;
        ObservableField<CharSequence> dataSti32SentenceResponseText = null;
        CharSequence dataSti32SentenceResponseTextGet = null;
        Response dataStatus = null;
        ObservableField<CharSequence> dataStatusText = null;
        CharSequence dataStatusTextGet = null;
        ObservableField<String> dataLocation = null;
        String dataLocationGet = null;
        String locationText = null;
        ObservableField<SpannableStringBuilder> dataSatellite = null;
        SpannableStringBuilder dataSatelliteGet = null;

        // 0xff covers all eight flags. Each inner block re-reads its own path when its field flag,
        // flag 6 (data replaced) or flag 7 (full refresh) is set.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Data != null) {
                        // read data.gstSentenceResponse
                        dataGstSentenceResponse = Data.gstSentenceResponse;
                    }

                    // The chain is null-safe: a null Data or a null response leaves the text, and
                    // the value shown, as null.
                    if (dataGstSentenceResponse != null) {
                        // read data.gstSentenceResponse.text
                        dataGstSentenceResponseText = dataGstSentenceResponse.text;
                    }

                    // Registration runs even when the observable is null, which drops any listener
                    // left on id 3 from a previous object.
                    updateRegistration(3, dataGstSentenceResponseText);

                    if (dataGstSentenceResponseText != null) {
                        // read data.gstSentenceResponse.text.get()
                        dataGstSentenceResponseTextGet = dataGstSentenceResponseText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Data != null) {
                        // read data.console
                        dataConsole = Data.console;
                    }

                    if (dataConsole != null) {
                        // read data.console.list
                        dataConsoleList = dataConsole.list;
                        // read data.console.itemBinding
                        dataConsoleItemBinding = dataConsole.itemBinding;
                    }

                    updateRegistration(2, dataConsoleList);

                    // read data.console.list.size() - 1
                    dataConsoleListSize = (dataConsoleList != null ? dataConsoleList.size() : 0) - 1;
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Data != null) {
                        // read data.sti32SentenceResponse
                        dataSti32SentenceResponse = Data.sti32SentenceResponse;
                    }

                    if (dataSti32SentenceResponse != null) {
                        // read data.sti32SentenceResponse.text
                        dataSti32SentenceResponseText = dataSti32SentenceResponse.text;
                    }

                    updateRegistration(0, dataSti32SentenceResponseText);

                    if (dataSti32SentenceResponseText != null) {
                        // read data.sti32SentenceResponse.text.get()
                        dataSti32SentenceResponseTextGet = dataSti32SentenceResponseText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Data != null) {
                        // read data.status
                        dataStatus = Data.status;
                    }

                    if (dataStatus != null) {
                        // read data.status.text
                        dataStatusText = dataStatus.text;
                    }

                    updateRegistration(1, dataStatusText);

                    if (dataStatusText != null) {
                        // read data.status.text.get()
                        dataStatusTextGet = dataStatusText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Data != null) {
                        // read data.location
                        dataLocation = Data.location;
                    }

                    updateRegistration(4, dataLocation);

                    // When the location or its value is null, the string concatenation below
                    // yields "Location: null".
                    if (dataLocation != null) {
                        // read data.location.get()
                        dataLocationGet = dataLocation.get();
                    }

                    // read ("Location: ") + (data.location.get())
                    locationText = "Location: " + dataLocationGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Data != null) {
                        // read data.satellite
                        dataSatellite = Data.satellite;
                    }

                    updateRegistration(5, dataSatellite);

                    if (dataSatellite != null) {
                        // read data.satellite.get()
                        dataSatelliteGet = dataSatellite.get();
                    }
            }
        }
        // Setup for a full refresh only: it attaches both click listeners, passes a null item
        // animator to BindingAdapters.setLayoutManager and installs a linear layout manager from
        // LayoutManagers.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button5.setOnClickListener(mSaveLocationCallback);
            BindingAdapters.setLayoutManager(this.mboundView7, (RecyclerView.ItemAnimator) null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager((androidx.recyclerview.widget.RecyclerView) this.mboundView7, mobi.lanvilin.device.toolkit_l1.utils.LayoutManagers.linear(true));
            this.mboundView8.setOnClickListener(mCopyLogCallback);
        }
        // Each view write is guarded by the same mask as the read that produced its value, so only
        // views whose source changed are touched.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataStatusTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSatelliteGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGstSentenceResponseTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSti32SentenceResponseTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Scrolls to the last index computed above, before the adapter is set again with the
            // current item binding and list.
            this.mboundView7.scrollToPosition(dataConsoleListSize);
            // The existing adapter, the item ids and the view-holder factory are all passed as
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, dataConsoleItemBinding, dataConsoleList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txLocation, locationText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean dataNotNull;
        // The field is copied once, so the null check and the call use the same object even if
        // setData runs in between.
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.FixStatus Data = mData;
        // Data != null
        dataNotNull = (Data) != (null);
        // Ids 1 and 2 are the source ids given in the constructor. While no data is set, clicks do
        // nothing.
        switch(sourceId) {
            case 1: {
                if (dataNotNull) {
                    Data.saveLocation();
                }
                break;
            }
            case 2: {
                if (dataNotNull) {
                    Data.copyLog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.sti32SentenceResponse.text
        flag 1 (0x2L): data.status.text
        flag 2 (0x4L): data.console.list
        flag 3 (0x8L): data.gstSentenceResponse.text
        flag 4 (0x10L): data.location
        flag 5 (0x20L): data.satellite
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
