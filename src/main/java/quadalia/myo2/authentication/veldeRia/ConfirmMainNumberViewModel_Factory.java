/*
 * Dependency-injection factory that builds ConfirmMainNumberViewModel from eight providers. The
 * constructor and create only store the providers. Each get call pulls one instance from every
 * provider and passes them to newInstance, which forwards them in the view model's constructor
 * order. newInstance can also be called directly with ready dependencies.
 */
package quadalia.myo2.authentication.veldeRia;

import analytics2.AnalyticsTracker;

import app.navigation.NavigationHelper;

import app.swap.network.SubscriptionRequests;

import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

public final class ConfirmMainNumberViewModel_Factory implements Factory<ConfirmMainNumberViewModel> {
  /**
   * Providers are held rather than resolved, so no dependency is requested until get runs.
   */
  public final Provider<StringResourceFormatter> stringFormatterProvider;

  public final Provider<SubscriptionRequests> subscriptionRequestsProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public final Provider<NavigationHelper> navigatorProvider;

  public final Provider<DialogService> dialogServiceProvider;

  public final Provider<ResponseService> responseServiceProvider;

  /**
   * Each provider is kept in the field of the same type, and all eight types differ, so a
   * misplaced argument fails to compile.
   */
  public ConfirmMainNumberViewModel_Factory(
      Provider<StringResourceFormatter> stringFormatterProvider,
      Provider<SubscriptionRequests> subscriptionRequestsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<ResponseService> responseServiceProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.subscriptionRequestsProvider = subscriptionRequestsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.responseServiceProvider = responseServiceProvider;
  }

  /**
   * Resolves the providers in the listed order on every call. Whether dependencies are shared
   * between view models therefore depends on how each provider is bound.
   */
  @Override
  public ConfirmMainNumberViewModel get() {
    return newInstance(
        stringFormatterProvider.get(),
        subscriptionRequestsProvider.get(),
        analyticsTrackerProvider.get(),
        jsonParserProvider.get(),
        cmsResourceHelperProvider.get(),
        navigatorProvider.get(),
        dialogServiceProvider.get(),
        responseServiceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ConfirmMainNumberViewModel_Factory create(
      Provider<StringResourceFormatter> stringFormatterProvider,
      Provider<SubscriptionRequests> subscriptionRequestsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<NavigationHelper> navigatorProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<ResponseService> responseServiceProvider) {
    return new ConfirmMainNumberViewModel_Factory(
        stringFormatterProvider,
        subscriptionRequestsProvider,
        analyticsTrackerProvider,
        jsonParserProvider,
        cmsResourceHelperProvider,
        navigatorProvider,
        dialogServiceProvider,
        responseServiceProvider);
  }

  /**
   * Argument order follows the ConfirmMainNumberViewModel constructor: formatter, requests,
   * tracker, parser, CMS helper, navigator, dialog service, response service. This differs from
   * the order of the fields inside the view model.
   */
  public static ConfirmMainNumberViewModel newInstance(StringResourceFormatter stringFormatter,
      SubscriptionRequests subscriptionRequests, AnalyticsTracker analyticsTracker,
      JsonParser jsonParser, CMSResourceHelper cmsResourceHelper, NavigationHelper navigator,
      DialogService dialogService, ResponseService responseService) {
    return new ConfirmMainNumberViewModel(stringFormatter, subscriptionRequests, analyticsTracker, jsonParser, cmsResourceHelper, navigator, dialogService, responseService);
  }
}
