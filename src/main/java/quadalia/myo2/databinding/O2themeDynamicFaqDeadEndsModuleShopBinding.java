/*
 * Holds typed references to the shop dead-end module's views and its two data contexts. It offers
 * static entry points that either inflate the o2theme_dynamic_faq_dead_ends_module_shop layout or
 * bind an existing view of it. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with that layout id, and uses DataBindingUtil's default component when none is passed.
 * Setting the contexts is left abstract, so a concrete subclass decides which view updates follow.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel;
import quadalia.myo2.help.zalvara.modules.ShopViewModel;

public abstract class O2themeDynamicFaqDeadEndsModuleShopBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the chevron and the icon are the only views this class
   * exposes.
   */
  @NonNull
  public final ImageView shopDeadEndChevron;

  @NonNull
  public final ImageView shopDeadEndIcon;

  /**
   * Written by the subclass's setter and returned as-is by getDataContext, so it stays null until
   * a context is set.
   */
  @Bindable
  protected ShopViewModel mDataContext;

  @Bindable
  protected FaqDeadEndsViewModel mParentDataContext;

  protected O2themeDynamicFaqDeadEndsModuleShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView shopDeadEndChevron, ImageView shopDeadEndIcon) {
    // _localFieldCount sizes how many observable fields the base class can track; the subclass
    // below passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.shopDeadEndChevron = shopDeadEndChevron;
    this.shopDeadEndIcon = shopDeadEndIcon;
  }

  public abstract void setDataContext(@Nullable ShopViewModel dataContext);

  @Nullable
  public ShopViewModel getDataContext() {
    return mDataContext;
  }

  public abstract void setParentDataContext(@Nullable FaqDeadEndsViewModel parentDataContext);

  @Nullable
  public FaqDeadEndsViewModel getParentDataContext() {
    return mParentDataContext;
  }

  @NonNull
  public static O2themeDynamicFaqDeadEndsModuleShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeDynamicFaqDeadEndsModuleShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<O2themeDynamicFaqDeadEndsModuleShopBinding>inflateInternal(inflater, R.layout.o2theme_dynamic_faq_dead_ends_module_shop, null, false, component);
  }

  @NonNull
  public static O2themeDynamicFaqDeadEndsModuleShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static O2themeDynamicFaqDeadEndsModuleShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<O2themeDynamicFaqDeadEndsModuleShopBinding>inflateInternal(inflater, R.layout.o2theme_dynamic_faq_dead_ends_module_shop, root, attachToRoot, component);
  }

  public static O2themeDynamicFaqDeadEndsModuleShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static O2themeDynamicFaqDeadEndsModuleShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this layout id typed as ViewDataBinding, hence the
    // cast.
    return (O2themeDynamicFaqDeadEndsModuleShopBinding)bind(component, view, R.layout.o2theme_dynamic_faq_dead_ends_module_shop);
  }
}
