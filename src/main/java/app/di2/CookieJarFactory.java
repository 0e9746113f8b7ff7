/*
 * Exposes the PersistentCookieJar from its provider as the okhttp3 CookieJar that
 * NetworkModule.createHttpClient installs on the HTTP client. No conversion happens, and the null
 * check in proxyProvideCookieJar is the only step between provider and caller.
 */
package app.di2;

import quadalia.myo2.arch.api.util.PersistentCookieJar;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.CookieJar;

public final class CookieJarFactory implements Factory {
  public final NetworkModule module;

  /**
   * Whatever object this yields becomes the jar itself, so its storage is the one the client reads
   * cookies from and writes them to.
   */
  public final Provider<PersistentCookieJar> cookieJarProvider;

  public CookieJarFactory(NetworkModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  /**
   * provideCookieJar returns its argument as is, so get() yields the provided PersistentCookieJar
   * typed as CookieJar.
   */
  @Override
  public CookieJar get() {
    return proxyProvideCookieJar(module, cookieJarProvider.get());
  }

  public static CookieJarFactory create(NetworkModule module,
      Provider<PersistentCookieJar> cookieJarProvider) {
    return new CookieJarFactory(module, cookieJarProvider);
  }

  public static CookieJar proxyProvideCookieJar(NetworkModule instance, PersistentCookieJar jar) {
    return (CookieJar) Preconditions.checkNotNullFromProvides(instance.provideCookieJar(jar));
  }
}
