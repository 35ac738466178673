/*
 * Binds a scrollable screen to an L1Activity: two included fragment_list layouts receive the rover
 * and base device lists from the activity's fieldBeeDeviceSpliter, and a click on one LinearLayout
 * calls the activity's addDevice. Nothing is observed, so views refresh only when setData or
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings then applies the
 * changed values and runs both included bindings. Lifecycle owner, invalidation and pending checks
 * are forwarded to both included bindings.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectFieldbeeBindingImpl extends FragmentSelectFieldbeeBinding implements mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven-entry bindings array; the two fragment_list layouts included in the LinearLayout at
    // index 1 occupy indices 3 and 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"fragment_list", "fragment_list"},
            new int[] {3, 4},
            new int[] {mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list,
                mobi.lanvilin.device.toolkit_l1.R.layout.fragment_list});
    // The image and text have no binding expressions and are found by id at indices 5 and 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.imageView10, 5);
    sViewsWithIds.put(mobi.lanvilin.device.toolkit_l1.R.id.textView20, 6);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding mboundView11;
  @NonNull
  private final mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback83;
  /**
   * Bits: 0x1 activity replaced, 0x2 full refresh; the -1 start value is overwritten by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentSelectFieldbeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSelectFieldbeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed slots, matching onFieldChange, which ignores every notification.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Index 3 is the list that receives rover devices and index 4 the one that receives base
    // devices, as executeBindings assigns them.
    this.mboundView11 = (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (mobi.lanvilin.device.toolkit_l1.databinding.FragmentListBinding) bindings[4];
    setContainedBinding(this.mboundView12);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback83 = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside mask 0x3, so the next pass reads both lists and also attaches the click
        // listener, which only this bit does.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included list counts as pending for this screen.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the one setData reports; other ids leave the binding unchanged and return
    // false.
    if (2 == variableId) {
      setData((mobi.lanvilin.device.toolkit_l1.activities.L1Activity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable mobi.lanvilin.device.toolkit_l1.activities.L1Activity Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so changes inside the activity's spliter or its lists never
    // rebind from here; only setData or invalidateAll do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    mobi.lanvilin.device.toolkit_l1.viewmodel.ListData<mobi.lanvilin.device.toolkit_l1.model.StoredDevice> dataFieldBeeDeviceSpliterBtRoverDevices = null;
    mobi.lanvilin.device.toolkit_l1.activities.L1Activity data = mData;
    mobi.lanvilin.device.toolkit_l1.viewmodel.ListData<mobi.lanvilin.device.toolkit_l1.model.StoredDevice> dataFieldBeeDeviceSpliterBtBaseDevices = null;
    mobi.lanvilin.device.toolkit_l1.viewmodel.FieldBeeDeviceSpliter dataFieldBeeDeviceSpliter = null;

    // Mask 0x3 means a new activity or a full refresh; both lists are reread together.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.fieldBeeDeviceSpliter
                    dataFieldBeeDeviceSpliter = data.fieldBeeDeviceSpliter;
                }


                if (dataFieldBeeDeviceSpliter != null) {
                    // read data.fieldBeeDeviceSpliter.btRoverDevices
                    dataFieldBeeDeviceSpliterBtRoverDevices = dataFieldBeeDeviceSpliter.getBtRoverDevices();
                    // read data.fieldBeeDeviceSpliter.btBaseDevices
                    dataFieldBeeDeviceSpliterBtBaseDevices = dataFieldBeeDeviceSpliter.getBtBaseDevices();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null activity or spliter, both included lists receive null.
        this.mboundView11.setData(dataFieldBeeDeviceSpliterBtRoverDevices);
        this.mboundView12.setData(dataFieldBeeDeviceSpliterBtBaseDevices);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // mCallback83 is fixed, so it is attached only on a full refresh.
        this.mboundView2.setOnClickListener(mCallback83);
    }
        // Flushes both included lists in this same pass, after their data was set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // data is not null
        boolean dataJavaLangObjectNull = false;
        // data
        mobi.lanvilin.device.toolkit_l1.activities.L1Activity data = mData;



        // mData is read at click time; with no activity set the click does nothing, otherwise
        // addDevice runs.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




        data.addDevice();
        }
    }
}
