/*
 * Abstract binding for the shop module layout. It holds a ShopViewModel as its bindable data
 * context. Its static factories resolve to layout o2theme_contact_strategy_module_shop, either
 * inflating it or binding an existing view. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import quadalia.myo2.help.zalvara.modules.ShopViewModel;

public abstract class O2themeZalvaRaModuleShopBinding extends ViewDataBinding {
  @Bindable
  protected ShopViewModel mDataContext;
  protected O2themeZalvaRaModuleShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setDataContext(@Nullable ShopViewModel DataContext);
  @Nullable
  public ShopViewModel getDataContext() {
    return mDataContext;
  }
  @NonNull
  public static O2themeZalvaRaModuleShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static O2themeZalvaRaModuleShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attaching, so the caller has to add the returned root view
    // itself.
    return (O2themeZalvaRaModuleShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_contact_strategy_module_shop, null, false, _bindingComponent);
  }
  @NonNull
  public static O2themeZalvaRaModuleShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static O2themeZalvaRaModuleShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return (O2themeZalvaRaModuleShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_contact_strategy_module_shop, root, attachToRoot, _bindingComponent);
  }
  public static O2themeZalvaRaModuleShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static O2themeZalvaRaModuleShopBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view. The cast expects that view to come from the shop layout.
    return (O2themeZalvaRaModuleShopBinding)bind(_bindingComponent, view, R.layout.o2theme_contact_strategy_module_shop);
  }
}
