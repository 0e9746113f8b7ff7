/*
 * Provides the confirmation layout's static inflate and bind factories and holds its
 * EZalviLiaConfirmationViewModel. The convenience overloads look up DataBindingUtil's default
 * component and pass it to the component-taking overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.o2theme_esim_activation_confirmation. The
 * view model field is protected and @Bindable. Its setter is abstract, left to the subclass that
 * tracks dirty flags.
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
import quadalia.myo2.esim.orderactivation.EZalviLiaConfirmationViewModel;

public abstract class O2themeEsimActivationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public static O2themeEsimActivationConfirmationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEsimActivationConfirmationBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Routes to the detached, parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationConfirmationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // root and attachToRoot reach the inflation as given.
    return ViewDataBinding.<O2themeEsimActivationConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEsimActivationConfirmationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // The inflated root stays unattached, so the caller must place it.
    return ViewDataBinding.<O2themeEsimActivationConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_confirmation, null, false, component);
  }

  public static O2themeEsimActivationConfirmationBinding bind(@NonNull final View view) {
    // Reuses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEsimActivationConfirmationBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view coming from the confirmation layout.
    return (O2themeEsimActivationConfirmationBinding)bind(component, view, R.layout.o2theme_esim_activation_confirmation);
  }

  @Nullable
  public EZalviLiaConfirmationViewModel getViewModel() {
    // Returns null until a view model is assigned.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable final EZalviLiaConfirmationViewModel viewModel);

  @Bindable
  protected EZalviLiaConfirmationViewModel mViewModel;

  protected O2themeEsimActivationConfirmationBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    // Local field count; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
