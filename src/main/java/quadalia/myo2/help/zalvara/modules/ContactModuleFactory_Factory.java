/*
 * Implements the Dagger Factory interface for ContactModuleFactory. It keeps one javax.inject
 * Provider per constructor argument and resolves all of them on every get() call. provideInstance
 * does that resolution, newContactModuleFactory builds from ready instances, and create wraps a
 * set of providers. All of these pass the arguments in the exact order of the ContactModuleFactory
 * constructor.
 */
package quadalia.myo2.help.zalvara.modules;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.api.util.location.LocationService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.ShopfinderRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.help.callback.CallbackProvider;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.help.hotline.HotlineLoadService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance of its own, so each get() builds a separate ContactModuleFactory.
 */
public final class ContactModuleFactory_Factory implements Factory<ContactModuleFactory> {
  /**
   * Fields hold providers, not services; a provider is asked for its value only when an instance
   * is built.
   */
  private final Provider<HotlineLoadService> hotlineLoadServiceProvider;

  private final Provider<HotlineCallService> hotlineCallServiceProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ColorResolver> colorAccessorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<ShopfinderRepository> shopfinderRepositoryProvider;

  private final Provider<CallbackProvider> callbackProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  /**
   * Only stores the twelve providers; nothing is resolved here.
   */
  public ContactModuleFactory_Factory(Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<ColorResolver> colorAccessorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<ShopfinderRepository> shopfinderRepositoryProvider,
      Provider<CallbackProvider> callbackProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.hotlineLoadServiceProvider = hotlineLoadServiceProvider;
    this.hotlineCallServiceProvider = hotlineCallServiceProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.activityContextProvider = activityContextProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.colorAccessorProvider = colorAccessorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.shopfinderRepositoryProvider = shopfinderRepositoryProvider;
    this.callbackProvider = callbackProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  @Override
  public ContactModuleFactory get() {
    // Delegates to provideInstance with the stored providers, so each call resolves every provider
    // again.
    return provideInstance(hotlineLoadServiceProvider, hotlineCallServiceProvider, navigationServiceProvider, activityContextProvider, locationServiceProvider, textAccessorProvider, colorAccessorProvider, gaTrackerProvider, shopfinderRepositoryProvider, callbackProvider, featureManagerProvider, buildConfigAccessorProvider);
  }

  /**
   * Static entry point that wraps the given providers in a new factory, without resolving them.
   */
  public static ContactModuleFactory_Factory create(
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<ColorResolver> colorAccessorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<ShopfinderRepository> shopfinderRepositoryProvider,
      Provider<CallbackProvider> callbackProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new ContactModuleFactory_Factory(hotlineLoadServiceProvider, hotlineCallServiceProvider, navigationServiceProvider, activityContextProvider, locationServiceProvider, textAccessorProvider, colorAccessorProvider, gaTrackerProvider, shopfinderRepositoryProvider, callbackProvider, featureManagerProvider, buildConfigAccessorProvider);
  }

  /**
   * Builds directly from already resolved services, bypassing the providers.
   */
  public static ContactModuleFactory newContactModuleFactory(HotlineLoadService hotlineLoadService,
      HotlineCallService hotlineCallService, NavigationService navigationService,
      ActivityContextProvider activityContextProvider, LocationService locationService,
      TextAccessor textAccessor, ColorResolver colorAccessor, GATracker gaTracker,
      ShopfinderRepository shopfinderRepository, CallbackProvider callbackProvider,
      FeatureManager featureManager, BuildConfigAccessor buildConfigAccessor) {
    return new ContactModuleFactory(hotlineLoadService, hotlineCallService, navigationService, activityContextProvider, locationService, textAccessor, colorAccessor, gaTracker, shopfinderRepository, callbackProvider, featureManager, buildConfigAccessor);
  }

  /**
   * Resolves each provider once, in parameter order, and passes the results to the constructor.
   */
  public static ContactModuleFactory provideInstance(
      Provider<HotlineLoadService> hotlineLoadServiceProvider,
      Provider<HotlineCallService> hotlineCallServiceProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<ColorResolver> colorAccessorProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<ShopfinderRepository> shopfinderRepositoryProvider,
      Provider<CallbackProvider> callbackProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    // The order here must match the ContactModuleFactory constructor, with callbackProvider
    // between shopfinderRepository and featureManager.
    return new ContactModuleFactory(hotlineLoadServiceProvider.get(), hotlineCallServiceProvider.get(), navigationServiceProvider.get(), activityContextProvider.get(), locationServiceProvider.get(), textAccessorProvider.get(), colorAccessorProvider.get(), gaTrackerProvider.get(), shopfinderRepositoryProvider.get(), callbackProvider.get(), featureManagerProvider.get(), buildConfigAccessorProvider.get());
  }
}
