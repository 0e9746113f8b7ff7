/*
 * Declares the abstract binding for the authentication-code field layout, holding an
 * AuthenticationFieldViewModel as its one bindable data context. Callers build instances through
 * the static factories and then hand over a model with setDataContext. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those call into
 * ViewDataBinding with the fixed layout R.layout.o2theme_forgotten_password_authentication_field.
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
import quadalia.myo2.authentication.forgottenpassword.util.authenticationField.AuthenticationFieldViewModel;

public abstract class O2themeForgottenPasswordAuthenticationFieldBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getDataContext returns whatever was stored last, including null.
   */
  @Bindable
  protected AuthenticationFieldViewModel mDataContext;

  protected O2themeForgottenPasswordAuthenticationFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the subclass can both store the model and mark it dirty for the next binding
   * pass; null is accepted.
   */
  public abstract void setDataContext(@Nullable AuthenticationFieldViewModel dataContext);

  @Nullable
  public AuthenticationFieldViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static O2themeForgottenPasswordAuthenticationFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeForgottenPasswordAuthenticationFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeForgottenPasswordAuthenticationFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeForgottenPasswordAuthenticationFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated root is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<O2themeForgottenPasswordAuthenticationFieldBinding>inflateInternal(inflater, R.layout.o2theme_forgotten_password_authentication_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeForgottenPasswordAuthenticationFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<O2themeForgottenPasswordAuthenticationFieldBinding>inflateInternal(inflater, R.layout.o2theme_forgotten_password_authentication_field, null, false, component);
  }

  @Deprecated
  public static O2themeForgottenPasswordAuthenticationFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class can pair the view with this layout's binding
    // before the cast.
    return (O2themeForgottenPasswordAuthenticationFieldBinding)bind(component, view, R.layout.o2theme_forgotten_password_authentication_field);
  }
}
