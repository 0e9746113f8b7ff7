/*
 * Dagger factory for InvoiceReasonRepository. get pulls a DynamicFaqRepository from the first
 * Provider and a SubscriptionManager from the second, casts each, and constructs a new repository
 * on every call. create only wraps the two providers, and newInstance builds straight from ready
 * objects without any provider.
 */
package invoice;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.DynamicFaqRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InvoiceReasonRepositoryFactory implements Factory {
    public final Provider repositoryProvider;
    /**
     * Yields the SubscriptionManager that becomes the repository's second constructor argument.
     */
    public final Provider urlsProvider;

    public InvoiceReasonRepositoryFactory(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.urlsProvider = provider2;
    }

    public static InvoiceReasonRepositoryFactory create(Provider provider, Provider provider2) {
        return new InvoiceReasonRepositoryFactory(provider, provider2);
    }

    public static InvoiceReasonRepository newInstance(DynamicFaqRepository dynamicFaqRepository, SubscriptionManager subscriptionManager) {
        return new InvoiceReasonRepository(dynamicFaqRepository, subscriptionManager);
    }

    @Override
    public InvoiceReasonRepository get() {
        // A provider that returns another type fails here with ClassCastException.
        return newInstance((DynamicFaqRepository) this.repositoryProvider.get(), (SubscriptionManager) this.urlsProvider.get());
    }
}
