/*
 * Pushes the widget's plain bindable values into its views. Base and rover icon resources go to
 * the two ImageViews, value and description text go to the two TextViews, and visibility goes to
 * the root ConstraintLayout. No value is an observable, so no slots are registered and
 * onFieldChange always reports no change; updates come only from setters that set a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits under the lock, then touches
 * only the views whose bits, or the invalidate-all bit 0x40, are set.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;

public class InterferenceMonitorWidgetBindingImpl extends InterferenceMonitorWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InterferenceMonitorWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped; going by the casts below, index 0 is the root layout, 1 icRover,
        // 2 icBase, 3 tvValue and 4 tvDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InterferenceMonitorWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.icBase.setTag(null);
        this.icRover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so the first pass applies every
                // view.
                mDirtyFlags = 0x40L;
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
        // Ids 6, 21, 44, 18, 5 and 28 each route to one setter; any other id returns false.
        if (6 == variableId) {
            setIconBase((Integer) variable);
        }
        else if (21 == variableId) {
            setIconRover((Integer) variable);
        }
        else if (44 == variableId) {
            setValue((String) variable);
        }
        else if (18 == variableId) {
            setVisibility((Boolean) variable);
        }
        else if (5 == variableId) {
            setIconTint((Integer) variable);
        }
        else if (28 == variableId) {
            setDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconBase(@Nullable Integer IconBase) {
        this.mIconBase = IconBase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIconRover(@Nullable Integer IconRover) {
        this.mIconRover = IconRover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIconTint(@Nullable Integer IconTint) {
        this.mIconTint = IconTint;
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that a setter sets during the pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconBase = mIconBase;
        java.lang.Integer iconRover = mIconRover;
        java.lang.String value = mValue;
        java.lang.Boolean visibility = mVisibility;
        java.lang.String desc = mDesc;
        int iconBaseJavaLangObjectNullSafeUnbox = 0;
        int iconRoverJavaLangObjectNullSafeUnbox = 0;
        boolean visibilityJavaLangObjectNullSafeUnbox = false;

        // Example: after setIconBase(null) the flags are 0x1. 0x1 & 0x41 is nonzero, safeUnbox
        // gives 0, and setImageViewRes receives 0, while every other view is skipped.
        if ((dirtyFlags & 0x41L) != 0) {
            // read safeUnbox(iconBase)
            iconBaseJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(iconBase);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read safeUnbox(iconRover)
            iconRoverJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(iconRover);
        }
        // safeUnbox turns a null visibility into false, unlike the spinner binding, where null
        // means true.
        if ((dirtyFlags & 0x48L) != 0) {
            // read safeUnbox(visibility)
            visibilityJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.setImageViewRes(this.icBase, iconBaseJavaLangObjectNullSafeUnbox);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setImageViewRes(this.icRover, iconRoverJavaLangObjectNullSafeUnbox);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setVisibility(this.mboundView0, visibilityJavaLangObjectNullSafeUnbox);
        }
        // Description uses bit 0x20, so only setDesc or a full invalidation reaches this setText.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        // A null value is passed straight to TextViewBindingAdapter.setText without substitution.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
    /**
     * Bits: 0x1 base icon, 0x2 rover icon, 0x4 value, 0x8 visibility, 0x20 description, 0x40 all.
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
