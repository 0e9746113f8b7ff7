/*
 * Produces a Box7ApiClient on each get() by taking an OkHttpClient and a
 * LiveDataCallAdapterFactory from its providers and passing them to
 * NetworkModule.createBox7ApiClient, which wraps the client in a Retrofit service bound to the
 * Box7 base URL. create and the constructor only store the module and the providers.
 */
package app.di2;

import quadalia.myo2.arch.api.Box7ApiClient;
import quadalia.myo2.arch.api.util.LiveDataCallAdapterFactory;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class Box7ApiClientFactory implements Factory {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<LiveDataCallAdapterFactory> factoryProvider;

  public Box7ApiClientFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<LiveDataCallAdapterFactory> factoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Box7ApiClient get() {
    // Both providers are read on every call, and createBox7ApiClient builds a new Retrofit each
    // time, so repeated calls return distinct client objects.
    return proxyProvideBox7ApiClient(module, clientProvider.get(), factoryProvider.get());
  }

  public static Box7ApiClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<LiveDataCallAdapterFactory> factoryProvider) {
    return new Box7ApiClientFactory(module, clientProvider, factoryProvider);
  }

  /**
   * Delegates to createBox7ApiClient, and the result passes through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static Box7ApiClient proxyProvideBox7ApiClient(NetworkModule instance, OkHttpClient client,
      LiveDataCallAdapterFactory factory) {
    return (Box7ApiClient) Preconditions.checkNotNullFromProvides(instance.createBox7ApiClient(client, factory));
  }
}
