/*
 * Dagger factory that constructs a new ReserveCancellationRepository on each get(), taking a
 * RequestBuilderFactory from app.network.request rather than the NetworkBuilderFactory the
 * neighbouring repositories use.
 */
package quadalia.myo2.arch.repository;

import app.network.request.RequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveCancellationRepository_Factory implements Factory<ReserveCancellationRepository> {
  /**
   * Not resolved until get() runs, so anything the provider throws surfaces there rather than at
   * factory construction.
   */
  private final Provider<RequestBuilderFactory> factoryProvider;

  public ReserveCancellationRepository_Factory(Provider<RequestBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReserveCancellationRepository get() {
    return provideInstance(factoryProvider);
  }

  /**
   * Static entry point for wiring; it stores the provider and creates no repository yet.
   */
  public static ReserveCancellationRepository_Factory create(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ReserveCancellationRepository_Factory(factoryProvider);
  }

  /**
   * Builds the repository directly from an existing RequestBuilderFactory, skipping the provider.
   */
  public static ReserveCancellationRepository newReserveCancellationRepository(
      RequestBuilderFactory networkBuilderFactory) {
    return new ReserveCancellationRepository(networkBuilderFactory);
  }

  /**
   * Used by get(); one provider lookup per repository.
   */
  public static ReserveCancellationRepository provideInstance(
      Provider<RequestBuilderFactory> factoryProvider) {
    return new ReserveCancellationRepository(factoryProvider.get());
  }
}
