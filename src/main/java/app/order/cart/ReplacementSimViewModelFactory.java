/*
 * Builds ReplacementSimViewModel instances from six raw javax.inject Providers, one per
 * constructor dependency. Each get call reads all six providers, casts the values and passes them
 * to newInstance in constructor order. Every call therefore builds a new view model, and that view
 * model calls readData for its reasons in its constructor.
 */
package app.order.cart;

import dialogs.DialogService;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.order.prepaid.api.PrePaidOrderInfoRepository;

import analytics2.AnalyticsTracker;

import javax.inject.Provider;

public final class ReplacementSimViewModelFactory implements Factory {
    /**
     * Provider is used as a raw type, so a wrong type shows up only as a ClassCastException in
     * get.
     */
    private final Provider dialogServiceProvider;
    private final Provider replacementNavigatorProvider;
    private final Provider trackerProvider;
    private final Provider flowProvider;
    private final Provider prepaidOrderRepositoryProvider;
    private final Provider stringProviderProvider;

    public ReplacementSimViewModelFactory(Provider dialogServiceProvider, Provider replacementNavigatorProvider, Provider trackerProvider, Provider flowProvider, Provider prepaidOrderRepositoryProvider, Provider stringProviderProvider) {
        this.dialogServiceProvider = dialogServiceProvider;
        this.replacementNavigatorProvider = replacementNavigatorProvider;
        this.trackerProvider = trackerProvider;
        this.flowProvider = flowProvider;
        this.prepaidOrderRepositoryProvider = prepaidOrderRepositoryProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    public static ReplacementSimViewModelFactory create(Provider dialogServiceProvider, Provider replacementNavigatorProvider, Provider trackerProvider, Provider flowProvider, Provider prepaidOrderRepositoryProvider, Provider stringProviderProvider) {
        return new ReplacementSimViewModelFactory(dialogServiceProvider, replacementNavigatorProvider, trackerProvider, flowProvider, prepaidOrderRepositoryProvider, stringProviderProvider);
    }

    /**
     * Calls the package-private constructor, which this factory can reach because it shares the
     * package.
     */
    public static ReplacementSimViewModel newInstance(DialogService dialogService, SubscriptionManager replacementNavigator, AnalyticsTracker tracker, NavigationHelper flow, PrePaidOrderInfoRepository prepaidOrderRepository, StringResourceFormatter stringProvider) {
        return new ReplacementSimViewModel(dialogService, replacementNavigator, tracker, flow, prepaidOrderRepository, stringProvider);
    }

    @Override
    public ReplacementSimViewModel get() {
        return newInstance((DialogService) dialogServiceProvider.get(), (SubscriptionManager) replacementNavigatorProvider.get(), (AnalyticsTracker) trackerProvider.get(), (NavigationHelper) flowProvider.get(), (PrePaidOrderInfoRepository) prepaidOrderRepositoryProvider.get(), (StringResourceFormatter) stringProviderProvider.get());
    }
}
