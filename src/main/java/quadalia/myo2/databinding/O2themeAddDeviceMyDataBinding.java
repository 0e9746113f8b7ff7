/*
 * Declares the binding for the o2theme_add_device_my_data layout, with a MyDataViewModel variable
 * whose setter the implementation supplies. Every inflate overload ends in inflateInternal with
 * that layout, and the bind overloads end in the library's bind call. The overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones take the component as
 * a plain Object.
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
import quadalia.myo2.udp.adddevice.MyDataViewModel;

public abstract class O2themeAddDeviceMyDataBinding extends ViewDataBinding {
  /**
   * Bound view model, written by the implementation's setViewModel and read in its
   * executeBindings; null until one is set.
   */
  @Bindable
  protected MyDataViewModel mViewModel;

  @Deprecated
  @NonNull
  public static O2themeAddDeviceMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceMyDataBinding>inflateInternal(inflater, R.layout.o2theme_add_device_my_data, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeAddDeviceMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeAddDeviceMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeAddDeviceMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceMyDataBinding>inflateInternal(inflater, R.layout.o2theme_add_device_my_data, null, false, component);
  }

  public static O2themeAddDeviceMyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceMyDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, since the result is cast to this binding
    // type.
    return (O2themeAddDeviceMyDataBinding)bind(component, view, R.layout.o2theme_add_device_my_data);
  }

  @Nullable
  public MyDataViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyDataViewModel viewModel);

  /**
   * The local field count tells the base class how many observable values the subclass tracks.
   */
  protected O2themeAddDeviceMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
      );
  }
}
