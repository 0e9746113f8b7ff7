/*
 * Supplies the user-agent String by resolving a Context and passing it to
 * NetworkModule.provideUserAgent. The string is rebuilt on every get() because neither this class
 * nor that method keeps it.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUserAgentFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideUserAgentFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static NetworkModule_ProvideUserAgentFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideUserAgentFactory(module, contextProvider);
  }

  // The Context is fetched anew per call, and the app version is read from it each time.
  public static String provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    return proxyProvideUserAgent(module, contextProvider.get());
  }

  // A null from the module ends in a NullPointerException with the fixed message, not a null
  // header value.
  public static String proxyProvideUserAgent(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserAgent(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
