/*
 * Creates ProgressController objects from an ActivityTracker provider and a CallProvider provider.
 * get() resolves both providers on each call and builds a new controller through newInstance.
 * create() merely wraps the two providers, and newInstance() takes dependencies that are already
 * resolved.
 */
package quadalia.myo2.arch.api.util;

import di.factory.Factory;

import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Provider;

public final class ProgressController_Factory implements Factory<ProgressController> {
  public final Provider<ActivityTracker> contextProviderProvider;

  public final Provider<CallProvider> callProviderProvider;

  public ProgressController_Factory(Provider<ActivityTracker> contextProviderProvider,
      Provider<CallProvider> callProviderProvider) {
    this.contextProviderProvider = contextProviderProvider;
    this.callProviderProvider = callProviderProvider;
  }

  @Override
  public ProgressController get() {
    // Both providers are resolved here, in constructor order, on every call.
    return newInstance(contextProviderProvider.get(), callProviderProvider.get());
  }

  public static ProgressController_Factory create(
      Provider<ActivityTracker> contextProviderProvider,
      Provider<CallProvider> callProviderProvider) {
    return new ProgressController_Factory(contextProviderProvider, callProviderProvider);
  }

  public static ProgressController newInstance(ActivityTracker contextProvider,
      CallProvider callProvider) {
    return new ProgressController(contextProvider, callProvider);
  }
}
