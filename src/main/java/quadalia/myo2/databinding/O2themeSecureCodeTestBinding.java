/*
 * Declares the binding for the secure-code test layout, which holds a SecureCodeTestViewModel in
 * the bindable field mViewModel that subclasses assign through setViewModel. Each static factory
 * without a component argument forwards to its overload with DataBindingUtil's default component.
 * The overloads that take a component then inflate or bind R.layout.o2theme_secure_code_test
 * through ViewDataBinding.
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
import quadalia.myo2.arch.test.SecureCodeTestViewModel;

public abstract class O2themeSecureCodeTestBinding extends ViewDataBinding {
  @Bindable
  protected SecureCodeTestViewModel mViewModel;
  protected O2themeSecureCodeTestBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed-field slots the
    // concrete subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable SecureCodeTestViewModel ViewModel);
  @Nullable
  public SecureCodeTestViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static O2themeSecureCodeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static O2themeSecureCodeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (O2themeSecureCodeTestBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.o2theme_secure_code_test, null, false, bindingComponent);
  }
  @NonNull
  public static O2themeSecureCodeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static O2themeSecureCodeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (O2themeSecureCodeTestBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.o2theme_secure_code_test, root, attachToRoot, bindingComponent);
  }
  public static O2themeSecureCodeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static O2themeSecureCodeTestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this view under the o2theme_secure_code_test layout id and casts it
    // to this type.
    return (O2themeSecureCodeTestBinding)bind(bindingComponent, view, R.layout.o2theme_secure_code_test);
  }
}
