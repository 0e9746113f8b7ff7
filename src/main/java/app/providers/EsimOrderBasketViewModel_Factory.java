/*
 * Creates EsimOrderBasketViewModel for dependency injection. The constructor stores one Provider
 * per view model dependency. On each get(), every provider is asked once and the results are
 * handed to newInstance in constructor order. create() is a static shortcut for the constructor,
 * and newInstance can be called directly with ready-made dependencies.
 */
package app.providers;

import app.navigation.NavigationHelper;
import app.feature.FeatureManager;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import di.factory.Factory;

import javax.inject.Provider;

public final class EsimOrderBasketViewModel_Factory implements Factory<EsimOrderBasketViewModel> {
    public final Provider<CMSResourceHelper> cmsResourceHelperProvider;

    /**
     * viewStateProvider feeds the view model's navigationHelper parameter, and serviceProvider
     * feeds jsonParser.
     */
    public final Provider<NavigationHelper> viewStateProvider;

    public final Provider<JsonParser> serviceProvider;

    public final Provider<StringResourceFormatter> stringProvider;

    public final Provider<CustomerRepository> customerRepositoryProvider;

    /**
     * navigatorProvider feeds subscriptionManager, and pricingProvider feeds featureManager.
     */
    public final Provider<SubscriptionManager> navigatorProvider;

    public final Provider<FeatureManager> pricingProvider;

    public EsimOrderBasketViewModel_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<NavigationHelper> viewStateProvider, Provider<JsonParser> serviceProvider, Provider<StringResourceFormatter> stringProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<SubscriptionManager> navigatorProvider, Provider<FeatureManager> pricingProvider) {

        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.viewStateProvider = viewStateProvider;
        this.serviceProvider = serviceProvider;
        this.stringProvider = stringProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.pricingProvider = pricingProvider;
    }

    @Override
    public EsimOrderBasketViewModel get() {
        // Arguments follow the view model constructor: CMS helper, navigation helper, JSON parser,
        // string formatter, customer repository, subscription manager, feature manager. All seven
        // types differ, so a wrong order does not compile.
        return newInstance(cmsResourceHelperProvider.get(), viewStateProvider.get(), serviceProvider.get(), stringProvider.get(), customerRepositoryProvider.get(), navigatorProvider.get(), pricingProvider.get());
    }

    public static EsimOrderBasketViewModel_Factory create(Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<NavigationHelper> viewStateProvider, Provider<JsonParser> serviceProvider, Provider<StringResourceFormatter> stringProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<SubscriptionManager> navigatorProvider, Provider<FeatureManager> pricingProvider) {
        // Equivalent to calling the constructor with the same seven providers, in the same order.
        return new EsimOrderBasketViewModel_Factory(cmsResourceHelperProvider, viewStateProvider, serviceProvider, stringProvider, customerRepositoryProvider, navigatorProvider, pricingProvider);
    }

    public static EsimOrderBasketViewModel newInstance(CMSResourceHelper cmsResourceHelper, NavigationHelper navigationHelper, JsonParser jsonParser, StringResourceFormatter stringProvider, CustomerRepository customerRepository, SubscriptionManager subscriptionManager, FeatureManager featureManager) {
        return new EsimOrderBasketViewModel(cmsResourceHelper, navigationHelper, jsonParser, stringProvider, customerRepository, subscriptionManager, featureManager);
    }
}
