/*
 * Defines the abstract binding for the contract container layout, with static factories that
 * inflate it or bind an existing view. The overloads without a component use the default
 * DataBindingComponent and delegate to the deprecated overloads that take one.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeContractContainerBinding extends ViewDataBinding {
  protected O2themeContractContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static O2themeContractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; with the single-argument
    // overload below, root is null and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeContractContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeContractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the container layout and returns its binding; the generic type
    // parameter gives the caller the concrete binding type.
    return ViewDataBinding.<O2themeContractContainerBinding>inflateInternal(inflater, R.layout.o2theme_contract_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeContractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2themeContractContainerBinding>inflateInternal(inflater, R.layout.o2theme_contract_container, root, attachToRoot, component);
  }

  public static O2themeContractContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeContractContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the container layout.
    return (O2themeContractContainerBinding)bind(component, view, R.layout.o2theme_contract_container);
  }
}
