/*
 * Keeps a setup screen's root layout, content frame, toolbar, progress bar and action image button
 * in step with a Child value and a SetupToolbar holder of observable fields. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits in one locked step and updates just the views whose inputs changed.
 * Each observable read from the holder is registered in its own slot 0 to 7, so a later change to
 * it reaches onFieldChange and marks its bit. A click on the action button runs the holder's
 * action Runnable.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 menuRes, 0x2 actionIconTint, 0x4 actionIconRes, 0x8 menuListener,
 * 0x10 showBar, 0x20 showAction, 0x40 showProgress, 0x80 actionEnabled (slots 0 to 7), 0x100 the
 * child variable, 0x200 the tools variable, 0x400 a full invalidation. Each view update is guarded
 * by the union of its inputs' bits plus 0x400.
 */
public class FragmentFieldbeeSetupBindingImpl extends FragmentFieldbeeSetupBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-to-index map.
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
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public FragmentFieldbeeSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five bound views into an array by index, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFieldbeeSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots used with updateRegistration, matching the cases in
        // onFieldChange; bindings[1] and bindings[2] become the base class's contentMain and
        // toolbar fields.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.contentMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Sets the dirty state to 0x400 alone, so the first executeBindings pass updates every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every guard mask in executeBindings,
                // so this bit alone forces all views to update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a full invalidation included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable ids 31 (child) and 35 (tools); any other id is left
        // unset and reported with false.
        boolean variableSet = true;
        if (31 == variableId) {
            setChild((mobi.lanvilin.device.toolkit_l1.viewmodel.Child) variable);
        }
        else if (35 == variableId) {
            setTools((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the content frame's guard (0x500) reads bit 0x100, so a new child touches no toolbar
     * view.
     */
    public void setChild(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.Child Child) {
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every tools-derived guard. Replacing the holder therefore rereads all eight
     * observables and moves their registrations onto the new holder's fields.
     */
    public void setTools(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupToolbar Tools) {
        this.mTools = Tools;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each slot maps to one bit from 0x1 to 0x80. An unknown slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolsMenuRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolsActionIconTint((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolsActionIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolsMenuListener((androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 4 :
                return onChangeToolsShowBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToolsShowAction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeToolsShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeToolsActionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolsMenuRes(androidx.databinding.ObservableInt ToolsMenuRes, int fieldId) {
        // Only a change reported with field id 0, the whole-value change of an observable
        // primitive, marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsActionIconTint(androidx.databinding.ObservableInt ToolsActionIconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsActionIconRes(androidx.databinding.ObservableInt ToolsActionIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The menu listener shares the 0x609 guard with menuRes, so a change to either one re-applies
     * both through setToolbarMenu.
     */
    private boolean onChangeToolsMenuListener(androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> ToolsMenuListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsShowBar(androidx.databinding.ObservableBoolean ToolsShowBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsShowAction(androidx.databinding.ObservableBoolean ToolsShowAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsShowProgress(androidx.databinding.ObservableBoolean ToolsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsActionEnabled(androidx.databinding.ObservableBoolean ToolsActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals; a setter called during the pass only affects
        // the next one.
        mobi.lanvilin.device.toolkit_l1.viewmodel.Child child = mChild;
        androidx.databinding.ObservableBoolean toolsShowAction = null;
        boolean toolsShowActionGet = false;
        androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> toolsMenuListener = null;
        androidx.databinding.ObservableInt toolsMenuRes = null;
        int toolsMenuResGet = 0;
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupToolbar tools = mTools;
        androidx.databinding.ObservableBoolean toolsShowProgress = null;
        boolean toolsShowProgressGet = false;
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener toolsMenuListenerGet = null;
        androidx.databinding.ObservableInt toolsActionIconRes = null;
        androidx.databinding.ObservableBoolean toolsActionEnabled = null;
        boolean toolsActionEnabledGet = false;
        androidx.databinding.ObservableInt toolsActionIconTint = null;
        int toolsActionIconResGet = 0;
        androidx.databinding.ObservableBoolean toolsShowBar = null;
        boolean toolsShowBarGet = false;
        int toolsActionIconTintTintGet = 0;

        // 0x6ff covers every tools-derived bit plus 0x200 and 0x400 but not the child bit 0x100,
        // so a child-only change skips all the reads below.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Example: with dirtyFlags 0x8 (menuListener changed), only this group runs. The other
            // locals keep their defaults but are never applied, because their own guards below
            // fail as well.
            if ((dirtyFlags & 0x609L) != 0) {
                    if (tools != null) {
                        // read tools.menuRes
                        toolsMenuRes = tools.menuRes;
                        // read tools.menuListener
                        toolsMenuListener = tools.menuListener;
                    }
                    // Re-registering points slot 0 at the current observable, and a null
                    // observable clears the slot. When tools or its field is null, the read falls
                    // back to 0 or null instead of throwing.
                    updateRegistration(0, toolsMenuRes);
                    updateRegistration(3, toolsMenuListener);

                    // read toolsMenuRes.get()
                    toolsMenuResGet = (toolsMenuRes != null) ? toolsMenuRes.get() : 0;
                    // read toolsMenuListener.get()
                    toolsMenuListenerGet = (toolsMenuListener != null) ? toolsMenuListener.get() : null;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (tools != null) {
                        // read tools.actionIconTint
                        toolsActionIconTint = tools.actionIconTint;
                    }
                    updateRegistration(1, toolsActionIconTint);

                    // read toolsActionIconTint.get()
                    toolsActionIconTintTintGet = (toolsActionIconTint != null) ? toolsActionIconTint.get() : 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (tools != null) {
                        // read tools.actionIconRes
                        toolsActionIconRes = tools.actionIconRes;
                    }
                    updateRegistration(2, toolsActionIconRes);

                    // read toolsActionIconRes.get()
                    toolsActionIconResGet = (toolsActionIconRes != null) ? toolsActionIconRes.get() : 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (tools != null) {
                        // read tools.showBar
                        toolsShowBar = tools.showBar;
                    }
                    updateRegistration(4, toolsShowBar);

                    // read toolsShowBar.get()
                    toolsShowBarGet = (toolsShowBar != null) ? toolsShowBar.get() : false;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (tools != null) {
                        // read tools.showAction
                        toolsShowAction = tools.showAction;
                    }
                    updateRegistration(5, toolsShowAction);

                    // read toolsShowAction.get()
                    toolsShowActionGet = (toolsShowAction != null) ? toolsShowAction.get() : false;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (tools != null) {
                        // read tools.showProgress
                        toolsShowProgress = tools.showProgress;
                    }
                    updateRegistration(6, toolsShowProgress);

                    // read toolsShowProgress.get()
                    toolsShowProgressGet = (toolsShowProgress != null) ? toolsShowProgress.get() : false;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (tools != null) {
                        // read tools.actionEnabled
                        toolsActionEnabled = tools.actionEnabled;
                    }
                    // As in the groups above, a missing holder or field gives false here, which
                    // leaves the action button disabled.
                    updateRegistration(7, toolsActionEnabled);

                    // read toolsActionEnabled.get()
                    toolsActionEnabledGet = (toolsActionEnabled != null) ? toolsActionEnabled.get() : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {

            // Runs only for 0x100 or 0x400; the child is handed to addChild together with the
            // content frame even when it is null.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.contentMain, child);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView3, toolsShowProgressGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation
            // (0x400).
            this.mboundView4.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView4.setEnabled(toolsActionEnabledGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.mboundView4, toolsActionIconResGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTintRes(this.mboundView4, toolsActionIconTintTintGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.mboundView4, toolsShowActionGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.toolbar, toolsShowBarGet);
        }
        if ((dirtyFlags & 0x609L) != 0) {

            // The menu resource and listener come from the same guarded group, so setToolbarMenu
            // gets a matching pair in each pass.
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setToolbarMenu(this.toolbar, toolsMenuResGet, toolsMenuListenerGet);
        }
    }

    /**
     * Runs the Runnable held in tools.action when tools, its action field and the stored Runnable
     * are all non-null; otherwise the click does nothing. sourceId is not checked, because
     * mCallback (id 1) is the only callback this class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // tools != null
        boolean toolsJavaLangObjectNull = false;
        // tools.action != null
        boolean toolsActionJavaLangObjectNull = false;
        // tools.action.get() != null
        boolean toolsActionGetJavaLangObjectNull = false;
        // tools
        mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupToolbar tools = mTools;
        // tools.action.get()
        java.lang.Runnable toolsActionGet = null;
        // tools.action
        androidx.databinding.ObservableField<java.lang.Runnable> toolsAction = null;



        toolsJavaLangObjectNull = (tools) != (null);
        if (toolsJavaLangObjectNull) {


            // The action is read at click time rather than during binding, so the Runnable current
            // at the moment of the click is used; it has no registration slot.
            toolsAction = tools.action;

            toolsActionJavaLangObjectNull = (toolsAction) != (null);
            if (toolsActionJavaLangObjectNull) {




                toolsActionGet = toolsAction.get();

                toolsActionGetJavaLangObjectNull = (toolsActionGet) != (null);
                if (toolsActionGetJavaLangObjectNull) {

                    toolsActionGet.run();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
