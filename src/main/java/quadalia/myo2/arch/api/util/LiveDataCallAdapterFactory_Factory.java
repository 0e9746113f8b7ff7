/*
 * Dagger Factory for LiveDataCallAdapterFactory. It holds providers for the CallProvider,
 * AppExecutors and RatingCounter dependencies, and each get() resolves all three and builds a new
 * factory. create wraps the providers, and newInstance builds directly from resolved values.
 */
package quadalia.myo2.arch.api.util;

import app.base.nav.AppExecutors;

import app.rating.RatingCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDataCallAdapterFactory_Factory 
  implements Factory {
  private final Provider<CallProvider> callProviderProvider;
  private final Provider<AppExecutors> executorProviderProvider;
  private final Provider<RatingCounter> ratingCounterProvider;

  public LiveDataCallAdapterFactory_Factory(Provider<CallProvider> paramProvider,
      Provider<AppExecutors> paramProvider2, Provider<RatingCounter> paramProvider3) {
    callProviderProvider = paramProvider;
    executorProviderProvider = paramProvider2;
    ratingCounterProvider = paramProvider3;
  }

  public static LiveDataCallAdapterFactory_Factory create(
      Provider<CallProvider> paramProvider, Provider<AppExecutors> paramProvider2,
      Provider<RatingCounter> paramProvider3) {
    return new LiveDataCallAdapterFactory_Factory(paramProvider, paramProvider2, paramProvider3);
  }

  /**
   * Passes the arguments in the order the LiveDataCallAdapterFactory constructor expects: call
   * provider, executors, then rating counter.
   */
  public static LiveDataCallAdapterFactory newInstance(CallProvider paramCallProvider,
      AppExecutors paramAppExecutors, RatingCounter paramRatingCounter) {
    return new LiveDataCallAdapterFactory(paramCallProvider, paramAppExecutors,
        paramRatingCounter);
  }

  @Override
  public LiveDataCallAdapterFactory get() {
    // Resolves the providers on every call, so each get() may see fresh dependency instances.
    return newInstance(callProviderProvider.get(), executorProviderProvider.get(), ratingCounterProvider.get());
  }
}
