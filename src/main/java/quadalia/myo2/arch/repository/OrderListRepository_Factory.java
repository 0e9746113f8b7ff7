/*
 * Creates OrderListRepository objects from a NetworkBuilderFactory Provider. Although the
 * repository is marked @Singleton, get() builds a new one on every call, so sharing is left to the
 * component that holds this factory. The static methods can reach the protected constructor
 * because they share its package.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListRepository_Factory implements Factory<OrderListRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public OrderListRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrderListRepository get() {
    return provideInstance(factoryProvider);
  }

  public static OrderListRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new OrderListRepository_Factory(factoryProvider);
  }

  public static OrderListRepository newOrderListRepository(NetworkBuilderFactory factory) {
    return new OrderListRepository(factory);
  }

  public static OrderListRepository provideInstance(Provider<NetworkBuilderFactory> factoryProvider) {
    return new OrderListRepository(factoryProvider.get());
  }
}
