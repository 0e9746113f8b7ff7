/*
 * Declares the typed binding for the o2theme_udp_sim_usage_detail layout: a public sectionTabs
 * view, a bindable SimCardUsageDetailViewModel, and static factories. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take a
 * component. Those overloads inflate or bind this one layout id. A subclass must implement
 * setDataContext to store the view model.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.usage.SimCardUsageDetailViewModel;

import subclasses.ExtTabLayout;

public abstract class O2themeUdpSimUsageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExtTabLayout sectionTabs;

  @Bindable
  protected SimCardUsageDetailViewModel mDataContext;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected O2themeUdpSimUsageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtTabLayout sectionTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTabs = sectionTabs;
  }

  public abstract void setDataContext(@Nullable SimCardUsageDetailViewModel dataContext);

  @Nullable
  public SimCardUsageDetailViewModel getDataContext() {
    // Null until a subclass setter has stored a view model.
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpSimUsageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpSimUsageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeUdpSimUsageDetailBinding bind(@NonNull View view) {
    // The view must be the root of the o2theme_udp_sim_usage_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimUsageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpSimUsageDetailBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_usage_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpSimUsageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // is not attached, so the caller has to add it to a view tree.
    return ViewDataBinding.<O2themeUdpSimUsageDetailBinding>inflateInternal(inflater, R.layout.o2theme_udp_sim_usage_detail, null, false, component);
  }

  @Deprecated
  public static O2themeUdpSimUsageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeUdpSimUsageDetailBinding)bind(component, view, R.layout.o2theme_udp_sim_usage_detail);
  }
}
