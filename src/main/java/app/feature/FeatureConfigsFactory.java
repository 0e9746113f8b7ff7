/*
 * A dependency-injection factory for FeatureConfigs. Each get() asks the provider for an AppConfig
 * and builds a new FeatureConfigs, so separate calls do not share one cached feature map.
 */
package app.feature;

import quadalia.myo2.arch.services.AppConfig;

import di.factory.Factory;

import javax.inject.Provider;

public final class FeatureConfigsFactory implements Factory<FeatureConfigs> {
  public final Provider<AppConfig> brandSourceProvider;

  public FeatureConfigsFactory(Provider<AppConfig> brandSourceProvider) {
    this.brandSourceProvider = brandSourceProvider;
  }

  public static FeatureConfigsFactory create(Provider<AppConfig> brandSourceProvider) {
    return new FeatureConfigsFactory(brandSourceProvider);
  }

  public static FeatureConfigs newInstance(AppConfig brandSource) {
    return new FeatureConfigs(brandSource);
  }

  @Override
  public FeatureConfigs get() {
    return newInstance(brandSourceProvider.get());
  }
}
