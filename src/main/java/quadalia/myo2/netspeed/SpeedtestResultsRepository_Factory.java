/*
 * Dagger factory for SpeedtestResultsRepository. get and provideInstance take a
 * NetworkBuilderFactory from the provider and build a new repository on every call.
 * newSpeedtestResultsRepository takes the dependency directly instead.
 */
package quadalia.myo2.netspeed;

import quadalia.myo2.arch.api.network.NetworkBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedtestResultsRepository_Factory implements Factory<SpeedtestResultsRepository> {
  private final Provider<NetworkBuilderFactory> factoryProvider;

  public SpeedtestResultsRepository_Factory(Provider<NetworkBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SpeedtestResultsRepository get() {
    return provideInstance(factoryProvider);
  }

  public static SpeedtestResultsRepository_Factory create(
      Provider<NetworkBuilderFactory> factoryProvider) {
    return new SpeedtestResultsRepository_Factory(factoryProvider);
  }

  public static SpeedtestResultsRepository newSpeedtestResultsRepository(
      NetworkBuilderFactory factory) {
    return new SpeedtestResultsRepository(factory);
  }

  public static SpeedtestResultsRepository provideInstance(
      Provider<NetworkBuilderFactory> factoryProvider) {
    // Builds a new repository on every call, because this method does no caching of its own.
    return new SpeedtestResultsRepository(factoryProvider.get());
  }
}
