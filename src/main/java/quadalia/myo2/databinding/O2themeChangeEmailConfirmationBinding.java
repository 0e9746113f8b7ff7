/*
 * Abstract binding type for the email-confirmation layout: it exposes infoLl and the bound
 * SetEmailConfirmationViewModel, and provides static inflate and bind entry points. The overloads
 * without a component forward to the ones that take one, using DataBindingUtil's default
 * component. Those overloads inflate or bind R.layout.o2theme_change_email_confirmation. A
 * concrete subclass supplies setViewModel, which stores the model and triggers the rebind.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.customer.login_email.viewmodel.SetEmailConfirmationViewModel;

public abstract class O2themeChangeEmailConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLl;

  /**
   * Returned as-is by getViewModel; null until setViewModel stores a model.
   */
  @Bindable
  protected SetEmailConfirmationViewModel mViewModel;

  protected O2themeChangeEmailConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout infoLl) {
    // _localFieldCount sets how many observable slots the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLl = infoLl;
  }

  public abstract void setViewModel(@Nullable SetEmailConfirmationViewModel viewModel);

  @Nullable
  public SetEmailConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeChangeEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeChangeEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<O2themeChangeEmailConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_change_email_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeChangeEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeChangeEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<O2themeChangeEmailConfirmationBinding>inflateInternal(inflater, R.layout.o2theme_change_email_confirmation, null, false, component);
  }

  public static O2themeChangeEmailConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeChangeEmailConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since bind matches it against that layout id
    // before the cast.
    return (O2themeChangeEmailConfirmationBinding)bind(component, view, R.layout.o2theme_change_email_confirmation);
  }
}
