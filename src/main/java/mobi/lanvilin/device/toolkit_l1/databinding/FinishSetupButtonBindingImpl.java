/*
 * Concrete binding that enables btnFinishSetup from the view model's isConnected ObservableBoolean
 * and installs the click listener. The setters record change bits in mDirtyFlags (0x2 for the
 * listener, 0x4 for the view model) and request a rebind, and invalidateAll sets 0x8.
 * executeBindings reads isConnected and registers it as local field 0, so later changes to it set
 * 0x1 through onFieldChange. It then writes only the view properties whose bits are set.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FinishSetupButtonBindingImpl extends FinishSetupButtonBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FinishSetupButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: slot 0 is the ConstraintLayout root and slot 1 is the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FinishSetupButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, is reserved for the isConnected observable watched in
    // executeBindings.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[1]
      );
    this.btnFinishSetup.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Ids 45 and 25 match the ids passed to notifyPropertyChanged for clickListener and viewModel.
    // Other ids return false.
    if (45 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (25 == variableId) {
      setViewModel((mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  public void setViewModel(@Nullable mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, and any other id is ignored.
        return onChangeViewModelIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsConnected(androidx.databinding.ObservableBoolean ViewModelIsConnected, int fieldId) {
    // fieldId 0 means the whole observable changed. Returning true makes the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsConnected = null;
    boolean viewModelIsConnectedGet = false;

    // Mask 0xd covers isConnected, viewModel and invalidateAll. A null viewModel leaves the
    // observable null, which ends up as setEnabled(false).
    if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConnected
                    viewModelIsConnected = viewModel.isConnected();
                }
        // Re-registering each time moves the listener to the current model's observable, so
        // changes on a previous model's observable stop triggering rebinds.
        updateRegistration(0, viewModelIsConnected);

                if (viewModelIsConnected != null) {
                    // read viewModel.isConnected.get()
                    viewModelIsConnectedGet = viewModelIsConnected.get();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // For example, with isConnected true the button is enabled. Setting it to false sets 0x1,
        // and the next pass disables the button.
        this.btnFinishSetup.setEnabled(viewModelIsConnectedGet);
    }
    // Mask 0xa means the listener changed or invalidateAll ran. A null listener is also set.
    if ((dirtyFlags & 0xaL) != 0) {
        this.btnFinishSetup.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isConnected
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
