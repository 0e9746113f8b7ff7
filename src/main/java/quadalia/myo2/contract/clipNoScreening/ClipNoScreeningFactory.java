package quadalia.myo2.contract.clipNoScreening;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.PackDataRepository;
import quadalia.myo2.arch.repository.SubscriptionBaseRequestBuilder;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds a new ClipNoScreenViewModel on every get(). The dependencies are resolved from the
 * providers at that moment, not at construction.
 */
public final class ClipNoScreeningFactory implements Factory<ClipNoScreenViewModel> {

    public final Provider<SubscriptionBaseRequestBuilder> repositoryProvider;
    public final Provider<SubscriptionManager> navigationProvider;
    public final Provider<PackDataRepository> sessionProvider;

    public ClipNoScreeningFactory(Provider<SubscriptionBaseRequestBuilder> repositoryProvider, Provider<SubscriptionManager> navigationProvider, Provider<PackDataRepository> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.navigationProvider = navigationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ClipNoScreeningFactory create(Provider<SubscriptionBaseRequestBuilder> repositoryProvider, Provider<SubscriptionManager> navigationProvider, Provider<PackDataRepository> sessionProvider) {
        return new ClipNoScreeningFactory(repositoryProvider, navigationProvider, sessionProvider);
    }

    @Override public ClipNoScreenViewModel get() {
        // Each provider is asked again on every call, so the providers decide whether instances
        // are shared.
        return newInstance(repositoryProvider.get(), navigationProvider.get(), sessionProvider.get());
    }

    /**
     * Argument order follows the view model constructor: request builder, subscription manager,
     * pack data repository.
     */
    public static ClipNoScreenViewModel newInstance(SubscriptionBaseRequestBuilder repository, SubscriptionManager navigations, PackDataRepository sessionHandler) {
        return new ClipNoScreenViewModel(repository, navigations, sessionHandler);
    }
}
