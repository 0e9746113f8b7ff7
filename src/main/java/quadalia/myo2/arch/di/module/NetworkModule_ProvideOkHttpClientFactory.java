/*
 * Assembles the shared OkHttpClient from four providers: cookie jar, header interceptor, URL
 * interceptor and logging interceptor. All four are resolved on each get() and passed to
 * NetworkModule.provideOkHttpClient, which installs them and the security settings.
 */
package quadalia.myo2.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<CookieJar> cookieJarProvider;

  // The header and URL interceptor providers share one type and are told apart only by argument
  // position. Swapping them still compiles but swaps the headers and URL rewriting.
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> urlInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<CookieJar> cookieJarProvider, Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> urlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cookieJarProvider, headerInterceptorProvider, urlInterceptorProvider, loggingInterceptorProvider);
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<CookieJar> cookieJarProvider, Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> urlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cookieJarProvider, headerInterceptorProvider, urlInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<CookieJar> cookieJarProvider, Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> urlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // Providers are resolved in argument order: cookie jar, header interceptor, URL interceptor,
    // logging interceptor.
    return proxyProvideOkHttpClient(module, cookieJarProvider.get(), headerInterceptorProvider.get(), urlInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  // Passes the arguments through unchanged and turns a null client into a NullPointerException
  // with the fixed message.
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, CookieJar cookieJar,
      Interceptor headerInterceptor, Interceptor urlInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cookieJar, headerInterceptor, urlInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
