/*
 * Supplies the static inflate and bind factories for the device-selection layout and holds its
 * ESimDeviceSelectionViewModel. Each convenience overload obtains DataBindingUtil's default
 * component and delegates to the matching component-taking overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.o2theme_esim_activation_device_selection.
 * The protected @Bindable view model field has a getter here, while setViewModel is abstract and
 * left to a concrete subclass.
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
import quadalia.myo2.esim.orderactivation.ESimDeviceSelectionViewModel;

public abstract class O2themeEsimActivationDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public static O2themeEsimActivationDeviceSelectionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEsimActivationDeviceSelectionBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationDeviceSelectionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // Parent and attachToRoot go to the inflation unchanged.
    return ViewDataBinding.<O2themeEsimActivationDeviceSelectionBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_device_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationDeviceSelectionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Returns a binding whose root is not yet in any view hierarchy.
    return ViewDataBinding.<O2themeEsimActivationDeviceSelectionBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_device_selection, null, false, component);
  }

  public static O2themeEsimActivationDeviceSelectionBinding bind(@NonNull final View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimActivationDeviceSelectionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast is valid only for a view inflated from the device-selection layout.
    return (O2themeEsimActivationDeviceSelectionBinding)bind(component, view, R.layout.o2theme_esim_activation_device_selection);
  }

  @Nullable
  public ESimDeviceSelectionViewModel getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable final ESimDeviceSelectionViewModel viewModel);

  @Bindable
  protected ESimDeviceSelectionViewModel mViewModel;

  protected O2themeEsimActivationDeviceSelectionBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    // _localFieldCount sets how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
