/*
 * Builds an AccountInfoService for Dagger by resolving a Context from the injected provider and
 * passing it to AppModule.provideAppGlobalDataProvider. The instance get() and the static
 * provideInstance take the same route, while the proxy method accepts a ready Context for callers
 * that already hold one.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.app_globals.AccountInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppGlobalDataProviderFactory
    implements Factory<AccountInfoService> {
  private final AppModule module;

  /**
   * Resolved inside provideInstance once per get() call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppGlobalDataProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountInfoService get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideAppGlobalDataProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppGlobalDataProviderFactory(module, contextProvider);
  }

  public static AccountInfoService provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.<AccountInfoService>checkNotNull(
        module.provideAppGlobalDataProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountInfoService proxyProvideAppGlobalDataProvider(
      AppModule instance, Context context) {
    return Preconditions.<AccountInfoService>checkNotNull(
        instance.provideAppGlobalDataProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
