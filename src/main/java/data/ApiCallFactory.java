/*
 * Dagger factory for ApiCall. It keeps one raw Provider per constructor argument, and each get()
 * takes a value from every provider, casts it and builds a new ApiCall. A provider that yields the
 * wrong type fails with ClassCastException inside get(). create builds the factory and newInstance
 * builds an ApiCall directly, both without an instance.
 */
package data;

import quadalia.myo2.arch.api.util.OkHttpLiveDataCallAdapter;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ResponseService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;

public final class ApiCallFactory implements Factory {
  /**
   * Supplies the MultipartBuilder, which get() casts it to.
   */
  public final Provider repositoryProvider;
  public final Provider clientProvider;
  public final Provider adapterProvider;
  public final Provider controllerProvider;
  public final Provider serviceProvider;

  public ApiCallFactory(Provider repositoryProvider, 
      Provider clientProvider, 
      Provider adapterProvider, 
      Provider controllerProvider, 
      Provider serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.adapterProvider = adapterProvider;
    this.controllerProvider = controllerProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ApiCallFactory create(
      Provider repositoryProvider, 
      Provider clientProvider, 
      Provider adapterProvider, 
      Provider controllerProvider, 
      Provider serviceProvider) {
    return new ApiCallFactory(
        repositoryProvider, 
        clientProvider, 
        adapterProvider, 
        controllerProvider, 
        serviceProvider);
  }

  public static ApiCall newInstance(
      MultipartBuilder repository, 
      OkHttpClient client, 
      OkHttpLiveDataCallAdapter adapter, 
      ProgressController progressController, 
      ResponseService responseService) {
    return new ApiCall(
        repository, client, adapter, progressController, responseService);
  }

  @Override
  public ApiCall get() {
    return newInstance(
        (MultipartBuilder)repositoryProvider.get(), 
        (OkHttpClient)clientProvider.get(), 
        (OkHttpLiveDataCallAdapter)adapterProvider.get(), 
        (ProgressController)controllerProvider.get(), 
        (ResponseService)serviceProvider.get());
  }
}
