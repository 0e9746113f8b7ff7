/*
 * Abstract data-binding class for the o2theme_udp_usage_device_list_status layout, with a
 * StatusColorAndText as its only variable. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal with the layout id. bind wraps a view that is
 * already inflated from this layout. The generated subclass implements setDataContext and copies
 * the colour and text into the root view.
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
import quadalia.myo2.arch.test.devices.StatusColorAndText;

public abstract class O2themeUdpUsageDeviceListStatusBinding extends ViewDataBinding {
  @Bindable
  protected StatusColorAndText mDataContext;

  /**
   * No views are passed up, so the root view is held only by the subclass.
   */
  protected O2themeUdpUsageDeviceListStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which stores the value and schedules a rebind; null
   * clears what the view shows.
   */
  public abstract void setDataContext(@Nullable StatusColorAndText DataContext);

  /**
   * Returns the last value set, or null before any setDataContext call.
   */
  @Nullable
  public StatusColorAndText getDataContext() {
    return mDataContext;
  }

  /**
   * With attachToRoot false, the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static O2themeUdpUsageDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpUsageDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by id and casts the result to this type; attachToRoot decides whether the
   * root joins the given parent.
   */
  @NonNull
  @Deprecated
  public static O2themeUdpUsageDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpUsageDeviceListStatusBinding>inflateInternal(inflater, R.layout.o2theme_udp_usage_device_list_status, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static O2themeUdpUsageDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpUsageDeviceListStatusBinding>inflateInternal(inflater, R.layout.o2theme_udp_usage_device_list_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static O2themeUdpUsageDeviceListStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view has to come from
   * o2theme_udp_usage_device_list_status.
   */
  @Deprecated
  public static O2themeUdpUsageDeviceListStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeUdpUsageDeviceListStatusBinding)bind(component, view, R.layout.o2theme_udp_usage_device_list_status);
  }
}
