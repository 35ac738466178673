/*
 * Concrete binding for the current-network row. It keeps a bit set of dirty variables, and
 * executeBindings pushes into the views only the parts whose bits are set. Each setter stores its
 * value, sets its bit under the instance lock, notifies observers with the property id and
 * requests a rebind; setVariable routes the same ids to those setters. The constructor marks a
 * full rebind, so the first pass installs the fixed icon, the tint and both click listeners.
 * Clicks arrive in _internalCallbackOnClick, which reads the handler fields at click time.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.model.WifiSettings;
import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public class ListItemWifiScanResultCurrentBindingImpl extends ListItemWifiScanResultCurrentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): menuListener
        flag 2 (0x4L): scanResult
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): scanResult.ssid == null is false
        flag 5 (0x20L): scanResult.ssid == null is true
    */
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback72;
    /**
     * Both callbacks are built once in the constructor, and their numeric source id selects the
     * branch of _internalCallbackOnClick that runs.
     */
    @NonNull
    private final View.OnClickListener mCallback71;

    public ListItemWifiScanResultCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array indexed 0 to 4, with index 0
        // being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemWifiScanResultCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared once each view is held in a field, and setRootTag then ties the root
        // view to this binding.
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.linearLayout2.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 2);
        // Source id 1 is used for the whole-row click and id 2 for the menu icon; executeBindings
        // attaches each to its view.
        mCallback71 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, replacing the initial -1 that had every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-rebind bit already enables every view
                // update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the listener bits that drive no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (3 == variableId) {
            setListener((SimpleConsumer<WifiSettings>) variable);
        }
        else if (53 == variableId) {
            setMenuListener((WiFiConnectFragment) variable);
        }
        else if (13 == variableId) {
            setScanResult((WifiSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SimpleConsumer<WifiSettings> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new listener causes an empty
            // rebind; the value is read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable WiFiConnectFragment MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setScanResult(@Nullable WifiSettings ScanResult) {
        this.mScanResult = ScanResult;
        synchronized(this) {
            // Bit 0x4, together with the full-rebind bit, forms the 0xc mask that drives every
            // text and visibility update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            // Snapshotting and clearing under the lock means a setter that runs during a pass sets
            // a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scanResultStatus = null;
        java.lang.String scanResultSsid = null;
        boolean scanResultStatusJavaLangObjectNull = false;
        boolean scanResultSsidNull = false;
        java.lang.String scanResultSsidNullUpdatingScanResultSsid = null;
        WifiSettings scanResult = this.mScanResult;

        // Example: after setScanResult alone, dirtyFlags is 0x4 and 0x4 & 0xc is nonzero, so the
        // texts are recomputed. After setListener alone, 0x1 & 0xc is 0 and nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null scanResult leaves both strings null, so the status views are hidden and
                // the title falls back to the updating string.
                if (scanResult != null) {
                    // read scanResult.status
                    scanResultStatus = scanResult.getStatus();
                    // read scanResult.ssid
                    scanResultSsid = scanResult.getSsid();
                }


                // read scanResult.status != null
                scanResultStatusJavaLangObjectNull = (scanResultStatus) != (null);
                // read scanResult.ssid == null
                scanResultSsidNull = (scanResultSsid) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(scanResultSsidNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // read scanResult.ssid == null ? @string/updating : scanResult.ssid
                scanResultSsidNullUpdatingScanResultSsid = ((scanResultSsidNull) ? (textView22.getResources().getString(R.string.updating)) : (scanResultSsid));
        }
        // The fixed icon, the grey tint and both click listeners are applied only on a full
        // rebind, that is after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setImageViewRes(this.imageView12, R.drawable.wifi_active);
            this.imageView13.setOnClickListener(mCallback72);
            BindingAdapters.setImageViewTint(this.imageView13, getColorFromResource(imageView13, R.color.colorNotAvailable));
            this.linearLayout2.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The menu icon and the status line share one condition, a non-null status, so the
            // menu appears only on rows that report a status.
            BindingAdapters.setVisibility(this.imageView13, scanResultStatusJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.textView22, scanResultSsidNullUpdatingScanResultSsid);
            // textView23 may receive null here, but in that case the next line passes false for
            // its visibility.
            TextViewBindingAdapter.setText(this.textView23, scanResultStatus);
            BindingAdapters.setVisibility(this.textView23, scanResultStatusJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any other source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // scanResult
                WifiSettings scanResult = this.mScanResult;
                // listener
                SimpleConsumer<WifiSettings> listener = this.mListener;

                // Fields are copied to locals first, so the handler checked for null is the one
                // called. scanResult may still be null and is passed through as is.
                if (listener != null) {

                    listener.accept(scanResult);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // menuListener
                WiFiConnectFragment menuListener = this.mMenuListener;
                // scanResult
                WifiSettings scanResult = this.mScanResult;

                if (menuListener != null) {

                    // The clicked menu icon view is forwarded together with the row model.
                    menuListener.onItemMenuClick(callbackArg_0, scanResult);
                }
                break;
            }
        }
    }
}
