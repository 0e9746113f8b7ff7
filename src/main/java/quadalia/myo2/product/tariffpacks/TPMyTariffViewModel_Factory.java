/*
 * Creates TPMyTariffViewModel objects for Dagger from eight providers, one for each constructor
 * dependency. create, or the constructor, only records the providers. Each get hands them to
 * provideInstance, which resolves every provider once and calls the view model constructor with
 * the results in declaration order. newTPMyTariffViewModel builds directly from resolved objects
 * for callers that already have them. No view model is cached, so every get returns a separate
 * instance.
 */
package quadalia.myo2.product.tariffpacks;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.PortInOutCustomErrorService;
import quadalia.myo2.contract.allera.data.PortOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TPMyTariffViewModel_Factory implements Factory<TPMyTariffViewModel> {
  /**
   * Each field keeps a provider rather than a value, so the lookup waits until get.
   */
  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PortOutRepository> portOutRepositoryProvider;

  private final Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider;

  /**
   * Stores all eight providers without resolving any, so building the factory does not create any
   * repository or service.
   */
  public TPMyTariffViewModel_Factory(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PortOutRepository> portOutRepositoryProvider,
      Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider) {
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.trackerProvider = trackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.cmsProvider = cmsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.portOutRepositoryProvider = portOutRepositoryProvider;
    this.portInOutCustomErrorServiceProvider = portInOutCustomErrorServiceProvider;
  }

  /**
   * Static equivalent of the constructor, used to obtain the factory; it adds no scoping.
   */
  public static TPMyTariffViewModel_Factory create(
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PortOutRepository> portOutRepositoryProvider,
      Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider) {
    return new TPMyTariffViewModel_Factory(baseSubSelectorProvider, trackerProvider, navigationServiceProvider, featureManagerProvider, cmsProvider, customerRepositoryProvider, portOutRepositoryProvider, portInOutCustomErrorServiceProvider);
  }

  /**
   * Direct construction path: the arguments go unchanged to the view model constructor, so their
   * order must follow that constructor's parameter list.
   */
  public static TPMyTariffViewModel newTPMyTariffViewModel(BaseSubSelector baseSubSelector,
      GATracker tracker, NavigationService navigationService, FeatureManager featureManager,
      CMSResourceHelper cms, CustomerRepository customerRepository,
      PortOutRepository portOutRepository,
      PortInOutCustomErrorService portInOutCustomErrorService) {
    return new TPMyTariffViewModel(baseSubSelector, tracker, navigationService, featureManager, cms, customerRepository, portOutRepository, portInOutCustomErrorService);
  }

  public static TPMyTariffViewModel provideInstance(
      Provider<BaseSubSelector> baseSubSelectorProvider, Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureManager> featureManagerProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PortOutRepository> portOutRepositoryProvider,
      Provider<PortInOutCustomErrorService> portInOutCustomErrorServiceProvider) {
    // Resolves the providers in this order: base sub selector, tracker, navigation service,
    // feature manager, CMS helper, customer repository, port-out repository, error service. A
    // provider that throws stops construction before the view model exists.
    return new TPMyTariffViewModel(baseSubSelectorProvider.get(), trackerProvider.get(), navigationServiceProvider.get(), featureManagerProvider.get(), cmsProvider.get(), customerRepositoryProvider.get(), portOutRepositoryProvider.get(), portInOutCustomErrorServiceProvider.get());
  }

  @Override
  public TPMyTariffViewModel get() {
    return provideInstance(baseSubSelectorProvider, trackerProvider, navigationServiceProvider, featureManagerProvider, cmsProvider, customerRepositoryProvider, portOutRepositoryProvider, portInOutCustomErrorServiceProvider);
  }
}
