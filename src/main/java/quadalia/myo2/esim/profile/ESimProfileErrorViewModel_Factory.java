/*
 * Creates ESimProfileErrorViewModel instances for Dagger from seven providers. The providers are
 * only stored at construction. Each get() call asks every provider for a value and builds a new
 * view model, while the static newESimProfileErrorViewModel builds one from objects the caller
 * already holds. All three paths pass the dependencies in the order of the view model
 * constructor's parameters.
 */
package quadalia.myo2.esim.profile;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.OrderListRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ESimProfileErrorViewModel_Factory implements Factory<ESimProfileErrorViewModel> {
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   */
  public ESimProfileErrorViewModel_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<GATracker> trackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    this.textAccessorProvider = textAccessorProvider;
    this.trackerProvider = trackerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.contextProvider = contextProvider;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
  }

  /**
   * Nothing is cached: two calls give two view models, each built from whatever its providers
   * return at that moment.
   */
  @Override
  public ESimProfileErrorViewModel get() {
    return provideInstance(textAccessorProvider, trackerProvider, baseSubSelectorProvider, cmsResourceHelperProvider, navigationServiceProvider, contextProvider, orderListRepositoryProvider);
  }

  /**
   * Calls get() on the providers from left to right, in the order of the view model constructor's
   * parameters, then passes the results to that constructor.
   */
  public static ESimProfileErrorViewModel provideInstance(Provider<TextAccessor> textAccessorProvider,
      Provider<GATracker> trackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    return new ESimProfileErrorViewModel(textAccessorProvider.get(), trackerProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), contextProvider.get(), orderListRepositoryProvider.get());
  }

  /**
   * Only wraps the providers. It is equivalent to calling the constructor directly.
   */
  public static ESimProfileErrorViewModel_Factory create(Provider<TextAccessor> textAccessorProvider,
      Provider<GATracker> trackerProvider, Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<OrderListRepository> orderListRepositoryProvider) {
    return new ESimProfileErrorViewModel_Factory(textAccessorProvider, trackerProvider, baseSubSelectorProvider, cmsResourceHelperProvider, navigationServiceProvider, contextProvider, orderListRepositoryProvider);
  }

  public static ESimProfileErrorViewModel newESimProfileErrorViewModel(TextAccessor textAccessor,
      GATracker tracker, BaseSubSelector baseSubSelector, CMSResourceHelper cmsResourceHelper,
      NavigationService navigationService, ActivityContextProvider contextProvider,
      OrderListRepository orderListRepository) {
    return new ESimProfileErrorViewModel(textAccessor, tracker, baseSubSelector, cmsResourceHelper, navigationService, contextProvider, orderListRepository);
  }
}
