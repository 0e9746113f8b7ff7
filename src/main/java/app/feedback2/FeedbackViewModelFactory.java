/*
 * Dagger factory holding one Provider per FeedbackViewModel constructor argument, which builds a
 * new view model on each get() call. get() asks every provider once, in constructor parameter
 * order, and passes the values to newInstance, which calls the constructor. create only wraps the
 * six providers without asking any of them. Because the view model constructor reads and checks
 * CMS data, a failure there surfaces from get().
 */
package app.feedback2;

import dagger.internal.Factory;
import analytics2.AnalyticsTracker;
import analytics.AppStoreLauncher;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.cms.CMSResourceHelper;
import javax.inject.Provider;

public final class FeedbackViewModelFactory implements Factory {
  /**
   * Providers are read only inside get(), never here, so each get() receives whatever each
   * provider returns at that moment.
   */
  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<JsonParser> jsonParserProvider;

  /**
   * Supplies the AppStoreLauncher that the view model keeps as its back handler.
   */
  public final Provider<AppStoreLauncher> appStoreLauncherProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  /**
   * Supplies the PicassoImageLoader that the view model stores as imageLoader.
   */
  public final Provider<PicassoImageLoader> imageLoaderProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public FeedbackViewModelFactory(Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<AppStoreLauncher> appStoreLauncherProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<PicassoImageLoader> imageLoaderProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.cmsHelperProvider = cmsHelperProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.appStoreLauncherProvider = appStoreLauncherProvider;
    this.navigatorProvider = navigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackerProvider = trackerProvider;
  }

  public static FeedbackViewModelFactory create(Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<AppStoreLauncher> appStoreLauncherProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<PicassoImageLoader> imageLoaderProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new FeedbackViewModelFactory(cmsHelperProvider, jsonParserProvider, appStoreLauncherProvider, navigatorProvider, imageLoaderProvider, trackerProvider);
  }

  /**
   * Builds the view model from already resolved values, for callers that hold no providers.
   */
  public static FeedbackViewModel newInstance(CMSResourceHelper cmsHelper,
      JsonParser jsonParser, AppStoreLauncher appStoreLauncher,
      NavigationHelper navigator, PicassoImageLoader imageLoader, AnalyticsTracker tracker) {
    return new FeedbackViewModel(cmsHelper, jsonParser, appStoreLauncher, navigator, imageLoader, tracker);
  }

  @Override
  public FeedbackViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order. If one throws, the earlier ones have already been called and no view model exists.
    return newInstance(cmsHelperProvider.get(), jsonParserProvider.get(), appStoreLauncherProvider.get(), navigatorProvider.get(), imageLoaderProvider.get(), trackerProvider.get());
  }
}
