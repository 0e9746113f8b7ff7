/*
 * Supplies a view model to dependency injection from five providers: an activity tracker, a CMS
 * helper, a string formatter, a JSON parser and a navigator. Every get() asks each provider for a
 * value in that order and hands the values to newInstance, which constructs a new view model on
 * each call. create builds the factory from the same five providers, and newInstance builds a view
 * model from values already at hand.
 */
package quadalia.myo2.esim.orderactivation;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class ESimForAppleViewModel_Factory implements Factory<ESimForAppleViewModel> {
  public final Provider<ActivityTracker> hostProvider;

  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<StringResourceFormatter> textResolverProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public ESimForAppleViewModel_Factory(Provider<ActivityTracker> hostProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<StringResourceFormatter> textResolverProvider,
      Provider<JsonParser> jsonParserProvider, Provider<NavigationHelper> navigatorProvider) {
    this.hostProvider = hostProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.textResolverProvider = textResolverProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ESimForAppleViewModel get() {
    return newInstance(hostProvider.get(), cmsHelperProvider.get(), textResolverProvider.get(), jsonParserProvider.get(), navigatorProvider.get());
  }

  public static ESimForAppleViewModel_Factory create(Provider<ActivityTracker> hostProvider,
      Provider<CMSResourceHelper> cmsHelperProvider,
      Provider<StringResourceFormatter> textResolverProvider,
      Provider<JsonParser> jsonParserProvider, Provider<NavigationHelper> navigatorProvider) {
    return new ESimForAppleViewModel_Factory(hostProvider, cmsHelperProvider, textResolverProvider, jsonParserProvider, navigatorProvider);
  }

  /**
   * The first parameter is named hostProvider but holds an ActivityTracker value, not a Provider;
   * it fills the view model's first constructor slot.
   */
  public static ESimForAppleViewModel newInstance(ActivityTracker hostProvider,
      CMSResourceHelper cmsHelper, StringResourceFormatter textResolver, JsonParser jsonParser,
      NavigationHelper navigator) {
    return new ESimForAppleViewModel(hostProvider, cmsHelper, textResolver, jsonParser, navigator);
  }
}
