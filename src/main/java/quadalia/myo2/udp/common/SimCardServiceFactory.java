/*
 * Dagger factory that assembles a SimCardService from four injected providers: subscription
 * manager, SIM card repository, SIM card info mapper and LiveData cache manager. get() resolves
 * each provider only when it is called and passes the results to newInstance, so each call builds
 * a new SimCardService. create() and newInstance() let generated code obtain the factory or the
 * service without calling either constructor directly.
 */
package quadalia.myo2.udp.common;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SimCardServiceFactory implements Factory {
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<UdpSimCardsRepository> repositoryProvider;

    public final Provider<SimCardInfosMapper> contractRepositoryProvider;

    public final Provider<LiveDataCacheManager> cacheManagerProvider;

    public SimCardServiceFactory(
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<UdpSimCardsRepository> repositoryProvider,
            Provider<SimCardInfosMapper> contractRepositoryProvider,
            Provider<LiveDataCacheManager> cacheManagerProvider) {

        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.contractRepositoryProvider = contractRepositoryProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public SimCardService get() {
        // Argument order must stay subscriptionManager, repository, contract repository, cache manager to
        // match newInstance and the SimCardService constructor. subscriptionManagerProvider supplies the
        // SubscriptionManager and contractRepositoryProvider the SimCardInfosMapper, so match by
        // type when editing.
        return newInstance(
                subscriptionManagerProvider.get(),
                repositoryProvider.get(),
                contractRepositoryProvider.get(),
                cacheManagerProvider.get());
    }

    /**
     * Only stores the providers and resolves none of them, so no dependency is created until get()
     * runs.
     */
    public static SimCardServiceFactory create(
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<UdpSimCardsRepository> repositoryProvider,
            Provider<SimCardInfosMapper> contractRepositoryProvider,
            Provider<LiveDataCacheManager> cacheManagerProvider) {
        return new SimCardServiceFactory(
                subscriptionManagerProvider,
                repositoryProvider,
                contractRepositoryProvider,
                cacheManagerProvider);
    }

    /**
     * Builds the service from already resolved instances and bypasses the providers; get()
     * delegates here, so both paths construct SimCardService in the same way.
     */
    public static SimCardService newInstance(
            SubscriptionManager subscriptionManager,
            UdpSimCardsRepository repository,
            SimCardInfosMapper contractRepository,
            LiveDataCacheManager cacheManager) {
        return new SimCardService(
                subscriptionManager,
                repository,
                contractRepository,
                cacheManager);
    }
}
