/*
 * Returns the injected PersistentCookieJar as an OkHttp CookieJar by passing it through
 * NetworkModule.provideCookieJar. get() delegates to static helpers that callers holding only
 * providers can use without an instance.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.arch.api.util.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final NetworkModule module;

  // Resolved again on every get(), so whether the same jar comes back depends on this provider's
  // own scoping.
  private final Provider<PersistentCookieJar> persistentCookieJarProvider;

  public NetworkModule_ProvideCookieJarFactory(NetworkModule module,
      Provider<PersistentCookieJar> persistentCookieJarProvider) {
    this.module = module;
    this.persistentCookieJarProvider = persistentCookieJarProvider;
  }

  @Override
  public CookieJar get() {
    return provideInstance(module, persistentCookieJarProvider);
  }

  public static NetworkModule_ProvideCookieJarFactory create(NetworkModule module,
      Provider<PersistentCookieJar> persistentCookieJarProvider) {
    return new NetworkModule_ProvideCookieJarFactory(module, persistentCookieJarProvider);
  }

  public static CookieJar provideInstance(NetworkModule module,
      Provider<PersistentCookieJar> persistentCookieJarProvider) {
    return proxyProvideCookieJar(module, persistentCookieJarProvider.get());
  }

  // Rejects a null result from the module with a NullPointerException carrying the fixed message.
  public static CookieJar proxyProvideCookieJar(NetworkModule instance,
      PersistentCookieJar persistentCookieJar) {
    return Preconditions.checkNotNull(instance.provideCookieJar(persistentCookieJar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
