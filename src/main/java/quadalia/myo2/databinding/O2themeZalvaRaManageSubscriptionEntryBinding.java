/*
 * Base binding type for one subscription entry. It carries the item (dataContext), whether it is
 * first in the list (isFirstItem) and the owning ChooseSubscriptionViewModel (parentDataContext),
 * and offers static inflate and bind entry points for the entry layout. Convenience overloads add
 * the default DataBindingComponent and forward to deprecated overloads that call inflateInternal
 * or ViewDataBinding.bind. The subclass implements the three setters so each assignment marks its
 * own dirty bit and requests a rebind.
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
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.help.zalvara.fragments.ChooseSubscriptionViewModel;

public abstract class O2themeZalvaRaManageSubscriptionEntryBinding extends ViewDataBinding {
  @Bindable
  protected SubscriptionType mDataContext;

  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected ChooseSubscriptionViewModel mParentDataContext;

  protected O2themeZalvaRaManageSubscriptionEntryBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataContext(@Nullable SubscriptionType dataContext);

  @Nullable
  public SubscriptionType getDataContext() {
    return mDataContext;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setParentDataContext(@Nullable ChooseSubscriptionViewModel parentDataContext);

  @Nullable
  public ChooseSubscriptionViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeZalvaRaManageSubscriptionEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static O2themeZalvaRaManageSubscriptionEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeZalvaRaManageSubscriptionEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.o2theme_contact_strategy_manage_subscription_entry, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static O2themeZalvaRaManageSubscriptionEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.o2theme_contact_strategy_manage_subscription_entry, null, false, bindingComponent);
  }

  public static O2themeZalvaRaManageSubscriptionEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeZalvaRaManageSubscriptionEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, R.layout.o2theme_contact_strategy_manage_subscription_entry);
  }
}
