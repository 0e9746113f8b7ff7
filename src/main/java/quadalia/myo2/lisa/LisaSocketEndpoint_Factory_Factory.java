/*
 * Supplies LisaSocketEndpoint.Factory instances to the dependency-injection graph, taking the
 * converter and the socket factory from their providers. get resolves both providers on every call
 * and builds a new factory each time, so nothing is cached here. create only wraps the providers,
 * while newFactory builds directly from instances the caller already holds.
 */
package quadalia.myo2.lisa;

import quadalia.myo2.arch.services.JsonCrossConverter;
import quadalia.myo2.lisa.abstraction.SocketProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LisaSocketEndpoint_Factory_Factory implements Factory<LisaSocketEndpoint.Factory> {
  private final Provider<JsonCrossConverter> jsonCrossConverterProvider;

  private final Provider<SocketProxy.Factory> socketProxyFactoryProvider;

  public LisaSocketEndpoint_Factory_Factory(
      Provider<JsonCrossConverter> jsonCrossConverterProvider,
      Provider<SocketProxy.Factory> socketProxyFactoryProvider) {
    this.jsonCrossConverterProvider = jsonCrossConverterProvider;
    this.socketProxyFactoryProvider = socketProxyFactoryProvider;
  }

  @Override
  public LisaSocketEndpoint.Factory get() {
    return provideInstance(jsonCrossConverterProvider, socketProxyFactoryProvider);
  }

  public static LisaSocketEndpoint_Factory_Factory create(
      Provider<JsonCrossConverter> jsonCrossConverterProvider,
      Provider<SocketProxy.Factory> socketProxyFactoryProvider) {
    return new LisaSocketEndpoint_Factory_Factory(jsonCrossConverterProvider, socketProxyFactoryProvider);
  }

  /**
   * Resolves each provider once, converter first, in the order of the Factory constructor's
   * arguments.
   */
  public static LisaSocketEndpoint.Factory provideInstance(
      Provider<JsonCrossConverter> jsonCrossConverterProvider,
      Provider<SocketProxy.Factory> socketProxyFactoryProvider) {
    return new LisaSocketEndpoint.Factory(jsonCrossConverterProvider.get(), socketProxyFactoryProvider.get());
  }

  /**
   * Takes the same two dependencies as the constructor, in the same order, without going through
   * providers.
   */
  public static LisaSocketEndpoint.Factory newFactory(JsonCrossConverter jsonCrossConverter,
      SocketProxy.Factory socketProxyFactory) {
    return new LisaSocketEndpoint.Factory(jsonCrossConverter, socketProxyFactory);
  }
}
