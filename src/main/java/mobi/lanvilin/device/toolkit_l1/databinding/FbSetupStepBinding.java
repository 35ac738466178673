/*
 * Declares the binding for the fb_setup_step layout. It exposes two FrameLayout slots, header and
 * contentMain, and two bindable Child variables, pHeader and content, whose setters a subclass
 * must supply. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fb_setup_step, using DataBindingUtil's default component when none is passed.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class FbSetupStepBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentMain;
    @NonNull
    public final FrameLayout header;
    /**
     * Last value handed to setPHeader; getPHeader returns it unchanged, including null.
     */
    @Bindable
    protected Child mPHeader;
    @Bindable
    protected Child mContent;

    /**
     * _localFieldCount is the number of observable-field slots the subclass watches. The two
     * frames are already-mapped views from the inflated layout.
     */
    protected FbSetupStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentMain, FrameLayout header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.header = header;
    }

    public abstract void setPHeader(@Nullable Child PHeader);

    @Nullable
    public Child getPHeader() {
        return mPHeader;
    }

    public abstract void setContent(@Nullable Child Content);

    @Nullable
    public Child getContent() {
        return mContent;
    }

    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate.
     */
    @NonNull
    public static FbSetupStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FbSetupStepBinding)inflateInternal(inflater, R.layout.fb_setup_step, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view somewhere.
     */
    @NonNull
    public static FbSetupStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FbSetupStepBinding)inflateInternal(inflater, R.layout.fb_setup_step, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fb_setup_step.
     */
    @NonNull
    public static FbSetupStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FbSetupStepBinding bind(@NonNull View view, @Nullable Object component) {
        return (FbSetupStepBinding)bind(component, view, R.layout.fb_setup_step);
    }
}
