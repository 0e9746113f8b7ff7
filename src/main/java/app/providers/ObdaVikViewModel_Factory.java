package app.providers;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import dialogs.DialogService;
import app.navigation.NavigationHelper;
import di.factory.Factory;

import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new ObdaVikViewModel from fresh provider lookups.
 */
public final class ObdaVikViewModel_Factory implements Factory<ObdaVikViewModel> {
    public final Provider<SubscriptionManager> navigatorProvider;

    public final Provider<NavigationHelper> viewStateProvider;

    /**
     * serviceProvider feeds the constructor's appConfigProvider parameter and repositoryProvider
     * feeds subscriptionRepository, so the names here differ from the view model's fields.
     */
    public final Provider<ActivityTracker> serviceProvider;

    public final Provider<SimCardInfosMapper> repositoryProvider;

    public final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

    public final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    public final Provider<DialogService> alertBuilderFactoryProvider;

    public final Provider<StringResourceFormatter> stringProviderProvider;

    /**
     * All eight provider types differ, so passing them in the wrong order fails to compile rather
     * than wiring the wrong dependency.
     */
    public ObdaVikViewModel_Factory(Provider<SubscriptionManager> navigatorProvider, Provider<NavigationHelper> viewStateProvider, Provider<ActivityTracker> serviceProvider, Provider<SimCardInfosMapper> repositoryProvider, Provider<OrderInfoRepository> orderInfoRepositoryProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<DialogService> alertBuilderFactoryProvider, Provider<StringResourceFormatter> stringProviderProvider) {

        this.navigatorProvider = navigatorProvider;
        this.viewStateProvider = viewStateProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.alertBuilderFactoryProvider = alertBuilderFactoryProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    /**
     * This factory caches nothing. Whether a dependency instance is shared depends only on its
     * provider.
     */
    @Override
    public ObdaVikViewModel get() {
        return newInstance(navigatorProvider.get(), viewStateProvider.get(), serviceProvider.get(), repositoryProvider.get(), orderInfoRepositoryProvider.get(), cmsResourceHelperProvider.get(), alertBuilderFactoryProvider.get(), stringProviderProvider.get());
    }

    public static ObdaVikViewModel_Factory create(Provider<SubscriptionManager> navigatorProvider, Provider<NavigationHelper> viewStateProvider, Provider<ActivityTracker> serviceProvider, Provider<SimCardInfosMapper> repositoryProvider, Provider<OrderInfoRepository> orderInfoRepositoryProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<DialogService> alertBuilderFactoryProvider, Provider<StringResourceFormatter> stringProviderProvider) {
        return new ObdaVikViewModel_Factory(navigatorProvider, viewStateProvider, serviceProvider, repositoryProvider, orderInfoRepositoryProvider, cmsResourceHelperProvider, alertBuilderFactoryProvider, stringProviderProvider);
    }

    /**
     * Static entry point that skips providers. It takes the view model's dependencies in
     * constructor order.
     */
    public static ObdaVikViewModel newInstance(SubscriptionManager navigator, NavigationHelper viewState, ActivityTracker appConfigProvider, SimCardInfosMapper subscriptionRepository, OrderInfoRepository orderInfoRepository, CMSResourceHelper cmsResourceHelper, DialogService alertBuilderFactory, StringResourceFormatter stringProvider) {
        return new ObdaVikViewModel(navigator, viewState, appConfigProvider, subscriptionRepository, orderInfoRepository, cmsResourceHelper, alertBuilderFactory, stringProvider);
    }
}
