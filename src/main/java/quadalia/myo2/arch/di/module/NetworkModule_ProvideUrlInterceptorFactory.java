/*
 * Obtains the URL-rewriting interceptor from NetworkModule.provideUrlInterceptor. It needs only
 * the module, since the interceptor reads its bases from RequestUrls.
 */
package quadalia.myo2.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUrlInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideUrlInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static NetworkModule_ProvideUrlInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUrlInterceptorFactory(module);
  }

  // Each call gets a new interceptor from the module; this class stores no result.
  public static Interceptor provideInstance(NetworkModule module) {
    return proxyProvideUrlInterceptor(module);
  }

  public static Interceptor proxyProvideUrlInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideUrlInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
