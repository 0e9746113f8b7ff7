/*
 * Creates PerformanceTimingsRepository objects for injection: the constructor or create stores the
 * RequestBuilderFactory provider. Each get asks that provider for a factory and constructs a new
 * repository through newInstance, so keeping a single repository instance is up to whoever calls
 * get.
 */
package quadalia.myo2.splunk;

import di.factory.Factory;

import app.network.request.RequestBuilderFactory;

import javax.inject.Provider;

public final class PerformanceTimingsRepository_Factory implements Factory<PerformanceTimingsRepository> {
  private final Provider<RequestBuilderFactory> builderFactoryProvider;

  public PerformanceTimingsRepository_Factory(Provider<RequestBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public PerformanceTimingsRepository get() {
    return newInstance(builderFactoryProvider.get());
  }

  public static PerformanceTimingsRepository_Factory create(
      Provider<RequestBuilderFactory> builderFactoryProvider) {
    return new PerformanceTimingsRepository_Factory(builderFactoryProvider);
  }

  public static PerformanceTimingsRepository newInstance(RequestBuilderFactory builderFactory) {
    return new PerformanceTimingsRepository(builderFactory);
  }
}
