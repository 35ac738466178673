/*
 * Concrete binding for spinner_item_wifi that shows a scan result's SSID in the root
 * CheckedTextView. setScanResult stores the value, sets dirty bit 0x1 under the lock and requests
 * a rebind. invalidateAll sets 0x2 instead. executeBindings reads and zeroes the flags together,
 * and if either bit is set it writes scanResult.SSID, or null when there is no scan result. For
 * example, a result with SSID "Lab" leads to the text "Lab" on the next pass.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.net.wifi.ScanResult;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpinnerItemWifiBindingImpl extends SpinnerItemWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views with ids, so only the root is bound.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CheckedTextView mboundView0;

    public SpinnerItemWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is requested, and it receives the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerItemWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fails with ClassCastException unless the layout root is a CheckedTextView.
        this.mboundView0 = (CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so it can be retrieved from the view later.
        setRootTag(root);
        // Ensures an initial pass that sets the text, even before any scan result is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: both dirty bits lead to the same text write, so dropping 0x1
                // is harmless.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has not yet been written by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of scanResult
        if (13 == variableId) {
            setScanResult((ScanResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScanResult(@Nullable ScanResult ScanResult) {
        this.mScanResult = ScanResult;
        synchronized(this) {
            // ORs in the bit so an outstanding full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change notification for scanResult on this binding's observers.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setScanResult during this pass starts a
            // new pass instead of being missed.
            mDirtyFlags = 0;
        }
        android.net.wifi.ScanResult scanResult = mScanResult;
        java.lang.String scanResultSSID = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null scan result leaves the text null, which clears the view instead of
                // throwing.
                if (scanResult != null) {
                    // read scanResult.SSID
                    scanResultSSID = scanResult.SSID;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped by the adapter when the SSID equals the text already shown.
            TextViewBindingAdapter.setText(this.mboundView0, scanResultSSID);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanResult
        flag 1 (0x2L): null
    flag mapping end*/
}
