/*
 * Supplies a Box7CacheProvider by passing a Context from the injected provider to
 * AppModule.provideBox7CacheProvider. get() forwards to the static provideInstance so both share
 * one null check, and proxyProvideBox7CacheProvider repeats that check for a Context passed in
 * directly.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.app_globals.storage.Box7CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBox7CacheProviderFactory
    implements Factory<Box7CacheProvider> {
  /**
   * Stored without a check; a null module would only fail with NullPointerException at the first
   * get().
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBox7CacheProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Box7CacheProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideBox7CacheProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideBox7CacheProviderFactory(module, contextProvider);
  }

  public static Box7CacheProvider provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The Context is fetched before the module method runs, so a failing Context provider stops
    // the call before the module is reached.
    return Preconditions.<Box7CacheProvider>checkNotNull(
        module.provideBox7CacheProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Box7CacheProvider proxyProvideBox7CacheProvider(
      AppModule instance, Context context) {
    return Preconditions.<Box7CacheProvider>checkNotNull(
        instance.provideBox7CacheProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
