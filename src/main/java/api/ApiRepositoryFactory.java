/*
 * Builds ApiRepository instances for the dependency-injection graph from three providers: client,
 * Gson and app config, in that order.
 */
package api;

import di.factory.Factory;

import quadalia.myo2.arch.api.Box7ApiClient;
import quadalia.myo2.arch.services.AppConfig;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory {

  public final Provider clientProvider;
  public final Provider gsonProvider;
  public final Provider servicesProvider;

  public ApiRepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
    this.clientProvider = provider;
    this.gsonProvider = provider2;
    this.servicesProvider = provider3;
  }

  public static ApiRepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
    return new ApiRepositoryFactory(provider, provider2, provider3);
  }

  public static ApiRepository newInstance(Box7ApiClient box7ApiClient, Gson gson, AppConfig appConfig) {
    return new ApiRepository(box7ApiClient, gson, appConfig);
  }

  @Override
  public ApiRepository get() {
    // Each get() creates a new repository from the providers' current values. The casts fail if a
    // provider yields the wrong type.
    return newInstance((Box7ApiClient) this.clientProvider.get(), (Gson) this.gsonProvider.get(), (AppConfig) this.servicesProvider.get());
  }
}
