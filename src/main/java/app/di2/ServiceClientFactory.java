/*
 * Yields AppSettings by reading a Context from its provider on each get() and passing it to
 * AppModule.provideServiceClient, which returns AppSettings.getInstance for that Context. create
 * builds the factory, and the static proxy method runs the same steps for callers holding only a
 * module and a Context.
 */
package app.di2;

import android.content.Context;

import app.prefs.AppSettings;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceClientFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ServiceClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettings get() {
    // No state beyond the module and provider is kept, so each call repeats the lookup.
    return proxyProvideServiceClient(module, contextProvider.get());
  }

  public static ServiceClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ServiceClientFactory(module, contextProvider);
  }

  /**
   * The result of provideServiceClient passes through Preconditions.checkNotNullFromProvides, then is cast.
   */
  public static AppSettings proxyProvideServiceClient(AppModule instance, Context context) {
    return (AppSettings) Preconditions.checkNotNullFromProvides(instance.provideServiceClient(context));
  }
}
