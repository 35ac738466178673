/*
 * Binds a SetupDeviceAction to a row of four views: a LinearLayout root, an ImageView icon, a
 * ProgressBar and a TextView. Three observable fields of the action (status, running, error) are
 * watched. Each change sets a bit in mDirtyFlags, and executeBindings later reads and clears those
 * bits and updates only the views tied to them. Replacing the whole action through setData, or
 * calling invalidateAll, marks every view for update. A tap on the root goes through mCallback48
 * to _internalCallbackOnClick, which calls performAction on the current action.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;

public class FbSetupDeviceActionBindingImpl extends FbSetupDeviceActionBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null: the layout has no included layouts and no views looked up by
     * ID, only the four tagged bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback48;

    public FbSetupDeviceActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four tagged views of this layout and returns them in an array
        // indexed 0 to 3. The private constructor then casts each entry to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FbSetupDeviceActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching the
        // registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // invalidate target notifications
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every update mask in executeBindings (0x19,
                // 0x1a, 0x1c) includes bit 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 (data) is accepted; any other id returns false so the caller knows it
        // was not handled here.
        if (2 == variableId) {
            setData((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupDeviceAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupDeviceAction Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is part of all three update masks, so a new action refreshes the status
            // text, the running visibilities and the error icon together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for status, 1 for running, 2 for
        // error. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStatus(androidx.databinding.ObservableField<java.lang.String> DataStatus, int fieldId) {
        // Only a whole-object change (BR._all) sets the status bit 0x1. A change reported under
        // any other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRunning(androidx.databinding.ObservableBoolean DataRunning, int fieldId) {
        // Same rule as onChangeDataStatus, using bit 0x2 for running.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataError(androidx.databinding.ObservableBoolean DataError, int fieldId) {
        // Same rule as onChangeDataStatus, using bit 0x4 for error.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the bind sets
        // fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStatusGet = null;
        boolean dataRunningGet = false;
        boolean dataErrorGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataStatus = null;
        androidx.databinding.ObservableBoolean dataRunning = null;
        androidx.databinding.ObservableBoolean dataError = null;
        int drawableIdMboundView1AndroidRDrawableIcCheckCircleBlack48dpMboundView1AndroidRDrawableIcCancelBlack48dp = 0;
        int integerColorGetMboundView1AndroidColorErrorRedIntegerColorGetMboundView1AndroidColorColorPrimary = 0;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupDeviceAction data = mData;
        boolean booleanViewVisibilityBooleanTrueViewVISIBLEViewGONE = false;

        // 0x1f is the union of every bit this binding sets; with none set, no value is read here.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers full rebind 0x10, new action 0x8 and status change 0x1. For example, if
            // only status changed (0x1), this block and the text update run, while the running and
            // error blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.status
                    dataStatus = data.status;
                }
                // Registration is redone on each pass, even with a null value, so slot 0 listens
                // to whichever observable the current action holds.
                updateRegistration(0, dataStatus);

                if (dataStatus != null) {
                    // With a null action or a null field, the text stays null.
                    dataStatusGet = dataStatus.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.running
                    dataRunning = data.running;
                }
                updateRegistration(1, dataRunning);

                if (dataRunning != null) {
                    dataRunningGet = dataRunning.get();
                }

                // read !data.running
                booleanViewVisibilityBooleanTrueViewVISIBLEViewGONE = !dataRunningGet;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    // read data.error
                    dataError = data.error;
                }
                updateRegistration(2, dataError);

                if (dataError != null) {
                    dataErrorGet = dataError.get();
                }
                if(dataErrorGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // True selects the cancel icon tinted error_red. False selects the check-circle
                // icon tinted colorPrimary, and this includes the case where no action is set.
                if(dataErrorGet) {
                        drawableIdMboundView1AndroidRDrawableIcCheckCircleBlack48dpMboundView1AndroidRDrawableIcCancelBlack48dp = R.drawable.ic_cancel_black_48dp;
                }
                else {
                        drawableIdMboundView1AndroidRDrawableIcCheckCircleBlack48dpMboundView1AndroidRDrawableIcCancelBlack48dp = R.drawable.ic_check_circle_black_48dp;
                }
                integerColorGetMboundView1AndroidColorErrorRedIntegerColorGetMboundView1AndroidColorColorPrimary = getColorFromResource(mboundView1, dataErrorGet ? R.color.error_red : R.color.colorPrimary);
            }
        }
        // Uses the same mask as the error block above, so the click handler, icon and tint are
        // applied only when their values were just recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {
            // the row is only clickable while an error is shown
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback48, dataErrorGet);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.mboundView1, drawableIdMboundView1AndroidRDrawableIcCheckCircleBlack48dpMboundView1AndroidRDrawableIcCancelBlack48dp);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTint(this.mboundView1, integerColorGetMboundView1AndroidColorErrorRedIntegerColorGetMboundView1AndroidColorColorPrimary);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView1, booleanViewVisibilityBooleanTrueViewVISIBLEViewGONE);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView2, dataRunningGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStatusGet);
        }
    }

    /**
     * Reached through mCallback48 for clicks on the root; sourceId is not checked because this
     * binding creates only one click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupDeviceAction data = mData;

        dataJavaLangObjectNull = (data) != (null);
        // With no action bound, the tap does nothing.
        if (dataJavaLangObjectNull) {

            data.performAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
