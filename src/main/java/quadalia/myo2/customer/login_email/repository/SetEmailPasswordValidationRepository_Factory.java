/*
 * Dagger Factory for SetEmailPasswordValidationRepository. Every get() creates a fresh repository
 * from the NetworkBuilderFactory that the Provider yields at that moment. The static methods offer
 * the same construction with or without a Provider.
 */
package quadalia.myo2.customer.login_email.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEmailPasswordValidationRepository_Factory implements Factory<SetEmailPasswordValidationRepository> {
  private final Provider<NetworkBuilderFactory> builderFactoryProvider;

  /**
   * Keeps the provider for later; the NetworkBuilderFactory is fetched only when an instance is
   * built.
   */
  public SetEmailPasswordValidationRepository_Factory(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    this.builderFactoryProvider = builderFactoryProvider;
  }

  @Override
  public SetEmailPasswordValidationRepository get() {
    return provideInstance(builderFactoryProvider);
  }

  public static SetEmailPasswordValidationRepository_Factory create(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    return new SetEmailPasswordValidationRepository_Factory(builderFactoryProvider);
  }

  public static SetEmailPasswordValidationRepository newSetEmailPasswordValidationRepository(
      NetworkBuilderFactory builderFactory) {
    // Skips the Provider and constructs from a NetworkBuilderFactory the caller already holds.
    return new SetEmailPasswordValidationRepository(builderFactory);
  }

  public static SetEmailPasswordValidationRepository provideInstance(
      Provider<NetworkBuilderFactory> builderFactoryProvider) {
    // The path that get() uses, resolving the provider once per new instance.
    return new SetEmailPasswordValidationRepository(builderFactoryProvider.get());
  }
}
