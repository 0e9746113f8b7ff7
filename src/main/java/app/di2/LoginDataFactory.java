/*
 * Yields LoginData by reading a Context from its provider on each get() and passing it to
 * AppModule.provideLoginData, which calls LoginData.getInstance with it. The static create and
 * proxy methods mirror the constructor and get() for callers without an instance.
 */
package app.di2;

import android.content.Context;

import quadalia.myo2.login.LoginData;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDataFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public LoginDataFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginData get() {
    // The Context is read anew from the provider on each call.
    return proxyProvideLoginData(module, contextProvider.get());
  }

  public static LoginDataFactory create(AppModule module, Provider<Context> contextProvider) {
    return new LoginDataFactory(module, contextProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static LoginData proxyProvideLoginData(AppModule instance, Context context) {
    return (LoginData) Preconditions.checkNotNullFromProvides(instance.provideLoginData(context));
  }
}
