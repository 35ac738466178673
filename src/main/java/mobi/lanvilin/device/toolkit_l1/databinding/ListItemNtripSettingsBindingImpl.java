/*
 * Binds one NtripCasterSettings entry to a list row. Three setters store the item, a click
 * consumer and an edit consumer; each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * affected values into the views. Bit 0x8, set by invalidateAll, covers the one-time work: the
 * icon and its tint, the masked password text, and attaching the two click callbacks. Clicks on
 * the root layout and on imageView3 reach _internalCallbackOnClick as source ids 1 and 2, which
 * pass the current item to the matching consumer.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener;

public class ListItemNtripSettingsBindingImpl extends ListItemNtripSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener editClickCallback;
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;
    /**
     * Bit set of pending work: 0x1 item, 0x2 listener, 0x4 edit, 0x8 full refresh. It starts at
     * -1, with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ListItemNtripSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and collects 7 views into an array: index 0 is the
        // root ConstraintLayout and indices 1 to 6 are the child views handed to the superclass
        // below in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNtripSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is reset to null once the view is held in a field, so the tag no
        // longer carries lookup data.
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.textView10.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Links this binding to the root view, so a later bind call on the same view can find it
        // again.
        setRootTag(root);
        // listeners
        this.editClickCallback = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 2);
        this.itemClickCallback = new mobi.lanvilin.device.toolkit_l1.generated.callback.OnClickListener(this, 1);
        // Flags a full refresh and schedules the first executeBindings, so the row is filled
        // before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x8 remains. The item sections test mask
                // 0x9, so a full refresh still rebuilds the item texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has flagged work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A known id with an object of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings) variable);
        }
        else if (3 == variableId) {
            setListener((mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer) variable);
        }
        else if (20 == variableId) {
            setEdit((mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings Item) {
        // The field is written before the bit is set, so an executeBindings pass that sees the bit
        // also reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer Listener) {
        // Bit 0x2, like 0x4 in setEdit, is never tested in executeBindings. The new consumer takes
        // effect because _internalCallbackOnClick reads mListener at the moment of the click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is no observed field whose change
        // could need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs at the same time either
        // lands before the copy or sets a fresh bit that causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings item = mItem;
        int itemPort = 0;
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer listener = mListener;
        java.lang.String textViewAndroidStringNtripConfigServerTextViewItemPortItemHost = null;
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer edit = mEdit;
        java.lang.String textViewAndroidStringSetupEnterWifiPasswordHintOnrs = null;
        java.lang.String textViewAndroidStringNtripConfigMountpointTextViewItemMountpointItemLogin = null;
        java.lang.String textViewAndroidStringNtripConfigLoginTextViewItemLoginItemPassword = null;
        java.lang.String itemHost = null;
        java.lang.String itemMountpoint = null;
        java.lang.String itemLogin = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.port
                itemPort = item.getPort();
                // read item.host
                itemHost = item.getHost();
                // read item.mountpoint
                itemMountpoint = item.getMountpoint();
                // read item.login
                itemLogin = item.getLogin();
            }


            // read @string/ntrip_config_server + ' ' + item.host
            textViewAndroidStringNtripConfigServerTextViewItemPortItemHost = (textView.getResources().getString(R.string.ntrip_config_server)) + (" ")
            + (itemHost);
            // read @string/ntrip_config_mountpoint + ' ' + item.mountpoint
            textViewAndroidStringNtripConfigMountpointTextViewItemMountpointItemLogin = (textView10.getResources().getString(R.string.ntrip_config_mountpoint)) + (" ")
            + (itemMountpoint);
            // read @string/ntrip_config_login + ' ' + item.login
            textViewAndroidStringNtripConfigLoginTextViewItemLoginItemPassword = (textView8.getResources().getString(R.string.ntrip_config_login)) + (" ")
            + (itemLogin);
            // read (@string/ntrip_config_server + ' ' + item.host) + ':'
            textViewAndroidStringNtripConfigServerTextViewItemPortItemHost = (textViewAndroidStringNtripConfigServerTextViewItemPortItemHost) + (":");
            // read ((@string/ntrip_config_server + ' ' + item.host) + ':') + item.port
            textViewAndroidStringNtripConfigServerTextViewItemPortItemHost = (textViewAndroidStringNtripConfigServerTextViewItemPortItemHost) + (itemPort);
        }
        // This text depends only on resources, so it is built on a full refresh alone. No password
        // value is read; a fixed mask follows the label.
        if ((dirtyFlags & 0x8L) != 0) {

            // read @string/setup_enter_wifi_password_hint + ': ********'
            textViewAndroidStringSetupEnterWifiPasswordHintOnrs = (textView9.getResources().getString(R.string.setup_enter_wifi_password_hint)) + (": ********");
        }
        // All three item texts are written together, even if only one of the item's values
        // differs.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringNtripConfigServerTextViewItemPortItemHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, textViewAndroidStringNtripConfigMountpointTextViewItemMountpointItemLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, textViewAndroidStringNtripConfigLoginTextViewItemLoginItemPassword);
        }
        // The icon, the tint and both click callbacks are set only on a full refresh. The
        // callbacks are final objects that look up the current consumers when clicked, so they
        // need no rebinding when the item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewRes(this.imageView, R.drawable.ic_language_black_96dp);
            mobi.lanvilin.device.toolkit_l1.utils.BindingAdapters.setImageViewTint(this.imageView, getColorFromResource(this.imageView, R.color.colorPrimary));
            this.imageView3.setOnClickListener(editClickCallback);
            this.rootLayout.setOnClickListener(itemClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, textViewAndroidStringSetupEnterWifiPasswordHintOnrs);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer listener = mListener;
        // item
        mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings item1 = mItem;
        // edit != null
        boolean editJavaLangObjectNull = false;
        // edit
        mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer edit = mEdit;



        // Fields are read when the click happens. A null consumer makes the click do nothing, and
        // both cases pass mItem, which may itself be null.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.accept(item);
                }
                break;
            }
            case 2: {
                // edit != null
                editJavaLangObjectNull = (edit) != (null);
                if (editJavaLangObjectNull) {


                    edit.accept(item1);
                }
                break;
            }
        }
    }
}
