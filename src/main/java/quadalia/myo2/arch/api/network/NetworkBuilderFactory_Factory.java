/*
 * Implements Dagger's Factory for NetworkBuilderFactory by holding one Provider for each
 * constructor argument. get() goes through provideInstance, which resolves every Provider and
 * passes the results to a new instance in NetworkBuilderFactory's argument order. create builds
 * this factory from providers, while newNetworkBuilderFactory skips providers and takes ready
 * values. Any reuse of instances depends on the component that calls this class, not on the class
 * itself.
 */
package quadalia.myo2.arch.api.network;

import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.api.ApiController;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.api.util.ProgressController;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.AppExecutor;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Sits in the same package because NetworkBuilderFactory's constructor is package-private.
 */
public final class NetworkBuilderFactory_Factory implements Factory<NetworkBuilderFactory> {
  /**
   * Each provider matches one constructor argument and stays unresolved until get() runs.
   */
  private final Provider<ApiController>  apiControllerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LiveDataCacheManager> cacheManagerProvider;

  private final Provider<AppExecutor> appExecutorProvider;

  private final Provider<ProgressController> progressControllerProvider;

  private final Provider<LoginRequestProvider> loginRequestProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ResponseService> responseServiceProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  /**
   * Only stores the providers and calls none of them, so dependencies are resolved later, in
   * get().
   */
  public NetworkBuilderFactory_Factory(Provider<ApiController>apiControllerProvider, Provider<Gson> gsonProvider,  Provider<LiveDataCacheManager>cacheManagerProvider, Provider<AppExecutor> appExecutorProvider, Provider<ProgressController>progressControllerProvider, Provider<LoginRequestProvider>loginRequestProvider, Provider<NavigationService>navigationServiceProvider, Provider<ResponseService>responseServiceProvider, Provider<ActivityContextProvider> contextProvider) {
    this.apiControllerProvider = apiControllerProvider;
    this.gsonProvider = gsonProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.appExecutorProvider = appExecutorProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.loginRequestProvider = loginRequestProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.responseServiceProvider = responseServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkBuilderFactory get() {
    // Each call yields a new NetworkBuilderFactory, since provideInstance always constructs one.
    return provideInstance(apiControllerProvider, gsonProvider, cacheManagerProvider, appExecutorProvider, progressControllerProvider, loginRequestProvider, navigationServiceProvider, responseServiceProvider, contextProvider);
  }

  /**
   * Static entry point that does the same as the constructor, keeping the same provider order.
   */
  public static NetworkBuilderFactory_Factory create(Provider<ApiController> apiControllerProvider, Provider<Gson>gsonProvider, Provider<LiveDataCacheManager>cacheManagerProvider, Provider<AppExecutor>appExecutorProvider, Provider<ProgressController>progressControllerProvider, Provider<LoginRequestProvider>loginRequestProvider, Provider<NavigationService>navigationServiceProvider, Provider<ResponseService>responseServiceProvider, Provider<ActivityContextProvider> contextProvider) {
    return new NetworkBuilderFactory_Factory(apiControllerProvider, gsonProvider, cacheManagerProvider, appExecutorProvider, progressControllerProvider, loginRequestProvider, navigationServiceProvider, responseServiceProvider, contextProvider);
  }

  /**
   * Builds from ready values in NetworkBuilderFactory's order: controller, Gson, cache manager,
   * executor, progress controller, login provider, navigation service, response service and
   * context provider.
   */
  public static NetworkBuilderFactory newNetworkBuilderFactory(ApiController apiController, Gson gson, LiveDataCacheManager cacheManager, AppExecutor appExecutor, ProgressController progressController, LoginRequestProvider loginRequestProvider, NavigationService navigationService, ResponseService responseService, ActivityContextProvider contextProvider) {
    return new NetworkBuilderFactory(apiController, gson, cacheManager, appExecutor, progressController, loginRequestProvider, navigationService, responseService, contextProvider);
  }

  public static NetworkBuilderFactory provideInstance(Provider<ApiController>apiControllerProvider, Provider<Gson>gsonProvider, Provider<LiveDataCacheManager>cacheManagerProvider, Provider<AppExecutor>appExecutorProvider, Provider<ProgressController>progressControllerProvider, Provider<LoginRequestProvider>loginRequestProvider, Provider<NavigationService>navigationServiceProvider, Provider<ResponseService>responseServiceProvider, Provider<ActivityContextProvider> contextProvider) {
    // Calls get() on each provider exactly once per invocation, in argument order, before the
    // constructor runs.
    return new NetworkBuilderFactory(apiControllerProvider.get(), gsonProvider.get(), cacheManagerProvider.get(), appExecutorProvider.get(), progressControllerProvider.get(), loginRequestProvider.get(), navigationServiceProvider.get(), responseServiceProvider.get(), contextProvider.get());
  }
}
