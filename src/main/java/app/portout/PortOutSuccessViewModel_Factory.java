/*
 * Supplies PortOutSuccessViewModel instances for dependency injection. Six providers are stored at
 * construction, and get() takes one value from each and builds the view model through newInstance.
 * create and newInstance are static entry points that build the factory or the view model without
 * going through get().
 */
package app.portout;

import app.navigation.NavigationHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.data.PhoneNumberOutPortingRepository;

import di.factory.Factory;

import javax.inject.Provider;

public final class PortOutSuccessViewModel_Factory implements Factory<PortOutSuccessViewModel> {
    public final Provider<CMSResourceHelper> cmsHelperProvider;
    /**
     * Provides the StringResourceFormatter, which is the second constructor argument of the view
     * model.
     */
    public final Provider<StringResourceFormatter> textServiceProvider;
    public final Provider<NavigationHelper> navigationHelperProvider;
    /**
     * Provides the repository from which the success screen reads its porting data.
     */
    public final Provider<PhoneNumberOutPortingRepository> repositoryProvider;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Each provider is stored as given; none is called until get() runs.
     */
    public PortOutSuccessViewModel_Factory(Provider<CMSResourceHelper> cMSResourceHelperProvider, Provider<StringResourceFormatter> stringResourceFormatterProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<PhoneNumberOutPortingRepository> phoneNumberOutPortingRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.cmsHelperProvider = cMSResourceHelperProvider;
        this.textServiceProvider = stringResourceFormatterProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.repositoryProvider = phoneNumberOutPortingRepositoryProvider;
        this.trackerProvider = analyticsTrackerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    @Override
    public PortOutSuccessViewModel get() {
        // The argument order must match the view model constructor: cms helper, formatter,
        // navigation, repository, tracker, subscription manager. Here the field order matches it.
        return newInstance(this.cmsHelperProvider.get(), this.textServiceProvider.get(), this.navigationHelperProvider.get(), this.repositoryProvider.get(), this.trackerProvider.get(), this.subscriptionManagerProvider.get());
    }

    /**
     * Equivalent to the constructor, with the same parameter order.
     */
    public static PortOutSuccessViewModel_Factory create(Provider<CMSResourceHelper> cMSResourceHelperProvider, Provider<StringResourceFormatter> stringResourceFormatterProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<PhoneNumberOutPortingRepository> phoneNumberOutPortingRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
        return new PortOutSuccessViewModel_Factory(cMSResourceHelperProvider, stringResourceFormatterProvider, navigationHelperProvider, phoneNumberOutPortingRepositoryProvider, analyticsTrackerProvider, subscriptionManagerProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved; get() delegates here
     * after calling every provider.
     */
    public static PortOutSuccessViewModel newInstance(CMSResourceHelper cMSResourceHelper, StringResourceFormatter stringResourceFormatter, NavigationHelper navigationHelper, PhoneNumberOutPortingRepository phoneNumberOutPortingRepository, AnalyticsTracker analyticsTracker, SubscriptionManager subscriptionManager) {
        return new PortOutSuccessViewModel(cMSResourceHelper, stringResourceFormatter, navigationHelper, phoneNumberOutPortingRepository, analyticsTracker, subscriptionManager);
    }
}
