/*
 * Dagger factory for ReserveCancellationConfigRepository: get() pulls a NetworkBuilderFactory from
 * the stored provider and constructs a fresh repository each time, keeping no instance of its own.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveCancellationConfigRepository_Factory implements Factory<ReserveCancellationConfigRepository> {
  /**
   * Resolved lazily, once per get() call, not when the factory is constructed.
   */
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public ReserveCancellationConfigRepository_Factory(
      Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReserveCancellationConfigRepository get() {
    return provideInstance(factoryProvider);
  }

  public static ReserveCancellationConfigRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ReserveCancellationConfigRepository_Factory(factoryProvider);
  }

  /**
   * Builds the repository from an already-resolved NetworkBuilderFactory and bypasses the
   * provider.
   */
  public static ReserveCancellationConfigRepository newReserveCancellationConfigRepository(
      NetworkBuilderFactory networkBuilderFactory) {
    return new ReserveCancellationConfigRepository(networkBuilderFactory);
  }

  /**
   * Shared by get(); calls factoryProvider.get() exactly once per repository created.
   */
  public static ReserveCancellationConfigRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new ReserveCancellationConfigRepository(factoryProvider.get());
  }
}
