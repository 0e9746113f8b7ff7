/*
 * Dagger Factory that builds ApiController from four providers. get() goes through
 * provideInstance, which pulls a value from each provider on every call, while newApiController
 * takes ready-made values. Any singleton scoping is applied outside this class.
 */
package quadalia.myo2.arch.api;

import quadalia.myo2.arch.services.BuildConfigAccessor;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiController_Factory implements Factory<ApiController> {
  private final Provider<Box7ApiClient> box7ApiClientProvider;

  /**
   * Same type as box7ApiClientProvider, so swapping the two arguments would still compile but
   * would route URLs to the wrong client.
   */
  private final Provider<Box7ApiClient> mlavApiClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  public ApiController_Factory(Provider<Box7ApiClient> box7ApiClientProvider,
      Provider<Box7ApiClient> mlavApiClientProvider, Provider<Gson> gsonProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    this.box7ApiClientProvider = box7ApiClientProvider;
    this.mlavApiClientProvider = mlavApiClientProvider;
    this.gsonProvider = gsonProvider;
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
  }

  @Override
  public ApiController get() {
    // Each call creates a new ApiController.
    return provideInstance(box7ApiClientProvider, mlavApiClientProvider, gsonProvider, buildConfigAccessorProvider);
  }

  public static ApiController_Factory create(Provider<Box7ApiClient> box7ApiClientProvider,
      Provider<Box7ApiClient> mlavApiClientProvider, Provider<Gson> gsonProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    return new ApiController_Factory(box7ApiClientProvider, mlavApiClientProvider, gsonProvider, buildConfigAccessorProvider);
  }

  public static ApiController newApiController(Box7ApiClient box7ApiClient,
      Box7ApiClient mlavApiClient, Gson gson, BuildConfigAccessor buildConfigAccessor) {
    return new ApiController(box7ApiClient, mlavApiClient, gson, buildConfigAccessor);
  }

  public static ApiController provideInstance(Provider<Box7ApiClient> box7ApiClientProvider,
      Provider<Box7ApiClient> mlavApiClientProvider, Provider<Gson> gsonProvider,
      Provider<BuildConfigAccessor> buildConfigAccessorProvider) {
    // Argument order must match the ApiController constructor: Box7 client, mlav client, Gson,
    // then BuildConfigAccessor.
    return new ApiController(box7ApiClientProvider.get(), mlavApiClientProvider.get(), gsonProvider.get(), buildConfigAccessorProvider.get());
  }
}
