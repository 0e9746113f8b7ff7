package app.tariff2;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;

/**
 * Core rules to determine whether certain contract actions are allowed or not.
 */
public class ContractActionPolicy {

    public final SubscriptionManager subscriptionManager;
    public final AppConfig appConfig;

    public ContractActionPolicy(SubscriptionManager subscriptionManager, AppConfig appConfig) {
        this.subscriptionManager = subscriptionManager;
        this.appConfig = appConfig;
    }

    /** @return whether the current selected subscription can be cancelled */
    public boolean canCancelContract() {
        // Mobile subscriptions may be cancelled on their own; every other type must be coax, DSL
        // or FTTH.
        boolean allowed = subscriptionManager.isMobile() || hasActiveContract();
        return isAvailableOnline() && allowed;
    }

    /** @return whether contract actions for the current subscription can be shown */
    public boolean canShowContractActions() {
        return isAvailableOnline() && hasActiveContract();
    }

    /** @return whether the current selected subscription allows a tariff change */
    public boolean canChangeTariff() {
        return isAvailableOnline() && subscriptionManager.isPostpaidOrBusiness();
    }

    /** @return whether the current selected subscription is a coax, DSL or FTTH one */
    public boolean hasActiveContract() {
        return subscriptionManager.isCurrentCoax()
                || subscriptionManager.isDsl()
                || subscriptionManager.isCurrentFtth();
    }

    /**
     * Every action check requires this: no cached mode in AppConfig and an active current
     * subscription.
     */
    public final boolean isAvailableOnline() {
        return !appConfig.isCacheEnabled() && subscriptionManager.isCurrentActive();
    }
}
