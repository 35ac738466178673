/*
 * Concrete binding for spinner_item_stream that renders one stream record as a line of text in its
 * root CheckedTextView. setStream stores the record, sets dirty bit 0x1 under the lock and asks
 * for a rebind. invalidateAll instead sets bit 0x2. executeBindings swaps the flags to zero, and
 * when either bit is set it reads identifier, mountpoint, format and nav systems from the record.
 * It then formats them into a single string. For example, identifier "Base1", mountpoint "MP1" and
 * format "RTCM3" give "Base1 (MP1): Format: RTCM3, Satellite system: " followed by the text from
 * TextUtils.navSystemsString for the record's systems.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobi.lanvilin.device.toolkit_l1.utils.TextUtils;
import mobi.lanvilin.ntrip.record.NavSystem;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;

public class SpinnerItemStreamBindingImpl extends SpinnerItemStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no includes and no id-bearing child views; the binding maps only the
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CheckedTextView mboundView0;

    public SpinnerItemStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one binding slot, which mapBindings fills with the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerItemStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the inflated root is not a CheckedTextView.
        this.mboundView0 = (CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass formats text even when no stream has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; either bit causes the same full re-format, so
                // nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean at least one setStream or invalidate has not been applied to the
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of stream
        if (42 == variableId) {
            // An argument that is not a StreamSpecificationRecord throws here, before mStream is
            // touched.
            setStream((StreamSpecificationRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStream(@Nullable StreamSpecificationRecord Stream) {
        this.mStream = Stream;
        synchronized(this) {
            // ORed so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property observers that stream changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field callback triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a concurrent setter queue
            // a new pass instead of being wiped.
            mDirtyFlags = 0;
        }
        StreamSpecificationRecord stream = mStream;
        java.lang.String streamGetFormat = null;
        java.lang.String streamGetIdentifier = null;
        NavSystem[] streamGetSystems = null;
        java.lang.String streamGetMountpoint = null;
        java.lang.String javaLangStringFormatStreamGetIdentifierStreamGetMountpointStreamGetFormatStreamGetSystems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null stream every part stays null, and String.format renders each null %s
                // as "null".
                if (stream != null) {
                    // read stream.getFormat()
                    streamGetFormat = stream.getFormat();
                    // read stream.getIdentifier()
                    streamGetIdentifier = stream.getIdentifier();
                    // read stream.getNavSystems()
                    streamGetSystems = stream.getNavSystems();
                    // read stream.getMountpoint()
                    streamGetMountpoint = stream.getMountpoint();
                }


                // read String.format("%s (%s): Format: %s, Satellite system: %s", stream.getIdentifier(), stream.getMountpoint(), stream.getFormat(), TextUtils.navSystemsString(stream.getNavSystems()))
                javaLangStringFormatStreamGetIdentifierStreamGetMountpointStreamGetFormatStreamGetSystems = java.lang.String.format("%s (%s): Format: %s, Satellite system: %s", streamGetIdentifier, streamGetMountpoint, streamGetFormat, TextUtils.navSystemsString(streamGetSystems));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setText if the formatted string equals the current text.
            TextViewBindingAdapter.setText(this.mboundView0, javaLangStringFormatStreamGetIdentifierStreamGetMountpointStreamGetFormatStreamGetSystems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stream
        flag 1 (0x2L): null
    flag mapping end*/
}
