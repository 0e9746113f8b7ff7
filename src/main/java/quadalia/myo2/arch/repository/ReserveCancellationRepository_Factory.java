package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ReserveCancellationRepository; every get() resolves its dependency anew and
 * returns a new repository.
 */
public final class ReserveCancellationRepository_Factory implements Factory<ReserveCancellationRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public ReserveCancellationRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReserveCancellationRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ReserveCancellationRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ReserveCancellationRepository_Factory(factoryProvider);
  }

  /**
   * Builds the repository directly from an existing NetworkBuilderFactory, skipping the provider.
   */
  public static ReserveCancellationRepository newReserveCancellationRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new ReserveCancellationRepository(networkBuilderFactory);
  }

  public static ReserveCancellationRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ReserveCancellationRepository(factoryProvider.get());
  }
}
