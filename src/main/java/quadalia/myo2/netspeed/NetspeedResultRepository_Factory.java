/*
 * Dagger Factory for NetspeedResultRepository: each get() builds a new repository from the Context
 * that the provider supplies, and the static methods allow the same construction with a provider
 * or with a plain Context.
 */
package quadalia.myo2.netspeed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetspeedResultRepository_Factory implements Factory<NetspeedResultRepository> {
  private final Provider<Context> contextProvider;

  public NetspeedResultRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetspeedResultRepository get() {
    // The provider is asked on each call, so no instance is cached here.
    return provideInstance(contextProvider);
  }

  public static NetspeedResultRepository_Factory create(Provider<Context> contextProvider) {
    return new NetspeedResultRepository_Factory(contextProvider);
  }

  public static NetspeedResultRepository provideInstance(Provider<Context> contextProvider) {
    return new NetspeedResultRepository(contextProvider.get());
  }

  public static NetspeedResultRepository newNetspeedResultRepository(Context context) {
    return new NetspeedResultRepository(context);
  }
}
