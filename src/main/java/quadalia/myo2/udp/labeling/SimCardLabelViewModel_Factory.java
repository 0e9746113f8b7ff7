/*
 * Builds SimCardLabelViewModel instances for Dagger from twelve injected providers. The
 * constructor and the static create method only store the providers. Each get call then passes
 * them to provideInstance, which resolves every provider and hands the results to the view model
 * constructor in a fixed positional order. The static newSimCardLabelViewModel skips the providers
 * and takes already resolved dependencies.
 */
package quadalia.myo2.udp.labeling;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.IccidFormattingService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the injection graph can ask for a SimCardLabelViewModel through get. Its
 * fields are never reassigned after construction.
 */
public final class SimCardLabelViewModel_Factory implements Factory<SimCardLabelViewModel> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<Box7CacheProvider> cacheProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Supplies the IccidFormattingService that the view model receives in its simCardLabelService
   * constructor slot.
   */
  private final Provider<IccidFormattingService> simCardLabelServiceProvider;

  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  /**
   * Supplies the UdpSimCardsRepository for the last constructor slot, which the view model
   * receives as dataCardRepository.
   */
  private final Provider<UdpSimCardsRepository> dataCardRepositoryProvider;

  /**
   * Only stores the providers and does not call get on any of them. No dependency is created until
   * a view model is requested, so building the factory stays cheap.
   */
  public SimCardLabelViewModel_Factory(Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<Box7CacheProvider> cacheProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<Gson> gsonProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<IccidFormattingService> simCardLabelServiceProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cacheProvider = cacheProvider;
    this.cmsProvider = cmsProvider;
    this.gsonProvider = gsonProvider;
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.simCardLabelServiceProvider = simCardLabelServiceProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
  }

  @Override
  public SimCardLabelViewModel get() {
    // Delegates to the static provideInstance with this factory's providers. Each call builds a
    // new view model. Whether the dependencies inside it are shared between calls depends on how
    // each provider is scoped, not on this class.
    return provideInstance(alertServiceProvider, baseSubSelectorProvider, cacheProvider, cmsProvider, gsonProvider, inactiveSimCardsRepositoryProvider, multiCardRepositoryProvider, navigationServiceProvider, simCardLabelServiceProvider, simCardsRepositoryProvider, textAccessorProvider, dataCardRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order. Callers can
   * obtain a factory without using new.
   */
  public static SimCardLabelViewModel_Factory create(Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<Box7CacheProvider> cacheProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<Gson> gsonProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<IccidFormattingService> simCardLabelServiceProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider) {
    return new SimCardLabelViewModel_Factory(alertServiceProvider, baseSubSelectorProvider, cacheProvider, cmsProvider, gsonProvider, inactiveSimCardsRepositoryProvider, multiCardRepositoryProvider, navigationServiceProvider, simCardLabelServiceProvider, simCardsRepositoryProvider, textAccessorProvider, dataCardRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved instances and bypasses the providers. It is
   * useful when the caller already holds the dependencies.
   */
  public static SimCardLabelViewModel newSimCardLabelViewModel(AlertService alertService,
      BaseSubSelector baseSubSelector, Box7CacheProvider cacheProvider,
      CMSResourceHelper cmsResourceHelper, Gson gson,
      InactiveSimCardsRepository inactiveSimCardsRepository,
      MultiCardRepository multiCardRepository, NavigationService navigationService,
      IccidFormattingService simCardLabelService, SimCardsRepository simCardsRepository,
      TextAccessor textAccessor, UdpSimCardsRepository dataCardRepository) {
    return new SimCardLabelViewModel(alertService, baseSubSelector, cacheProvider, cmsResourceHelper, gson, inactiveSimCardsRepository, multiCardRepository, navigationService, simCardLabelService, simCardsRepository, textAccessor, dataCardRepository);
  }

  /**
   * Resolves each provider exactly once per call. The results are passed positionally, so this
   * argument order must match the SimCardLabelViewModel constructor parameter order.
   */
  public static SimCardLabelViewModel provideInstance(Provider<AlertService> alertServiceProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<Box7CacheProvider> cacheProvider, Provider<CMSResourceHelper> cmsProvider,
      Provider<Gson> gsonProvider,
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<IccidFormattingService> simCardLabelServiceProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<TextAccessor> textAccessorProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider) {
    // Providers are resolved left to right in argument order. An exception thrown by any get
    // aborts construction before the view model exists.
    return new SimCardLabelViewModel(alertServiceProvider.get(), baseSubSelectorProvider.get(), cacheProvider.get(), cmsProvider.get(), gsonProvider.get(), inactiveSimCardsRepositoryProvider.get(), multiCardRepositoryProvider.get(), navigationServiceProvider.get(), simCardLabelServiceProvider.get(), simCardsRepositoryProvider.get(), textAccessorProvider.get(), dataCardRepositoryProvider.get());
  }
}
