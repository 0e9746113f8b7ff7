/*
 * Supplies the Lisa header interceptor to Dagger. Each get() calls
 * LisaModule.provideLisaHeaderInterceptor, which takes no dependencies, and fails if the result is
 * null.
 */
package quadalia.myo2.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class LisaModule_ProvideLisaHeaderInterceptorFactory implements Factory<Interceptor> {
  private final LisaModule module;

  /**
   * Only the module is held. This factory keeps no interceptor between calls, so any reuse depends
   * on the component.
   */
  public LisaModule_ProvideLisaHeaderInterceptorFactory(LisaModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static LisaModule_ProvideLisaHeaderInterceptorFactory create(LisaModule module) {
    return new LisaModule_ProvideLisaHeaderInterceptorFactory(module);
  }

  public static Interceptor provideInstance(LisaModule module) {
    return proxyProvideLisaHeaderInterceptor(module);
  }

  public static Interceptor proxyProvideLisaHeaderInterceptor(LisaModule instance) {
    // A null result from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLisaHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
