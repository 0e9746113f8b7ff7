/*
 * Builds PermissionService instances for Dagger's Factory interface from two providers, one for
 * the Context and one for the ActivityContextProvider. get delegates to provideInstance, which
 * reads both providers on each call, while newPermissionService takes ready objects and create
 * only wraps the providers in a factory.
 */
package quadalia.myo2.arch.services.permissions;

import android.content.Context;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionService_Factory implements Factory<PermissionService> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityContextProvider> activityContextProvider;

  public PermissionService_Factory(
      Provider<Context> contextProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    this.contextProvider = contextProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public PermissionService get() {
    return provideInstance(contextProvider, activityContextProvider);
  }

  public static PermissionService_Factory create(
      Provider<Context> contextProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    return new PermissionService_Factory(contextProvider, activityContextProvider);
  }

  public static PermissionService newPermissionService(
      Context app, ActivityContextProvider contextProvider) {
    return new PermissionService(app, contextProvider);
  }

  public static PermissionService provideInstance(
      Provider<Context> contextProvider,
      Provider<ActivityContextProvider> activityContextProvider) {
    // Each call constructs a new PermissionService, querying the Context provider first and then
    // the ActivityContextProvider provider.
    return new PermissionService(contextProvider.get(), activityContextProvider.get());
  }
}
