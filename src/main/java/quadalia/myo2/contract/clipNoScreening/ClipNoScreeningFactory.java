/*
 * Creates ClipNoScreenViewModel instances from three injected providers. get takes one value from
 * each provider and hands them to newInstance, which calls the constructor in the same order.
 * create and the constructor only store the providers, so nothing is resolved until get is called.
 * Each call to get builds a new view model, while whether the dependencies are shared depends on
 * the providers.
 */
package quadalia.myo2.contract.clipNoScreening;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.PackDataRepository;
import quadalia.myo2.arch.repository.SubscriptionBaseRequestBuilder;

import di.factory.Factory;

import javax.inject.Provider;

public final class ClipNoScreeningFactory implements Factory<ClipNoScreenViewModel> {

    /**
     * Supplies the SubscriptionBaseRequestBuilder passed first to the view model, despite the
     * repository-style name.
     */
    public final Provider<SubscriptionBaseRequestBuilder> repositoryProvider;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;
    public final Provider<PackDataRepository> packDataRepositoryProvider;

    public ClipNoScreeningFactory(Provider<SubscriptionBaseRequestBuilder> repositoryProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PackDataRepository> packDataRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.packDataRepositoryProvider = packDataRepositoryProvider;
    }

    public static ClipNoScreeningFactory create(Provider<SubscriptionBaseRequestBuilder> repositoryProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PackDataRepository> packDataRepositoryProvider) {
        return new ClipNoScreeningFactory(repositoryProvider, subscriptionManagerProvider, packDataRepositoryProvider);
    }

    @Override public ClipNoScreenViewModel get() {
        // Providers are queried in constructor-argument order: request builder, subscription
        // manager, pack data repository.
        return newInstance(repositoryProvider.get(), subscriptionManagerProvider.get(), packDataRepositoryProvider.get());
    }

    /**
     * Builds the view model directly from ready dependencies, without going through the providers.
     */
    public static ClipNoScreenViewModel newInstance(SubscriptionBaseRequestBuilder repository, SubscriptionManager subscriptionManager, PackDataRepository packDataRepository) {
        return new ClipNoScreenViewModel(repository, subscriptionManager, packDataRepository);
    }
}
