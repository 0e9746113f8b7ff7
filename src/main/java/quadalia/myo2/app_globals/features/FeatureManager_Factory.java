/*
 * Dagger factory for FeatureManager. It keeps four providers and, on each get, resolves them in
 * constructor order: table, storage, build config accessor, sub selector. It then passes them to
 * the injected constructor, so every call yields a new manager unless the caller caches it.
 */
package quadalia.myo2.app_globals.features;

import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureManager_Factory implements Factory<FeatureManager> {
  private final Provider<FeatureTable> featureTableProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  public FeatureManager_Factory(Provider<FeatureTable> featureTableProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.featureTableProvider = featureTableProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public FeatureManager get() {
    // Delegates to provideInstance, so get and the static path build the manager in the same way.
    return provideInstance(featureTableProvider, dataStorageProvider, buildConfigAccessorProvider, baseSubSelectorProvider);
  }

  /**
   * Only stores the providers. The feature table and the other dependencies are not touched until
   * get.
   */
  public static FeatureManager_Factory create(Provider<FeatureTable> featureTableProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    return new FeatureManager_Factory(featureTableProvider, dataStorageProvider, buildConfigAccessorProvider, baseSubSelectorProvider);
  }

  /**
   * Builds the manager straight from dependencies the caller has already resolved, skipping the
   * providers.
   */
  public static FeatureManager newFeatureManager(FeatureTable featureTable, DataStorage dataStorage,
      BuildConfigAccessor buildConfigAccessor, BaseSubSelector baseSubSelector) {
    return new FeatureManager(featureTable, dataStorage, buildConfigAccessor, baseSubSelector);
  }

  public static FeatureManager provideInstance(Provider<FeatureTable> featureTableProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // Each provider's get is called once per manager, in argument order.
    return new FeatureManager(featureTableProvider.get(), dataStorageProvider.get(), buildConfigAccessorProvider.get(), baseSubSelectorProvider.get());
  }
}
