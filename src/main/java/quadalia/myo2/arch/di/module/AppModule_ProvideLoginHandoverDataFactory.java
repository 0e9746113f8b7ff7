/*
 * Supplies LoginHandoverData from the parameterless AppModule.provideLoginHandoverData, so this
 * factory needs only the module and no other provider.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.login.LoginHandoverData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoginHandoverDataFactory implements Factory<LoginHandoverData> {
  private final AppModule module;

  public AppModule_ProvideLoginHandoverDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginHandoverData get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideLoginHandoverDataFactory create(AppModule module) {
    return new AppModule_ProvideLoginHandoverDataFactory(module);
  }

  /**
   * Calls the module afresh each time and throws NullPointerException with the shown message if it
   * returns null; the proxy method below applies the identical check to an explicitly passed
   * module instance.
   */
  public static LoginHandoverData provideInstance(AppModule module) {
    return Preconditions.<LoginHandoverData>checkNotNull(
        module.provideLoginHandoverData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginHandoverData proxyProvideLoginHandoverData(AppModule instance) {
    return Preconditions.<LoginHandoverData>checkNotNull(
        instance.provideLoginHandoverData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
