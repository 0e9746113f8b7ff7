/*
 * A dependency-injection factory for FeatureDebugViewModel. The constructor only stores the three
 * providers; nothing is resolved until get(). get() then pulls a FeatureManager, an
 * ActivityTracker and a ServiceLabelProvider and passes them to newInstance. The static create and
 * newInstance let callers build either the factory or a view model without going through get().
 */
package app.feature;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.ServiceLabelProvider;

import di.factory.Factory;

import javax.inject.Provider;

public final class FeatureDebugViewModelFactory implements Factory<FeatureDebugViewModel> {
  public final Provider<FeatureManager> managerProvider;

  public final Provider<ActivityTracker> contextProvider;

  public final Provider<ServiceLabelProvider> statusProvider;

  public FeatureDebugViewModelFactory(Provider<FeatureManager> managerProvider,
      Provider<ActivityTracker> contextProvider, Provider<ServiceLabelProvider> statusProvider) {
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
    this.statusProvider = statusProvider;
  }

  public static FeatureDebugViewModelFactory create(Provider<FeatureManager> managerProvider,
      Provider<ActivityTracker> contextProvider, Provider<ServiceLabelProvider> statusProvider) {
    return new FeatureDebugViewModelFactory(managerProvider, contextProvider, statusProvider);
  }

  public static FeatureDebugViewModel newInstance(FeatureManager manager, ActivityTracker contextProvider,
      ServiceLabelProvider statusProvider) {
    return new FeatureDebugViewModel(manager, contextProvider, statusProvider);
  }

  @Override
  public FeatureDebugViewModel get() {
    // The providers are queried on every call, so each view model receives whatever instances they
    // return at that moment. Whether two view models share one FeatureManager, and so its stored
    // states, depends on that provider.
    return newInstance(managerProvider.get(),
                       contextProvider.get(),
                       statusProvider.get());
  }
}
