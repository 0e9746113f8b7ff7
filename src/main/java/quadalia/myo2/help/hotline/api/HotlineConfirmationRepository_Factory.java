/*
 * Dagger factory for HotlineConfirmationRepository holding one NetworkBuilderFactory provider.
 * get() goes through provideInstance, which resolves that provider and constructs a new
 * repository; create wraps a provider, and newHotlineConfirmationRepository builds from a ready
 * NetworkBuilderFactory. Despite the @Singleton on the repository, this factory returns a new
 * instance per call.
 */
package quadalia.myo2.help.hotline.api;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotlineConfirmationRepository_Factory implements Factory<HotlineConfirmationRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public HotlineConfirmationRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HotlineConfirmationRepository get() {
    return provideInstance(factoryProvider);
  }

  public static HotlineConfirmationRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new HotlineConfirmationRepository_Factory(factoryProvider);
  }

  public static HotlineConfirmationRepository newHotlineConfirmationRepository(
      NetworkBuilderFactory factory) {
    return new HotlineConfirmationRepository(factory);
  }

  public static HotlineConfirmationRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new HotlineConfirmationRepository(factoryProvider.get());
  }
}
