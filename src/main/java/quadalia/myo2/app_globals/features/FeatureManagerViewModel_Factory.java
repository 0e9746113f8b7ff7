/*
 * Dagger factory that builds a FeatureManagerViewModel from three providers. Each get call
 * resolves the providers again and constructs a new view model, so any sharing depends on how the
 * providers are scoped.
 */
package quadalia.myo2.app_globals.features;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.O2AppInfoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureManagerViewModel_Factory implements Factory<FeatureManagerViewModel> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  private final Provider<O2AppInfoService> o2AppInfoServiceProvider;

  public FeatureManagerViewModel_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<O2AppInfoService> o2AppInfoServiceProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.activityContextProvider = activityContextProvider;
    this.o2AppInfoServiceProvider = o2AppInfoServiceProvider;
  }

  @Override
  public FeatureManagerViewModel get() {
    // Delegates to provideInstance. The providers are resolved in constructor order: feature
    // manager, activity context provider, app info service.
    return provideInstance(featureManagerProvider, activityContextProvider, o2AppInfoServiceProvider);
  }

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public static FeatureManagerViewModel_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<O2AppInfoService> o2AppInfoServiceProvider) {
    return new FeatureManagerViewModel_Factory(featureManagerProvider, activityContextProvider, o2AppInfoServiceProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller has already resolved, without
   * going through providers.
   */
  public static FeatureManagerViewModel newFeatureManagerViewModel(FeatureManager featureManager,
      ActivityContextProvider activityContextProvider, O2AppInfoService o2AppInfoService) {
    return new FeatureManagerViewModel(featureManager, activityContextProvider, o2AppInfoService);
  }

  public static FeatureManagerViewModel provideInstance(Provider<FeatureManager> featureManagerProvider,
      Provider<ActivityContextProvider> activityContextProvider,
      Provider<O2AppInfoService> o2AppInfoServiceProvider) {
    return new FeatureManagerViewModel(featureManagerProvider.get(), activityContextProvider.get(), o2AppInfoServiceProvider.get());
  }
}
