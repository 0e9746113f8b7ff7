/*
 * Declares the binding for one device list row: a public ExtTextLink view and two bindable inputs.
 * One input is the SIM card model the row displays; the other is the list view model that supplies
 * the row's command. Setters are abstract so that the implementation can mark its dirty flags and
 * schedule a rebind, while the getters just return the last value set, which may be null. Inflate
 * and bind go through the o2theme_udp_device_list_entry layout id and use the default component
 * when none is passed.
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
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.udp.list.UdpDeviceListViewModel;

import velsalix.ExtTextLink;

public abstract class O2themeUdpDeviceListEntryBinding extends ViewDataBinding {
  @NonNull
  public final ExtTextLink udpDeviceListEntryParent;

  @Bindable
  protected UnifiedSimCardModel mDeviceInfo;

  @Bindable
  protected UdpDeviceListViewModel mParentDataContext;

  protected O2themeUdpDeviceListEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtTextLink udpDeviceListEntryParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.udpDeviceListEntryParent = udpDeviceListEntryParent;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind instead of
   * updating the view immediately.
   */
  public abstract void setDeviceInfo(@Nullable UnifiedSimCardModel deviceInfo);

  @Nullable
  public UnifiedSimCardModel getDeviceInfo() {
    return mDeviceInfo;
  }

  public abstract void setParentDataContext(@Nullable UdpDeviceListViewModel parentDataContext);

  @Nullable
  public UdpDeviceListViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeUdpDeviceListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpDeviceListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeUdpDeviceListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpDeviceListEntryBinding>inflateInternal(inflater, R.layout.o2theme_udp_device_list_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeUdpDeviceListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpDeviceListEntryBinding>inflateInternal(inflater, R.layout.o2theme_udp_device_list_entry, null, false, component);
  }

  public static O2themeUdpDeviceListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpDeviceListEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2themeUdpDeviceListEntryBinding)bind(component, view, R.layout.o2theme_udp_device_list_entry);
  }
}
