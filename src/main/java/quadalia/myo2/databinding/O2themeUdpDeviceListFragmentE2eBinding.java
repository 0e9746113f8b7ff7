/*
 * Declares the typed binding for the o2theme_udp_device_list_fragment_e2e layout and exposes its
 * ExtListContainer as the public final udpDeviceList field, set once by the constructor. The
 * static inflate overloads inflate that layout and return its binding, while the bind overloads
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component; the deprecated ones take the component explicitly.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;

public abstract class O2themeUdpDeviceListFragmentE2eBinding extends ViewDataBinding {
  @NonNull
  public final ExtListContainer udpDeviceList;

  protected O2themeUdpDeviceListFragmentE2eBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtListContainer udpDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.udpDeviceList = udpDeviceList;
  }

  @NonNull
  public static O2themeUdpDeviceListFragmentE2eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpDeviceListFragmentE2eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeUdpDeviceListFragmentE2eBinding>inflateInternal(inflater, R.layout.o2theme_udp_device_list_fragment_e2e, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeUdpDeviceListFragmentE2eBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeUdpDeviceListFragmentE2eBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<O2themeUdpDeviceListFragmentE2eBinding>inflateInternal(inflater, R.layout.o2theme_udp_device_list_fragment_e2e, null, false, component);
  }

  public static O2themeUdpDeviceListFragmentE2eBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeUdpDeviceListFragmentE2eBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so bind builds the binding that belongs to it for the given view.
    return (O2themeUdpDeviceListFragmentE2eBinding)bind(component, view, R.layout.o2theme_udp_device_list_fragment_e2e);
  }
}
