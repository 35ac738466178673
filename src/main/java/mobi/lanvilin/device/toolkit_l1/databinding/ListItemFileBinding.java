/*
 * Abstract binding for the list_item_file row, holding the File shown and the SelectFileCallback
 * to notify. Each static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * bind with R.layout.list_item_file. The overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.FileList;

public abstract class ListItemFileBinding extends ViewDataBinding {
    @Bindable
    protected File mFile;
    @Bindable
    protected FileList.SelectFileCallback mListener;

    protected ListItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFile(File file);

    public File getFile() {
        return mFile;
    }

    public abstract void setListener(FileList.SelectFileCallback listener);

    public FileList.SelectFileCallback getListener() {
        return mListener;
    }

    @NonNull
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through, so the parent's layout params apply to the
        // inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes list_item_file resolves to a ListItemFileBinding; callers get the
        // abstract type back.
        return (ListItemFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the row is inflated detached and without any parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemFileBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from list_item_file instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ListItemFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemFileBinding)bind(bindingComponent, view, R.layout.list_item_file);
    }
}
