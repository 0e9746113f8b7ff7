/*
 * Supplies ObdaVikViewModel to the injection graph. It stores eight providers, one per constructor
 * parameter. get() resolves each provider once per call and hands the values to newInstance in
 * constructor order: subscription manager, navigation helper, activity tracker, SIM card mapper,
 * order info repository, CMS helper, dialog service, string formatter. create() wraps the factory
 * constructor, and newInstance wraps the view model constructor.
 */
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
    /**
     * Every provider field is final and set only by the constructor. get() keeps nothing between
     * calls.
     */
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public final Provider<NavigationHelper> navigationHelperProvider;

    /**
     * activityTrackerProvider feeds the constructor's activityTracker parameter and simCardInfosMapperProvider
     * feeds simCardInfosMapper.
     */
    public final Provider<ActivityTracker> activityTrackerProvider;

    public final Provider<SimCardInfosMapper> simCardInfosMapperProvider;

    /**
     * Feeds orderInfoRepository, which the view model queries on every load in both of its
     * branches.
     */
    public final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

    public final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    public final Provider<DialogService> dialogServiceProvider;

    /**
     * Feeds the stringProvider parameter, which formats the error dialog's title and text.
     */
    public final Provider<StringResourceFormatter> stringProviderProvider;

    public ObdaVikViewModel_Factory(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<ActivityTracker> activityTrackerProvider, Provider<SimCardInfosMapper> simCardInfosMapperProvider, Provider<OrderInfoRepository> orderInfoRepositoryProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<DialogService> dialogServiceProvider, Provider<StringResourceFormatter> stringProviderProvider) {

        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.activityTrackerProvider = activityTrackerProvider;
        this.simCardInfosMapperProvider = simCardInfosMapperProvider;
        this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.dialogServiceProvider = dialogServiceProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    @Override
    public ObdaVikViewModel get() {
        // These eight calls must follow the ObdaVikViewModel constructor order, which puts
        // simCardInfosMapper and orderInfoRepository ahead of cmsResourceHelper.
        return newInstance(subscriptionManagerProvider.get(), navigationHelperProvider.get(), activityTrackerProvider.get(), simCardInfosMapperProvider.get(), orderInfoRepositoryProvider.get(), cmsResourceHelperProvider.get(), dialogServiceProvider.get(), stringProviderProvider.get());
    }

    public static ObdaVikViewModel_Factory create(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<ActivityTracker> activityTrackerProvider, Provider<SimCardInfosMapper> simCardInfosMapperProvider, Provider<OrderInfoRepository> orderInfoRepositoryProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<DialogService> dialogServiceProvider, Provider<StringResourceFormatter> stringProviderProvider) {
        // Static entry point, equivalent to calling the constructor with the same eight providers.
        return new ObdaVikViewModel_Factory(subscriptionManagerProvider, navigationHelperProvider, activityTrackerProvider, simCardInfosMapperProvider, orderInfoRepositoryProvider, cmsResourceHelperProvider, dialogServiceProvider, stringProviderProvider);
    }

    public static ObdaVikViewModel newInstance(SubscriptionManager subscriptionManager, NavigationHelper navigationHelper, ActivityTracker activityTracker, SimCardInfosMapper simCardInfosMapper, OrderInfoRepository orderInfoRepository, CMSResourceHelper cmsResourceHelper, DialogService dialogService, StringResourceFormatter stringProvider) {
        // Direct construction without providers. get() delegates here, so both paths build the
        // view model the same way.
        return new ObdaVikViewModel(subscriptionManager, navigationHelper, activityTracker, simCardInfosMapper, orderInfoRepository, cmsResourceHelper, dialogService, stringProvider);
    }
}
