/*
 * Provider-backed factory for SpeedtestDataSource. On each call, get() takes a
 * RequestBuilderFactory from the provider and builds a new data source, while newInstance builds
 * one from a factory already in hand.
 */
package app.netspeed;

import app.network.request.RequestBuilderFactory;

import di.factory.Factory;

import javax.inject.Provider;

public final class SpeedtestDataSourceFactory implements Factory<SpeedtestDataSource> {
  public final Provider<RequestBuilderFactory> provider;

  public SpeedtestDataSourceFactory(Provider<RequestBuilderFactory> provider) {
    this.provider = provider;
  }

  public static SpeedtestDataSourceFactory create(Provider<RequestBuilderFactory> provider) {
    return new SpeedtestDataSourceFactory(provider);
  }

  public static SpeedtestDataSource newInstance(RequestBuilderFactory factory) {
    return new SpeedtestDataSource(factory);
  }

  @Override
  public SpeedtestDataSource get() {
    return newInstance(provider.get());
  }
}
