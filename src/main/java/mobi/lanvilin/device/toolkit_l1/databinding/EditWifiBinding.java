/*
 * Gives typed access to the views of the edit_wifi layout and holds three bindable variables: a
 * WiFiConnectFragment, a WifiViewModel and a list of Child items. The static factories either
 * inflate that layout or attach to a view already inflated from it. Both paths pass
 * R.layout.edit_wifi to the ViewDataBinding base class, which returns a concrete subclass that
 * implements the abstract setters. Callers set the variables through those setters, while the
 * getters only read back the protected fields.
 */
package mobi.lanvilin.device.toolkit_l1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiViewModel;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

/**
 * The setters are abstract, so the object returned by inflate or bind is always a subclass that
 * stores each variable and schedules the layout expressions that use it.
 */
public abstract class EditWifiBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view, which is why the constructor also
   * registers it as a contained binding.
   */
  @NonNull
  public final ListItemWifiScanResultCurrentBinding currentWifi;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final FragmentListBinding include;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View viewCentre;

  @NonNull
  public final View viewHotspot;

  /**
   * Stays null until setData is called; getData returns whatever the subclass last stored here.
   */
  @Bindable
  protected WiFiConnectFragment mData;

  @Bindable
  protected WifiViewModel mViewModel;

  /**
   * Raw list of Child items for the layout; getChildren hands back this same reference.
   */
  @Bindable
  protected List<Child<Object>> mChildren;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its tracking of
   * observable fields; the view arguments arrive already resolved from the inflated hierarchy.
   */
  protected EditWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemWifiScanResultCurrentBinding currentWifi, View divider2, View divider3,
      ImageView imageView10, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, FragmentListBinding include, ProgressBar progressBar2,
      ProgressBar progressBar3, NestedScrollView scroll, TextView textView13, TextView textView14,
      TextView textView17, TextView textView18, TextView textView19, TextView textView20,
      TextView textView7, View viewCentre, View viewHotspot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentWifi = currentWifi;
    // Linking the nested binding to this one lets pending bindings and the lifecycle owner pass
    // down to it, so the included row is refreshed together with this layout.
    setContainedBinding(this.currentWifi);
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageView10 = imageView10;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.include = include;
    // Same registration for the second included layout, held in include.
    setContainedBinding(this.include);
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.scroll = scroll;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView7 = textView7;
    this.viewCentre = viewCentre;
    this.viewHotspot = viewHotspot;
  }

  public abstract void setData(@Nullable WiFiConnectFragment data);

  @Nullable
  public WiFiConnectFragment getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable WifiViewModel viewModel);

  @Nullable
  public WifiViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setChildren(@Nullable List<Child<Object>> children);

  @Nullable
  public List<Child<Object>> getChildren() {
    return mChildren;
  }

  /**
   * Uses the process-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static EditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true the inflated layout is added to
    // root, when false root only supplies layout parameters.
    return ViewDataBinding.<EditWifiBinding>inflateInternal(inflater, R.layout.edit_wifi, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout parameters from the XML are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static EditWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditWifiBinding>inflateInternal(inflater, R.layout.edit_wifi, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy already inflated from edit_wifi.
   */
  public static EditWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type for callers.
    return (EditWifiBinding)bind(component, view, R.layout.edit_wifi);
  }
}
