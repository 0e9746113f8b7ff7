/*
 * Builds OkHttpLiveDataCallAdapter objects from three injected providers: a CallProvider, a
 * RatingCounter held in retrofitProvider, and AppExecutors. Each get() asks every provider for a
 * value at that moment and passes the values to newInstance, which calls the constructor, so each
 * get() returns a new adapter. create() only stores the providers, and newInstance() accepts
 * dependencies that are already resolved.
 */
package quadalia.myo2.arch.api.util;

import app.base.nav.AppExecutors;

import app.rating.RatingCounter;

import di.factory.Factory;

import javax.inject.Provider;

public final class OkHttpLiveDataCallAdapter_Factory implements Factory<OkHttpLiveDataCallAdapter> {
  public final Provider<CallProvider> callProvider;

  public final Provider<RatingCounter> retrofitProvider;

  public final Provider<AppExecutors> executorProvider;

  public OkHttpLiveDataCallAdapter_Factory(Provider<CallProvider> callProvider,
      Provider<RatingCounter> retrofitProvider, Provider<AppExecutors> executorProvider) {
    this.callProvider = callProvider;
    this.retrofitProvider = retrofitProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public OkHttpLiveDataCallAdapter get() {
    // The providers are resolved here on each call, not when the factory is built, so every
    // adapter gets whatever the providers return at that time.
    return newInstance(callProvider.get(), retrofitProvider.get(), executorProvider.get());
  }

  public static OkHttpLiveDataCallAdapter_Factory create(Provider<CallProvider> callProvider,
      Provider<RatingCounter> retrofitProvider, Provider<AppExecutors> executorProvider) {
    return new OkHttpLiveDataCallAdapter_Factory(callProvider, retrofitProvider, executorProvider);
  }

  public static OkHttpLiveDataCallAdapter newInstance(CallProvider callProvider,
      RatingCounter ratingCounter, AppExecutors executor) {
    return new OkHttpLiveDataCallAdapter(callProvider, ratingCounter, executor);
  }
}
