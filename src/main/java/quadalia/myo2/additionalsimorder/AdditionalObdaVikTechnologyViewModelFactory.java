/*
 * Dependency factory for the technology view model. The constructor or create stores eight
 * providers. get resolves each one on every call and forwards the values to newInstance, which
 * calls the view model constructor in the same order.
 */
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
 * Builds a new technology view model per get().
 */
public final class AdditionalObdaVikTechnologyViewModelFactory implements Factory {
    /**
     * Fields are listed in a different order from the constructor; only the assignments there fix
     * which provider feeds which dependency. As the providers are raw, each value is cast in get,
     * and a provider of the wrong type throws ClassCastException there.
     */
    public final Provider cmsResourceHelperProvider;
    public final Provider customerRepositoryProvider;
    public final Provider navigationHelperProvider;
    public final Provider activityTrackerProvider;
    public final Provider subscriptionManagerProvider;
    public final Provider inactiveSimCardsRepositoryProvider;
    public final Provider simCardInfosMapperProvider;
    public final Provider orderInfoRepositoryProvider;

    /**
     * Positional mapping: provider is the activity tracker, provider2 the subscription manager,
     * provider3 the CMS helper and provider4 navigation. provider5 is the customer repository,
     * provider6 the SIM card mapper, provider7 the inactive SIM cards repository and provider8 the
     * order info repository.
     */
    public AdditionalObdaVikTechnologyViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.activityTrackerProvider = provider;
        this.subscriptionManagerProvider = provider2;
        this.cmsResourceHelperProvider = provider3;
        this.navigationHelperProvider = provider4;
        this.customerRepositoryProvider = provider5;
        this.simCardInfosMapperProvider = provider6;
        this.inactiveSimCardsRepositoryProvider = provider7;
        this.orderInfoRepositoryProvider = provider8;
    }

    public static AdditionalObdaVikTechnologyViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new AdditionalObdaVikTechnologyViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds the view model from resolved dependencies without providers; keep this order in step
     * with get and the view model constructor.
     */
    public static AdditionalObdaVikTechnologyViewModel newInstance(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, CMSResourceHelper cMSResourceHelper, NavigationHelper navigationHelper, CustomerRepository customerRepository, SimCardInfosMapper simCardInfosMapper, InactiveSimCardsRepository inactiveSimCardsRepository, OrderInfoRepository orderInfoRepository) {
        return new AdditionalObdaVikTechnologyViewModel(activityTracker, subscriptionManager, cMSResourceHelper, navigationHelper, customerRepository, simCardInfosMapper, inactiveSimCardsRepository, orderInfoRepository);
    }

    /**
     * Arguments are resolved left to right, so a provider that throws stops the later ones from
     * being asked.
     */
    @Override
    public AdditionalObdaVikTechnologyViewModel get() {
        // activityTracker to ActivityTracker, subscriptionManager to SubscriptionManager, navigationHelper to
        // NavigationHelper, simCardInfosMapper to SimCardInfosMapper, inactiveSimCardsRepository to
        // InactiveSimCardsRepository. The others match their names.
        return newInstance((ActivityTracker) this.activityTrackerProvider.get(), (SubscriptionManager) this.subscriptionManagerProvider.get(), (CMSResourceHelper) this.cmsResourceHelperProvider.get(), (NavigationHelper) this.navigationHelperProvider.get(), (CustomerRepository) this.customerRepositoryProvider.get(), (SimCardInfosMapper) this.simCardInfosMapperProvider.get(), (InactiveSimCardsRepository) this.inactiveSimCardsRepositoryProvider.get(), (OrderInfoRepository) this.orderInfoRepositoryProvider.get());
    }
}
