/*
 * Supplies ESimQRProfileViewModel to dependency injection from seven providers: an activity
 * tracker, a CMS helper, an image loader, a navigator, a SIM card request builder, a JSON parser
 * and an analytics tracker. Every get() asks each provider for a value and hands the values to
 * newInstance, which constructs a new view model. create builds the factory from the same
 * providers, and newInstance builds a view model from values already at hand.
 */
package quadalia.myo2.esim.orderactivation;

import simcard.SimCardRequestBuilder;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.PicassoImageLoader;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ESimQRProfileViewModel_Factory implements Factory<ESimQRProfileViewModel> {
  public final Provider<ActivityTracker> hostProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<PicassoImageLoader> picassoImageLoaderProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  /**
   * Its value builds both the QR image URL and the image request in the view model.
   */
  public final Provider<SimCardRequestBuilder> requestFactoryProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public ESimQRProfileViewModel_Factory(Provider<ActivityTracker> hostProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<PicassoImageLoader> picassoImageLoaderProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<SimCardRequestBuilder> requestFactoryProvider, Provider<JsonParser> jsonParserProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.hostProvider = hostProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.picassoImageLoaderProvider = picassoImageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ESimQRProfileViewModel get() {
    // The view model's constructor calls readLoadDelay, so the CMS helper must be usable when
    // get() runs, and each new instance reads the delay afresh.
    return newInstance(hostProvider.get(), cmsHelperProvider.get(), picassoImageLoaderProvider.get(), navigatorProvider.get(), requestFactoryProvider.get(), jsonParserProvider.get(), trackerProvider.get());
  }

  public static ESimQRProfileViewModel_Factory create(Provider<ActivityTracker> hostProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<PicassoImageLoader> picassoImageLoaderProvider,
      Provider<NavigationHelper> navigatorProvider, Provider<SimCardRequestBuilder> requestFactoryProvider,
      Provider<JsonParser> jsonParserProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new ESimQRProfileViewModel_Factory(hostProvider, cmsHelperProvider, picassoImageLoaderProvider, navigatorProvider, requestFactoryProvider, jsonParserProvider, trackerProvider);
  }

  /**
   * Parameter names follow the view model's constructor, so hostProvider is an ActivityTracker
   * value and cmsResourceHelper is the CMS helper.
   */
  public static ESimQRProfileViewModel newInstance(ActivityTracker hostProvider,
      CMSResourceHelper cmsResourceHelper, PicassoImageLoader picassoImageLoader,
      NavigationHelper navigator, SimCardRequestBuilder requestFactory, JsonParser jsonParser,
      AnalyticsTracker tracker) {
    return new ESimQRProfileViewModel(hostProvider, cmsResourceHelper, picassoImageLoader, navigator, requestFactory, jsonParser, tracker);
  }
}
