/*
 * Declares the typed binding for the o2theme_udp_usage_device_list layout, exposing the
 * usageNgDeviceListNationalDevices ExtListContainer and a bindable UdpUsageDeviceListViewModel.
 * The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads inflate or bind this one layout id. A
 * subclass must implement setDataContext to store the model.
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
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.mibevo.UdpUsageDeviceListViewModel;

public abstract class O2themeUdpUsageDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ExtListContainer usageNgDeviceListNationalDevices;

  @Bindable
  protected UdpUsageDeviceListViewModel mDataContext;

  protected O2themeUdpUsageDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtListContainer usageNgDeviceListNationalDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list container is supplied once by the subclass constructor and, being final, is never
    // reassigned.
    this.usageNgDeviceListNationalDevices = usageNgDeviceListNationalDevices;
  }

  public abstract void setDataContext(@Nullable UdpUsageDeviceListViewModel dataContext);

  @Nullable
  public UdpUsageDeviceListViewModel getDataContext() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpUsageDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, LayoutInflater needs a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpUsageDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeUdpUsageDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpUsageDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.o2theme_udp_usage_device_list and returns its binding
    // typed as this class.
    return ViewDataBinding.<O2themeUdpUsageDeviceListBinding>inflateInternal(inflater, R.layout.o2theme_udp_usage_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeUdpUsageDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpUsageDeviceListBinding>inflateInternal(inflater, R.layout.o2theme_udp_usage_device_list, null, false, component);
  }

  @Deprecated
  public static O2themeUdpUsageDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of that same layout.
    return (O2themeUdpUsageDeviceListBinding)bind(component, view, R.layout.o2theme_udp_usage_device_list);
  }
}
