/*
 * Dependency factory for the shopping-cart view model. The constructor, or create, stores eleven
 * providers. get resolves them all on every call and hands the values to newInstance, which calls
 * the view model constructor in the same argument order. Because the providers are raw, a type
 * mismatch shows up only as a ClassCastException when get runs.
 */
package quadalia.myo2.additionalsimorder;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.PostOrderRepository;
import quadalia.myo2.utils.order.OrderTextProvider;
import customer.CustomerAddressViewModelFactory;
import customer.LegalDocumentsViewModelFactory;
import di.factory.Factory;

import javax.inject.Provider;

/**
 * Builds a new shopping-cart view model per get().
 */
public final class AdditionalObdaVikShoppingCartViewModelFactory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor's assignments decide which provider feeds which dependency.
     */
    public final Provider navigationHelperProvider;
    public final Provider orderTextProviderProvider;
    public final Provider cmsResourceHelperProvider;
    public final Provider jsonParserProvider;
    public final Provider postOrderRepositoryProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider customerAddressViewModelFactoryProvider;
    public final Provider legalDocumentsViewModelFactoryProvider;
    public final Provider stringResourceFormatterProvider;
    public final Provider activityTrackerProvider;
    public final Provider subscriptionManagerProvider;

    /**
     * Positional mapping: provider to provider3 are the activity tracker, subscription manager and
     * analytics tracker. provider4 is navigation, provider5 the order text provider, provider6 the
     * post-order repository, provider7 the JSON parser, provider8 the CMS helper and provider9 the
     * string formatter. provider10 and provider11 are the customer-address and legal-documents
     * view model factories.
     */
    public AdditionalObdaVikShoppingCartViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.activityTrackerProvider = provider;
        this.subscriptionManagerProvider = provider2;
        this.analyticsTrackerProvider = provider3;
        this.navigationHelperProvider = provider4;
        this.orderTextProviderProvider = provider5;
        this.postOrderRepositoryProvider = provider6;
        this.jsonParserProvider = provider7;
        this.cmsResourceHelperProvider = provider8;
        this.stringResourceFormatterProvider = provider9;
        this.customerAddressViewModelFactoryProvider = provider10;
        this.legalDocumentsViewModelFactoryProvider = provider11;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it adds no caching, so
     * each call yields a separate factory.
     */
    public static AdditionalObdaVikShoppingCartViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        return new AdditionalObdaVikShoppingCartViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Lets callers build the view model from already resolved dependencies without any providers;
     * the parameter order must stay in step with get and with the view model constructor.
     */
    public static AdditionalObdaVikShoppingCartViewModel newInstance(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, AnalyticsTracker analyticsTracker, NavigationHelper navigationHelper, OrderTextProvider orderTextProvider, PostOrderRepository postOrderRepository, JsonParser jsonParser, CMSResourceHelper cMSResourceHelper, StringResourceFormatter stringResourceFormatter, CustomerAddressViewModelFactory customerAddressViewModelFactory, LegalDocumentsViewModelFactory legalDocumentsViewModelFactory) {
        return new AdditionalObdaVikShoppingCartViewModel(activityTracker, subscriptionManager, analyticsTracker, navigationHelper, orderTextProvider, postOrderRepository, jsonParser, cMSResourceHelper, stringResourceFormatter, customerAddressViewModelFactory, legalDocumentsViewModelFactory);
    }

    /**
     * The eleven values are resolved left to right in parameter order, so a provider that throws
     * stops the later ones from being asked.
     */
    @Override
    public AdditionalObdaVikShoppingCartViewModel get() {
        // activityTracker to ActivityTracker, subscriptionManager to SubscriptionManager, analyticsTracker to
        // AnalyticsTracker, navigationHelper to NavigationHelper, orderTextProvider to OrderTextProvider,
        // postOrderRepository to PostOrderRepository, jsonParser to JsonParser, cmsResourceHelper
        // to CMSResourceHelper, stringResourceFormatter to StringResourceFormatter, customerAddressViewModelFactory to
        // CustomerAddressViewModelFactory, legalDocumentsViewModelFactory to LegalDocumentsViewModelFactory.
        return newInstance((ActivityTracker) this.activityTrackerProvider.get(), (SubscriptionManager) this.subscriptionManagerProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (NavigationHelper) this.navigationHelperProvider.get(), (OrderTextProvider) this.orderTextProviderProvider.get(), (PostOrderRepository) this.postOrderRepositoryProvider.get(), (JsonParser) this.jsonParserProvider.get(), (CMSResourceHelper) this.cmsResourceHelperProvider.get(), (StringResourceFormatter) this.stringResourceFormatterProvider.get(), (CustomerAddressViewModelFactory) this.customerAddressViewModelFactoryProvider.get(), (LegalDocumentsViewModelFactory) this.legalDocumentsViewModelFactoryProvider.get());
    }
}
