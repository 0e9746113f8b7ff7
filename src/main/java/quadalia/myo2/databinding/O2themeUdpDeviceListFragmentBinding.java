/*
 * Declares the binding for the device list fragment layout. It exposes a list container and a show
 * more/less button, plus one bindable UdpDeviceListViewModel data context. The data context setter
 * is abstract so that the implementation controls flagging and rebinding, and the getter returns
 * the last stored value or null. Every inflate overload uses the o2theme_udp_device_list_fragment
 * layout id through ViewDataBinding.inflateInternal, and every bind overload uses the library bind
 * call, with the default component wherever none is supplied.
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
import quadalia.myo2.udp.list.UdpDeviceListViewModel;

import subclasses.ExtButton;

public abstract class O2themeUdpDeviceListFragmentBinding extends ViewDataBinding {
  /**
   * Container view for the device list.
   */
  @NonNull
  public final ExtListContainer udpDeviceList;

  /**
   * Button view for the show more/less control.
   */
  @NonNull
  public final ExtButton udpDeviceListShowMoreLess;

  /**
   * The last value passed to setDataContext, returned unchanged by getDataContext.
   */
  @Bindable
  protected UdpDeviceListViewModel mDataContext;

  protected O2themeUdpDeviceListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtListContainer udpDeviceList, ExtButton udpDeviceListShowMoreLess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.udpDeviceList = udpDeviceList;
    this.udpDeviceListShowMoreLess = udpDeviceListShowMoreLess;
  }

  public abstract void setDataContext(@Nullable UdpDeviceListViewModel dataContext);

  @Nullable
  public UdpDeviceListViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeUdpDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which passes a null parent and attachToRoot false, so the
    // root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeUdpDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeUdpDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<O2themeUdpDeviceListFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_device_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeUdpDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpDeviceListFragmentBinding>inflateInternal(inflater, R.layout.o2theme_udp_device_list_fragment, null, false, component);
  }

  public static O2themeUdpDeviceListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpDeviceListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's layout id resolves to this binding type.
    return (O2themeUdpDeviceListFragmentBinding)bind(component, view, R.layout.o2theme_udp_device_list_fragment);
  }
}
