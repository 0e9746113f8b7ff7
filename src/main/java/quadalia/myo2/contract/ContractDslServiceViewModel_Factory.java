/*
 * Creates ContractDslServiceViewModel instances for Dagger from eight providers, one per
 * constructor dependency. The constructor only stores the providers. get() delegates to
 * provideInstance, which calls get() on every provider and passes the results to the view model
 * constructor, so each get() builds a new view model from whatever those providers return at that
 * moment. create wraps a set of providers in a new factory. newContractDslServiceViewModel
 * constructs directly from dependencies that are already resolved.
 */
package quadalia.myo2.contract;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.external.ServiceLinkHelper;
import quadalia.myo2.contract.tariff.TariffInformationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractDslServiceViewModel_Factory implements Factory<ContractDslServiceViewModel> {
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ServiceLinkHelper> serviceLinkHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Unlike the other fields, this one lacks a "Provider" suffix, yet it still holds a provider;
   * its get() yields the ActivityContextProvider passed to the view model.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<TariffInformationService> tariffInformationServiceProvider;

  public ContractDslServiceViewModel_Factory(Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ServiceLinkHelper> serviceLinkHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<GATracker> trackerProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TariffInformationService> tariffInformationServiceProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.serviceLinkHelperProvider = serviceLinkHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.forbiddenUseCaseServiceProvider = forbiddenUseCaseServiceProvider;
    this.trackerProvider = trackerProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.contextProvider = contextProvider;
    this.tariffInformationServiceProvider = tariffInformationServiceProvider;
  }

  @Override
  public ContractDslServiceViewModel get() {
    // Forwards the stored providers unchanged, so every call resolves dependencies afresh instead
    // of reusing an earlier view model.
    return provideInstance(baseSubSelectorProvider, serviceLinkHelperProvider, navigationServiceProvider, forbiddenUseCaseServiceProvider, trackerProvider, cmsResourceHelperProvider, contextProvider, tariffInformationServiceProvider);
  }

  public static ContractDslServiceViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ServiceLinkHelper> serviceLinkHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<GATracker> trackerProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TariffInformationService> tariffInformationServiceProvider) {
    return new ContractDslServiceViewModel_Factory(baseSubSelectorProvider, serviceLinkHelperProvider, navigationServiceProvider, forbiddenUseCaseServiceProvider, trackerProvider, cmsResourceHelperProvider, contextProvider, tariffInformationServiceProvider);
  }

  public static ContractDslServiceViewModel newContractDslServiceViewModel(
      BaseSubSelector baseSubSelector, ServiceLinkHelper serviceLinkHelper,
      NavigationService navigationService, ForbiddenUseCaseService forbiddenUseCaseService,
      GATracker tracker, CMSResourceHelper cmsResourceHelper, ActivityContextProvider contextProvider,
      TariffInformationService tariffInformationService) {
    return new ContractDslServiceViewModel(baseSubSelector, serviceLinkHelper, navigationService, forbiddenUseCaseService, tracker, cmsResourceHelper, contextProvider, tariffInformationService);
  }

  /**
   * Provider order here follows the view model constructor's parameter order, which places
   * ServiceLinkHelper second, ahead of NavigationService; keep the two in step if the constructor
   * changes.
   */
  public static ContractDslServiceViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ServiceLinkHelper> serviceLinkHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<GATracker> trackerProvider, Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<TariffInformationService> tariffInformationServiceProvider) {
    // Each provider is resolved exactly once per call, and the arguments are passed positionally,
    // so reordering them would hand a dependency to the wrong parameter.
    return new ContractDslServiceViewModel(baseSubSelectorProvider.get(), serviceLinkHelperProvider.get(), navigationServiceProvider.get(), forbiddenUseCaseServiceProvider.get(), trackerProvider.get(), cmsResourceHelperProvider.get(), contextProvider.get(), tariffInformationServiceProvider.get());
  }
}
