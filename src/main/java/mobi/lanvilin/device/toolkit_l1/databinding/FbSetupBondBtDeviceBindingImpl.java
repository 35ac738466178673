/*
 * Implements the bond-device screen binding: a LinearLayout root with one Button whose click calls
 * openBluetoothSettings on the current BondBluetoothDevice. The click listener is built once in
 * the constructor, with callback index 1 routed back to _internalCallbackOnClick. It is attached
 * in executeBindings only when flag 0x2 is set, which invalidateAll does. setData sets 0x1, which
 * no view step tests, so a new model changes no view. The click handler reads mData at the moment
 * of the click instead.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;
import mobi.lanvilin.device.toolkit_l1.viewmodel.BondBluetoothDevice;

@SuppressWarnings("unchecked")
public class FbSetupBondBtDeviceBindingImpl extends FbSetupBondBtDeviceBinding implements OnClickListener.Listener {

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
  private final LinearLayout rootLayout;
  @NonNull
  private final Button actionButton;
  // listeners
  private final android.view.View.OnClickListener onClickCallback;

  public FbSetupBondBtDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FbSetupBondBtDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means there is nothing observable to register, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionButton = (Button) bindings[1];
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    onClickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only flag that executeBindings tests, and it controls attaching the click
      // listener.
      mDirtyFlags = 0x2L;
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
    // Variable id 2 is the data variable. Any other id returns false.
    if (2 == variableId) {
      setData((BondBluetoothDevice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable BondBluetoothDevice Data) {
    this.mData = Data;
    synchronized(this) {
      // Nothing in executeBindings tests this flag, so the pass it requests touches no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
    BondBluetoothDevice Data = mData;
    // This is true only on a pass after invalidateAll, which includes the first one, because
    // setData never sets 0x2.
    if ((dirtyFlags & 0x2L) != 0) {

      this.actionButton.setOnClickListener(onClickCallback);
    }
  }
  /**
   * Runs on a button click through the OnClickListener built in the constructor. Neither index nor
   * the clicked view is used.
   */
  public final void _internalCallbackOnClick(int index, View callbackArg_0) {
    // localize variables for thread safety
    // data != null
    boolean DataJavaLangObjectNull = false;
    // data
    BondBluetoothDevice Data = mData;



    // mData is copied into a local before the check, so a concurrent setData(null) cannot turn it
    // null between the check and the call. A click while data is null does nothing.
    DataJavaLangObjectNull = (Data) != (null);
    if (DataJavaLangObjectNull) {


      Data.openBluetoothSettings();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
