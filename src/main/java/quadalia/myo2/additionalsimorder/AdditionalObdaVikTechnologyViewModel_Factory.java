/*
 * Dagger factory support for AdditionalObdaVikTechnologyViewModel. The constructor or create()
 * stores eight Providers, and get() hands them to the static provideInstance, which resolves each
 * one and calls the view model constructor. newAdditionalObdaVikTechnologyViewModel skips
 * Providers and takes ready-made dependencies instead. Both building paths pass arguments by
 * position in the same order, ActivityTracker first and OrderInfoRepository last, so any change to
 * the view model constructor's parameter list must be made in every method here.
 */
package quadalia.myo2.additionalsimorder;

import quadalia.myo2.app_navigation.BaseSubSelector;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AdditionalObdaVikTechnologyViewModel from eight dependencies. Nothing is cached here,
 * so every get() returns a new view model instance.
 */
public final class AdditionalObdaVikTechnologyViewModel_Factory implements Factory<AdditionalObdaVikTechnologyViewModel> {
  /**
   * Despite its name, this supplies an ActivityTracker, which becomes the view model's first
   * constructor argument.
   */
  private final Provider<ActivityTracker> contextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<NavigationHelper> navigationServiceProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Supplies a SimCardInfosMapper rather than a repository type, and fills the sixth constructor
   * slot.
   */
  private final Provider<SimCardInfosMapper> multiCardRepositoryProvider;

  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  /**
   * Only stores the Providers; no get() is called here, so no dependency is resolved until get()
   * on this factory runs.
   */
  public AdditionalObdaVikTechnologyViewModel_Factory(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SimCardInfosMapper> multiCardRepositoryProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
  }

  @Override
  public AdditionalObdaVikTechnologyViewModel get() {
    // Delegates to provideInstance so that injected and static construction share one code path.
    return provideInstance(contextProvider, baseSubSelectorProvider, cmsResourceHelperProvider, navigationServiceProvider, customerRepositoryProvider, multiCardRepositoryProvider, inactiveSimCardsRepositoryProvider, orderInfoRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor; it adds nothing beyond new.
   */
  public static AdditionalObdaVikTechnologyViewModel_Factory create(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SimCardInfosMapper> multiCardRepositoryProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider) {
    return new AdditionalObdaVikTechnologyViewModel_Factory(contextProvider, baseSubSelectorProvider, cmsResourceHelperProvider, navigationServiceProvider, customerRepositoryProvider, multiCardRepositoryProvider, inactiveSimCardsRepositoryProvider, orderInfoRepositoryProvider);
  }

  /**
   * For callers that already hold all eight objects: no Provider is consulted, and the arguments
   * go straight to the view model constructor in the same order.
   */
  public static AdditionalObdaVikTechnologyViewModel newAdditionalObdaVikTechnologyViewModel(
      ActivityTracker contextProvider, BaseSubSelector baseSubSelector,
      CMSResourceHelper cmsResourceHelper, NavigationHelper navigationService,
      CustomerRepository customerRepository, SimCardInfosMapper multiCardRepository,
      InactiveSimCardsRepository inactiveSimCardsRepository,
      OrderInfoRepository orderInfoRepository) {
    return new AdditionalObdaVikTechnologyViewModel(contextProvider, baseSubSelector, cmsResourceHelper, navigationService, customerRepository, multiCardRepository, inactiveSimCardsRepository, orderInfoRepository);
  }

  /**
   * Resolves each Provider exactly once per call.
   */
  public static AdditionalObdaVikTechnologyViewModel provideInstance(
      Provider<ActivityTracker> contextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigationServiceProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SimCardInfosMapper> multiCardRepositoryProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order; if any get() throws, the exception propagates and no view model is created.
    return new AdditionalObdaVikTechnologyViewModel(contextProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), navigationServiceProvider.get(), customerRepositoryProvider.get(), multiCardRepositoryProvider.get(), inactiveSimCardsRepositoryProvider.get(), orderInfoRepositoryProvider.get());
  }

}
