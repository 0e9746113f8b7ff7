/*
 * Gives the companion-app layout its static inflate and bind factories and the slot for an
 * ESimCompanionViewModel. The shorter overloads add DataBindingUtil's default component and
 * delegate to the component-taking overloads. Those overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.o2theme_esim_activation_companion_app. A
 * subclass implements the abstract setViewModel, so assigning the protected field there can be
 * paired with a dirty flag and a rebind request.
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
import quadalia.myo2.esim.orderactivation.ESimCompanionViewModel;

public abstract class O2themeEsimActivationCompanionAppBinding extends ViewDataBinding {
  @NonNull
  public static O2themeEsimActivationCompanionAppBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Only the default component is added; parent and attach flag are the caller's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEsimActivationCompanionAppBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Delegates to the overload that inflates detached, with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationCompanionAppBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // Parent and attach flag reach the inflation unchanged.
    return ViewDataBinding.<O2themeEsimActivationCompanionAppBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_companion_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationCompanionAppBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the root is
    // left unattached.
    return ViewDataBinding.<O2themeEsimActivationCompanionAppBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_companion_app, null, false, component);
  }

  public static O2themeEsimActivationCompanionAppBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimActivationCompanionAppBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps an existing view; the cast holds only for a view inflated from this layout.
    return (O2themeEsimActivationCompanionAppBinding)bind(component, view, R.layout.o2theme_esim_activation_companion_app);
  }

  @Nullable
  public ESimCompanionViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable final ESimCompanionViewModel viewModel);

  @Bindable
  protected ESimCompanionViewModel mViewModel;

  protected O2themeEsimActivationCompanionAppBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
