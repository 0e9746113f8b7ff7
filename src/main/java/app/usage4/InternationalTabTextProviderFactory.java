/*
 * Builds InternationalTabTextProvider objects for dependency injection. create wraps the two
 * providers, and get resolves both and passes the results to newInstance, which calls the
 * constructor.
 */
package app.usage4;

import app.subscription.packs.SubscriptionPackRepository;

import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class InternationalTabTextProviderFactory
        implements Factory<InternationalTabTextProvider> {

    public final Provider<CMSResourceHelper> resourceHelperProvider;

    public final Provider<SubscriptionPackRepository> usageRepositoryProvider;

    public InternationalTabTextProviderFactory(
            Provider<CMSResourceHelper> resourceHelperProvider,
            Provider<SubscriptionPackRepository> usageRepositoryProvider) {
        this.resourceHelperProvider = resourceHelperProvider;
        this.usageRepositoryProvider = usageRepositoryProvider;
    }

    public static InternationalTabTextProviderFactory create(
            Provider<CMSResourceHelper> resourceHelperProvider,
            Provider<SubscriptionPackRepository> usageRepositoryProvider) {

        return new InternationalTabTextProviderFactory(resourceHelperProvider, usageRepositoryProvider);
    }

    /**
     * Builds a provider directly from already resolved dependencies, bypassing the Provider
     * wrappers. get also goes through here, so both paths construct the same way.
     */
    public static InternationalTabTextProvider newInstance(
            CMSResourceHelper resourceHelper,
            SubscriptionPackRepository usageRepository) {

        return new InternationalTabTextProvider(resourceHelper, usageRepository);
    }

    /**
     * Resolves both providers on each call, so every get returns a new
     * InternationalTabTextProvider. Which helper and repository it receives is decided by the
     * Provider objects.
     */
    @Override
    public InternationalTabTextProvider get() {
        return newInstance(
                resourceHelperProvider.get(),
                usageRepositoryProvider.get());
    }

}
