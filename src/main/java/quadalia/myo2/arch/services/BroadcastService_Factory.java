/*
 * Supplies BroadcastService objects for dependency injection from a held Context provider. get()
 * routes to provideInstance, which asks the provider for a Context and builds a new service each
 * time. newBroadcastService skips the provider, and create wraps a provider in a new factory.
 */
package quadalia.myo2.arch.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastService_Factory implements Factory<BroadcastService> {
  private final Provider<Context> contextProvider;

  public BroadcastService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BroadcastService_Factory create(Provider<Context> contextProvider) {
    return new BroadcastService_Factory(contextProvider);
  }

  public static BroadcastService newBroadcastService(Context context) {
    return new BroadcastService(context);
  }

  public static BroadcastService provideInstance(Provider<Context> contextProvider) {
    return new BroadcastService(contextProvider.get());
  }

  @Override
  public BroadcastService get() {
    return provideInstance(contextProvider);
  }
}
