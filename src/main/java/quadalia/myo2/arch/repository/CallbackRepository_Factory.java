/*
 * Dagger Factory for CallbackRepository that takes a NetworkBuilderFactory from its Provider for
 * each repository it builds.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackRepository_Factory implements Factory<CallbackRepository> {
  private final Provider<NetworkBuilderFactory> networkBuilderFactoryProvider;

  public CallbackRepository_Factory(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    this.networkBuilderFactoryProvider = networkBuilderFactoryProvider;
  }

  @Override
  public CallbackRepository get() {
    // Forwards to provideInstance, so each get() returns a fresh repository.
    return provideInstance(networkBuilderFactoryProvider);
  }

  public static CallbackRepository_Factory create(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    // Static factory creation that only stores the provider.
    return new CallbackRepository_Factory(networkBuilderFactoryProvider);
  }

  public static CallbackRepository newCallbackRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    // Direct construction from a NetworkBuilderFactory that is already resolved.
    return new CallbackRepository(networkBuilderFactory);
  }

  public static CallbackRepository provideInstance(
      Provider<NetworkBuilderFactory> networkBuilderFactoryProvider) {
    // The provider is asked once per repository built.
    return new CallbackRepository(networkBuilderFactoryProvider.get());
  }
}
