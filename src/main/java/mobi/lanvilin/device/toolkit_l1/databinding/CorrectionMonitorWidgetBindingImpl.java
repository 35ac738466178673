/*
 * Binds a correction-status row, pushing the state of a status widget, a description text, a value
 * text and the visibility of the root ConstraintLayout from bindable variables into views. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later copies and clears the bits, then updates only the views whose masks match. Bit 0x20 means
 * a full refresh, and every mask includes it, so invalidateAll makes every view update on the next
 * pass.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CorrectionMonitorWidgetBindingImpl extends CorrectionMonitorWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CorrectionMonitorWidgetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 4 tagged views into an array; index 0
        // is kept here as mboundView0, and indices 1 to 3 go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CorrectionMonitorWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are collected.
        this.icIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass with a full-refresh bit, so the views start in step with the
        // still-null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it drops any pending bits, which loses nothing
                // because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        // variable ids: correctionState, iconTint, desc, value, visibility
        if (11 == variableId) {
            setCorrectionState((mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State) variable);
        }
        else if (5 == variableId) {
            setIconTint((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorrectionState(@Nullable mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State CorrectionState) {
        this.mCorrectionState = CorrectionState;
        synchronized(this) {
            // Bit 0x1 only matches mask 0x21 in executeBindings, so only the icon widget is
            // rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIconTint(@Nullable java.lang.Integer IconTint) {
        this.mIconTint = IconTint;
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x24, which refreshes tvDesc alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x30, which drives the root view's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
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
            // Copying and clearing under the same lock the setters use means a bit set during this
            // pass survives into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.utils.CorrectionStatusWidget.State correctionState = mCorrectionState;
        java.lang.String desc = mDesc;
        java.lang.String value = mValue;
        java.lang.Boolean visibility = mVisibility;
        boolean visibilityValue = false;

        // Example: after only setVisibility, dirtyFlags is 0x10; 0x10 & 0x30 is nonzero while
        // 0x21, 0x24 and 0x28 give zero, so only the root's visibility changes. safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x30L) != 0) {
                visibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setCorrectionState(this.icIcon, correctionState);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView0, visibilityValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
