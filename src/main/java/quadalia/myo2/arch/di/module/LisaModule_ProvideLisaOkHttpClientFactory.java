/*
 * Produces the named Lisa OkHttpClient. The factory holds providers for the header interceptor,
 * the logging interceptor and the cookie jar, resolves all three on each get(), and passes them in
 * that order to LisaModule.provideLisaOkHttpClient. The static create and provideInstance methods
 * let the component build the factory or a client directly. proxyProvideLisaOkHttpClient adds the
 * non-null check on the module's result.
 */
package quadalia.myo2.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LisaModule_ProvideLisaOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LisaModule module;

  /**
   * Its position must line up with the module method's first parameter, which the module qualifies
   * as the named header interceptor.
   */
  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The cookie jar is shared with the client, so cookies stored by Lisa calls persist wherever
   * this jar does.
   */
  private final Provider<CookieJar> cookieJarProvider;

  public LisaModule_ProvideLisaOkHttpClientFactory(LisaModule module,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here, so each get() builds a new OkHttpClient unless the component
    // scopes this binding.
    return provideInstance(module, headersInterceptorProvider, loggingInterceptorProvider, cookieJarProvider);
  }

  public static LisaModule_ProvideLisaOkHttpClientFactory create(LisaModule module,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new LisaModule_ProvideLisaOkHttpClientFactory(module, headersInterceptorProvider, loggingInterceptorProvider, cookieJarProvider);
  }

  public static OkHttpClient provideInstance(LisaModule module,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CookieJar> cookieJarProvider) {
    // Providers are resolved left to right. If one throws, the rest are not queried and no client
    // is built.
    return proxyProvideLisaOkHttpClient(module, headersInterceptorProvider.get(), loggingInterceptorProvider.get(), cookieJarProvider.get());
  }

  public static OkHttpClient proxyProvideLisaOkHttpClient(LisaModule instance,
      Interceptor headersInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      CookieJar cookieJar) {
    // A null client from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLisaOkHttpClient(headersInterceptor, httpLoggingInterceptor, cookieJar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
