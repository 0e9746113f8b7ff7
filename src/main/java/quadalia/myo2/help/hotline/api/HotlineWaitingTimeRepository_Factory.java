/*
 * Dagger factory for HotlineWaitingTimeRepository that keeps a single NetworkBuilderFactory
 * provider. get() goes through provideInstance, which resolves the provider and constructs a fresh
 * repository; create wraps a provider and newHotlineWaitingTimeRepository builds from a ready
 * value. This class does no caching, so @Singleton behaviour must come from the component using
 * it.
 */
package quadalia.myo2.help.hotline.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotlineWaitingTimeRepository_Factory implements Factory<HotlineWaitingTimeRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public HotlineWaitingTimeRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HotlineWaitingTimeRepository get() {
    return provideInstance(factoryProvider);
  }

  public static HotlineWaitingTimeRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new HotlineWaitingTimeRepository_Factory(factoryProvider);
  }

  public static HotlineWaitingTimeRepository newHotlineWaitingTimeRepository(
      NetworkBuilderFactory factory) {
    return new HotlineWaitingTimeRepository(factory);
  }

  public static HotlineWaitingTimeRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new HotlineWaitingTimeRepository(factoryProvider.get());
  }
}
