/*
 * Provides LoginData from AppModule.provideLoginData using a Context resolved through the injected
 * provider. get() delegates to provideInstance, which performs the lookup, the module call and the
 * null check in that order; proxyProvideLoginData runs the last two with a caller-supplied
 * Context.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.login.LoginData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginDataFactory implements Factory<LoginData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLoginDataFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginData get() {
    // No instance is stored, so each injection site that asks this factory receives whatever the
    // module returns on that call.
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideLoginDataFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLoginDataFactory(module, contextProvider);
  }

  public static LoginData provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return Preconditions.<LoginData>checkNotNull(
        module.provideLoginData(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginData proxyProvideLoginData(AppModule instance, Context context) {
    return Preconditions.<LoginData>checkNotNull(
        instance.provideLoginData(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
