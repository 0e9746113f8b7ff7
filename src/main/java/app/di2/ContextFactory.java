/*
 * Turns the Application from its provider into the graph's Context: get() passes it through
 * AppModule.provideContext, which returns the same object typed as Context. Factories such as
 * LoginDataFactory and CmsResourceHelperFactory take a Provider<Context>, which this Factory can
 * fill.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // If the Application provider yields null, checkNotNullFromProvides in the proxy method throws
    // instead of passing null on.
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static Context proxyProvideContext(AppModule instance, Application application) {
    return (Context) Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
