/*
 * Dagger Factory that builds OrderModelRepository from a NetworkBuilderFactory provider, creating
 * a new repository on every get().
 */
package quadalia.myo2.udp.adddevice.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModelRepository_Factory implements Factory<OrderModelRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public OrderModelRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrderModelRepository get() {
    return provideInstance(factoryProvider);
  }

  public static OrderModelRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    // Wraps the provider without resolving it.
    return new OrderModelRepository_Factory(factoryProvider);
  }

  public static OrderModelRepository newOrderModelRepository(NetworkBuilderFactory factory) {
    return new OrderModelRepository(factory);
  }

  /**
   * Fetches the NetworkBuilderFactory from the provider each time it is called.
   */
  public static OrderModelRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new OrderModelRepository(factoryProvider.get());
  }
}
