/*
 * Builds PortOutErrorDialog objects for dependency injection. It holds one javax.inject Provider
 * for each constructor argument, and get() takes one value from each, in constructor order, on
 * every call. create() wraps a set of providers in a factory. newInstance() builds a dialog
 * straight from ready objects without any provider.
 */
package allera;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import analytics2.AnalyticsTracker;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

public final class PortOutErrorDialogFactory implements Factory<PortOutErrorDialog>
{
  /**
   * Each field is the Provider for the matching PortOutErrorDialog constructor argument, in the
   * same order.
   */
  public final Provider<CMSResourceHelper> cmsHelperProvider;

  public final Provider<DialogService> alertBuilderProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public final Provider<StringResourceFormatter> resourceProviderProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public final Provider<ActivityTracker> activityProviderProvider;

  public PortOutErrorDialogFactory(Provider<CMSResourceHelper> cmsHelperProvider,
                                   Provider<DialogService> alertBuilderProvider,
                                   Provider<JsonParser> jsonParserProvider,
                                   Provider<StringResourceFormatter> resourceProviderProvider,
                                   Provider<AnalyticsTracker> trackerProvider,
                                   Provider<ActivityTracker> activityProviderProvider)
  {
    this.cmsHelperProvider = cmsHelperProvider;
    this.alertBuilderProvider = alertBuilderProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.trackerProvider = trackerProvider;
    this.activityProviderProvider = activityProviderProvider;
  }

  /**
   * Returns a new dialog on every call; whether the collaborators are shared between calls depends
   * on what each Provider returns.
   */
  @Override
  public PortOutErrorDialog get()
  {
    // Provider values are fetched here, at get() time, not when the factory is built.
    return newInstance(
        cmsHelperProvider.get(),
        alertBuilderProvider.get(),
        jsonParserProvider.get(),
        resourceProviderProvider.get(),
        trackerProvider.get(),
        activityProviderProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is called yet.
   */
  public static PortOutErrorDialogFactory create(Provider<CMSResourceHelper> cmsHelperProvider,
                                                 Provider<DialogService> alertBuilderProvider,
                                                 Provider<JsonParser> jsonParserProvider,
                                                 Provider<StringResourceFormatter> resourceProviderProvider,
                                                 Provider<AnalyticsTracker> trackerProvider,
                                                 Provider<ActivityTracker> activityProviderProvider)
  {
    return new PortOutErrorDialogFactory(cmsHelperProvider,
            alertBuilderProvider,
            jsonParserProvider,
            resourceProviderProvider,
            trackerProvider,
            activityProviderProvider);
  }

  /**
   * Builds a dialog straight from already resolved collaborators and passes them through in
   * constructor order.
   */
  public static PortOutErrorDialog newInstance(CMSResourceHelper cmsHelper,
                                               DialogService alertBuilder,
                                               JsonParser jsonParser,
                                               StringResourceFormatter resourceProvider,
                                               AnalyticsTracker tracker,
                                               ActivityTracker activityProvider)
  {
    return new PortOutErrorDialog(cmsHelper, alertBuilder, jsonParser, resourceProvider,
            tracker, activityProvider);
  }
}
