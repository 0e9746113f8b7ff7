/*
 * Creates PossibleProvidersRepository instances for Dagger from a single NetworkBuilderFactory
 * provider. get delegates to provideInstance, which resolves the provider and calls the protected
 * constructor; it can do so because both classes share a package. newPossibleProvidersRepository
 * takes an already resolved factory.
 */
package quadalia.myo2.contract.allera.activities;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PossibleProvidersRepository_Factory implements Factory<PossibleProvidersRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public PossibleProvidersRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PossibleProvidersRepository get() {
    // Builds a new repository on every call; this factory keeps no instance, despite the
    // @Singleton on the repository.
    return provideInstance(factoryProvider);
  }

  public static PossibleProvidersRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PossibleProvidersRepository_Factory(factoryProvider);
  }

  public static PossibleProvidersRepository newPossibleProvidersRepository(
      NetworkBuilderFactory factory) {
    return new PossibleProvidersRepository(factory);
  }

  public static PossibleProvidersRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PossibleProvidersRepository(factoryProvider.get());
  }
}
