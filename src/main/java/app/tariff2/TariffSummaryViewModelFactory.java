/*
 * Dagger factory for TariffSummaryViewModel: it keeps seven providers and, on each get, resolves
 * every one and passes the results positionally into a new view model. create and the constructor
 * take the same providers in the same order, and newInstance builds the view model from values
 * that are already resolved.
 */
package app.tariff2;

import dagger.internal.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;

public final class TariffSummaryViewModelFactory implements Factory {

    /**
     * Providers are held unresolved; nothing is fetched until get runs.
     */
    public final Provider<PossibleTariffsViewModel> tariffDataSourceProvider;
    public final Provider<ContractDetailsViewModel> contractSourceProvider;
    public final Provider<CMSResourceHelper> cmsResourceHelperProvider;
    public final Provider<ActivityTracker> appContextProvider;
    public final Provider<ContractActionPolicy> priceConfigProvider;
    public final Provider<ReserveCancellationRepository> userRepositoryProvider;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public TariffSummaryViewModelFactory(Provider<PossibleTariffsViewModel> tariffDataSourceProvider,
                                          Provider<ContractDetailsViewModel> contractSourceProvider,
                                          Provider<CMSResourceHelper> cmsResourceHelperProvider,
                                          Provider<ActivityTracker> appContextProvider,
                                          Provider<ContractActionPolicy> priceConfigProvider,
                                          Provider<ReserveCancellationRepository> userRepositoryProvider,
                                          Provider<SubscriptionManager> subscriptionManagerProvider) {
        // Constructor arguments map one to one onto fields; since all seven types differ, a
        // swapped argument fails to compile instead of wiring the wrong dependency.
        this.tariffDataSourceProvider = tariffDataSourceProvider;
        this.contractSourceProvider = contractSourceProvider;
        this.cmsResourceHelperProvider = cmsResourceHelperProvider;
        this.appContextProvider = appContextProvider;
        this.priceConfigProvider = priceConfigProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    /**
     * The last parameter, named subscriptionManagerProvider, supplies the subscriptionManager.
     */
    public static TariffSummaryViewModelFactory create(Provider<PossibleTariffsViewModel> tariffDataSourceProvider, Provider<ContractDetailsViewModel> contractSourceProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider, Provider<ActivityTracker> appContextProvider, Provider<ContractActionPolicy> priceConfigProvider, Provider<ReserveCancellationRepository> userRepositoryProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
        return new TariffSummaryViewModelFactory(tariffDataSourceProvider, contractSourceProvider, cmsResourceHelperProvider, appContextProvider, priceConfigProvider, userRepositoryProvider, subscriptionManagerProvider);
    }

    /**
     * Passes appContext into the view model's appContextProvider parameter and keeps the argument
     * order of the TariffSummaryViewModel constructor.
     */
    public static TariffSummaryViewModel newInstance(PossibleTariffsViewModel tariffDataSource, ContractDetailsViewModel contractSource, CMSResourceHelper cmsResourceHelper, ActivityTracker appContext, ContractActionPolicy priceConfig, ReserveCancellationRepository userRepository, SubscriptionManager subscriptionManager) {
        return new TariffSummaryViewModel(tariffDataSource, contractSource, cmsResourceHelper, appContext, priceConfig, userRepository, subscriptionManager);
    }

    @Override
    public TariffSummaryViewModel get() {
        // Calls every provider once per get, in field order, so each call yields a new view model;
        // whether the dependencies themselves are shared depends on what each provider returns.
        return newInstance(tariffDataSourceProvider.get(), contractSourceProvider.get(), cmsResourceHelperProvider.get(), appContextProvider.get(), priceConfigProvider.get(), userRepositoryProvider.get(), subscriptionManagerProvider.get());
    }
}
