/*
 * Dependency-graph factory for EmailVerificationEligibility that resolves its two raw providers on
 * each get() and builds a new instance from them.
 */
package app.verification2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;

import javax.inject.Provider;

public final class EmailVerificationEligibilityFactory implements Factory<EmailVerificationEligibility> {
    
    /**
     * Despite its name, this provider must supply the SubscriptionManager, because get() casts its
     * product to that type.
     */
    public final Provider navigationProvider;

    /**
     * Must supply the AppConfig that get() casts to; a provider of any other type fails there with
     * ClassCastException.
     */
    public final Provider networkStateProvider;

    public EmailVerificationEligibilityFactory(Provider navigationProvider, Provider networkStateProvider) {
        this.navigationProvider = navigationProvider;
        this.networkStateProvider = networkStateProvider;
    }

    public static EmailVerificationEligibilityFactory create(Provider navigationProvider, Provider networkStateProvider) {
        return new EmailVerificationEligibilityFactory(navigationProvider, networkStateProvider);
    }

    public static EmailVerificationEligibility newInstance(SubscriptionManager navigation, AppConfig networkState) {
        return new EmailVerificationEligibility(navigation, networkState);
    }

    @Override
    public EmailVerificationEligibility get() {
        return newInstance((SubscriptionManager) this.navigationProvider.get(), (AppConfig) this.networkStateProvider.get());
    }

}
