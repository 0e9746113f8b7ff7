/*
 * Assembles the main OkHttpClient: get() pulls a cookie jar, three Interceptors and an
 * HttpLoggingInterceptor from five providers and passes them to NetworkModule.createHttpClient,
 * which sets timeouts, the jar, the interceptors and the connection specs. Every get() reads all
 * five providers and builds a new client.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitClientFactory implements Factory {
  public final NetworkModule module;

  public final Provider<CookieJar> cookieJarProvider;

  /**
   * Its interceptor is added first with addInterceptor, so URL rewriting happens before
   * interceptHeaders runs and the Box7 check there sees the rewritten URL.
   */
  public final Provider<Interceptor> interceptorProvider;

  /**
   * Added second, so default headers are set after the rewrite and before the third application
   * interceptor runs.
   */
  public final Provider<Interceptor> headerProvider;

  /**
   * Its interceptor is the last application interceptor added, so it sees requests with the
   * rewritten URL and the added headers.
   */
  public final Provider<Interceptor> loggingProvider;

  /**
   * Goes in through addNetworkInterceptor, so it runs only for requests that reach the network and
   * sees the headers OkHttp itself adds.
   */
  public final Provider<HttpLoggingInterceptor> connectionProvider;

  public RetrofitClientFactory(NetworkModule module, Provider<CookieJar> cookieJarProvider,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> headerProvider,
      Provider<Interceptor> loggingProvider,
      Provider<HttpLoggingInterceptor> connectionProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.interceptorProvider = interceptorProvider;
    this.headerProvider = headerProvider;
    this.loggingProvider = loggingProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideRetrofitClient(module, cookieJarProvider.get(), interceptorProvider.get(), headerProvider.get(), loggingProvider.get(), connectionProvider.get());
  }

  public static RetrofitClientFactory create(NetworkModule module,
      Provider<CookieJar> cookieJarProvider, Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> headerProvider, Provider<Interceptor> loggingProvider,
      Provider<HttpLoggingInterceptor> connectionProvider) {
    return new RetrofitClientFactory(module, cookieJarProvider, interceptorProvider, headerProvider, loggingProvider, connectionProvider);
  }

  /**
   * Arguments are matched by position. interceptorProvider fills the rewrite slot and
   * loggingProvider fills performanceInterceptor. The HttpLoggingInterceptor connectionProvider fills
   * loggingInterceptor of createHttpClient. Reordering any of them hands a different interceptor
   * to that slot.
   */
  public static OkHttpClient provideRetrofitClient(NetworkModule instance, CookieJar cookieJar,
      Interceptor interceptor, Interceptor headerInterceptor, Interceptor loggingInterceptor,
      HttpLoggingInterceptor connectionInterceptor) {
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(instance.createHttpClient(cookieJar, interceptor, headerInterceptor, loggingInterceptor, connectionInterceptor));
  }
}
