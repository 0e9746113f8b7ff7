/*
 * Creates PrePaidChangeTariffRepository instances from a NetworkBuilderFactory Provider, reaching
 * the protected constructor from the same package. get() constructs a new instance on every call
 * despite the @Singleton on the repository, so keeping one shared instance is the component's job.
 * newPrePaidChangeTariffRepository constructs from an already resolved factory.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePaidChangeTariffRepository_Factory implements Factory<PrePaidChangeTariffRepository> {
  /**
   * Resolved on each get(), never when this factory is constructed.
   */
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public PrePaidChangeTariffRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PrePaidChangeTariffRepository get() {
    return provideInstance(factoryProvider);
  }

  public static PrePaidChangeTariffRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PrePaidChangeTariffRepository_Factory(factoryProvider);
  }

  public static PrePaidChangeTariffRepository newPrePaidChangeTariffRepository(NetworkBuilderFactory factory) {
    return new PrePaidChangeTariffRepository(factory);
  }

  public static PrePaidChangeTariffRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new PrePaidChangeTariffRepository(factoryProvider.get());
  }
}
