/*
 * Dagger factory that builds O2AppInfoService from a FeatureManager provider. get resolves that
 * provider and constructs a new service each time, create only stores the provider, and
 * newO2AppInfoService wraps an instance already at hand.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.app_globals.features.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class O2AppInfoService_Factory implements Factory<O2AppInfoService> {
  private final Provider<FeatureManager> featureManagerProvider;

  public O2AppInfoService_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public O2AppInfoService get() {
    return provideInstance(featureManagerProvider);
  }

  public static O2AppInfoService_Factory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new O2AppInfoService_Factory(featureManagerProvider);
  }

  public static O2AppInfoService newO2AppInfoService(FeatureManager featureManager) {
    return new O2AppInfoService(featureManager);
  }

  /**
   * The provider is resolved here rather than in the constructor, so a FeatureManager is fetched
   * once for each service built.
   */
  public static O2AppInfoService provideInstance(
      Provider<FeatureManager> featureManagerProvider) {
    return new O2AppInfoService(featureManagerProvider.get());
  }
}
