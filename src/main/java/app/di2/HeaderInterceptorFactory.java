/*
 * Builds the header-adding interceptor: get() reads a String from its provider and hands it to
 * NetworkModule.createHeaderInterceptor, whose lambda calls interceptHeaders with that String as
 * the User-Agent value.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class HeaderInterceptorFactory implements Factory {
  public final NetworkModule module;

  public final Provider<String> userAgentProvider;

  public HeaderInterceptorFactory(NetworkModule module, Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public Interceptor get() {
    // The String is captured when get() runs; later values from the provider do not reach an
    // interceptor already built.
    return proxyProvideHeaderInterceptor(module, userAgentProvider.get());
  }

  public static HeaderInterceptorFactory create(NetworkModule module,
      Provider<String> userAgentProvider) {
    return new HeaderInterceptorFactory(module, userAgentProvider);
  }

  public static Interceptor proxyProvideHeaderInterceptor(NetworkModule instance,
      String userAgent) {
    return (Interceptor) Preconditions.checkNotNullFromProvides(instance.createHeaderInterceptor(userAgent));
  }
}
