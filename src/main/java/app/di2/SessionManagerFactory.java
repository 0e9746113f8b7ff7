package app.di2;

import android.content.Context;

import app.prefs.ResponseCache;

import javax.inject.Provider;

public final class SessionManagerFactory implements T9.e_2 {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public SessionManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns ResponseCache, and the context provider is queried again on every get().
   */
  @Override
  public ResponseCache get() {
    return proxyProvideSessionManager(module, contextProvider.get());
  }

  public static SessionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new SessionManagerFactory(module, contextProvider);
  }

  /**
   * The result of provideSessionManager passes through T9.h_2.e, then is cast.
   */
  public static ResponseCache proxyProvideSessionManager(AppModule instance, Context context) {
    return (ResponseCache) T9.h_2.e(instance.provideSessionManager(context));
  }
}
