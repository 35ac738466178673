/*
 * Declares the typed binding for the fragment_ntrip_connect layout, which holds two bindable
 * values: an NtripConnectFragment and a list of Child items. Callers get an instance through
 * inflate or bind, then set values through the abstract setters, which the concrete subclass
 * implements. Each getter returns only what its setter last stored. Every overload without a
 * component argument passes DataBindingUtil's default component.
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

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public abstract class FragmentNtripConnectBinding extends ViewDataBinding {
  /**
   * Stored by setFragment and returned by getFragment; nothing else in this type reads it.
   */
  @Bindable
  protected NtripConnectFragment mFragment;

  /**
   * Stored by setChildren and returned by getChildren.
   */
  @Bindable
  protected List<Child<Object>> mChildren;

  protected FragmentNtripConnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations may store the fragment without scheduling a view update.
   */
  public abstract void setFragment(@Nullable NtripConnectFragment fragment);

  @Nullable
  public NtripConnectFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations keep the list for the next binding pass, where it is compared with the list
   * bound before it.
   */
  public abstract void setChildren(@Nullable List<Child<Object>> children);

  @Nullable
  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static FragmentNtripConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNtripConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ntrip_connect under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentNtripConnectBinding>inflateInternal(inflater, R.layout.fragment_ntrip_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNtripConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNtripConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and returned detached.
    return ViewDataBinding.<FragmentNtripConnectBinding>inflateInternal(inflater, R.layout.fragment_ntrip_connect, null, false, component);
  }

  @NonNull
  public static FragmentNtripConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNtripConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_ntrip_connect layout.
    return (FragmentNtripConnectBinding)bind(component, view, R.layout.fragment_ntrip_connect);
  }
}
