/*
 * Declares the binding type for the o2theme_personal_msisdn_overview layout, whose single bindable
 * variable is a MsisdnOverviewViewModel. Inflation goes through ViewDataBinding.inflateInternal
 * with that layout resource, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). bind wraps an existing view. setViewModel is abstract;
 * O2themeVeldeRiaOverviewBindingImpl implements it by storing mViewModel, marking it dirty and
 * requesting a rebind.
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
import quadalia.myo2.authentication.veldeRia.MsisdnOverviewViewModel;

public abstract class O2themeVeldeRiaOverviewBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and by the subclass's executeBindings when it pushes values to the views.
   */
  @Bindable
  protected MsisdnOverviewViewModel mViewModel;

  protected O2themeVeldeRiaOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MsisdnOverviewViewModel viewModel);

  @Nullable
  public MsisdnOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeVeldeRiaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeVeldeRiaOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeVeldeRiaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeVeldeRiaOverviewBinding>inflateInternal(inflater, R.layout.o2theme_personal_msisdn_overview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static O2themeVeldeRiaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path lands here or in the sibling overload, and both use the same layout
    // resource.
    return ViewDataBinding.<O2themeVeldeRiaOverviewBinding>inflateInternal(inflater, R.layout.o2theme_personal_msisdn_overview, root, attachToRoot, component);
  }

  public static O2themeVeldeRiaOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeVeldeRiaOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (O2themeVeldeRiaOverviewBinding)bind(component, view, R.layout.o2theme_personal_msisdn_overview);
  }
}
