/*
 * Base binding type for the manage-subscription layout: it holds the ChooseSubscriptionViewModel
 * bound as viewModel and offers static inflate and bind entry points that all resolve to the same
 * layout resource. The shorter inflate and bind overloads fill in the default DataBindingComponent
 * and delegate to the deprecated overloads, which call inflateInternal or ViewDataBinding.bind.
 * Subclasses implement setViewModel so that storing the model also schedules a rebind.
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
import quadalia.myo2.help.zalvara.fragments.ChooseSubscriptionViewModel;

public abstract class O2themeZalvaRaManageSubscriptionBinding extends ViewDataBinding {
  @Bindable
  protected ChooseSubscriptionViewModel mViewModel;

  protected O2themeZalvaRaManageSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChooseSubscriptionViewModel viewModel);

  @Nullable
  public ChooseSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static O2themeZalvaRaManageSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeZalvaRaManageSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeZalvaRaManageSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.o2theme_contact_strategy_manage_subscription, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static O2themeZalvaRaManageSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated without being attached to
    // any container.
    return inflateInternal(inflater, R.layout.o2theme_contact_strategy_manage_subscription, null, false, bindingComponent);
  }

  public static O2themeZalvaRaManageSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeZalvaRaManageSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(component, view, R.layout.o2theme_contact_strategy_manage_subscription);
  }
}
