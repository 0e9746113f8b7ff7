/*
 * Builds a CustomerRepository for Dagger in two steps: the constructor receives the request
 * builder factory and the cache manager, then the ActivityTracker is written into its
 * activityTracker field through CustomerRepository_MembersInjector. The static helpers let other
 * Dagger code either pass providers or pass already resolved values.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.services.ActivityTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<RequestBuilderFactory> builderFactoryProvider;

  private final Provider<LiveDataCacheManager> liveDataCacheManagerProvider;

  /**
   * Supplies the ActivityTracker written into the repository's activityTracker field after
   * construction, not a constructor argument.
   */
  private final Provider<ActivityTracker> contextProvider;

  public CustomerRepository_Factory(Provider<RequestBuilderFactory> builderFactoryProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<ActivityTracker> contextProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
    this.liveDataCacheManagerProvider = liveDataCacheManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerRepository get() {
    // Each call asks all three providers again and builds a fresh CustomerRepository; this factory
    // keeps no instance of its own.
    return provideInstance(builderFactoryProvider, liveDataCacheManagerProvider, contextProvider);
  }

  public static CustomerRepository_Factory create(
      Provider<RequestBuilderFactory> builderFactoryProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<ActivityTracker> contextProvider) {
    return new CustomerRepository_Factory(builderFactoryProvider, liveDataCacheManagerProvider, contextProvider);
  }

  /**
   * Only runs the constructor, so the returned repository's activityTracker field is not set here
   * and must be injected by the caller.
   */
  public static CustomerRepository newCustomerRepository(RequestBuilderFactory builderFactory,
      LiveDataCacheManager liveDataCacheManager) {
    return new CustomerRepository(builderFactory, liveDataCacheManager);
  }

  public static CustomerRepository provideInstance(
      Provider<RequestBuilderFactory> builderFactoryProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider,
      Provider<ActivityTracker> contextProvider) {
    // The constructor runs before the field is written, so the constructor cannot see
    // activityTracker yet.
    CustomerRepository instance = new CustomerRepository(builderFactoryProvider.get(), liveDataCacheManagerProvider.get());
    CustomerRepository_MembersInjector.injectContextProvider(instance, contextProvider.get());
    return instance;
  }
}
