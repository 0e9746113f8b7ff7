/*
 * Fills the three injectable fields of a ThirdPartyHistoryDetailViewFragment with values from
 * Dagger providers. injectMembers asks each provider for one value and passes it to a static
 * setter that writes the field directly. The order is the external browser service, then the
 * feature manager, then the alert service. Each static setter can also be called on its own to set
 * a single field.
 */
package quadalia.myo2.contract.thirdParty;

import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.login.ToExternalBrowserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyHistoryDetailViewFragment_MembersInjector implements MembersInjector<ThirdPartyHistoryDetailViewFragment> {
  private final Provider<ToExternalBrowserService> toExternalBrowserServiceProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<AlertService> alertServiceProvider;

  public ThirdPartyHistoryDetailViewFragment_MembersInjector(
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AlertService> alertServiceProvider) {
    this.toExternalBrowserServiceProvider = toExternalBrowserServiceProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  /**
   * Only wraps the three providers. No provider is queried until injectMembers runs.
   */
  public static MembersInjector<ThirdPartyHistoryDetailViewFragment> create(
      Provider<ToExternalBrowserService> toExternalBrowserServiceProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AlertService> alertServiceProvider) {
    return new ThirdPartyHistoryDetailViewFragment_MembersInjector(toExternalBrowserServiceProvider, featureManagerProvider, alertServiceProvider);
  }

  @Override
  public void injectMembers(ThirdPartyHistoryDetailViewFragment instance) {
    // Each get call happens on every injection, so the scope of each binding decides whether two
    // fragments share an instance.
    injectToExternalBrowserService(instance, toExternalBrowserServiceProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
  }

  public static void injectAlertService(ThirdPartyHistoryDetailViewFragment instance,
      AlertService alertService) {
    // The setters assign fields directly, so these fields must stay non-private and visible from
    // this package.
    instance.alertService = alertService;
  }

  public static void injectFeatureManager(ThirdPartyHistoryDetailViewFragment instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectToExternalBrowserService(
      ThirdPartyHistoryDetailViewFragment instance,
      ToExternalBrowserService toExternalBrowserService) {
    instance.toExternalBrowserService = toExternalBrowserService;
  }
}
