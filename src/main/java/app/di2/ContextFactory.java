package app.di2;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements T9.e_2 {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Queries the Application provider on every get(), because nothing is cached in this factory.
   */
  @Override
  public Context get() {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  /**
   * The module's result passes through T9.h_2.e before the cast.
   */
  public static Context proxyProvideContext(AppModule instance, Application application) {
    return (Context) T9.h_2.e(instance.provideContext(application));
  }
}
