package app.di2;

import quadalia.myo2.login.LoginHandoverData;

public final class LoginHandoverDataFactory implements T9.e_2 {
  public final AppModule module;

  public LoginHandoverDataFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Needs no context and delegates to LoginHandoverData.getInstance() through the module.
   */
  @Override
  public LoginHandoverData get() {
    return proxyProvideLoginHandoverData(module);
  }

  public static LoginHandoverDataFactory create(AppModule module) {
    return new LoginHandoverDataFactory(module);
  }

  public static LoginHandoverData proxyProvideLoginHandoverData(AppModule instance) {
    return (LoginHandoverData) T9.h_2.e(instance.provideLoginHandoverData());
  }
}
