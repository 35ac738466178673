/*
 * Shows a title and subtitle taken from a SetupStepMessages value and fills a LinearLayout with a
 * list of Child items. When msg.isEmptySubtitle is true, the subtitle view gets
 * R.string.empty_message; otherwise it gets msg.subtitle. The negated flag goes to
 * BindingAdapters.setVisibility. The children are passed to BindingAdapters.addChild together with
 * the list bound on the previous pass, held in mOldChildren, which is then replaced by the new
 * list. Setters and invalidateAll only set dirty bits under the lock, and executeBindings acts on
 * them.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages;

public class FbSetupTitleContainerBindingImpl extends FbSetupTitleContainerBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // children list bound last time, used to update the container incrementally
    private List<Child<Object>> mOldChildren;

    public FbSetupTitleContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: 0 is the root, 1 is the subtitle TextView, 2 is the title TextView and 3
        // is the children container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FbSetupTitleContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x5, so the texts and the children are both
                // rebound.
                mDirtyFlags = 0x4L;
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
        // Id 9 is children and id 1 is msg; any other id returns false.
        if (9 == variableId) {
            setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
        }
        else if (1 == variableId) {
            setMsg((mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
        this.mChildren = Children;
        synchronized(this) {
            // Bit 0x1 rebinds only the children container.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setMsg(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 rebinds only the two texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when msg is null: not empty, title 0 and subtitle 0.
        int subtitleRes = 0;
        List<Child<Object>> children = mChildren;
        boolean msgIsEmptySubtitle = false;
        SetupStepMessages msg = mMsg;
        List<Child<Object>> oldChildRef = mOldChildren;
        int msgTitle = 0;
        boolean notMsgIsEmptySubtitle = false;
        int msgSubtitle = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (msg != null) {
                        // read msg.isEmptySubtitle
                        msgIsEmptySubtitle = msg.isEmptySubtitle;
                        // read msg.title
                        msgTitle = msg.title;
                    }
                // 0x10 and 0x8 exist only in this local copy and record which branch of
                // isEmptySubtitle applies. For example, when isEmptySubtitle is true, 0x10 is set
                // and 0x8 is not, so msg.subtitle is never read and subtitleRes becomes
                // R.string.empty_message.
                if((dirtyFlags & 0x6L) != 0) {
                    if(msgIsEmptySubtitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read !msg.isEmptySubtitle
                    notMsgIsEmptySubtitle = !msgIsEmptySubtitle;
            }

            // msg.subtitle is read only when it will be shown.
            if((dirtyFlags & 0x8L) != 0) {

                    if (msg != null) {
                        // read msg.subtitle
                        msgSubtitle = msg.subtitle;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(msgIsEmptySubtitle) {

                    subtitleRes = R.string.empty_message;
                }
                else {

                    subtitleRes = msgSubtitle;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // subtitleRes and msgTitle are string resource ids, so setText(int) resolves them.
            this.mboundView1.setText(subtitleRes);
            BindingAdapters.setVisibility(this.mboundView1, notMsgIsEmptySubtitle);
            this.mboundView2.setText(msgTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // oldChildRef was captured before mOldChildren is updated below, so addChild receives
            // the previous list and the new one; on the first pass the previous list is null.
            BindingAdapters.addChild(this.mboundView3, oldChildRef, children);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Stored only after addChild. Doing it earlier would hand addChild the same list as
            // both old and new.
            mOldChildren = children;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): children
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
        flag 3 (0x8L): msg.subtitle
        flag 4 (0x10L): msg.isEmptySubtitle
    flag mapping end*/
}
