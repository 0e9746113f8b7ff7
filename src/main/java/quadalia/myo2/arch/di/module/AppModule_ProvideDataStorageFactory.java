/*
 * Supplies a DataStorage by handing a Context from the injected provider to
 * AppModule.provideDataStorage and rejecting a null result with NullPointerException. The instance
 * path through get() and the static provideInstance run the same code; the proxy differs only in
 * taking the Context directly.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.app_globals.storage.DataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStorageFactory implements Factory<DataStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataStorageFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStorage get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideDataStorageFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStorageFactory(module, contextProvider);
  }

  public static DataStorage provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // contextProvider.get() runs first, and its result is the only argument the module receives.
    return Preconditions.<DataStorage>checkNotNull(
        module.provideDataStorage(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataStorage proxyProvideDataStorage(AppModule instance, Context context) {
    return Preconditions.<DataStorage>checkNotNull(
        instance.provideDataStorage(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
