/*
 * Returns LoginHandoverData through AppModule.provideLoginHandoverData, which calls
 * LoginHandoverData.getInstance without arguments, so this factory needs only the module.
 */
package app.di2;

import quadalia.myo2.login.LoginHandoverData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginHandoverDataFactory implements Factory {
  public final AppModule module;

  public LoginHandoverDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginHandoverData get() {
    return proxyProvideLoginHandoverData(module);
  }

  public static LoginHandoverDataFactory create(AppModule module) {
    return new LoginHandoverDataFactory(module);
  }

  public static LoginHandoverData proxyProvideLoginHandoverData(AppModule instance) {
    // A null from getInstance makes checkNotNullFromProvides throw here.
    return (LoginHandoverData) Preconditions.checkNotNullFromProvides(instance.provideLoginHandoverData());
  }
}
