/*
 * Supplies EObdaVikBasketViewModel instances to Dagger. The factory holds one Provider per
 * constructor dependency; each get call resolves every provider again and passes the results, in
 * constructor order, to a new view model. create builds the factory from providers,
 * provideInstance does the resolve-and-construct step, and newEObdaVikBasketViewModel constructs
 * from dependencies already resolved. Nothing is cached here, so each get returns a new object.
 */
package quadalia.myo2.esim.orderswap;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EObdaVikBasketViewModel_Factory implements Factory<EObdaVikBasketViewModel> {
  /**
   * The provider fields follow the view model's constructor order; provideInstance passes them by
   * position, so that order matters.
   */
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public EObdaVikBasketViewModel_Factory(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Delegates to the static provideInstance, so instance creation lives in one place shared with
   * callers that hold only providers.
   */
  @Override
  public EObdaVikBasketViewModel get() {
    return provideInstance(
        cmsResourceHelperProvider,
        navigationServiceProvider,
        jsonConverterProvider,
        textAccessorProvider,
        customerRepositoryProvider,
        baseSubSelectorProvider,
        featureManagerProvider);
  }

  /**
   * Static entry point that does the same as the constructor and takes the same seven providers.
   */
  public static EObdaVikBasketViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new EObdaVikBasketViewModel_Factory(
        cmsResourceHelperProvider,
        navigationServiceProvider,
        jsonConverterProvider,
        textAccessorProvider,
        customerRepositoryProvider,
        baseSubSelectorProvider,
        featureManagerProvider);
  }

  /**
   * Calls get on each provider once per invocation, in argument order, so any provider side
   * effects run in that order before the constructor.
   */
  public static EObdaVikBasketViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new EObdaVikBasketViewModel(
        cmsResourceHelperProvider.get(),
        navigationServiceProvider.get(),
        jsonConverterProvider.get(),
        textAccessorProvider.get(),
        customerRepositoryProvider.get(),
        baseSubSelectorProvider.get(),
        featureManagerProvider.get());
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly, with no
   * provider lookups.
   */
  public static EObdaVikBasketViewModel newEObdaVikBasketViewModel(
      CMSResourceHelper cmsResourceHelper,
      NavigationService navigationService,
      JsonConverter jsonConverter,
      TextAccessor textAccessor,
      CustomerRepository customerRepository,
      BaseSubSelector baseSubSelector,
      FeatureManager featureManager) {
    return new EObdaVikBasketViewModel(
        cmsResourceHelper,
        navigationService,
        jsonConverter,
        textAccessor,
        customerRepository,
        baseSubSelector,
        featureManager);
  }
}
