/*
 * Produces PrecontractualInformationRepository objects from a Provider of NetworkBuilderFactory.
 * Every get() runs provideInstance, which resolves the provider and constructs a new repository
 * even though the class is @Singleton, so reuse has to come from the component. create wraps a
 * provider in a new factory, and newPrecontractualInformationRepository constructs from a factory
 * the caller already has.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrecontractualInformationRepository_Factory implements Factory<PrecontractualInformationRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public PrecontractualInformationRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PrecontractualInformationRepository get() {
    return provideInstance(factoryProvider);
  }

  public static PrecontractualInformationRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PrecontractualInformationRepository_Factory(factoryProvider);
  }

  public static PrecontractualInformationRepository newPrecontractualInformationRepository(NetworkBuilderFactory factory) {
    return new PrecontractualInformationRepository(factory);
  }

  public static PrecontractualInformationRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PrecontractualInformationRepository(factoryProvider.get());
  }
}
