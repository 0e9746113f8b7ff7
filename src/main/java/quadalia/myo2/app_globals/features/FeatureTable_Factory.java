/*
 * Dagger factory that builds FeatureTable from a Provider of BuildConfigAccessor. get() and
 * provideInstance construct a new instance on every call, and newFeatureTable does the same from
 * an accessor the caller has already resolved.
 */
package quadalia.myo2.app_globals.features;

import quadalia.myo2.arch.services.BuildConfigAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureTable_Factory implements Factory<FeatureTable> {
  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  public FeatureTable_Factory(Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  @Override
  public FeatureTable get() {
    // Resolves the accessor from the provider at call time, not when the factory is created.
    return provideInstance(buildConfigAccessorProvider);
  }

  public static FeatureTable_Factory create(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new FeatureTable_Factory(buildConfigAccessorProvider);
  }

  public static FeatureTable newFeatureTable(BuildConfigAccessor buildConfigAccessor) {
    return new FeatureTable(buildConfigAccessor);
  }

  public static FeatureTable provideInstance(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    // The provider is queried once for each new FeatureTable.
    return new FeatureTable(buildConfigAccessorProvider.get());
  }
}
