/*
 * Supplies PortOutInfoViewModel instances from five providers, one per constructor parameter.
 * get() passes the stored providers to provideInstance, which resolves each one and calls the
 * injected constructor. create is a static alternative to the constructor, and
 * newPortOutInfoViewModel builds a view model from values that are already resolved. No instance
 * is cached, so each get() returns a new view model.
 */
package quadalia.myo2.contract.allera.out;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortOutInfoViewModel_Factory implements Factory<PortOutInfoViewModel> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<GATracker> trackerProvider;

  /**
   * Supplies the ActivityContextProvider the view model checks before showing its missing-info
   * alert.
   */
  private final Provider<ActivityContextProvider> activityProvider;

  public PortOutInfoViewModel_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<AlertService> alertServiceProvider,
      Provider<GATracker> trackerProvider, Provider<ActivityContextProvider> activityProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PortOutInfoViewModel get() {
    return provideInstance(cmsResourceHelperProvider, textAccessorProvider, alertServiceProvider, trackerProvider, activityProvider);
  }

  public static PortOutInfoViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<AlertService> alertServiceProvider,
      Provider<GATracker> trackerProvider, Provider<ActivityContextProvider> activityProvider) {
    return new PortOutInfoViewModel_Factory(cmsResourceHelperProvider, textAccessorProvider, alertServiceProvider, trackerProvider, activityProvider);
  }

  public static PortOutInfoViewModel newPortOutInfoViewModel(CMSResourceHelper cmsResourceHelper,
      TextAccessor textAccessor, AlertService alertService, GATracker tracker,
      ActivityContextProvider activityProvider) {
    // No provider is involved; the caller's instances go straight to the constructor.
    return new PortOutInfoViewModel(cmsResourceHelper, textAccessor, alertService, tracker, activityProvider);
  }

  public static PortOutInfoViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<AlertService> alertServiceProvider,
      Provider<GATracker> trackerProvider, Provider<ActivityContextProvider> activityProvider) {
    // Providers are resolved left to right in constructor parameter order; an exception from any
    // of them stops construction before the view model exists.
    return new PortOutInfoViewModel(cmsResourceHelperProvider.get(), textAccessorProvider.get(), alertServiceProvider.get(), trackerProvider.get(), activityProvider.get());
  }
}
