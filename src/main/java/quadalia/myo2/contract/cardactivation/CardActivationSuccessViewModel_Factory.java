/*
 * Creates CardActivationSuccessViewModel objects through Dagger's Factory interface from six
 * javax.inject providers. The constructor only stores the providers. Each get() call passes them
 * to provideInstance, which resolves them and constructs a new view model, so every get() returns
 * a new instance. create wraps the constructor, and newCardActivationSuccessViewModel accepts
 * already resolved dependencies instead of providers.
 */
package quadalia.myo2.contract.cardactivation;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the six provider references, so one factory can serve any number of view model
 * creations.
 */
public final class CardActivationSuccessViewModel_Factory implements Factory<CardActivationSuccessViewModel> {
  private final Provider<LiveDataCacheManager> cacheManagerProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<HapticFeedbackService> hapticFeedbackServiceProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Stores the providers without resolving them; nothing is looked up until get() is called.
   */
  public CardActivationSuccessViewModel_Factory(
      Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.hapticFeedbackServiceProvider = hapticFeedbackServiceProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Returns a new view model on every call. The injected services are fresh or shared depending on
   * the binding behind each provider.
   */
  @Override
  public CardActivationSuccessViewModel get() {
    return provideInstance(cacheManagerProvider, cmsResourceHelperProvider, gaTrackerProvider, hapticFeedbackServiceProvider, jsonConverterProvider, navigationServiceProvider);
  }

  /**
   * This is the static counterpart of the constructor. It returns a new factory each time and
   * caches nothing.
   */
  public static CardActivationSuccessViewModel_Factory create(
      Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new CardActivationSuccessViewModel_Factory(cacheManagerProvider, cmsResourceHelperProvider, gaTrackerProvider, hapticFeedbackServiceProvider, jsonConverterProvider, navigationServiceProvider);
  }

  /**
   * Skips providers for callers that already hold resolved instances. The returned view model
   * still needs processInit with a bundle before its fields are filled.
   */
  public static CardActivationSuccessViewModel newCardActivationSuccessViewModel(
      LiveDataCacheManager cacheManager, CMSResourceHelper cmsResourceHelper, GATracker gaTracker,
      HapticFeedbackService hapticFeedbackService, JsonConverter jsonConverter,
      NavigationService navigationService) {
    return new CardActivationSuccessViewModel(cacheManager, cmsResourceHelper, gaTracker, hapticFeedbackService, jsonConverter, navigationService);
  }

  /**
   * Resolves the six providers in constructor order. If one of them throws, the remaining
   * providers are not called and no view model is returned.
   */
  public static CardActivationSuccessViewModel provideInstance(
      Provider<LiveDataCacheManager> cacheManagerProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<HapticFeedbackService> hapticFeedbackServiceProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new CardActivationSuccessViewModel(cacheManagerProvider.get(), cmsResourceHelperProvider.get(), gaTrackerProvider.get(), hapticFeedbackServiceProvider.get(), jsonConverterProvider.get(), navigationServiceProvider.get());
  }
}
