/*
 * Builds a LoginRequestProvider for Dagger by passing a Context from the injected provider to
 * AppModule.provideLoginRequestProvider. The constructor and create only record the module and
 * provider; get() and the static provideInstance do the work, and proxyProvideLoginRequestProvider
 * serves callers that already hold a Context.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.app_requests._base.LoginRequestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginRequestProviderFactory
    implements Factory<LoginRequestProvider> {
  private final AppModule module;

  /**
   * A Provider rather than a Context, so the Context is looked up on each request instead of once
   * when this factory is built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLoginRequestProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginRequestProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideLoginRequestProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLoginRequestProviderFactory(module, contextProvider);
  }

  public static LoginRequestProvider provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // A null from the module throws NullPointerException before any caller sees it.
    return Preconditions.<LoginRequestProvider>checkNotNull(
        module.provideLoginRequestProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginRequestProvider proxyProvideLoginRequestProvider(
      AppModule instance, Context context) {
    return Preconditions.<LoginRequestProvider>checkNotNull(
        instance.provideLoginRequestProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
