/*
 * Abstract binding for the SIM type layout, holding one bindable AddDeviceSimTechnologyViewModel
 * that a subclass pushes into the views through setViewModel. Its inflate and bind factories all
 * target R.layout.o2theme_add_device_sim_type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
import quadalia.myo2.udp.adddevice.AddDeviceSimTechnologyViewModel;

public abstract class O2themeAddDeviceSimTypeBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it stays null until a model is set.
   */
  @Bindable
  protected AddDeviceSimTechnologyViewModel mViewModel;

  protected O2themeAddDeviceSimTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AddDeviceSimTechnologyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddDeviceSimTechnologyViewModel viewModel);

  @NonNull
  public static O2themeAddDeviceSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeAddDeviceSimTypeBinding>inflateInternal(inflater, R.layout.o2theme_add_device_sim_type, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeAddDeviceSimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeAddDeviceSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's layout parameters are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<O2themeAddDeviceSimTypeBinding>inflateInternal(inflater, R.layout.o2theme_add_device_sim_type, null, false, component);
  }

  public static O2themeAddDeviceSimTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeAddDeviceSimTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the SIM type layout.
    return (O2themeAddDeviceSimTypeBinding)bind(component, view, R.layout.o2theme_add_device_sim_type);
  }
}
