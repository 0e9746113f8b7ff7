/*
 * Dagger factory for the singleton TariffInfoFeatureManager, holding providers for its feature
 * manager, subscription selector and build-config accessor. get() calls provideInstance, which
 * resolves all three providers and constructs a new manager on every call. This class caches
 * nothing itself, so any single-instance behaviour has to come from whatever wraps the factory.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.services.BuildConfigAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffInfoFeatureManager_Factory implements Factory<TariffInfoFeatureManager> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  /**
   * The providers are only stored here; none is resolved until get() runs.
   */
  public TariffInfoFeatureManager_Factory(Provider<FeatureManager> featureManagerProvider,
                                          Provider<BaseSubSelector> baseSubSelectorProvider,
                                          Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  @Override
  public TariffInfoFeatureManager get() {
    return provideInstance(featureManagerProvider, baseSubSelectorProvider, buildConfigAccessorProvider);
  }

  public static TariffInfoFeatureManager_Factory create(Provider<FeatureManager> featureManagerProvider,
                                                        Provider<BaseSubSelector> baseSubSelectorProvider,
                                                        Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new TariffInfoFeatureManager_Factory(featureManagerProvider, baseSubSelectorProvider, buildConfigAccessorProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, bypassing providers; the
   * construction matches provideInstance.
   */
  public static TariffInfoFeatureManager newTariffInfoFeatureManager(FeatureManager featureManager,
                                                                     BaseSubSelector baseSubSelector,
                                                                     BuildConfigAccessor buildConfigAccessor) {
    return new TariffInfoFeatureManager(featureManager, baseSubSelector, buildConfigAccessor);
  }

  public static TariffInfoFeatureManager provideInstance(Provider<FeatureManager> featureManagerProvider,
                                                         Provider<BaseSubSelector> baseSubSelectorProvider,
                                                         Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    // Arguments follow the TariffInfoFeatureManager constructor order of feature manager, selector
    // and build-config accessor. A new constructor parameter needs a matching field here, plus a
    // parameter in create, newTariffInfoFeatureManager and provideInstance.
    return new TariffInfoFeatureManager(featureManagerProvider.get(), baseSubSelectorProvider.get(), buildConfigAccessorProvider.get());
  }
}
