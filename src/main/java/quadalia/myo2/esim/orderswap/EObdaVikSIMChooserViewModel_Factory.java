/*
 * Keeps ten javax.inject Providers and turns them into a new EObdaVikSIMChooserViewModel each time
 * get() runs. get() passes its stored providers to the static provideInstance, which resolves each
 * one and hands the results to the view model constructor in the same order as the fields. The
 * static create builds a factory from the same ten providers. newEObdaVikSIMChooserViewModel takes
 * objects that are already resolved, so a caller holding instances can skip the providers. Nothing
 * is cached between calls, so whether two view models share a repository depends only on how each
 * provider is scoped.
 */
package quadalia.myo2.esim.orderswap;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.repository.OrderInfoRepository;
import quadalia.myo2.udp.common.SimCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EObdaVikSIMChooserViewModel from ten providers. Building the factory resolves nothing;
 * each dependency is fetched only when a view model is requested.
 */
public final class EObdaVikSIMChooserViewModel_Factory implements Factory<EObdaVikSIMChooserViewModel> {
  /**
   * Each field stores the provider itself, not its value, so every call to get() asks every
   * provider again.
   */
  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  /**
   * The field name differs from its type: it supplies the UdpSimCardsRepository that the view
   * model takes as its second constructor argument.
   */
  private final Provider<UdpSimCardsRepository> dataCardRepositoryProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ResponseService> responseServiceProvider;

  /**
   * Holds a provider of ActivityContextProvider, not of a context itself; the resolved
   * ActivityContextProvider is passed on unchanged.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  private final Provider<OrderInfoRepository> orderInfoRepositoryProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  /**
   * Only stores the providers and calls get() on none of them, so a provider that cannot yet
   * supply its value does not fail here.
   */
  public EObdaVikSIMChooserViewModel_Factory(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Field order matches the order provideInstance passes values to the constructor; swapping two
    // providers of the same type here would silently swap them in the view model.
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.contextProvider = contextProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.orderInfoRepositoryProvider = orderInfoRepositoryProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public EObdaVikSIMChooserViewModel get() {
    // Delegates to the static builder so that this path and direct static callers build the view
    // model the same way.
    return provideInstance(inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider, responseServiceProvider, contextProvider, simCardServiceProvider, orderInfoRepositoryProvider, cmsResourceHelperProvider);
  }

  /**
   * Equivalent to calling the constructor; it gives generated component code one static entry
   * point.
   */
  public static EObdaVikSIMChooserViewModel_Factory create(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new EObdaVikSIMChooserViewModel_Factory(inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider, responseServiceProvider, contextProvider, simCardServiceProvider, orderInfoRepositoryProvider, cmsResourceHelperProvider);
  }

  /**
   * Bypasses all providers; the arguments go straight to the constructor, so the caller decides
   * which instances are shared.
   */
  public static EObdaVikSIMChooserViewModel newEObdaVikSIMChooserViewModel(
      InactiveSimCardsRepository inactiveSimCardsRepository,
      UdpSimCardsRepository dataCardRepository, MultiCardRepository multiCardRepository,
      SimCardsRepository simCardsRepository, BaseSubSelector baseSubSelector,
      ResponseService responseService, ActivityContextProvider contextProvider,
      SimCardService simCardService, OrderInfoRepository orderInfoRepository,
      CMSResourceHelper cmsResourceHelper) {
    return new EObdaVikSIMChooserViewModel(inactiveSimCardsRepository, dataCardRepository, multiCardRepository, simCardsRepository, baseSubSelector, responseService, contextProvider, simCardService, orderInfoRepository, cmsResourceHelper);
  }

  /**
   * Resolves all ten providers on every call and returns a fresh view model each time.
   */
  public static EObdaVikSIMChooserViewModel provideInstance(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<OrderInfoRepository> orderInfoRepositoryProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Arguments are evaluated left to right, so the inactive SIM card repository provider is asked
    // first; if any provider throws, the later ones are not asked and no view model is created.
    return new EObdaVikSIMChooserViewModel(inactiveSimCardsRepositoryProvider.get(), dataCardRepositoryProvider.get(), multiCardRepositoryProvider.get(), simCardsRepositoryProvider.get(), baseSubSelectorProvider.get(), responseServiceProvider.get(), contextProvider.get(), simCardServiceProvider.get(), orderInfoRepositoryProvider.get(), cmsResourceHelperProvider.get());
  }
}
