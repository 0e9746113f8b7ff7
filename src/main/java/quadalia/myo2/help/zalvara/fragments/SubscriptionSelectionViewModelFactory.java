/*
 * Creates SubscriptionSelectionViewModel instances for dependency injection. The six providers are
 * stored at construction, and get() resolves each one and hands the results to newInstance, which
 * calls the view model constructor. create is a static equivalent of the constructor.
 */
package quadalia.myo2.help.zalvara.fragments;

import analytics2.AnalyticsTracker;
import app.navigation.NavigationHelper;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesRequest;
import dialogs.DialogService;
import di.factory.Factory;

import javax.inject.Provider;

public final class SubscriptionSelectionViewModelFactory implements Factory<SubscriptionSelectionViewModel> {
    /**
     * The field names stand as they are: navigationProvider supplies the SubscriptionManager, and
     * serviceProvider supplies the DialogService.
     */
    public final Provider<DialogService> serviceProvider;

    public final Provider<SubscriptionManager> navigationProvider;

    public final Provider<FrontendCategoriesRequest> contactRepositoryProvider;

    public final Provider<AnalyticsTracker> analyticsProvider;

    public final Provider<NavigationHelper> navigatorProvider;

    public final Provider<StringResourceFormatter> resourceProvider;

    /**
     * The argument order is dialog service, subscription manager, categories request, analytics,
     * navigator and resource formatter. create, newInstance and the view model constructor all use
     * this same order.
     */
    public SubscriptionSelectionViewModelFactory(Provider<DialogService> serviceProvider,
                                                 Provider<SubscriptionManager> navigationProvider,
                                                 Provider<FrontendCategoriesRequest> contactRepositoryProvider,
                                                 Provider<AnalyticsTracker> analyticsProvider,
                                                 Provider<NavigationHelper> navigatorProvider,
                                                 Provider<StringResourceFormatter> resourceProvider) {
        this.serviceProvider = serviceProvider;
        this.navigationProvider = navigationProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public SubscriptionSelectionViewModel get() {
        // Providers are resolved on every call, so each view model gets the values the providers
        // supply at that time.
        return newInstance(serviceProvider.get(), navigationProvider.get(), contactRepositoryProvider.get(), analyticsProvider.get(), navigatorProvider.get(), resourceProvider.get());
    }

    public static SubscriptionSelectionViewModelFactory create(
            Provider<DialogService> serviceProvider,
            Provider<SubscriptionManager> navigationProvider,
            Provider<FrontendCategoriesRequest> contactRepositoryProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<NavigationHelper> navigatorProvider,
            Provider<StringResourceFormatter> resourceProvider) {
        return new SubscriptionSelectionViewModelFactory(serviceProvider, navigationProvider, contactRepositoryProvider, analyticsProvider, navigatorProvider, resourceProvider);
    }

    /**
     * The parameters keep the provider names although they take resolved objects. All six types
     * differ, so swapped arguments fail to compile.
     */
    public static SubscriptionSelectionViewModel newInstance(DialogService serviceProvider, SubscriptionManager navigationProvider, FrontendCategoriesRequest contactRepositoryProvider, AnalyticsTracker analyticsProvider, NavigationHelper navigatorProvider, StringResourceFormatter resourceProvider) {
        return new SubscriptionSelectionViewModel(serviceProvider, navigationProvider, contactRepositoryProvider, analyticsProvider, navigatorProvider, resourceProvider);
    }
}
