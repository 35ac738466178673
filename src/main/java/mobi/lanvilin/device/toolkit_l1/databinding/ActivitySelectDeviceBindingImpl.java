/*
 * Drives the device-selection layout from an activity object and a list of child entries. Two
 * observable Boolean fields on the activity control the visibility of the content frame and the
 * textView21 label. The list is handed to an adapter along with the list used on the previous
 * pass. Setters and field callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, then updates only the views whose masks match.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.activities.L1Activity;

public class ActivitySelectDeviceBindingImpl extends ActivitySelectDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is no include; only toolbar and tv_version are found by id (slots 4 and 5), and the
    // other bound views are located through tags during mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_version, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // values
  @Nullable
  private java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> mOldChildren;

  public ActivitySelectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 textView21, 2 list, 3 contentMain, 4 toolbar, 5 tvVersion.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for isShowDeviceList and 1 for isShowFragment.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that only served to locate these views while mapping.
    this.contentMain.setTag(null);
    this.list.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView21.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies inside masks 0x15, 0x16, 0x17 and 0x18, so the next pass refreshes every
        // view. The constructor's call here also replaces the all-ones initial flags.
        mDirtyFlags = 0x10L;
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
    // Only this binding's own bits count, since it has no child binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 16 sets the item and id 9 the children; any other id returns false.
    if (16 == variableId) {
      setItem((L1Activity) variable);
    }
    else if (9 == variableId) {
      setChildren((java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable L1Activity Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x4 is in masks 0x15, 0x16 and 0x17 but not 0x18, so a new item re-reads both
      // visibility fields and leaves the list alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setChildren(@Nullable java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> Children) {
    this.mChildren = Children;
    synchronized(this) {
      // Bit 0x8 is only in mask 0x18, which covers the list adapter and the saved old list.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 sets bit 0x1, which only mask 0x15 (textView21) uses; slot 1 sets bit 0x2, which mask
    // 0x16 (contentMain) uses.
    switch (localFieldId) {
      case 0 :
        return onChangeItemIsShowDeviceList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeItemIsShowFragment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemIsShowDeviceList(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsShowDeviceList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Field id 0 is the whole-value change reported by ObservableField.set.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsShowFragment(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsShowFragment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means changes during this pass set fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    L1Activity item = mItem;
    androidx.databinding.ObservableField<java.lang.Boolean> itemIsShowDeviceList = null;
    androidx.databinding.ObservableField<java.lang.Boolean> itemIsShowFragment = null;
    java.lang.Boolean itemIsShowDeviceListGetInverse = null;
    java.lang.Boolean itemIsShowFragmentGet = null;
    java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> children = mChildren;

    // Mask 0x17 is bits 0, 1, 2 and 4, which covers every input read in this block; a
    // children-only change skips it.
    if ((dirtyFlags & 0x17L) != 0) {


        if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                  // read item.isShowDeviceList
                  itemIsShowDeviceList = item.isShowDeviceList;
                }
                // Moves the slot-0 listener to the current item's field; a null item registers
                // null.
                updateRegistration(0, itemIsShowDeviceList);

                if (itemIsShowDeviceList != null) {
                  // read item.isShowDeviceList.get()
                  itemIsShowDeviceListGetInverse = itemIsShowDeviceList.get();
                }


                // read !item.isShowDeviceList.get()
                itemIsShowDeviceListGetInverse = !androidx.databinding.ViewDataBinding.safeUnbox(itemIsShowDeviceListGetInverse);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                  // read item.isShowFragment
                  itemIsShowFragment = item.isShowFragment;
                }
                // Re-registers slot 1 the same way for isShowFragment.
                updateRegistration(1, itemIsShowFragment);

                if (itemIsShowFragment != null) {
                  // read item.isShowFragment.get()
                  itemIsShowFragmentGet = itemIsShowFragment.get();
                }
        }
    }

    if ((dirtyFlags & 0x16L) != 0) {

      // safeUnbox turns a missing value into false before it reaches the adapter.
      mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.contentMain, androidx.databinding.ViewDataBinding.safeUnbox(itemIsShowFragmentGet));
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The adapter gets both the previous list and the new one; on the first pass the previous
      // list is null.
      mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.addChild(this.list, mOldChildren, children);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setVisibility(this.textView21, itemIsShowDeviceListGetInverse);
    }
    // The saved list is updated only after the adapter call, so the next call receives this list
    // as the old one.
    if ((dirtyFlags & 0x18L) != 0) {
      mOldChildren = children;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.isShowDeviceList
      flag 1 (0x2L): item.isShowFragment
      flag 2 (0x4L): item
      flag 3 (0x8L): children
      flag 4 (0x10L): null
    flag mapping end*/
}
