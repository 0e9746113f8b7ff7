/*
 * Declares the typed binding for the change-email layout. It exposes the layout's email input and
 * sync switch as final fields and holds the view model that a concrete subclass pushes into the
 * views. Every inflate overload ends in inflateInternal with the same layout id. bind casts the
 * generic bind result for an existing view tree, so callers get this type whatever concrete class
 * the library creates.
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
import quadalia.myo2.customer.login_email.viewmodel.SetEmailEditViewModel;

import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public abstract class O2themeChangeEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatLabelInput changeEmailInput;

  @NonNull
  public final ExtSwitch syncEmail;

  /**
   * Written by the subclass's setViewModel; it stays null until one is set, and getViewModel then
   * returns null.
   */
  @Bindable
  protected SetEmailEditViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the layout; they are stored once and never
   * reassigned.
   */
  protected O2themeChangeEmailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatLabelInput changeEmailInput, ExtSwitch syncEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmailInput = changeEmailInput;
    this.syncEmail = syncEmail;
  }

  public abstract void setViewModel(@Nullable SetEmailEditViewModel viewModel);

  @Nullable
  public SetEmailEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The short overloads fill in the library's default component, so the deprecated overloads below
   * do the actual inflation.
   */
  @NonNull
  public static O2themeChangeEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeChangeEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeChangeEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeChangeEmailFragmentBinding>inflateInternal(inflater, R.layout.o2theme_change_email_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeChangeEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeChangeEmailFragmentBinding>inflateInternal(inflater, R.layout.o2theme_change_email_fragment, null, false, component);
  }

  public static O2themeChangeEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeChangeEmailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeChangeEmailFragmentBinding)bind(component, view, R.layout.o2theme_change_email_fragment);
  }
}
