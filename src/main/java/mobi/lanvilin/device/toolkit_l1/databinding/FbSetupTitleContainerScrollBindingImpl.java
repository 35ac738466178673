/*
 * Concrete binding for the setup title screen. It caches the scroll view, title, subtitle and
 * child container from the inflated layout. It records changed inputs as bits in mDirtyFlags and
 * applies them in executeBindings on the next rebind. setChildren and setMsg, or setVariable with
 * ids 9 and 1, set bits 0x1 and 0x2 and request a rebind. invalidateAll sets 0x4, which every
 * update mask includes, so the first pass writes all views. Flags are read and reset under the
 * instance lock, and the view updates run outside it.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class FbSetupTitleContainerScrollBindingImpl extends FbSetupTitleContainerScrollBinding {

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
  private final android.widget.ScrollView scrollView;
  @NonNull
  private final android.widget.TextView titleView;
  @NonNull
  private final android.widget.TextView subtitleView;
  @NonNull
  private final android.widget.LinearLayout childContainer;

  public FbSetupTitleContainerScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 4 bound views by their binding tags, with no includes or id map, so
    // the array order follows the layout's tags: subtitle is slot 1 and title is slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FbSetupTitleContainerScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means neither input is observed for internal changes, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
      );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    // Each setTag(null) clears the marker tag that mapBindings used to find the view.
    this.scrollView.setTag(null);
    this.subtitleView = (android.widget.TextView) bindings[1];
    this.subtitleView.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.childContainer = (android.widget.LinearLayout) bindings[3];
    this.childContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all views even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment, not OR, so any pending bits are replaced by the single bit 0x4, which
        // both the 0x6 and 0x5 masks cover.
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
    // Ids 9 (children) and 1 (msg) are the same ids the setters pass to notifyPropertyChanged. Any
    // other id returns false, telling the caller this layout has no such variable.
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
      // OR keeps the other pending bits, and the rebind request is deferred, so several setters in
      // a row end in one executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setMsg(@Nullable mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages Msg) {
    this.mMsg = Msg;
    synchronized(this) {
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
    // Copying and clearing the flags under the lock means a setter that runs during this pass sets
    // fresh bits and triggers another rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> children = mChildren;
    int subtitleText = 0;
    boolean msgIsEmptySubtitle = false;
    int msgTitle = 0;
    mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupStepMessages msg = mMsg;
    boolean subtitleVisible = false;
    int msgSubtitle = 0;

    if ((dirtyFlags & 0x6L) != 0) {

                    if (msg != null) {
                        // read msg.isEmptySubtitle
                        msgIsEmptySubtitle = msg.isEmptySubtitle;
                        // read msg.title
                        msgTitle = msg.title;
                    }
        // Setting 0x8 or 0x10 lets the next block read msg.subtitle only when the subtitle is not
        // flagged empty.
        if((dirtyFlags & 0x6L) != 0) {
            if(msgIsEmptySubtitle) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read !msg.isEmptySubtitle
                subtitleVisible = !msgIsEmptySubtitle;
    }
    if ((dirtyFlags & 0x8L) != 0) {

                if (msg != null) {
                    // read msg.subtitle
                    msgSubtitle = msg.subtitle;
                }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // an empty subtitle shows the placeholder message instead
        subtitleText = msgIsEmptySubtitle ? R.string.empty_message : msgSubtitle;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // setText with an int treats the value as a string resource id, so msg.title and
        // msg.subtitle must hold resource ids.
        this.subtitleView.setText(subtitleText);
        // For example, isEmptySubtitle true sets the text to R.string.empty_message but passes
        // visible false. With false, msg.subtitle is shown and visible.
        mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.subtitleView, subtitleVisible);
        this.titleView.setText(msgTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Mask 0x5 means children changed or invalidateAll ran. addChild receives both the
        // previously bound list and the new one.
        mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.childContainer, mOldChildren, children);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Saved after addChild, so the next pass supplies this list as the old value. On the first
        // pass the old value is null.
        mOldChildren = children;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Holds the last list handed to addChild, and only executeBindings reads or writes it.
   */
  private List<Child<Object>> mOldChildren;

  /* flag mapping
      flag 0 (0x1L): children
      flag 1 (0x2L): msg
      flag 2 (0x4L): null
      flag 3 (0x8L): msg.isEmptySubtitle is false
      flag 4 (0x10L): msg.isEmptySubtitle is true
    flag mapping end*/
}
