/*
 * Builds SimCardPickerViewModel instances for Dagger from seven injected providers. The
 * constructor and the static create method only store the providers. get delegates to
 * provideInstance, which resolves each provider once and passes the results positionally to the
 * view model's injected constructor. newSimCardPickerViewModel does the same from already resolved
 * instances.
 */
package quadalia.myo2.udp.labeling;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.IccidFormattingService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the injection graph can request a SimCardPickerViewModel through get. The
 * provider fields are final and are set only in the constructor.
 */
public final class SimCardPickerViewModel_Factory implements Factory<SimCardPickerViewModel> {
  /**
   * Despite its name, this field is the provider for ActivityContextProvider, not the
   * ActivityContextProvider itself.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<IccidFormattingService> simCardLabelServiceProvider;

  private final Provider<UdpSimCardsRepository> dataCardRepositoryProvider;

  /**
   * Stores the providers without resolving any of them. Dependencies are created only when a view
   * model is requested.
   */
  public SimCardPickerViewModel_Factory(Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<IccidFormattingService> simCardLabelServiceProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider) {
    this.activityContextProvider = activityContextProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.simCardLabelServiceProvider = simCardLabelServiceProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
  }

  @Override
  public SimCardPickerViewModel get() {
    // Each call returns a new view model. Whether its dependencies are shared across calls is
    // decided by each provider's binding scope.
    return provideInstance(activityContextProvider, baseSubSelectorProvider, cmsResourceHelperProvider, multiCardRepositoryProvider, navigationServiceProvider, simCardLabelServiceProvider, dataCardRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor, with identical parameter order.
   */
  public static SimCardPickerViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<IccidFormattingService> simCardLabelServiceProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider) {
    return new SimCardPickerViewModel_Factory(activityContextProvider, baseSubSelectorProvider, cmsResourceHelperProvider, multiCardRepositoryProvider, navigationServiceProvider, simCardLabelServiceProvider, dataCardRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold resolved dependencies. The arguments must
   * follow the view model constructor's order.
   */
  public static SimCardPickerViewModel newSimCardPickerViewModel(
      ActivityContextProvider activityContextProvider, BaseSubSelector baseSubSelector,
      CMSResourceHelper cmsResourceHelper, MultiCardRepository multiCardRepository,
      NavigationService navigationService, IccidFormattingService simCardLabelService,
      UdpSimCardsRepository dataCardRepository) {
    return new SimCardPickerViewModel(activityContextProvider, baseSubSelector, cmsResourceHelper, multiCardRepository, navigationService, simCardLabelService, dataCardRepository);
  }

  public static SimCardPickerViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<IccidFormattingService> simCardLabelServiceProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider) {
    // Resolves providers left to right. The result order must match the SimCardPickerViewModel
    // constructor: activity context, sub selector, CMS helper, multi-card repository, navigation,
    // formatting service and data-card repository.
    return new SimCardPickerViewModel(activityContextProvider.get(), baseSubSelectorProvider.get(), cmsResourceHelperProvider.get(), multiCardRepositoryProvider.get(), navigationServiceProvider.get(), simCardLabelServiceProvider.get(), dataCardRepositoryProvider.get());
  }
}
