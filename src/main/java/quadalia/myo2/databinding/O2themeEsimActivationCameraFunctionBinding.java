/*
 * Supplies the static inflate and bind entry points for the camera-function layout, plus the slot
 * for its view model. Each short overload adds DataBindingUtil's default component and forwards to
 * the overload that takes an explicit component. That overload calls
 * ViewDataBinding.inflateInternal or bind with the layout resource. The view model lives in a
 * protected @Bindable field with a getter here. Its setter is abstract, because the concrete
 * subclass must also raise its dirty flag and request a rebind.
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
import quadalia.myo2.esim.orderactivation.ESimCameraFunctionViewModel;

public abstract class O2themeEsimActivationCameraFunctionBinding extends ViewDataBinding {
  @NonNull
  public static O2themeEsimActivationCameraFunctionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEsimActivationCameraFunctionBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationCameraFunctionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // root and attachToRoot pass straight through to the inflation, so a null root with
    // attachToRoot true has nothing to attach to.
    return ViewDataBinding.<O2themeEsimActivationCameraFunctionBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_camera_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationCameraFunctionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // The inflated root is not attached to any parent, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<O2themeEsimActivationCameraFunctionBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_camera_function, null, false, component);
  }

  public static O2themeEsimActivationCameraFunctionBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimActivationCameraFunctionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds to a view that already exists instead of inflating. The cast assumes the view was
    // inflated from this layout.
    return (O2themeEsimActivationCameraFunctionBinding)bind(component, view, R.layout.o2theme_esim_activation_camera_function);
  }

  @Nullable
  public ESimCameraFunctionViewModel getViewModel() {
    // Stays null until setViewModel is called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable final ESimCameraFunctionViewModel viewModel);

  @Bindable
  protected ESimCameraFunctionViewModel mViewModel;

  protected O2themeEsimActivationCameraFunctionBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    // _localFieldCount sizes the observable-field tracking; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
