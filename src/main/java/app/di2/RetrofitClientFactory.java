package app.di2;

import javax.inject.Provider;

public final class RetrofitClientFactory implements T9.e_2 {
  public final NetworkModule module;

  public final Provider<okhttp3.n_2> cookieJarProvider;

  public final Provider<okhttp3.w_2> interceptorProvider;

  public final Provider<okhttp3.w_2> headerProvider;

  public final Provider<okhttp3.w_2> loggingProvider;

  public final Provider<Ja.a_2> connectionProvider;

  public RetrofitClientFactory(NetworkModule module, Provider<okhttp3.n_2> cookieJarProvider,
      Provider<okhttp3.w_2> interceptorProvider, Provider<okhttp3.w_2> headerProvider,
      Provider<okhttp3.w_2> loggingProvider,
      Provider<Ja.a_2> connectionProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.interceptorProvider = interceptorProvider;
    this.headerProvider = headerProvider;
    this.loggingProvider = loggingProvider;
    this.connectionProvider = connectionProvider;
  }

  /**
   * All five providers are resolved on every get(), and a new client builder is used each time.
   */
  @Override
  public okhttp3.z_2 get() {
    return provideRetrofitClient(module, cookieJarProvider.get(), interceptorProvider.get(), headerProvider.get(), loggingProvider.get(), connectionProvider.get());
  }

  public static RetrofitClientFactory create(NetworkModule module,
      Provider<okhttp3.n_2> cookieJarProvider, Provider<okhttp3.w_2> interceptorProvider,
      Provider<okhttp3.w_2> headerProvider, Provider<okhttp3.w_2> loggingProvider,
      Provider<Ja.a_2> connectionProvider) {
    return new RetrofitClientFactory(module, cookieJarProvider, interceptorProvider, headerProvider, loggingProvider, connectionProvider);
  }

  /**
   * Arguments are matched by position. interceptorProvider fills the rewrite slot and
   * loggingProvider fills performanceInterceptor. The Ja.a_2 connectionProvider fills
   * loggingInterceptor of createHttpClient. Reordering any of them hands a different interceptor
   * to that slot.
   */
  public static okhttp3.z_2 provideRetrofitClient(NetworkModule instance, okhttp3.n_2 cookieJar,
      okhttp3.w_2 interceptor, okhttp3.w_2 headerInterceptor, okhttp3.w_2 loggingInterceptor,
      Ja.a_2 connectionInterceptor) {
    return (okhttp3.z_2) T9.h_2.e(instance.createHttpClient(cookieJar, interceptor, headerInterceptor, loggingInterceptor, connectionInterceptor));
  }
}
