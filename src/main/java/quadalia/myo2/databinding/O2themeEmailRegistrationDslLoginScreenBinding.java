/*
 * Declares the abstract binding for the login-screen layout, which exposes a bindable view model
 * field and static factories. Every inflate and bind overload without a component fills in
 * DataBindingUtil's default component and then goes through ViewDataBinding with this layout's
 * resource id.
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
import quadalia.myo2.authentication.registration.fragments.dsl.EmailRegistrationDslLoginScreenViewModel;

public abstract class O2themeEmailRegistrationDslLoginScreenBinding extends ViewDataBinding {

  protected O2themeEmailRegistrationDslLoginScreenBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static O2themeEmailRegistrationDslLoginScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflates with the default component and attaches to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEmailRegistrationDslLoginScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with the default component, without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeEmailRegistrationDslLoginScreenBinding bind(@NonNull final View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationDslLoginScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates the login-screen layout and returns its binding, cast to this type by the generic
    // parameter.
    return ViewDataBinding.<O2themeEmailRegistrationDslLoginScreenBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_dsl_login_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationDslLoginScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<O2themeEmailRegistrationDslLoginScreenBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_dsl_login_screen, null, false, component);
  }

  @Deprecated
  public static O2themeEmailRegistrationDslLoginScreenBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an existing view against the login-screen layout id, then casts the result to this
    // binding type.
    return (O2themeEmailRegistrationDslLoginScreenBinding)bind(component, view, R.layout.o2theme_email_registration_dsl_login_screen);
  }

  /**
   * Subclasses store the view model and schedule a rebind of the layout.
   */
  public abstract void setViewModel(@Nullable final EmailRegistrationDslLoginScreenViewModel viewModel);

  @Nullable
  public EmailRegistrationDslLoginScreenViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected EmailRegistrationDslLoginScreenViewModel mViewModel;
}
