/*
 * Declares the abstract binding for the token-expired error layout. It holds an
 * EmailRegistrationDslErrorScreenViewModel and offers static inflate and bind factories that
 * resolve that layout resource. Every factory ends in inflateInternal or the inherited bind, and
 * the ones without a component argument supply DataBindingUtil.getDefaultComponent().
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
import quadalia.myo2.authentication.registration.fragments.dsl.EmailRegistrationDslErrorScreenViewModel;

public abstract class O2themeEmailRegistrationDslTokenExpiredBinding extends ViewDataBinding {
  /**
   * The view model is stored here; the concrete subclass reads it during executeBindings and
   * writes it in setViewModel.
   */
  @Bindable
  protected EmailRegistrationDslErrorScreenViewModel mViewModel;

  protected O2themeEmailRegistrationDslTokenExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmailRegistrationDslErrorScreenViewModel viewModel);

  @Nullable
  public EmailRegistrationDslErrorScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeEmailRegistrationDslTokenExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and delegate to the deprecated
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeEmailRegistrationDslTokenExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationDslTokenExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the root view
    // itself.
    return ViewDataBinding.<O2themeEmailRegistrationDslTokenExpiredBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_dsl_token_expired, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeEmailRegistrationDslTokenExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeEmailRegistrationDslTokenExpiredBinding>inflateInternal(inflater, R.layout.o2theme_email_registration_dsl_token_expired, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static O2themeEmailRegistrationDslTokenExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEmailRegistrationDslTokenExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from o2theme_email_registration_dsl_token_expired.
    return (O2themeEmailRegistrationDslTokenExpiredBinding)bind(component, view, R.layout.o2theme_email_registration_dsl_token_expired);
  }
}
