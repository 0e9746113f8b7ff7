/*
 * Declares the typed handle for the o2theme_add_device_confirmation layout, which carries a
 * ConfirmationViewModel variable. The view model sits in a @Bindable field. The concrete class
 * sets it and pushes its values into the views, and getViewModel returns whatever was last set, or
 * null. All the static inflate and bind overloads resolve to the same layout resource, and the
 * short forms fill in the default component from DataBindingUtil.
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
import quadalia.myo2.udp.adddevice.ConfirmationViewModel;

public abstract class O2themeAddDeviceConfirmationBinding extends ViewDataBinding {
  @Bindable
  protected ConfirmationViewModel mViewModel;

  protected O2themeAddDeviceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed-value slots; the Impl class passes 6.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl class stores the model, marks it dirty and requests a rebind, so the views change
   * only when executeBindings runs.
   */
  public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

  @Nullable
  public ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeAddDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeAddDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated o2theme_add_device_confirmation layout.
   */
  public static O2themeAddDeviceConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_add_device_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_add_device_confirmation, null, false, component);
  }

  @Deprecated
  public static O2themeAddDeviceConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (O2themeAddDeviceConfirmationBinding)bind(component, view, R.layout.o2theme_add_device_confirmation);
  }
}
