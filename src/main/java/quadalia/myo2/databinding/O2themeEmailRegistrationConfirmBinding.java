/*
 * Declares the binding for the email-confirmation layout. It holds the five views the layout
 * exposes by ID plus the view model field, and leaves setViewModel to a subclass. The static
 * inflate and bind methods use the default binding component unless one is passed. All of them use
 * the o2theme_email_registration_confirm layout.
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
import quadalia.myo2.authentication.registration.fragments.EmailRegistrationConfirmationViewModel;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public abstract class O2themeEmailRegistrationConfirmBinding extends ViewDataBinding {

  @NonNull
  public final ExtButton buttonNext;

  @NonNull
  public final FloatLabelInput emailBaseInput;

  @NonNull
  public final FloatLabelInput emailRepeatInput;

  @NonNull
  public final ExtButton returnToLogin;

  @NonNull
  public final ExtSwitch syncEmail;

  @Bindable
  protected EmailRegistrationConfirmationViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount sizes the observer slots
   * the parent keeps for observed fields.
   */
  protected O2themeEmailRegistrationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtButton buttonNext, FloatLabelInput emailBaseInput,
      FloatLabelInput emailRepeatInput, ExtButton returnToLogin, ExtSwitch syncEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.emailBaseInput = emailBaseInput;
    this.emailRepeatInput = emailRepeatInput;
    this.returnToLogin = returnToLogin;
    this.syncEmail = syncEmail;
  }

  public abstract void setViewModel(@Nullable EmailRegistrationConfirmationViewModel viewModel);

  @Nullable
  public EmailRegistrationConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeEmailRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEmailRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeEmailRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<O2themeEmailRegistrationConfirmBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the layout ID is fixed, so
    // no other layout can come out of this method.
    return ViewDataBinding.<O2themeEmailRegistrationConfirmBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_confirm, root, attachToRoot, component);
  }

  public static O2themeEmailRegistrationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEmailRegistrationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the result is cast to this abstract type.
    return (O2themeEmailRegistrationConfirmBinding)bind(component, view, R.layout.o2theme_email_registration_confirm);
  }
}
