/*
 * Connects the main device-settings layout to its activity object and toolbar-menu value, passing
 * both into the included setup-overview binding. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes into the child only the values whose bits are set. Finally it runs the child's
 * own pending bindings. The activity's showBackButton field is observed, so changes to it travel
 * the same path.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;

public class ActivityMainDeviceSettingsBindingImpl extends ActivityMainDeviceSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots match the mapBindings array: the fb_setup_overview include sits inside the view
    // at slot 0 (the root) and its binding is stored at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"fb_setup_overview"},
        new int[] {1},
        new int[] {R.layout.fb_setup_overview});
    // content_main and tv_version are located by id and land in slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_main, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityMainDeviceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the four-slot array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMainDeviceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable registration slots, matching onFieldChange cases 0 and 1.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[2]
        , (mobi.lanvilin.device.toolkit_l1.databinding.FbSetupOverviewBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x10 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies inside every mask executeBindings tests (0x14, 0x16, 0x18), so the next
        // pass pushes every value; the child is invalidated too so it rebinds fully as well.
        mDirtyFlags = 0x10L;
    }
    setupOverview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work queued in the included binding also counts as pending here.
    if (setupOverview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 16 and 34 match the ids these setters pass to notifyPropertyChanged; any other id
    // returns false, meaning the variable is not part of this layout.
    if (16 == variableId) {
      setItem((MainDeviceSettingsActivity) variable);
    }
    else if (34 == variableId) {
      setToolbarMenu((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MainDeviceSettingsActivity Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x4 lies in masks 0x14 and 0x16 but not 0x18, so a new item re-pushes the listeners,
      // the rover and back-button visibility but leaves the toolbar menu untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setToolbarMenu(@Nullable Integer ToolbarMenu) {
    this.mToolbarMenu = ToolbarMenu;
    synchronized(this) {
      // Bit 0x8 lies only in mask 0x18, so only the child's toolbar menu is re-pushed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so both follow one lifecycle.
    setupOverview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; slot 1 holds item.showBackButton.
    // Returning true reports a handled change, which leads to a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSetupOverview((mobi.lanvilin.device.toolkit_l1.databinding.FbSetupOverviewBinding) object, fieldId);
      case 1 :
        return onChangeItemShowBackButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSetupOverview(mobi.lanvilin.device.toolkit_l1.databinding.FbSetupOverviewBinding SetupOverview, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowBackButton(androidx.databinding.ObservableField<java.lang.Boolean> ItemShowBackButton, int fieldId) {
    // Field id 0 is the whole-object change that ObservableField.set reports.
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
      // Snapshot and clear happen under one lock, so changes arriving during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainDeviceSettingsActivity item = mItem;
    androidx.databinding.ObservableField<java.lang.Boolean> itemShowBackButton = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor itemDeviceMonitor = null;
    java.lang.Boolean itemShowBackButtonGet = null;
    java.lang.Integer toolbarMenu = mToolbarMenu;

    // Mask 0x16 covers item, showBackButton and the full-refresh bit.
    if ((dirtyFlags & 0x16L) != 0) {



            if (item != null) {
              // read item.showBackButton
              itemShowBackButton = item.showBackButton;
        }
        // Re-registering slot 1 moves the listener to the current item's field; with a null item,
        // null is registered and nothing is watched.
        updateRegistration(1, itemShowBackButton);


        // deviceMonitor is re-read only for a new item or a full pass: a lone showBackButton
        // change gives 0x2 & 0x14 == 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                  // read item.deviceMonitor
                  itemDeviceMonitor = item.getDeviceMonitor();
                }
        }


        if ((dirtyFlags & 0x16L) != 0) {

                // A null field leaves the value null, and null is what the child receives.
                if (itemShowBackButton != null) {
                  // read item.showBackButton.get()
                  itemShowBackButtonGet = itemShowBackButton.get();
                }
        }
    }

    if ((dirtyFlags & 0x14L) != 0) {

      // The same item object serves as both the back-button listener and the toolbar-menu
      // listener.
      this.setupOverview.setBackButtonListener(item);
      this.setupOverview.setRover(itemDeviceMonitor);
      this.setupOverview.setToolbarMenuListener(item);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      this.setupOverview.setShowBackButton(itemShowBackButtonGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.setupOverview.setToolbarMenu(toolbarMenu);
    }
    // Runs the child's pending bindings now, inside this pass, rather than on a separate frame.
    executeBindingsOn(setupOverview);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): setupOverview
      flag 1 (0x2L): item.showBackButton
      flag 2 (0x4L): item
      flag 3 (0x8L): toolbarMenu
      flag 4 (0x10L): null
    flag mapping end*/
}
