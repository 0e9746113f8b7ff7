/*
 * Declares the abstract binding for the email-verification layout. It exposes the button, content
 * container, email input and scroll view as final fields and keeps the bound view model in a
 * @Bindable field. Static inflate and bind factories return the concrete binding for that layout.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.emailverification.EmailVerificationViewModel;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.FloatLabelInput;

public abstract class O2themeEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ExtButton button;

  @NonNull
  public final ExtLinearLayout content;

  @NonNull
  public final FloatLabelInput floatLabelEmail;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass's
   * executeBindings.
   */
  @Bindable
  protected EmailVerificationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; the
   * concrete class passes 2.
   */
  protected O2themeEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtButton button, ExtLinearLayout content, FloatLabelInput floatLabelEmail,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.content = content;
    this.floatLabelEmail = floatLabelEmail;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable EmailVerificationViewModel viewModel);

  @Nullable
  public EmailVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads supply DataBindingUtil's default component, while the deprecated
   * ones let the caller pass one.
   */
  @NonNull
  public static O2themeEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // parent only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<O2themeEmailVerificationBinding>inflateInternal(inflater, R.layout.o2theme_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static O2themeEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no parent-derived layout parameters.
    return ViewDataBinding.<O2themeEmailVerificationBinding>inflateInternal(inflater, R.layout.o2theme_email_verification, null, false, component);
  }

  public static O2themeEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding mapper returning this layout's binding for the given view.
    return (O2themeEmailVerificationBinding)bind(component, view, R.layout.o2theme_email_verification);
  }
}
