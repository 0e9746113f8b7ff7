package app.di2;

import quadalia.myo2.arch.api.util.PersistentCookieJar;

import javax.inject.Provider;

public final class CookieJarFactory implements T9.e_2 {
  public final NetworkModule module;

  public final Provider<PersistentCookieJar> cookieJarProvider;

  public CookieJarFactory(NetworkModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  /**
   * provideCookieJar returns its argument as is, so get() yields the provided PersistentCookieJar
   * typed as okhttp3.n_2.
   */
  @Override
  public okhttp3.n_2 get() {
    return proxyProvideCookieJar(module, cookieJarProvider.get());
  }

  public static CookieJarFactory create(NetworkModule module,
      Provider<PersistentCookieJar> cookieJarProvider) {
    return new CookieJarFactory(module, cookieJarProvider);
  }

  public static okhttp3.n_2 proxyProvideCookieJar(NetworkModule instance, PersistentCookieJar jar) {
    return (okhttp3.n_2) T9.h_2.e(instance.provideCookieJar(jar));
  }
}
