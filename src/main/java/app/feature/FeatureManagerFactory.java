/*
 * A dependency-injection factory for FeatureManager. It holds four providers and resolves them
 * only when get() is called: the versioned configs, the settings store that holds overrides, the
 * AppConfig for brand and version checks, and the SubscriptionManager for tariff checks. The
 * static create and newInstance build the factory or a manager directly.
 */
package app.feature;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;

import di.factory.Factory;

import javax.inject.Provider;

import app.prefs.AppSettings;

public final class FeatureManagerFactory implements Factory<FeatureManager> {
  public final Provider<FeatureConfigs> configsProvider;

  public final Provider<AppSettings> storeProvider;

  public final Provider<AppConfig> brandProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public FeatureManagerFactory(Provider<FeatureConfigs> configsProvider,
      Provider<AppSettings> storeProvider, Provider<AppConfig> brandProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.configsProvider = configsProvider;
    this.storeProvider = storeProvider;
    this.brandProvider = brandProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static FeatureManagerFactory create(Provider<FeatureConfigs> configsProvider,
      Provider<AppSettings> storeProvider, Provider<AppConfig> brandProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new FeatureManagerFactory(configsProvider, storeProvider, brandProvider, subscriptionManagerProvider);
  }

  public static FeatureManager newInstance(FeatureConfigs configs, AppSettings store, AppConfig brand,
      SubscriptionManager subscriptionManager) {
    return new FeatureManager(configs, store, brand, subscriptionManager);
  }

  @Override
  public FeatureManager get() {
    // A new FeatureManager is created on each call. Overrides persist in whatever AppSettings the
    // provider returns, not in the manager itself.
    return newInstance(configsProvider.get(),
                       storeProvider.get(),
                       brandProvider.get(),
                       subscriptionManagerProvider.get());
  }
}
