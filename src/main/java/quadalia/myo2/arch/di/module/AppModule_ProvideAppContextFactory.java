/*
 * Supplies a Context to Dagger by asking the Application provider for an Application and handing
 * it to AppModule.provideAppContext. get() and the static provideInstance share one path, while
 * proxyProvideAppContext takes an Application directly; each rejects a null result.
 */
package quadalia.myo2.arch.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAppContextFactory(
      AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, appProvider);
  }

  public static AppModule_ProvideAppContextFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideAppContextFactory(module, appProvider);
  }

  public static Context provideInstance(
      AppModule module, Provider<Application> appProvider) {
    return Preconditions.<Context>checkNotNull(
        module.provideAppContext(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Context proxyProvideAppContext(AppModule instance, Application app) {
    return Preconditions.<Context>checkNotNull(
        instance.provideAppContext(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
