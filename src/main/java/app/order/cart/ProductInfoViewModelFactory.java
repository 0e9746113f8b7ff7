/*
 * Builds ProductInfoViewModel instances from nine raw javax.inject Providers, one per constructor
 * dependency. create and the constructor only store the providers. Each get call asks every
 * provider for a value, casts it to the expected type, and passes all nine in constructor order to
 * newInstance, so every call yields a new view model.
 */
package app.order.cart;

import dialogs.DialogService;

import di.factory.Factory;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.ChangeTariffRepository;
import quadalia.myo2.arch.repository.PackDataRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.order.OrderTextProvider;

import javax.inject.Provider;

public final class ProductInfoViewModelFactory implements Factory {
    /**
     * Provider is used as a raw type, so types are checked only at the casts in get. A provider
     * that returns the wrong type fails there with a ClassCastException.
     */
    private final Provider dialogServiceProvider;
    private final Provider activityProvider;
    private final Provider resourceHelperProvider;
    private final Provider flowProvider;
    private final Provider priceFormatterProvider;
    private final Provider stringProviderProvider;
    private final Provider orderRepositoryProvider;
    private final Provider errorHandlerProvider;
    private final Provider replacementRepositoryProvider;

    public ProductInfoViewModelFactory(Provider dialogServiceProvider, Provider activityProvider, Provider resourceHelperProvider, Provider flowProvider, Provider priceFormatterProvider, Provider stringProviderProvider, Provider orderRepositoryProvider, Provider errorHandlerProvider, Provider replacementRepositoryProvider) {
        this.dialogServiceProvider = dialogServiceProvider;
        this.activityProvider = activityProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.flowProvider = flowProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.replacementRepositoryProvider = replacementRepositoryProvider;
    }

    /**
     * Static alternative to the constructor, taking the same parameters in the same order.
     */
    public static ProductInfoViewModelFactory create(Provider dialogServiceProvider, Provider activityProvider, Provider resourceHelperProvider, Provider flowProvider, Provider priceFormatterProvider, Provider stringProviderProvider, Provider orderRepositoryProvider, Provider errorHandlerProvider, Provider replacementRepositoryProvider) {
        return new ProductInfoViewModelFactory(dialogServiceProvider, activityProvider, resourceHelperProvider, flowProvider, priceFormatterProvider, stringProviderProvider, orderRepositoryProvider, errorHandlerProvider, replacementRepositoryProvider);
    }

    /**
     * Builds the view model from ready values. This compiles because the view model's constructor
     * is package-private and this factory shares its package.
     */
    public static ProductInfoViewModel newInstance(DialogService dialogService, ActivityTracker activityProvider, CMSResourceHelper resourceHelper, NavigationHelper flow, OrderTextProvider priceFormatter, StringResourceFormatter stringProvider, PackDataRepository orderRepository, ResponseService errorHandler, ChangeTariffRepository replacementRepository) {
        return new ProductInfoViewModel(dialogService, activityProvider, resourceHelper, flow, priceFormatter, stringProvider, orderRepository, errorHandler, replacementRepository);
    }

    @Override
    public ProductInfoViewModel get() {
        // Providers are queried in argument order on each call. Whether they return shared or
        // fresh objects depends on the providers.
        return newInstance((DialogService) dialogServiceProvider.get(), (ActivityTracker) activityProvider.get(), (CMSResourceHelper) resourceHelperProvider.get(), (NavigationHelper) flowProvider.get(), (OrderTextProvider) priceFormatterProvider.get(), (StringResourceFormatter) stringProviderProvider.get(), (PackDataRepository) orderRepositoryProvider.get(), (ResponseService) errorHandlerProvider.get(), (ChangeTariffRepository) replacementRepositoryProvider.get());
    }
}
