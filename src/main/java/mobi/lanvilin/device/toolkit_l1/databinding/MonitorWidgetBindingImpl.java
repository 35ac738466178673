/*
 * Renders a monitor widget from values given through setters, and uses dirty bits so that
 * executeBindings touches only the views whose inputs changed. Each setter stores its value, ORs
 * in its own bit and requests a rebind. executeBindings takes and clears the bits and unboxes the
 * icon and visibility null-safely. It then applies the icon, the root's visibility, the
 * description and the value, each gated by its own bit or by the full-rebind bit 0x20.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;

/**
 * Binds plain values only: an icon, a value and its description, and the visibility of the whole
 * widget. Nothing is observed, so updates arrive only through the setters.
 */
public class MonitorWidgetBindingImpl extends MonitorWidgetBinding  {

    /**
     * There are no included layouts and no id-only views, so only the four tagged slots are
     * mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is the root layout, held here and not in the base class; the visibility variable is
     * applied to it, so the setting covers the whole widget.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MonitorWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 icIcon, 2 tvValue, 3 tvDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MonitorWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is icon, description, value, so slot 3 goes to tvDesc and slot 2 to
        // tvValue.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icIcon.setTag(null);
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
                // Setting only 0x20 still runs every step, because 0x20 is in each of the masks
                // 0x24, 0x28, 0x22 and 0x21.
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
        // Ids handled here: 44 value, 28 desc, 32 icon, 5 iconTint, 18 visibility.
        if (44 == variableId) {
            setValue((String) variable);
        }
        else if (28 == variableId) {
            setDesc((String) variable);
        }
        else if (32 == variableId) {
            setIcon((Integer) variable);
        }
        else if (5 == variableId) {
            setIconTint((Integer) variable);
        }
        else if (18 == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            // An unknown id returns false, telling the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            // value 0x1, desc 0x2, icon 0x4, visibility 0x8, full rebind 0x20.
            mDirtyFlags |= 0x1L;
        }
        // The change is reported first and a rebind is then scheduled, so setters called together
        // share one executeBindings pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIconTint(@Nullable Integer IconTint) {
        this.mIconTint = IconTint;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step lets a setter that runs during
            // binding mark fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String desc = mDesc;
        java.lang.Integer icon = mIcon;
        java.lang.Boolean visibility = mVisibility;
        // These defaults stand only when their masks are clear, and then the steps that read them
        // are skipped.
        int iconJavaLangObjectNullSafeUnbox = 0;
        boolean visibilityJavaLangObjectNullSafeUnbox = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so an unset
            // icon passes resource id 0 and an unset visibility passes false.
            iconJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(icon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            visibilityJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setImageViewRes(this.icIcon, iconJavaLangObjectNullSafeUnbox);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setVisibility(this.mboundView0, visibilityJavaLangObjectNullSafeUnbox);
        }
        // After setDesc alone the flags are 0x2: 0x2 & 0x22 is nonzero and updates tvDesc, while
        // 0x2 & 0x21, 0x24 and 0x28 are all 0, leaving value, icon and visibility untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): desc
        flag 2 (0x4L): icon
        flag 3 (0x8L): visibility
        flag 4 (0x10L): iconTint
        flag 5 (0x20L): null
    flag mapping end*/
}
