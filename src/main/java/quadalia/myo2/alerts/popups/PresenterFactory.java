package quadalia.myo2.alerts.popups;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

import app.verification2.EmailVerificationEligibility;
import dagger.internal.Factory;

/**
 * Each get() builds a new PopupConditionChecker and fetches every dependency from its provider at
 * that moment, not at construction.
 */
public final class PresenterFactory implements Factory {

    public final Provider<SubscriptionManager> navigatorProvider;
    public final Provider<EmailVerificationEligibility> configProvider;
    public final Provider<ActivityTracker> servicesProvider;

    public PresenterFactory(Provider<SubscriptionManager> navigatorProvider, Provider<EmailVerificationEligibility> configProvider, Provider<ActivityTracker> servicesProvider) {
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.servicesProvider = servicesProvider;
    }

    public static PresenterFactory create(Provider<SubscriptionManager> navigatorProvider, Provider<EmailVerificationEligibility> configProvider, Provider<ActivityTracker> servicesProvider) {
        return new PresenterFactory(navigatorProvider, configProvider, servicesProvider);
    }

    /**
     * Builds a checker directly from ready instances, without going through the providers.
     */
    public static PopupConditionChecker newInstance(SubscriptionManager navigator, EmailVerificationEligibility config, ActivityTracker tracker) {
        return new PopupConditionChecker(navigator, config, tracker);
    }

    @Override
    public PopupConditionChecker get() {
        return newInstance(navigatorProvider.get(), configProvider.get(), servicesProvider.get());
    }

}
