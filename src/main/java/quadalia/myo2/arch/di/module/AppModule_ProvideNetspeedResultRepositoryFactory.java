/*
 * Supplies a NetspeedResultRepository by feeding a Context from the injected provider into
 * AppModule.provideNetspeedResultRepository. Both get() and the static provideInstance follow that
 * path and reject a null result; proxyProvideNetspeedResultRepository does the same with a Context
 * the caller passes in.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.netspeed.NetspeedResultRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetspeedResultRepositoryFactory
    implements Factory<NetspeedResultRepository> {
  private final AppModule module;

  /**
   * Held as a Provider so the Context is resolved at request time.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetspeedResultRepositoryFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetspeedResultRepository get() {
    // Nothing is cached here: each call fetches a Context and calls the module again, so whether
    // callers share one repository is decided by the module method.
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideNetspeedResultRepositoryFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideNetspeedResultRepositoryFactory(module, contextProvider);
  }

  public static NetspeedResultRepository provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return Preconditions.<NetspeedResultRepository>checkNotNull(
        module.provideNetspeedResultRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetspeedResultRepository proxyProvideNetspeedResultRepository(
      AppModule instance, Context context) {
    return Preconditions.<NetspeedResultRepository>checkNotNull(
        instance.provideNetspeedResultRepository(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
