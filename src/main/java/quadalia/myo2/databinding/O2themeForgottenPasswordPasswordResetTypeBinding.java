/*
 * Declares the binding for the password-reset-type layout. It holds the two id-bearing views, the
 * bindable PasswordResetTypeViewModel, and static factories that inflate or bind
 * R.layout.o2theme_forgotten_password_password_reset_type. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding to
 * inflate or bind. setViewModel is left to a concrete subclass.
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
import quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel;

import subclasses.ExtButton;

public abstract class O2themeForgottenPasswordPasswordResetTypeBinding extends ViewDataBinding {
  @NonNull public final LinearLayout pkkNumberInfoBox;

  @NonNull public final ExtButton startFlowBtn;

  @Bindable
  protected PasswordResetTypeViewModel mViewModel;

  protected O2themeForgottenPasswordPasswordResetTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pkkNumberInfoBox, ExtButton startFlowBtn) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.pkkNumberInfoBox = pkkNumberInfoBox;
    this.startFlowBtn = startFlowBtn;
  }

  public abstract void setViewModel(@Nullable PasswordResetTypeViewModel viewModel);

  @Nullable
  public PasswordResetTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeForgottenPasswordPasswordResetTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeForgottenPasswordPasswordResetTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static O2themeForgottenPasswordPasswordResetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static O2themeForgottenPasswordPasswordResetTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeForgottenPasswordPasswordResetTypeBinding>inflateInternal(inflater, R.layout.o2theme_forgotten_password_password_reset_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2themeForgottenPasswordPasswordResetTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means layout parameters of the root are not resolved against any
    // container.
    return ViewDataBinding.<O2themeForgottenPasswordPasswordResetTypeBinding>inflateInternal(inflater, R.layout.o2theme_forgotten_password_password_reset_type, null, false, component);
  }

  @Deprecated
  public static O2themeForgottenPasswordPasswordResetTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, hence the cast to this type.
    return (O2themeForgottenPasswordPasswordResetTypeBinding)bind(component, view, R.layout.o2theme_forgotten_password_password_reset_type);
  }
}
