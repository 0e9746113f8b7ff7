/*
 * Declares the typed data-binding entry point for the add-device device-type layout: it holds the
 * bound DeviceTypeViewModel and offers static factories that inflate or bind that layout. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding's internal inflate or bind for
 * R.layout.o2theme_add_device_device_type. The concrete subclass supplies setViewModel, so callers
 * set the model through it and read it back with getViewModel.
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
import quadalia.myo2.udp.adddevice.DeviceTypeViewModel;

public abstract class O2themeAddDeviceDeviceTypeBinding extends ViewDataBinding {
  @Bindable
  protected DeviceTypeViewModel mViewModel;

  protected O2themeAddDeviceDeviceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceTypeViewModel viewModel);

  @Nullable
  public DeviceTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeAddDeviceDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached until the
    // caller adds it.
    return ViewDataBinding.<O2themeAddDeviceDeviceTypeBinding>inflateInternal(inflater, R.layout.o2theme_add_device_device_type, null, false, component);
  }

  @NonNull
  public static O2themeAddDeviceDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceDeviceTypeBinding>inflateInternal(inflater, R.layout.o2theme_add_device_device_type, root, attachToRoot, component);
  }

  public static O2themeAddDeviceDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the base bind to this binding type.
    return (O2themeAddDeviceDeviceTypeBinding)bind(component, view, R.layout.o2theme_add_device_device_type);
  }
}
