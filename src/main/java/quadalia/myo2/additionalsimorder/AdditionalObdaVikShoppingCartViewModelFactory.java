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
 * Builds a new shopping-cart view model per get(). Provider field names do not match the types
 * cast from them.
 */
public final class AdditionalObdaVikShoppingCartViewModelFactory implements Factory {
    public final Provider eventBusProvider;
    public final Provider orderUtilsProvider;
    public final Provider cmsResourceHelperProvider;
    public final Provider subscriptionProvider;
    public final Provider deviceRepositoryProvider;
    public final Provider flowNavigatorProvider;
    public final Provider productProvider;
    public final Provider tariffProvider;
    public final Provider customerProvider;
    public final Provider servicesProvider;
    public final Provider appNavigationProvider;

    /**
     * Argument order must match newInstance parameter order; get() pairs providers with types by
     * position.
     */
    public AdditionalObdaVikShoppingCartViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.servicesProvider = provider;
        this.appNavigationProvider = provider2;
        this.flowNavigatorProvider = provider3;
        this.eventBusProvider = provider4;
        this.orderUtilsProvider = provider5;
        this.deviceRepositoryProvider = provider6;
        this.subscriptionProvider = provider7;
        this.cmsResourceHelperProvider = provider8;
        this.customerProvider = provider9;
        this.productProvider = provider10;
        this.tariffProvider = provider11;
    }

    public static AdditionalObdaVikShoppingCartViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        return new AdditionalObdaVikShoppingCartViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    public static AdditionalObdaVikShoppingCartViewModel newInstance(ActivityTracker activityTracker, SubscriptionManager subscriptionManager, AnalyticsTracker analyticsTracker, NavigationHelper navigationHelper, OrderTextProvider orderTextProvider, PostOrderRepository postOrderRepository, JsonParser jsonParser, CMSResourceHelper cMSResourceHelper, StringResourceFormatter stringResourceFormatter, CustomerAddressViewModelFactory customerAddressViewModelFactory, LegalDocumentsViewModelFactory legalDocumentsViewModelFactory) {
        return new AdditionalObdaVikShoppingCartViewModel(activityTracker, subscriptionManager, analyticsTracker, navigationHelper, orderTextProvider, postOrderRepository, jsonParser, cMSResourceHelper, stringResourceFormatter, customerAddressViewModelFactory, legalDocumentsViewModelFactory);
    }

    @Override
    public AdditionalObdaVikShoppingCartViewModel get() {
        // services to ActivityTracker, appNavigation to SubscriptionManager, flowNavigator to
        // AnalyticsTracker, eventBus to NavigationHelper, orderUtils to OrderTextProvider,
        // deviceRepository to PostOrderRepository, subscription to JsonParser, cmsResourceHelper
        // to CMSResourceHelper, customer to StringResourceFormatter, product to
        // CustomerAddressViewModelFactory, tariff to LegalDocumentsViewModelFactory.
        return newInstance((ActivityTracker) this.servicesProvider.get(), (SubscriptionManager) this.appNavigationProvider.get(), (AnalyticsTracker) this.flowNavigatorProvider.get(), (NavigationHelper) this.eventBusProvider.get(), (OrderTextProvider) this.orderUtilsProvider.get(), (PostOrderRepository) this.deviceRepositoryProvider.get(), (JsonParser) this.subscriptionProvider.get(), (CMSResourceHelper) this.cmsResourceHelperProvider.get(), (StringResourceFormatter) this.customerProvider.get(), (CustomerAddressViewModelFactory) this.productProvider.get(), (LegalDocumentsViewModelFactory) this.tariffProvider.get());
    }
}
