package app.feedback2;

import dagger.internal.Factory;
import analytics2.AnalyticsTracker;
import analytics.AppStoreLauncher;
import app.navigation.NavigationHelper;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.cms.CMSResourceHelper;
import javax.inject.Provider;

/**
 * Builds a FeedbackViewModel from six providers, one per constructor argument. Each get() creates
 * a new instance, which reruns the constructor's CMS check.
 */
public final class FeedbackViewModelFactory implements Factory {
  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<JsonParser> cmsServiceProvider;

  /**
   * Supplies the AppStoreLauncher that the view model keeps as its back handler.
   */
  public final Provider<AppStoreLauncher> resourceProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  /**
   * Supplies the PicassoImageLoader that the view model stores as feedbackService.
   */
  public final Provider<PicassoImageLoader> deviceServiceProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public FeedbackViewModelFactory(Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<JsonParser> cmsServiceProvider,
      Provider<AppStoreLauncher> resourceProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<PicassoImageLoader> deviceServiceProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.cmsHelperProvider = cmsHelperProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static FeedbackViewModelFactory create(Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<JsonParser> cmsServiceProvider,
      Provider<AppStoreLauncher> resourceProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<PicassoImageLoader> deviceServiceProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new FeedbackViewModelFactory(cmsHelperProvider, cmsServiceProvider, resourceProvider, navigatorProvider, deviceServiceProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build the view model directly.
   */
  public static FeedbackViewModel newInstance(CMSResourceHelper cmsHelper,
      JsonParser cmsService, AppStoreLauncher backHandler_,
      NavigationHelper navigator, PicassoImageLoader feedbackService_, AnalyticsTracker tracker) {
    return new FeedbackViewModel(cmsHelper, cmsService, backHandler_, navigator, feedbackService_, tracker);
  }

  @Override
  public FeedbackViewModel get() {
    // The six parameter types are all distinct, so swapping two arguments here fails to compile
    // rather than miswiring silently.
    return newInstance(cmsHelperProvider.get(), cmsServiceProvider.get(), resourceProvider.get(), navigatorProvider.get(), deviceServiceProvider.get(), trackerProvider.get());
  }
}
