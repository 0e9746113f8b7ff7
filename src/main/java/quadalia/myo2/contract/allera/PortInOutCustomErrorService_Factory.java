/*
 * Builds PortInOutCustomErrorService instances for Dagger from six providers, one per constructor
 * argument. create wraps the providers in a factory, and get delegates to provideInstance, which
 * resolves each provider and calls the constructor. newPortInOutCustomErrorService takes ready
 * instances instead. Every path must keep the service constructor's argument order: CMS helper,
 * alert service, JSON converter, text accessor, tracker, activity context provider.
 */
package quadalia.myo2.contract.allera;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortInOutCustomErrorService_Factory implements Factory<PortInOutCustomErrorService> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get runs.
   */
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * Unlike its siblings this field has no Provider suffix, but it is still a Provider and is
   * resolved in provideInstance.
   */
  private final Provider<ActivityContextProvider> activityContextProvider;

  public PortInOutCustomErrorService_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.trackerProvider = trackerProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public PortInOutCustomErrorService get() {
    // Each call resolves all six providers again and constructs a new service. The factory caches
    // nothing, so any sharing of one instance must come from whoever holds this factory.
    return provideInstance(cmsResourceHelperProvider, alertServiceProvider, jsonConverterProvider, textAccessorProvider, trackerProvider, activityContextProvider);
  }

  /**
   * Only wraps the providers and calls none of them, so creating the factory has no effect on the
   * dependencies.
   */
  public static PortInOutCustomErrorService_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    return new PortInOutCustomErrorService_Factory(cmsResourceHelperProvider, alertServiceProvider, jsonConverterProvider, textAccessorProvider, trackerProvider, activityContextProvider);
  }

  /**
   * For callers that already hold resolved dependencies; no provider is involved.
   */
  public static PortInOutCustomErrorService newPortInOutCustomErrorService(
      CMSResourceHelper cmsResourceHelper, AlertService alertService, JsonConverter jsonConverter,
      TextAccessor textAccessor, GATracker tracker,
      ActivityContextProvider activityContextProvider) {
    return new PortInOutCustomErrorService(cmsResourceHelper, alertService, jsonConverter, textAccessor, tracker, activityContextProvider);
  }

  public static PortInOutCustomErrorService provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<AlertService> alertServiceProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    // Java evaluates arguments left to right, so providers are asked in constructor order, and one
    // that throws stops the later ones from being asked.
    return new PortInOutCustomErrorService(cmsResourceHelperProvider.get(), alertServiceProvider.get(), jsonConverterProvider.get(), textAccessorProvider.get(), trackerProvider.get(), activityContextProvider.get());
  }
}
