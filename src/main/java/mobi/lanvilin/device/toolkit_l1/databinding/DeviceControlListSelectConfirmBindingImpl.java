/*
 * Concrete binding for a constraint layout with one image button and two included layouts (status
 * and spinner). setData marks bit 0x4 and a full invalidate sets 0x8. executeBindings passes
 * data.list and data.getStatus() down to the includes, and attaches the click handler only on a
 * full invalidate. A click calls performAction on the current data.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelectConfirm;

public class DeviceControlListSelectConfirmBindingImpl extends DeviceControlListSelectConfirmBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots; the root at index 0 hosts the status and spinner includes in slots 2 and
    // 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"device_control_refreshable_data", "inc_list_select_spinner"},
        new int[] {2, 3},
        new int[] {R.layout.device_control_refreshable_data,
                R.layout.inc_list_select_spinner});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final ImageButton mboundView1;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback22;

  // General
  private long mDirtyFlags = -1L;

  public DeviceControlListSelectConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeviceControlListSelectConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed slots: status is local id 0 (bit 0x1) and the spinner is id 1 (bit 0x2).
    super(bindingComponent, root, 2
        , (mobi.lanvilin.device.toolkit_l1.databinding.IncListSelectSpinnerBinding) bindings[3]
        , (mobi.lanvilin.device.toolkit_l1.databinding.DeviceControlRefreshableDataBinding) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback22 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of both masks in executeBindings, so this single bit refreshes the includes
      // and reattaches the listener.
      mDirtyFlags = 0x8L;
    }
    status.invalidateAll();
    includeBattery.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (status.hasPendingBindings()) {
      return true;
    }
    if (includeBattery.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2 (data) is accepted; any other id returns false.
    if (2 == variableId) {
      setData((ListSelectConfirm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ListSelectConfirm Data) {
    this.mData = Data;
    synchronized(this) {
      // Marks the model as replaced; mask 0xc in executeBindings picks this up.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    status.setLifecycleOwner(lifecycleOwner);
    includeBattery.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other local id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStatus(((DeviceControlRefreshableDataBinding) object), fieldId);
      case 1 :
        return onChangeIncludeBattery(((IncListSelectSpinnerBinding) object), fieldId);
    }
    return false;
  }

  private boolean onChangeStatus(DeviceControlRefreshableDataBinding Status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeBattery(IncListSelectSpinnerBinding IncludeBattery, int fieldId) {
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
    // The swap under the lock keeps changes that arrive mid-pass for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    mobi.lanvilin.device.toolkit_l1.viewmodel.RefreshableResponse statusJavaLangObjectNullGetStatus = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect dataListJavaLangObjectNull = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelectConfirm data = mData;

    // 0xc means data was replaced or everything was invalidated; with null data both includes
    // receive null, which clears them.
    if ((dirtyFlags & 0xcL) != 0) {



      if (data != null) {
        // read data.list
        dataListJavaLangObjectNull = data.list;
        // read data.status
        statusJavaLangObjectNullGetStatus = data.getStatus();
      }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

      this.includeBattery.setData(dataListJavaLangObjectNull);
      this.status.setData(statusJavaLangObjectNullGetStatus);
    }
    // The listener is independent of data, so it is attached only on a full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView1.setOnClickListener(mCallback22);
    }
    executeBindingsOn(status);
    executeBindingsOn(includeBattery);
  }

  // Listener Stub Implementations
  // callback impls

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // data
    ListSelectConfirm data = mData;
    // data != null
    boolean dataJavaLangObjectNull = false;

    // A click while data is null does nothing.
    dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {

      data.performAction();
    }
  }
}
