/*
 * Provider-backed factory for SpeedtestStore. Each get() takes a Context from the provider and
 * builds a new, unopened store; newInstance builds one from a given Context.
 */
package app.netspeed;

import android.content.Context;

import di.factory.Factory;

import javax.inject.Provider;

public final class SpeedtestStoreFactory implements Factory<SpeedtestStore> {
  public final Provider<Context> provider;

  public SpeedtestStoreFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static SpeedtestStoreFactory create(Provider<Context> provider) {
    return new SpeedtestStoreFactory(provider);
  }

  public static SpeedtestStore newInstance(Context context) {
    return new SpeedtestStore(context);
  }

  @Override
  public SpeedtestStore get() {
    return newInstance(provider.get());
  }
}
