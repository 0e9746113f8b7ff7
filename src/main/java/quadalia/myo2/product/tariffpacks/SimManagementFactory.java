package quadalia.myo2.product.tariffpacks;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import analytics2.AnalyticsTracker;

import dialogs.DialogService;

/**
 * Builds PrepaidPostboxViewModel, not a type named after this class. Each provider is cast to the
 * constructor parameter type at its own position, so a field name does not say what it supplies:
 * sessionProvider yields the AnalyticsTracker, trackerProvider the DialogService,
 * viewModelProvider the PrepaidPostboxRequest.
 */
public final class SimManagementFactory implements Factory
{
  public final javax.inject.Provider deviceProvider;

  public final javax.inject.Provider navigationProvider;

  public final javax.inject.Provider sessionProvider;

  public final javax.inject.Provider serviceProvider;

  public final javax.inject.Provider cmsHelperProvider;

  public final javax.inject.Provider trackerProvider;

  public final javax.inject.Provider viewModelProvider;

  public final javax.inject.Provider configProvider;

  public SimManagementFactory(final javax.inject.Provider deviceProvider, final javax.inject.Provider navigationProvider, final javax.inject.Provider sessionProvider, final javax.inject.Provider serviceProvider, final javax.inject.Provider cmsHelperProvider, final javax.inject.Provider trackerProvider, final javax.inject.Provider viewModelProvider, final javax.inject.Provider configProvider) {
    this.deviceProvider=deviceProvider;
    this.navigationProvider=navigationProvider;
    this.sessionProvider=sessionProvider;
    this.serviceProvider=serviceProvider;
    this.cmsHelperProvider=cmsHelperProvider;
    this.trackerProvider=trackerProvider;
    this.viewModelProvider=viewModelProvider;
    this.configProvider=configProvider;
  }

  /**
   * Static entry point that only wraps the constructor. The eight providers must keep the same
   * order as the fields.
   */
  public static SimManagementFactory create(final javax.inject.Provider deviceProvider, final javax.inject.Provider navigationProvider, final javax.inject.Provider sessionProvider, final javax.inject.Provider serviceProvider, final javax.inject.Provider cmsHelperProvider, final javax.inject.Provider trackerProvider, final javax.inject.Provider viewModelProvider, final javax.inject.Provider configProvider) {
    return new SimManagementFactory(deviceProvider, navigationProvider, sessionProvider, serviceProvider, cmsHelperProvider, trackerProvider, viewModelProvider, configProvider);
  }

  /**
   * Passes its arguments straight to the PrepaidPostboxViewModel constructor in the same order, so
   * reordering the parameters here changes which object each constructor slot receives.
   */
  public static PrepaidPostboxViewModel newInstance(ActivityTracker device, SubscriptionManager navigation, AnalyticsTracker session, StringResourceFormatter service, CMSResourceHelper cmsHelper, DialogService tracker, PrepaidPostboxRequest viewModel, JsonParser config) {
    return new PrepaidPostboxViewModel(device, navigation, session, service, cmsHelper, tracker, viewModel, config);
  }

  /**
   * Calls every provider again on each call and builds a new view model each time. A provider
   * returning the wrong type fails here with a ClassCastException.
   */
  @Override
  public PrepaidPostboxViewModel get() {
    return newInstance((ActivityTracker)deviceProvider.get(), (SubscriptionManager)navigationProvider.get(), (AnalyticsTracker)sessionProvider.get(), (StringResourceFormatter)serviceProvider.get(), (CMSResourceHelper)cmsHelperProvider.get(), (DialogService)trackerProvider.get(), (PrepaidPostboxRequest)viewModelProvider.get(), (JsonParser)configProvider.get());
  }
}
