/*
 * Tariff categories, each tied to a BaseSubSelector predicate that reports whether the current
 * subscription is of that kind. isCurrentTariffType applies the stored predicate to the given
 * selector and turns the Boolean into a primitive.
 */
package quadalia.myo2.app_globals.features;

import androidx.arch.core.util.Function;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.utils.UnboxUtil;

public enum FeatureTariffType
{
   POSTPAID(BaseSubSelector::isCurrentSubscriptionPostpaid),
   POSTPAID_MOBILE(BaseSubSelector::isCurrentSubscriptionPostpaidMobile),
   POSTPAID_DSL(BaseSubSelector::isCurrentSubscriptionPostpaidDSL),
   POSTPAID_COAX(BaseSubSelector::isCurrentSubscriptionPostpaidCoax),
   PREPAID_MOBILE(BaseSubSelector::isCurrentSubscriptionPrepaidMobile),
   HW_ONLY(BaseSubSelector::isCurrentSubscriptionPostpaidJalveNix);

   /**
    * Set once per constant from a method reference on BaseSubSelector.
    */
   private final Function<BaseSubSelector, Boolean> isCurrent;

   FeatureTariffType(Function<BaseSubSelector, Boolean> isCurrent)
   {
      this.isCurrent = isCurrent;
   }

   /**
    * Unboxes through UnboxUtil.safeUnbox instead of relying on auto-unboxing of the predicate's
    * Boolean.
    */
   public boolean isCurrentTariffType(BaseSubSelector subSelector)
   {
      return UnboxUtil.safeUnbox(isCurrent.apply(subSelector));
   }
}
