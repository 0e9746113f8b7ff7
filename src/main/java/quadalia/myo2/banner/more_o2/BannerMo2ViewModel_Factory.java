/*
 * Builds BannerMo2ViewModel instances for Dagger from twelve injected providers, one per
 * constructor dependency. The constructor and create() only store the providers; nothing is
 * resolved until get() runs. get() passes the stored providers to provideInstance, which asks each
 * one for its value and calls the view model constructor, so every get() call yields a new view
 * model. newBannerMo2ViewModel is the route for callers that already hold resolved dependencies
 * and want to skip the providers.
 */
package quadalia.myo2.banner.more_o2;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.banner.more_o2.utils.BannerMo2StorageHelper;
import quadalia.myo2.banner.utils.BannerImageLoadingHelper;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerMo2ViewModel_Factory implements Factory<BannerMo2ViewModel> {
  /**
   * Holds a Provider of ActivityContextProvider despite the field name; the value is only
   * requested when a view model is built.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BannerMo2Repository> bannerRepositoryProvider;

  private final Provider<BannerMo2StorageHelper> bannerStorageHelperProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<BannerImageLoadingHelper> bannerImageLoadingHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  /**
   * Only stores the providers, so building this factory has no side effects and cannot fail on a
   * missing dependency; such failures surface later, from get().
   */
  public BannerMo2ViewModel_Factory(Provider<ActivityContextProvider> activityContextProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BannerMo2Repository> bannerRepositoryProvider,
      Provider<BannerMo2StorageHelper> bannerStorageHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<BannerImageLoadingHelper> bannerImageLoadingHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    this.activityContextProvider = activityContextProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.bannerStorageHelperProvider = bannerStorageHelperProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.bannerImageLoadingHelperProvider = bannerImageLoadingHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.loginUtilsProvider = loginUtilsProvider;
  }

  @Override
  public BannerMo2ViewModel get() {
    // Delegates to the static provideInstance with the stored providers, so instance and static
    // construction share one code path and cannot drift apart.
    return provideInstance(activityContextProvider, featureManagerProvider, buildConfigAccessorProvider, cmsResourceHelperProvider, subscriptionRepositoryProvider, bannerRepositoryProvider, bannerStorageHelperProvider, baseSubSelectorProvider, bannerImageLoadingHelperProvider, textAccessorProvider, gaTrackerProvider, loginUtilsProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static BannerMo2ViewModel_Factory create(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BannerMo2Repository> bannerRepositoryProvider,
      Provider<BannerMo2StorageHelper> bannerStorageHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<BannerImageLoadingHelper> bannerImageLoadingHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    return new BannerMo2ViewModel_Factory(activityContextProvider, featureManagerProvider, buildConfigAccessorProvider, cmsResourceHelperProvider, subscriptionRepositoryProvider, bannerRepositoryProvider, bannerStorageHelperProvider, baseSubSelectorProvider, bannerImageLoadingHelperProvider, textAccessorProvider, gaTrackerProvider, loginUtilsProvider);
  }

  /**
   * Builds a view model from already-resolved objects, without any provider lookups; the argument
   * order must match the BannerMo2ViewModel constructor.
   */
  public static BannerMo2ViewModel newBannerMo2ViewModel(
      ActivityContextProvider activityContextProvider, FeatureManager featureManager,
      BuildConfigAccessor buildConfigAccessor, CMSResourceHelper cmsResourceHelper,
      SubscriptionRepository subscriptionRepository, BannerMo2Repository bannerRepository,
      BannerMo2StorageHelper bannerStorageHelper, BaseSubSelector baseSubSelector,
      BannerImageLoadingHelper bannerImageLoadingHelper, TextAccessor textAccessor,
      GATracker gaTracker, LoginUtils loginUtils) {
    return new BannerMo2ViewModel(activityContextProvider, featureManager, buildConfigAccessor, cmsResourceHelper, subscriptionRepository, bannerRepository, bannerStorageHelper, baseSubSelector, bannerImageLoadingHelper, textAccessor, gaTracker, loginUtils);
  }

  /**
   * Resolves every provider exactly once per call and in declaration order, from activity context
   * through login utilities. If one provider throws, the providers after it are not asked and no
   * view model is created. Whether two calls share a dependency object is up to each provider, but
   * the view model itself is always newly constructed.
   */
  public static BannerMo2ViewModel provideInstance(
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BannerMo2Repository> bannerRepositoryProvider,
      Provider<BannerMo2StorageHelper> bannerStorageHelperProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider,
      Provider<BannerImageLoadingHelper> bannerImageLoadingHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> gaTrackerProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    return new BannerMo2ViewModel(activityContextProvider.get(), featureManagerProvider.get(), buildConfigAccessorProvider.get(), cmsResourceHelperProvider.get(), subscriptionRepositoryProvider.get(), bannerRepositoryProvider.get(), bannerStorageHelperProvider.get(), baseSubSelectorProvider.get(), bannerImageLoadingHelperProvider.get(), textAccessorProvider.get(), gaTrackerProvider.get(), loginUtilsProvider.get());
  }
}
