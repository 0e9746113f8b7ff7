/*
 * Yields ResponseCache by reading a Context from its provider on each get() and passing it to
 * AppModule.provideSessionManager, which returns ResponseCache.getInstance for that Context.
 * create builds the factory, and the static proxy method runs the same steps for callers holding
 * only a module and a Context.
 */
package app.di2;

import android.content.Context;

import app.prefs.ResponseCache;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public SessionManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResponseCache get() {
    // No state beyond the module and provider is kept, so each call repeats the lookup.
    return proxyProvideSessionManager(module, contextProvider.get());
  }

  public static SessionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new SessionManagerFactory(module, contextProvider);
  }

  /**
   * The result of provideSessionManager passes through Preconditions.checkNotNullFromProvides, then is cast.
   */
  public static ResponseCache proxyProvideSessionManager(AppModule instance, Context context) {
    return (ResponseCache) Preconditions.checkNotNullFromProvides(instance.provideSessionManager(context));
  }
}
