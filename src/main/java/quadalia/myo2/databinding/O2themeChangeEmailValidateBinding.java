/*
 * Declares the typed binding for the change-email validation layout. It exposes the layout's email
 * input and title text view and holds the validation view model that a concrete subclass binds.
 * All inflate overloads end in inflateInternal with this layout id. bind casts the generic result
 * of binding an existing view tree, so callers get this type whichever implementation the library
 * picks.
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
import quadalia.myo2.customer.login_email.viewmodel.SetEmailValidationViewModel;

import subclasses.FloatLabelInput;

public abstract class O2themeChangeEmailValidateBinding extends ViewDataBinding {
  @NonNull
  public final FloatLabelInput changeEmailInput;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it unchanged.
   */
  @Bindable
  protected SetEmailValidationViewModel mViewModel;

  /**
   * The views come from the subclass, which locates them in the inflated layout; both fields are
   * final.
   */
  protected O2themeChangeEmailValidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatLabelInput changeEmailInput, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmailInput = changeEmailInput;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SetEmailValidationViewModel viewModel);

  @Nullable
  public SetEmailValidationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overloads fill in DataBindingUtil's default component and forward to the
   * deprecated overloads.
   */
  @NonNull
  public static O2themeChangeEmailValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeChangeEmailValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeChangeEmailValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeChangeEmailValidateBinding>inflateInternal(inflater, R.layout.o2theme_change_email_validate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeChangeEmailValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeChangeEmailValidateBinding>inflateInternal(inflater, R.layout.o2theme_change_email_validate, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the result is cast to this binding type.
   */
  public static O2themeChangeEmailValidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeChangeEmailValidateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeChangeEmailValidateBinding)bind(component, view, R.layout.o2theme_change_email_validate);
  }
}
