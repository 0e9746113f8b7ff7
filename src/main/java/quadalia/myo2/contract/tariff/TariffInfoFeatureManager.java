/*
 * Single shared gatekeeper that decides which tariff-detail features apply to the current
 * subscription. Each check combines the build flavor, the current subscription from
 * BaseSubSelector and the DSL tariff-details feature flag. Every check is evaluated anew on each
 * call and nothing is cached here.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TariffInfoFeatureManager {
    private final FeatureManager featureManager;
    private final BaseSubSelector baseSubSelector;
    private final BuildConfigAccessor buildConfigAccessor;

    @Inject
    public TariffInfoFeatureManager(FeatureManager featureManager, BaseSubSelector baseSubSelector, BuildConfigAccessor buildConfigAccessor) {
        this.featureManager = featureManager;
        this.baseSubSelector = baseSubSelector;
        this.buildConfigAccessor = buildConfigAccessor;
    }

    /**
     * Shared precondition of all three public checks: a business-flavor build or an inactive
     * subscription makes each of them return false.
     */
    private boolean notBusinessAndActive() {
        return !buildConfigAccessor.isFlavorO2Business() && baseSubSelector.isCurrentSubscriptionActive();
    }

    /**
     * Package-private because CurrentTariffViewModel uses it to pick the price text for coax and
     * DSL subscriptions.
     */
    boolean isFixedAccess() {
        return baseSubSelector.isCurrentSubscriptionPostpaidCoax() || baseSubSelector.isCurrentSubscriptionPostpaidDSL();
    }

    /**
     * Postpaid mobile qualifies regardless of the flag, while coax or DSL needs the flag. Example:
     * an active, non-business DSL subscription gives false with the flag off and true with it on.
     */
    public boolean mayRequestTariffDetails() {
        boolean isMobileOrFeatureEnabledAndIsFixedAccess =
                baseSubSelector.isCurrentSubscriptionPostpaidMobile()
                || (featureManager.isFeatureEnabled(Feature.MA_2589_EECC_DSL_TARIFF_DETAILS) && isFixedAccess());
        return notBusinessAndActive() && isMobileOrFeatureEnabledAndIsFixedAccess;
    }

    public boolean mayShowAccessTypeInfo() {
        return notBusinessAndActive() && featureManager.isFeatureEnabled(Feature.MA_2589_EECC_DSL_TARIFF_DETAILS) && isFixedAccess();
    }

    public boolean mayShowDiscountInfo() {
        return notBusinessAndActive() && featureManager.isFeatureEnabled(Feature.MA_2589_EECC_DSL_TARIFF_DETAILS) && baseSubSelector.isCurrentSubscriptionPostpaid();
    }
}
