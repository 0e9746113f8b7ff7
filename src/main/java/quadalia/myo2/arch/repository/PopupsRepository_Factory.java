/*
 * Assembles a PopupsRepository in two steps. The RequestBuilderFactory goes into the constructor,
 * then the ActivityTracker is written into the repository's activityProvider field through
 * PopupsRepository_MembersInjector. Both providers are resolved on each get(), so every call
 * yields a new instance with both dependencies set.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;
import quadalia.myo2.arch.services.ActivityTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupsRepository_Factory implements Factory<PopupsRepository> {
  private final Provider<RequestBuilderFactory> factoryProvider;

  private final Provider<ActivityTracker> contextProvider;

  public PopupsRepository_Factory(Provider<RequestBuilderFactory> factoryProvider,
      Provider<ActivityTracker> contextProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PopupsRepository get() {
    return provideInstance(factoryProvider, contextProvider);
  }

  public static PopupsRepository_Factory create(Provider<RequestBuilderFactory> factoryProvider,
      Provider<ActivityTracker> contextProvider) {
    return new PopupsRepository_Factory(factoryProvider, contextProvider);
  }

  /**
   * Only calls the constructor, so activityProvider stays unset on the result; just
   * provideInstance fills it.
   */
  public static PopupsRepository newPopupsRepository(RequestBuilderFactory factory) {
    return new PopupsRepository(factory);
  }

  public static PopupsRepository provideInstance(Provider<RequestBuilderFactory> factoryProvider,
      Provider<ActivityTracker> contextProvider) {
    PopupsRepository instance = new PopupsRepository(factoryProvider.get());
    // Runs after construction, so the tracker is not available while the constructor executes.
    PopupsRepository_MembersInjector.injectContextProvider(instance, contextProvider.get());
    return instance;
  }
}
