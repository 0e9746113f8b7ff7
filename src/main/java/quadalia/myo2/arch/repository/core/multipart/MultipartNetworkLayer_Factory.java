/*
 * Supplies MultipartNetworkLayer instances for dependency injection from five providers held by
 * the factory. get() goes through provideInstance, which calls get() on every provider and builds
 * a new layer each time, so nothing is cached here. create wraps providers in a new factory, and
 * newMultipartNetworkLayer builds a layer from dependencies that are already resolved. Argument
 * order in each constructor call must match MultipartNetworkLayer's constructor: factory, client,
 * call adapter, progress controller, response service.
 */
package quadalia.myo2.arch.repository.core.multipart;

import quadalia.myo2.arch.api.util.OkHttpLiveDataCallAdapter;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ResponseService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MultipartNetworkLayer_Factory implements Factory<MultipartNetworkLayer> {
  private final Provider<PartAbstractionFactory> factoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<OkHttpLiveDataCallAdapter> liveDataCallAdapterProvider;

  private final Provider<ProgressController> progressControllerProvider;

  private final Provider<ResponseService> responseServiceProvider;

  public MultipartNetworkLayer_Factory(Provider<PartAbstractionFactory> factoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<OkHttpLiveDataCallAdapter> liveDataCallAdapterProvider,
      Provider<ProgressController> progressControllerProvider,
      Provider<ResponseService> responseServiceProvider) {
    this.factoryProvider = factoryProvider;
    this.clientProvider = clientProvider;
    this.liveDataCallAdapterProvider = liveDataCallAdapterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.responseServiceProvider = responseServiceProvider;
  }

  public static MultipartNetworkLayer_Factory create(
      Provider<PartAbstractionFactory> factoryProvider, Provider<OkHttpClient> clientProvider,
      Provider<OkHttpLiveDataCallAdapter> liveDataCallAdapterProvider,
      Provider<ProgressController> progressControllerProvider,
      Provider<ResponseService> responseServiceProvider) {
    return new MultipartNetworkLayer_Factory(factoryProvider, clientProvider, liveDataCallAdapterProvider, progressControllerProvider, responseServiceProvider);
  }

  public static MultipartNetworkLayer newMultipartNetworkLayer(PartAbstractionFactory factory,
      OkHttpClient client, OkHttpLiveDataCallAdapter liveDataCallAdapter,
      ProgressController progressController, ResponseService responseService) {
    return new MultipartNetworkLayer(factory, client, liveDataCallAdapter, progressController, responseService);
  }

  public static MultipartNetworkLayer provideInstance(
      Provider<PartAbstractionFactory> factoryProvider, Provider<OkHttpClient> clientProvider,
      Provider<OkHttpLiveDataCallAdapter> liveDataCallAdapterProvider,
      Provider<ProgressController> progressControllerProvider,
      Provider<ResponseService> responseServiceProvider) {
    // Each provider is asked again on every call, so whether dependencies are shared between
    // layers depends only on what the providers return.
    return new MultipartNetworkLayer(factoryProvider.get(), clientProvider.get(), liveDataCallAdapterProvider.get(), progressControllerProvider.get(), responseServiceProvider.get());
  }

  @Override
  public MultipartNetworkLayer get() {
    // Delegates to provideInstance with the stored providers, so repeated get() calls return
    // distinct MultipartNetworkLayer objects.
    return provideInstance(factoryProvider, clientProvider, liveDataCallAdapterProvider, progressControllerProvider, responseServiceProvider);
  }
}
