/*
 * Builds the header interceptor by fetching the user agent string and passing it to
 * NetworkModule.provideHeaderInterceptor; the static helpers mirror get() for callers without an
 * instance.
 */
package quadalia.myo2.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  // Its type is plain String, so it must be wired to the binding named "UserAgent"; nothing in
  // this class enforces that.
  private final Provider<String> userAgentProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, userAgentProvider);
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module,
      Provider<String> userAgentProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module, userAgentProvider);
  }

  public static Interceptor provideInstance(NetworkModule module,
      Provider<String> userAgentProvider) {
    // The user agent is read once here and captured by the new interceptor, so later values from
    // the provider never reach an interceptor already built.
    return proxyProvideHeaderInterceptor(module, userAgentProvider.get());
  }

  public static Interceptor proxyProvideHeaderInterceptor(NetworkModule instance, String userAgent) {
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(userAgent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
