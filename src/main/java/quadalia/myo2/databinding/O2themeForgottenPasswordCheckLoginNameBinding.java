/*
 * Declares the abstract binding for the check-login-name step of the forgotten-password flow,
 * holding a CheckLoginNameViewModel as its one bindable variable. setViewModel is left abstract,
 * and getViewModel returns the stored model. The static overloads build instances: the short ones
 * use DataBindingUtil's default component and defer to the deprecated ones. Those inflate or bind
 * R.layout.o2theme_forgotten_password_check_login_name.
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
import quadalia.myo2.authentication.forgottenpassword.fragments.CheckLoginNameViewModel;

public abstract class O2themeForgottenPasswordCheckLoginNameBinding extends ViewDataBinding {
  /**
   * Null until a model is stored; getViewModel returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected CheckLoginNameViewModel mViewModel;

  protected O2themeForgottenPasswordCheckLoginNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: storing the model and scheduling a rebind are left to the subclass; null is accepted
   * by the signature.
   */
  public abstract void setViewModel(@Nullable CheckLoginNameViewModel viewModel);

  @Nullable
  public CheckLoginNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeForgottenPasswordCheckLoginNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated root is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeForgottenPasswordCheckLoginNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeForgottenPasswordCheckLoginNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeForgottenPasswordCheckLoginNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeForgottenPasswordCheckLoginNameBinding>inflateInternal(inflater, R.layout.o2theme_forgotten_password_check_login_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static O2themeForgottenPasswordCheckLoginNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<O2themeForgottenPasswordCheckLoginNameBinding>inflateInternal(inflater, R.layout.o2theme_forgotten_password_check_login_name, null, false, component);
  }

  @Deprecated
  public static O2themeForgottenPasswordCheckLoginNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pair the view with this layout's binding before the cast.
    return (O2themeForgottenPasswordCheckLoginNameBinding)bind(component, view, R.layout.o2theme_forgotten_password_check_login_name);
  }
}
