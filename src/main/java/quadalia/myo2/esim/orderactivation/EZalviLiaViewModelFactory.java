package quadalia.myo2.esim.orderactivation;

import app.navigation.NavigationHelper;

import app.simcard.CardActivationRequest;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;

import analytics2.AnalyticsTracker;

import di.factory.Factory;

import javax.inject.Provider;

/**
 * Each get() takes one instance from every provider and passes them by position. The constructor
 * parameter order must match the six providers exactly.
 */
public final class EZalviLiaViewModelFactory implements Factory<EarlyActivationFragment> {
  public final Provider<ActivityTracker> servicesProvider;

  public final Provider<AnalyticsTracker> featureFlagsProvider;

  public final Provider<SubscriptionManager> navigationProvider;

  public final Provider<JsonParser> storageServiceProvider;

  public final Provider<NavigationHelper> gatewayProvider;

  public final Provider<CardActivationRequest> customerProvider;

  public EZalviLiaViewModelFactory(Provider<ActivityTracker> servicesProvider,
      Provider<AnalyticsTracker> featureFlagsProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<JsonParser> storageServiceProvider, Provider<NavigationHelper> gatewayProvider,
      Provider<CardActivationRequest> customerProvider) {
    this.servicesProvider = servicesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.navigationProvider = navigationProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.gatewayProvider = gatewayProvider;
    this.customerProvider = customerProvider;
  }

  @Override
  public EarlyActivationFragment get() {
    // Order is services, featureFlags, navigation, storageService, gateway, customer. It must
    // match newInstance and the constructor it calls.
    return newInstance(servicesProvider.get(), featureFlagsProvider.get(), navigationProvider.get(), storageServiceProvider.get(), gatewayProvider.get(), customerProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static EZalviLiaViewModelFactory create(Provider<ActivityTracker> servicesProvider,
      Provider<AnalyticsTracker> featureFlagsProvider,
      Provider<SubscriptionManager> navigationProvider,
      Provider<JsonParser> storageServiceProvider, Provider<NavigationHelper> gatewayProvider,
      Provider<CardActivationRequest> customerProvider) {
    return new EZalviLiaViewModelFactory(servicesProvider, featureFlagsProvider, navigationProvider, storageServiceProvider, gatewayProvider, customerProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies. No provider is touched.
   */
  public static EarlyActivationFragment newInstance(ActivityTracker services,
      AnalyticsTracker featureFlags, SubscriptionManager navigation, JsonParser storageService,
      NavigationHelper gateway, CardActivationRequest customer) {
    return new EarlyActivationFragment(services, featureFlags, navigation, storageService, gateway, customer);
  }
}
