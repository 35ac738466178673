/*
 * Concrete binding for edit_base_position. The constructor maps the view tree into a 14-slot array
 * using sViewsWithIds, passes the eleven views with ids to the base constructor, keeps the views
 * in slots 0 to 2 itself, and marks everything dirty. setChildren sets a dirty bit, notifies
 * property 9 and requests a rebind. executeBindings later takes the flags under the lock, clears
 * them and, when the children or full-invalidation bit is set, hands the old and new lists to
 * BindingAdapters.addChild for mboundView2. The fragment and view-model setters only store their
 * value, so they never cause a rebind.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionViewModel;
import mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class EditBasePositionBindingImpl extends EditBasePositionBinding {
  /**
   * Null tells mapBindings there are no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 13 come after the three views kept in slots 0 to 2, which is why mapBindings is
    // asked for 14 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.current_position, 3);
    sViewsWithIds.put(R.id.textView19, 4);
    sViewsWithIds.put(R.id.sc_survey_mode, 5);
    sViewsWithIds.put(R.id.divider3, 6);
    sViewsWithIds.put(R.id.textView18, 7);
    sViewsWithIds.put(R.id.scroll, 8);
    sViewsWithIds.put(R.id.include_list, 9);
    sViewsWithIds.put(R.id.ll_add_manually, 10);
    sViewsWithIds.put(R.id.imageView10, 11);
    sViewsWithIds.put(R.id.textView20, 12);
    sViewsWithIds.put(R.id.ll_define_with_gps, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Of the three views held here, only mboundView2 is written again, by executeBindings.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  // State fields.
  private long mDirtyFlags = -1L;

  // old state
  private List<Child<Object>> mOldChildren;
  /**
   * mapBindings walks root and fills the 14-slot array that the private constructor unpacks.
   */
  public EditBasePositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private EditBasePositionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange always returning false. Each cast reads the
    // slot given by sViewsWithIds; for example, currentPosition comes from slot 3 and textView19
    // from slot 4.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        );
    // Each of these three views gets its tag set to null once it has been taken from the array.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks all bindings dirty so the first executeBindings pushes the initial children value even
    // if setChildren is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit. executeBindings tests the mask 0xa (0x8 | 0x2), so
        // either a full invalidation or a children change runs addChild.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Reports pending work until executeBindings clears the flags.
   */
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
    // Id 49 goes to setFragment, 9 to setChildren and 25 to setViewModel; any other id returns
    // false. A value of the wrong type fails at the cast.
    if (49 == variableId) {
      setFragment((BasePositionFragment) variable);
    }
    else if (9 == variableId) {
      setChildren((List<Child<Object>>) variable);
    }
    else if (25 == variableId) {
      setViewModel((BasePositionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable BasePositionFragment Fragment) {
    // Stores the value only: no dirty bit, because executeBindings reads no fragment value.
    this.mFragment = Fragment;
  }

  @Override
  public void setChildren(@Nullable List<Child<Object>> Children) {
    this.mChildren = Children;
    // The bit is set under the same lock executeBindings uses to read and clear the flags, so a
    // change is not lost. Property 9 matches the id setVariable routes to setChildren.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BasePositionViewModel ViewModel) {
    // Like setFragment, this only stores the value and triggers no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a setChildren call that arrives
    // during this pass sets its bit again and gets a pass of its own.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<mobi.lanvilin.device.toolkit_l1.viewmodel.Child<java.lang.Object>> children = mChildren;

    // After only setChildren, the flags are 0x2 and 0x2 & 0xa is nonzero, so this runs; after the
    // constructor, 0x8 also passes.
    if ((dirtyFlags & 0xaL) != 0) {
        // The adapter receives both the previous and the current list; on the first pass
        // mOldChildren is null.
        BindingAdapters.addChild(this.mboundView2, mOldChildren, children);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Updated after the adapter call, so the next pass sees this list as the old one.
        mOldChildren = mChildren;
    }
    }
}
