/*
 * Builds CustomerRepository for the injection graph in two steps. The constructor receives the
 * RequestBuilderFactory and LiveDataCacheManager, then CustomerRepositoryInjector sets the
 * ActivityTracker on the finished object. Each get asks all three providers anew.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.services.ActivityTracker;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class CustomerRepositoryFactory implements Factory<CustomerRepository> {
  public final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;
  public final Provider<LiveDataCacheManager> liveDataCacheManagerProvider;
  public final Provider<ActivityTracker> activityTrackerProvider;

  public CustomerRepositoryFactory(Provider<RequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider, Provider<ActivityTracker> activityTrackerProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.liveDataCacheManagerProvider = liveDataCacheManagerProvider;
    this.activityTrackerProvider = activityTrackerProvider;
  }

  public static CustomerRepositoryFactory create(Provider<RequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<LiveDataCacheManager> liveDataCacheManagerProvider, Provider<ActivityTracker> activityTrackerProvider) {
    return new CustomerRepositoryFactory(requestBuilderFactoryProvider, liveDataCacheManagerProvider, activityTrackerProvider);
  }

  /**
   * Performs only the constructor step, so the returned repository has no ActivityTracker until
   * injectManager is called on it.
   */
  public static CustomerRepository newInstance(RequestBuilderFactory requestBuilderFactory, LiveDataCacheManager liveDataCacheManager) {
    return new CustomerRepository(requestBuilderFactory, liveDataCacheManager);
  }

  @Override
  public CustomerRepository get() {
    CustomerRepository instance = newInstance(requestBuilderFactoryProvider.get(), liveDataCacheManagerProvider.get());
    // The tracker is assigned after construction, so the CustomerRepository constructor cannot
    // rely on it. It must be set before the instance is returned, or callers would receive a
    // repository without one.
    CustomerRepositoryInjector.injectManager(instance, activityTrackerProvider.get());
    return instance;
  }
}
