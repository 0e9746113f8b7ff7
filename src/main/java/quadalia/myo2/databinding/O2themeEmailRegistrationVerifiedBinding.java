/*
 * Declares the binding type for the email-registration verified layout. It holds the five views
 * that layout provides, plus the bindable view model, and leaves setViewModel to a subclass. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.o2theme_email_registration_verified. When no component is
 * passed, DataBindingUtil's default component is filled in.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.authentication.registration.fragments.EmailRegistrationVerifiedViewModel;

import subclasses.ExtButton;
import subclasses.ExtSwitch;
import subclasses.FloatLabelInput;

public abstract class O2themeEmailRegistrationVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final ExtButton buttonNext;

  @NonNull
  public final FloatLabelInput emailInput;

  @NonNull
  public final FloatLabelInput passwordInput;

  @NonNull
  public final TextView registrationIntro;

  @NonNull
  public final ExtSwitch switchSavePassword;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel. It is null until a
   * view model is bound.
   */
  @Bindable
  protected EmailRegistrationVerifiedViewModel mViewModel;

  /**
   * The subclass supplies the views it located in the layout, and _localFieldCount, the number of
   * observables it will register.
   */
  protected O2themeEmailRegistrationVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtButton buttonNext, FloatLabelInput emailInput,
      FloatLabelInput passwordInput, TextView registrationIntro, ExtSwitch switchSavePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.registrationIntro = registrationIntro;
    this.switchSavePassword = switchSavePassword;
  }

  @Nullable
  public EmailRegistrationVerifiedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EmailRegistrationVerifiedViewModel viewModel);

  @NonNull
  public static O2themeEmailRegistrationVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEmailRegistrationVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so layout params a parent would supply are not
    // applied.
    return ViewDataBinding.<O2themeEmailRegistrationVerifiedBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_verified, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<O2themeEmailRegistrationVerifiedBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_verified, root, attachToRoot, bindingComponent);
  }

  public static O2themeEmailRegistrationVerifiedBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEmailRegistrationVerifiedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (O2themeEmailRegistrationVerifiedBinding)bind(bindingComponent, view, R.layout.o2theme_email_registration_verified);
  }
}
