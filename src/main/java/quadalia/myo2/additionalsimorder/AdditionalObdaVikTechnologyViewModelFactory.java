package quadalia.myo2.additionalsimorder;

import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds a new technology view model per get(). Provider field names only partly match the types
 * cast from them.
 */
public final class AdditionalObdaVikTechnologyViewModelFactory implements Factory {
    public final Provider cmsResourceHelperProvider;
    public final Provider customerRepositoryProvider;
    public final Provider eventBusProvider;
    public final Provider servicesProvider;
    public final Provider appNavigationProvider;
    public final Provider productRepositoryProvider;
    public final Provider contractRepositoryProvider;
    public final Provider orderInfoRepositoryProvider;

    /**
     * Argument order must match newInstance parameter order, because get() pairs by position.
     */
    public AdditionalObdaVikTechnologyViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.servicesProvider = provider;
        this.appNavigationProvider = provider2;
        this.cmsResourceHelperProvider = provider3;
        this.eventBusProvider = provider4;
        this.customerRepositoryProvider = provider5;
        this.contractRepositoryProvider = provider6;
        this.productRepositoryProvider = provider7;
        this.orderInfoRepositoryProvider = provider8;
    }

    public static AdditionalObdaVikTechnologyViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new AdditionalObdaVikTechnologyViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static AdditionalObdaVikTechnologyViewModel newInstance(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, CMSResourceHelper cMSResourceHelper, NavigationHelper navigationHelper, CustomerRepository customerRepository, SimCardInfosMapper simCardInfosMapper, InactiveSimCardsRepository inactiveSimCardsRepository, OrderInfoRepository orderInfoRepository) {
        return new AdditionalObdaVikTechnologyViewModel(activityTracker, subscriptionManager, cMSResourceHelper, navigationHelper, customerRepository, simCardInfosMapper, inactiveSimCardsRepository, orderInfoRepository);
    }

    @Override
    public AdditionalObdaVikTechnologyViewModel get() {
        // services to ActivityTracker, appNavigation to SubscriptionManager, eventBus to
        // NavigationHelper, contractRepository to SimCardInfosMapper, productRepository to
        // InactiveSimCardsRepository. The others match their names.
        return newInstance((ActivityTracker) this.servicesProvider.get(), (SubscriptionManager) this.appNavigationProvider.get(), (CMSResourceHelper) this.cmsResourceHelperProvider.get(), (NavigationHelper) this.eventBusProvider.get(), (CustomerRepository) this.customerRepositoryProvider.get(), (SimCardInfosMapper) this.contractRepositoryProvider.get(), (InactiveSimCardsRepository) this.productRepositoryProvider.get(), (OrderInfoRepository) this.orderInfoRepositoryProvider.get());
    }
}
