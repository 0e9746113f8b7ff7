/*
 * Supplies a Gson instance from AppModule.provideAppGSON, which needs no other dependency, and
 * fails fast if the module returns null.
 */
package quadalia.myo2.arch.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppGSONFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideAppGSONFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideAppGSONFactory create(AppModule module) {
    return new AppModule_ProvideAppGSONFactory(module);
  }

  /**
   * Calls the module on each request and throws NullPointerException with the given message when
   * it returns null, so callers never receive a null Gson.
   */
  public static Gson provideInstance(AppModule module) {
    return Preconditions.<Gson>checkNotNull(
        module.provideAppGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Gson proxyProvideAppGSON(AppModule instance) {
    return Preconditions.<Gson>checkNotNull(
        instance.provideAppGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
