package app.di2;

import javax.inject.Provider;

public final class HeaderInterceptorFactory implements T9.e_2 {
  public final NetworkModule module;

  public final Provider<String> userAgentProvider;

  public HeaderInterceptorFactory(NetworkModule module, Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  /**
   * The user agent is read from its provider on each call and then captured in the returned
   * lambda.
   */
  @Override
  public okhttp3.w_2 get() {
    return proxyProvideHeaderInterceptor(module, userAgentProvider.get());
  }

  public static HeaderInterceptorFactory create(NetworkModule module,
      Provider<String> userAgentProvider) {
    return new HeaderInterceptorFactory(module, userAgentProvider);
  }

  public static okhttp3.w_2 proxyProvideHeaderInterceptor(NetworkModule instance,
      String userAgent) {
    return (okhttp3.w_2) T9.h_2.e(instance.createHeaderInterceptor(userAgent));
  }
}
