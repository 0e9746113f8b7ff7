/*
 * Builds VASPacksBookingViewModel instances for Dagger, holding one Provider per constructor
 * dependency. get() delegates to provideInstance, which calls get() on each provider at that
 * moment and then constructs a new view model, so every call returns a fresh instance. create
 * wraps a set of providers in a factory without resolving any of them. newVASPacksBookingViewModel
 * bypasses providers entirely and passes ready instances straight to the constructor. All four
 * paths end in the same eight-argument constructor, so adding a dependency to the view model means
 * extending each of them in the same order.
 */
package quadalia.myo2.product.pack;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so injection code obtains view models only through get().
 */
public final class VASPacksBookingViewModel_Factory implements Factory<VASPacksBookingViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Unlike the other fields, its name has no Provider suffix, but it holds a Provider just like
   * them.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  public VASPacksBookingViewModel_Factory(Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public VASPacksBookingViewModel get() {
    // Passes this factory's stored providers, so each call resolves the dependencies current at
    // that time.
    return provideInstance(gaTrackerProvider, baseSubSelectorProvider, navigationServiceProvider, cmsResourceHelperProvider, buildConfigAccessorProvider, featureManagerProvider, subscriptionRepositoryProvider, activityContextProvider);
  }

  public static VASPacksBookingViewModel provideInstance(Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    // The providers are called in constructor parameter order, and each is asked exactly once per
    // view model built.
    return new VASPacksBookingViewModel(gaTrackerProvider.get(), baseSubSelectorProvider.get(), navigationServiceProvider.get(), cmsResourceHelperProvider.get(), buildConfigAccessorProvider.get(), featureManagerProvider.get(), subscriptionRepositoryProvider.get(), activityContextProvider.get());
  }

  public static VASPacksBookingViewModel_Factory create(Provider<GATracker> gaTrackerProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    // Only stores the providers; nothing is resolved until get() is called on the returned
    // factory.
    return new VASPacksBookingViewModel_Factory(gaTrackerProvider, baseSubSelectorProvider, navigationServiceProvider, cmsResourceHelperProvider, buildConfigAccessorProvider, featureManagerProvider, subscriptionRepositoryProvider, activityContextProvider);
  }

  public static VASPacksBookingViewModel newVASPacksBookingViewModel(GATracker gaTracker,
      BaseSubSelector baseSubSelector, NavigationService navigationService,
      CMSResourceHelper cmsResourceHelper, BuildConfigAccessor buildConfigAccessor,
      FeatureManager featureManager, SubscriptionRepository subscriptionRepository,
      ActivityContextProvider activityContextProvider) {
    // Takes the dependencies as already-resolved objects and performs no provider lookups.
    return new VASPacksBookingViewModel(gaTracker, baseSubSelector, navigationService, cmsResourceHelper, buildConfigAccessor, featureManager, subscriptionRepository, activityContextProvider);
  }
}
