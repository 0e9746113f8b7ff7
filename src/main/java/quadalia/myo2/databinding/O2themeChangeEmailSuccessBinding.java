/*
 * Declares the typed binding for the change-email success layout. It exposes no view fields and
 * only holds the success view model that a concrete subclass binds into the views. Every inflate
 * overload ends in inflateInternal with this layout id, and bind casts the library's generic bind
 * result for an existing view tree.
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
import quadalia.myo2.customer.login_email.viewmodel.SetEmailSuccessViewModel;

public abstract class O2themeChangeEmailSuccessBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; it is null until then, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected SetEmailSuccessViewModel mViewModel;

  /**
   * Passes straight to ViewDataBinding; _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  protected O2themeChangeEmailSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SetEmailSuccessViewModel viewModel);

  @Nullable
  public SetEmailSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The two short overloads add the default component and delegate to the deprecated overloads,
   * which do the inflation.
   */
  @NonNull
  public static O2themeChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeChangeEmailSuccessBinding>inflateInternal(inflater, R.layout.o2theme_change_email_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeChangeEmailSuccessBinding>inflateInternal(inflater, R.layout.o2theme_change_email_success, null, false, component);
  }

  public static O2themeChangeEmailSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeChangeEmailSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (O2themeChangeEmailSuccessBinding)bind(component, view, R.layout.o2theme_change_email_success);
  }
}
