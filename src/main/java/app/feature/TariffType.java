/*
 * Ties each tariff type to one SubscriptionManager check. isCurrentTariffType runs that check and
 * passes the Boolean through DefaultValues.isTrue.
 */
package app.feature;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.utils.DefaultValues;

import androidx.arch.core.util.Function;

public enum TariffType {
    POSTPAID(SubscriptionManager::isPostpaidOrBusiness),
    POSTPAID_MOBILE(SubscriptionManager::isMobile),
    POSTPAID_DSL(SubscriptionManager::isDsl),
    POSTPAID_COAX(SubscriptionManager::isCurrentCoax),
    PREPAID_MOBILE(SubscriptionManager::isPrepaidMobile),
    HW_ONLY(SubscriptionManager::isJalveNix);

    private final Function<SubscriptionManager, Boolean> isCurrent;

    TariffType(Function<SubscriptionManager, Boolean> reaction) {
        isCurrent = reaction;
    }

    /**
     * FeatureManager calls this only for configs that list fewer than all six types.
     */
    public boolean isCurrentTariffType(SubscriptionManager subscriptionManager) {
        return DefaultValues.isTrue(isCurrent.apply(subscriptionManager));
    }
}
