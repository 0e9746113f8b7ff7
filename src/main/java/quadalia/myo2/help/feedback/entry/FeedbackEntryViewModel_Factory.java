/*
 * Dagger Factory that builds FeedbackEntryViewModel from six providers, one for each constructor
 * parameter. get goes through provideInstance, which asks every provider for its current value and
 * passes the values in constructor order. create wraps the providers in a new factory, and
 * newFeedbackEntryViewModel takes values that are already resolved. The factory keeps no instance,
 * so each get returns a new view model.
 */
package quadalia.myo2.help.feedback.entry;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.PlayStoreUtil;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ImageLoaderService;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackEntryViewModel_Factory implements Factory<FeedbackEntryViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get is called.
   */
  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<PlayStoreUtil> playStoreUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  private final Provider<GATracker> trackerProvider;

  public FeedbackEntryViewModel_Factory(Provider<CMSResourceHelper> cmsProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<PlayStoreUtil> playStoreUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider, Provider<GATracker> trackerProvider) {
    this.cmsProvider = cmsProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.playStoreUtilProvider = playStoreUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FeedbackEntryViewModel get() {
    // The instance method hands its own fields to the static path, so both ways of building share
    // one constructor call.
    return provideInstance(cmsProvider, jsonConverterProvider, playStoreUtilProvider, navigationServiceProvider, imageLoaderServiceProvider, trackerProvider);
  }

  public static FeedbackEntryViewModel provideInstance(
      Provider<CMSResourceHelper> cmsProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<PlayStoreUtil> playStoreUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<GATracker> trackerProvider) {
    // The argument order must match the view model constructor. All six types differ, so a
    // mismatch after a constructor change fails to compile rather than wiring the wrong service.
    return new FeedbackEntryViewModel(cmsProvider.get(), jsonConverterProvider.get(), playStoreUtilProvider.get(), navigationServiceProvider.get(), imageLoaderServiceProvider.get(), trackerProvider.get());
  }

  public static FeedbackEntryViewModel_Factory create(
      Provider<CMSResourceHelper> cmsProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<PlayStoreUtil> playStoreUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<GATracker> trackerProvider) {
    // Only wraps the providers; none of them is called here.
    return new FeedbackEntryViewModel_Factory(cmsProvider, jsonConverterProvider, playStoreUtilProvider, navigationServiceProvider, imageLoaderServiceProvider, trackerProvider);
  }

  public static FeedbackEntryViewModel newFeedbackEntryViewModel(CMSResourceHelper cms,
      JsonConverter jsonConverter, PlayStoreUtil playStoreUtil,
      NavigationService navigationService, ImageLoaderService imageLoaderService,
      GATracker tracker) {
    // Skips the providers, for callers that already hold every dependency.
    return new FeedbackEntryViewModel(cms, jsonConverter, playStoreUtil, navigationService, imageLoaderService, tracker);
  }
}
