/*
 * Dependency-injection factory for ContractActionPolicy that keeps providers for
 * SubscriptionManager and AppConfig. Each get() call pulls one value from each provider and builds
 * a new policy through newInstance. create() only wraps the providers in a factory, while
 * newInstance() builds directly for callers that already hold both dependencies.
 */
package app.tariff2;

import di.factory.Factory;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;

import javax.inject.Provider;

public final class ContractActionPolicyFactory implements Factory<ContractActionPolicy> {
  public final Provider<SubscriptionManager> navigationProvider;

  public final Provider<AppConfig> networkStatusProvider;

  public ContractActionPolicyFactory(Provider<SubscriptionManager> navigationProvider,
      Provider<AppConfig> networkStatusProvider) {
    this.navigationProvider = navigationProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public ContractActionPolicy get() {
    return newInstance(navigationProvider.get(), networkStatusProvider.get());
  }

  public static ContractActionPolicyFactory create(
      Provider<SubscriptionManager> navigationProvider, Provider<AppConfig> networkStatusProvider) {
    return new ContractActionPolicyFactory(navigationProvider, networkStatusProvider);
  }

  public static ContractActionPolicy newInstance(SubscriptionManager navigation,
      AppConfig networkStatus) {
    return new ContractActionPolicy(navigation, networkStatus);
  }
}
