/*
 * Abstract binding for the SIM card choice layout, holding one bindable AddDeviceDetailsViewModel.
 * The subclass's setViewModel decides how a newly set model reaches the views. Every inflate and
 * bind factory resolves R.layout.o2theme_add_device_sim_card. The overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts.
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
import quadalia.myo2.udp.adddevice.AddDeviceDetailsViewModel;

/**
 * Base type for the SIM card choice layout, bound to a single AddDeviceDetailsViewModel.
 */
public abstract class O2themeAddDeviceSimCardBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it is null until setViewModel is called.
   */
  @Bindable
  protected AddDeviceDetailsViewModel mViewModel;

  protected O2themeAddDeviceSimCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AddDeviceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddDeviceDetailsViewModel viewModel);

  @NonNull
  public static O2themeAddDeviceSimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceSimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceSimCardBinding>inflateInternal(inflater, R.layout.o2theme_add_device_sim_card, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeAddDeviceSimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceSimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout parameters are not applied, and the caller must
    // attach the view.
    return ViewDataBinding.<O2themeAddDeviceSimCardBinding>inflateInternal(inflater, R.layout.o2theme_add_device_sim_card, null, false, component);
  }

  public static O2themeAddDeviceSimCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceSimCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the SIM card layout.
    return (O2themeAddDeviceSimCardBinding)bind(component, view, R.layout.o2theme_add_device_sim_card);
  }
}
