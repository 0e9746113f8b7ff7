/*
 * Provides ReauthData from AppModule.provideReauthData, giving it a Context resolved through the
 * injected provider and throwing NullPointerException if the module returns null. get() forwards
 * to the static provideInstance, and proxyProvideReauthData offers the same guarded call for a
 * Context the caller already has.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.login.ReauthData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReauthDataFactory implements Factory<ReauthData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideReauthDataFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReauthData get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideReauthDataFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideReauthDataFactory(module, contextProvider);
  }

  public static ReauthData provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The Context provider runs before the module, so an exception from it propagates and the
    // module method is not called.
    return Preconditions.<ReauthData>checkNotNull(
        module.provideReauthData(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReauthData proxyProvideReauthData(AppModule instance, Context context) {
    return Preconditions.<ReauthData>checkNotNull(
        instance.provideReauthData(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
