/*
 * Dagger factory that constructs the lower-tab view model. get delegates to provideInstance, which
 * resolves every provider and calls the package-private constructor. create wraps the providers
 * without resolving them. newEObdaVikLowerTabViewModel skips providers for callers that already
 * hold the dependencies.
 */
package quadalia.myo2.esim.orderswap;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.adddevice.repository.OrderModelRepository;
import quadalia.myo2.utils.order.OrderConfirmationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EObdaVikLowerTabViewModel from seven providers, one for each constructor dependency.
 */
public final class EObdaVikLowerTabViewModel_Factory implements Factory<EObdaVikLowerTabViewModel> {
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<OrderModelRepository> orderModelRepositoryProvider;

  private final Provider<OrderConfirmationHelper> orderConfirmationHelperProvider;

  public EObdaVikLowerTabViewModel_Factory(Provider<ActivityContextProvider> contextProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider) {
    this.contextProvider = contextProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.orderModelRepositoryProvider = orderModelRepositoryProvider;
    this.orderConfirmationHelperProvider = orderConfirmationHelperProvider;
  }

  /**
   * Caches nothing: each call resolves all seven providers again and returns a new view model, so
   * any sharing of dependencies comes from the providers themselves.
   */
  @Override
  public EObdaVikLowerTabViewModel get() {
    return provideInstance(contextProvider, textAccessorProvider, navigationServiceProvider, baseSubSelectorProvider, orderInfoRepositoryProvider, orderModelRepositoryProvider, orderConfirmationHelperProvider);
  }

  /**
   * Arguments are passed in the constructor's parameter order; because all seven types differ, a
   * mismatch fails to compile rather than wiring the wrong dependency.
   */
  public static EObdaVikLowerTabViewModel provideInstance(
      Provider<ActivityContextProvider> contextProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider) {
    return new EObdaVikLowerTabViewModel(contextProvider.get(), textAccessorProvider.get(), navigationServiceProvider.get(), baseSubSelectorProvider.get(), orderInfoRepositoryProvider.get(), orderModelRepositoryProvider.get(), orderConfirmationHelperProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static EObdaVikLowerTabViewModel_Factory create(
      Provider<ActivityContextProvider> contextProvider, Provider<TextAccessor> textAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<OrderModelRepository> orderModelRepositoryProvider,
      Provider<OrderConfirmationHelper> orderConfirmationHelperProvider) {
    return new EObdaVikLowerTabViewModel_Factory(contextProvider, textAccessorProvider, navigationServiceProvider, baseSubSelectorProvider, orderInfoRepositoryProvider, orderModelRepositoryProvider, orderConfirmationHelperProvider);
  }

  /**
   * Builds the view model straight from ready instances with no provider lookup; it sits in the
   * same package because the constructor is not public.
   */
  public static EObdaVikLowerTabViewModel newEObdaVikLowerTabViewModel(
      ActivityContextProvider contextProvider, TextAccessor textAccessor,
      NavigationService navigationService, BaseSubSelector baseSubSelector,
      OrderInfoRepository orderInfoRepository, OrderModelRepository orderModelRepository,
      OrderConfirmationHelper orderConfirmationHelper) {
    return new EObdaVikLowerTabViewModel(contextProvider, textAccessor, navigationService, baseSubSelector, orderInfoRepository, orderModelRepository, orderConfirmationHelper);
  }
}
