/*
 * Builds ContractMobileViewModel objects from seven Providers, one per constructor argument. The
 * Providers are captured by the constructor or by create(). Each get() call asks every Provider
 * for a value and passes the results to newInstance, which calls the view model's constructor.
 * newInstance can also be used on its own when the dependencies are already at hand. Nothing is
 * cached here, so each get() gives a new view model.
 */
package app.contract.di;

import app.navigation.NavigationHelper;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.contract.ContractMobileViewModel;
import quadalia.myo2.login.LoginUtils;

import di.factory.Factory;

import javax.inject.Provider;

public final class ContractPresenterFactory implements Factory<ContractMobileViewModel> {

    /**
     * Each Provider field is final and set once by the constructor; get() reads all seven, so none
     * may be null by the time get() runs.
     */
    public final Provider<AppConfig> servicesProvider;

    public final Provider<SubscriptionManager> contractInfoProvider;

    public final Provider<UdpSimCardsRepository> repositoryProvider;

    public final Provider<MySubscriptionRepository> bundleRepositoryProvider;

    public final Provider<ContractSubscriptionViewModelFactory> resourceProvider;

    public final Provider<NavigationHelper> dataSourceProvider;

    public final Provider<LoginUtils> loginUtilsProvider;

    public ContractPresenterFactory(Provider<AppConfig> servicesProvider, Provider<SubscriptionManager> contractInfoProvider, Provider<UdpSimCardsRepository> repositoryProvider, Provider<MySubscriptionRepository> bundleRepositoryProvider, Provider<ContractSubscriptionViewModelFactory> resourceProvider, Provider<NavigationHelper> dataSourceProvider, Provider<LoginUtils> loginUtilsProvider) {
        this.servicesProvider = servicesProvider;
        this.contractInfoProvider = contractInfoProvider;
        this.repositoryProvider = repositoryProvider;
        this.bundleRepositoryProvider = bundleRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.loginUtilsProvider = loginUtilsProvider;
    }

    /**
     * Resolves the Providers in constructor-argument order, from AppConfig through LoginUtils, and
     * never reuses an earlier result, so whether the dependencies themselves are shared depends on
     * the Providers passed in.
     */
    @Override
    public ContractMobileViewModel get() {
        return newInstance(
                servicesProvider.get(),
                contractInfoProvider.get(),
                repositoryProvider.get(),
                bundleRepositoryProvider.get(),
                resourceProvider.get(),
                dataSourceProvider.get(),
                loginUtilsProvider.get());
    }

    /**
     * Only wraps the given Providers in a new factory; nothing is resolved until get() is called.
     */
    public static ContractPresenterFactory create(Provider<AppConfig> servicesProvider,
            Provider<SubscriptionManager> contractInfoProvider,
            Provider<UdpSimCardsRepository> repositoryProvider,
            Provider<MySubscriptionRepository> bundleRepositoryProvider,
            Provider<ContractSubscriptionViewModelFactory> resourceProvider,
            Provider<NavigationHelper> dataSourceProvider,
                                          Provider<LoginUtils> loginUtilsProvider) {

        return new ContractPresenterFactory(
                servicesProvider,
                contractInfoProvider,
                repositoryProvider,
                bundleRepositoryProvider,
                resourceProvider,
                dataSourceProvider,
                loginUtilsProvider);
    }

    /**
     * Passes the seven values by position to the ContractMobileViewModel constructor, so changing
     * that constructor's parameter order means changing this call and get() together.
     */
    public static ContractMobileViewModel newInstance(AppConfig services,
                                            SubscriptionManager contractInfo,
                                            UdpSimCardsRepository repository,
                                            MySubscriptionRepository bundleRepository,
                                            ContractSubscriptionViewModelFactory resource,
                                            NavigationHelper dataSource,
                                                      LoginUtils loginUtils) {

        return new ContractMobileViewModel(services,
                contractInfo,
                repository,
                bundleRepository,
                resource,
                dataSource,
                loginUtils);
    }
}
