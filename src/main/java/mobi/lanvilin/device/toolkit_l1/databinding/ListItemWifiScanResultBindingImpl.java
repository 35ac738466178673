/*
 * Renders one WifiSettings scan result: the SSID or an updating placeholder, an icon chosen by
 * whether the entry has protection, and a status text and menu icon that share one visibility
 * flag. Setters set bits 0x1 listener, 0x2 menu listener and 0x4 scan result; invalidateAll sets
 * 0x8. executeBindings refreshes content for mask 0xc, and only for 0x8 it attaches the click
 * callbacks and tints the menu icon. Row and menu clicks reach _internalCallbackOnClick as source
 * 1 and source 2, which pass the current entry to the consumer or to the fragment's
 * onItemMenuClick.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;

public class ListItemWifiScanResultBindingImpl extends ListItemWifiScanResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes and no id-only views, so every mapped view is found by its tag.
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener menuClickCallback;
    @Nullable
    private final android.view.View.OnClickListener linearLayoutClickCallback;
    private long mDirtyFlags = -1L;

    public ListItemWifiScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root linearLayout2 at 0, imageView12 at 1, textView22 at 2,
        // textView23 at 3, and imageView13 at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemWifiScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.linearLayout2.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        // listeners
        this.linearLayoutClickCallback = new OnClickListener(this, 1);
        this.menuClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 remains; mask 0xc includes it, so a full refresh also rebuilds every
            // content view.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. A matching id casts the object, and the cast throws on a
        // wrong type.
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.WifiSettings>) variable);
        } else if (53 == variableId) {
            setMenuListener((mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment) variable);
        } else if (13 == variableId) {
            setScanResult((mobi.lanvilin.device.toolkit_l1.model.WifiSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.WifiSettings> Listener) {
        // Bit 0x1 here, and 0x2 in setMenuListener, are not tested in executeBindings. Both
        // listeners take effect because the click handler reads the fields when the click happens.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setScanResult(@Nullable mobi.lanvilin.device.toolkit_l1.model.WifiSettings ScanResult) {
        this.mScanResult = ScanResult;
        synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.WifiSettings> listener = mListener;
        mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment menuListener = mMenuListener;
        mobi.lanvilin.device.toolkit_l1.model.WifiSettings scanResult = mScanResult;
        boolean isScanResultHasProtection = false;
        java.lang.String scanResultStatus = null;
        boolean scanResultStatusTextViewTextViewAndroidIdUpdatingJavaLangObjectNull = false;
        int imageView12ViewIsScanResultHasProtectionWifiProtectedInactiveWifiInactive = 0;
        boolean scanResultSsidJavaLangObjectNull = false;
        java.lang.String textView22AndroidStringUpdating = null;
        java.lang.String scanResultSsid = null;


        // Mask 0xc means the scan result changed or a full refresh was requested. A null
        // scanResult gives no protection, a null status and a null SSID, so the row shows the
        // updating text, the unprotected icon and a false status flag.
        if ((dirtyFlags & 0xcL) != 0) {

            if (scanResult != null) {
                // read scanResult.getHasProtection()
                isScanResultHasProtection = scanResult.getHasProtection();
                // read scanResult.getStatus()
                scanResultStatus = scanResult.getStatus();
                // read scanResult.getSsid()
                scanResultSsid = scanResult.getSsid();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isScanResultHasProtection) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read scanResult.getHasProtection() ? @drawable/wifi_protected_inactive : @drawable/wifi_inactive
            imageView12ViewIsScanResultHasProtectionWifiProtectedInactiveWifiInactive = isScanResultHasProtection ? R.drawable.wifi_protected_inactive : R.drawable.wifi_inactive;

            // read (scanResult.getStatus()) != (null)
            scanResultStatusTextViewTextViewAndroidIdUpdatingJavaLangObjectNull = (scanResultStatus) != (null) ? true : false;

            // read (scanResult.getSsid()) == (null)
            scanResultSsidJavaLangObjectNull = (scanResultSsid) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (scanResultSsidJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read (scanResult.getSsid()) == (null) ? @string/updating : scanResult.getSsid()
            textView22AndroidStringUpdating = scanResultSsidJavaLangObjectNull ? (textView22.getResources().getString(R.string.updating)) : scanResultSsid;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView12, imageView12ViewIsScanResultHasProtectionWifiProtectedInactiveWifiInactive);
            // One flag drives both the menu icon and the status text through
            // BindingAdapters.setVisibility, so the two always change together.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.imageView13, scanResultStatusTextViewTextViewAndroidIdUpdatingJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, textView22AndroidStringUpdating);
            // The status text is written even when it is null; whether it shows is handled by the
            // visibility call that follows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, scanResultStatus);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.textView23, scanResultStatusTextViewTextViewAndroidIdUpdatingJavaLangObjectNull);
        }
        // The callbacks are final and read current fields when clicked, and the tint comes from a
        // fixed colour resource, so all three are applied once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView13.setOnClickListener(menuClickCallback);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTint(this.imageView13, getColorFromResource(this.imageView13, R.color.colorNotAvailable));
            this.linearLayout2.setOnClickListener(linearLayoutClickCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the fields at click time. A null listener or menu listener makes that
        // click do nothing, and the entry passed on may be null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // scanResult
                mobi.lanvilin.device.toolkit_l1.model.WifiSettings scanResult = mScanResult;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer<mobi.lanvilin.device.toolkit_l1.model.WifiSettings> listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.accept(scanResult);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // menuListener != null
                boolean menuListenerJavaLangObjectNull = false;
                // menuListener
                mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment menuListener = mMenuListener;
                // scanResult
                mobi.lanvilin.device.toolkit_l1.model.WifiSettings scanResult1 = mScanResult;


                menuListenerJavaLangObjectNull = (menuListener) != (null);
                if (menuListenerJavaLangObjectNull) {


                    // Passes the clicked view and the current entry to the fragment.
                    menuListener.onItemMenuClick(callbackArg_0, scanResult1);
                }
                break;
            }
        }
    }
}
