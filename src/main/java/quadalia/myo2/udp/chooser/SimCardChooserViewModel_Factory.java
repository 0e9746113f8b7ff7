/*
 * Builds SimCardChooserViewModel instances for dagger from twelve stored providers. get delegates
 * to the static provideInstance, which calls get on each provider and passes the results to the
 * view model's constructor in declaration order. newSimCardChooserViewModel does the same for
 * dependencies that are already resolved, and create is the static way to build the factory
 * itself. Every call to get constructs a new view model, while the dependencies are shared or
 * fresh according to each provider.
 */
package quadalia.myo2.udp.chooser;

import quadalia.myo2.app_globals.GATracker;
import app.feature.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.udp.base.DeviceListNavigationCommandFactory;
import quadalia.myo2.udp.common.SimCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only the providers and caches no view model, so two get calls never return the same
 * instance.
 */
public final class SimCardChooserViewModel_Factory implements Factory<SimCardChooserViewModel> {
  /**
   * Each provider field is resolved only inside provideInstance, at the moment a view model is
   * built.
   */
  private final Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider;

  private final Provider<UdpSimCardsRepository> dataCardRepositoryProvider;

  private final Provider<MultiCardRepository> multiCardRepositoryProvider;

  private final Provider<SimCardsRepository> simCardsRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<DeviceListNavigationCommandFactory> deviceListNavigationCommandFactoryProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  private final Provider<SimChooserDeviceViewModelFactory> simViewModelFactoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Stores the providers as given, without resolving any of them. The parameter order matches the
   * view model's constructor, and every Provider type is distinct, so a swapped argument does not
   * compile.
   */
  public SimCardChooserViewModel_Factory(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<DeviceListNavigationCommandFactory> deviceListNavigationCommandFactoryProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<SimChooserDeviceViewModelFactory> simViewModelFactoryProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.inactiveSimCardsRepositoryProvider = inactiveSimCardsRepositoryProvider;
    this.dataCardRepositoryProvider = dataCardRepositoryProvider;
    this.multiCardRepositoryProvider = multiCardRepositoryProvider;
    this.simCardsRepositoryProvider = simCardsRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.deviceListNavigationCommandFactoryProvider = deviceListNavigationCommandFactoryProvider;
    this.simCardServiceProvider = simCardServiceProvider;
    this.simViewModelFactoryProvider = simViewModelFactoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.trackerProvider = trackerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Builds a new view model from this factory's own providers on every call.
   */
  @Override
  public SimCardChooserViewModel get() {
    // Forwards the twelve fields in constructor order, so any change to the view model's
    // constructor has to be mirrored here and in provideInstance.
    return provideInstance(inactiveSimCardsRepositoryProvider, dataCardRepositoryProvider,
        multiCardRepositoryProvider, simCardsRepositoryProvider, baseSubSelectorProvider,
        responseServiceProvider, deviceListNavigationCommandFactoryProvider,
        simCardServiceProvider, simViewModelFactoryProvider, navigationServiceProvider,
        trackerProvider, featureManagerProvider);
  }

  /**
   * Static counterpart of the constructor with the same twelve providers in the same order; it
   * only wraps them in a new factory.
   */
  public static SimCardChooserViewModel_Factory create(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<DeviceListNavigationCommandFactory> deviceListNavigationCommandFactoryProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<SimChooserDeviceViewModelFactory> simViewModelFactoryProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new SimCardChooserViewModel_Factory(inactiveSimCardsRepositoryProvider,
        dataCardRepositoryProvider, multiCardRepositoryProvider, simCardsRepositoryProvider,
        baseSubSelectorProvider, responseServiceProvider, deviceListNavigationCommandFactoryProvider,
        simCardServiceProvider, simViewModelFactoryProvider, navigationServiceProvider,
        trackerProvider, featureManagerProvider);
  }

  /**
   * Use this when the dependencies are already resolved: it calls the constructor directly and
   * touches no provider.
   */
  public static SimCardChooserViewModel newSimCardChooserViewModel(
      InactiveSimCardsRepository inactiveSimCardsRepository,
      UdpSimCardsRepository dataCardRepository,
      MultiCardRepository multiCardRepository, SimCardsRepository simCardsRepository,
      BaseSubSelector baseSubSelector, ResponseService responseService,
      DeviceListNavigationCommandFactory deviceListNavigationCommandFactory,
      SimCardService simCardService, SimChooserDeviceViewModelFactory simViewModelFactory,
      NavigationService navigationService, GATracker tracker, FeatureManager featureManager) {
    return new SimCardChooserViewModel(inactiveSimCardsRepository, dataCardRepository,
        multiCardRepository, simCardsRepository, baseSubSelector, responseService,
        deviceListNavigationCommandFactory, simCardService, simViewModelFactory, navigationService,
        tracker, featureManager);
  }

  /**
   * Shared by get and available to callers holding their own providers. It resolves each provider
   * exactly once per call and builds exactly one view model.
   */
  public static SimCardChooserViewModel provideInstance(
      Provider<InactiveSimCardsRepository> inactiveSimCardsRepositoryProvider,
      Provider<UdpSimCardsRepository> dataCardRepositoryProvider,
      Provider<MultiCardRepository> multiCardRepositoryProvider,
      Provider<SimCardsRepository> simCardsRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<ResponseService> responseServiceProvider,
      Provider<DeviceListNavigationCommandFactory> deviceListNavigationCommandFactoryProvider,
      Provider<SimCardService> simCardServiceProvider,
      Provider<SimChooserDeviceViewModelFactory> simViewModelFactoryProvider,
      Provider<NavigationService> navigationServiceProvider, Provider<GATracker> trackerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // The get calls run left to right in constructor parameter order, so a provider that throws
    // stops construction before any later provider is resolved.
    return new SimCardChooserViewModel(inactiveSimCardsRepositoryProvider.get(),
        dataCardRepositoryProvider.get(), multiCardRepositoryProvider.get(),
        simCardsRepositoryProvider.get(), baseSubSelectorProvider.get(),
        responseServiceProvider.get(), deviceListNavigationCommandFactoryProvider.get(),
        simCardServiceProvider.get(), simViewModelFactoryProvider.get(),
        navigationServiceProvider.get(), trackerProvider.get(), featureManagerProvider.get());
  }
}
