/*
 * Supplies a RefreshThresholdService from AppModule.provideRefreshThresholdService, which takes no
 * arguments, so the factory holds just the module.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.app_navigation.RefreshThresholdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRefreshThresholdServiceFactory
    implements Factory<RefreshThresholdService> {
  private final AppModule module;

  public AppModule_ProvideRefreshThresholdServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefreshThresholdService get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideRefreshThresholdServiceFactory create(AppModule module) {
    return new AppModule_ProvideRefreshThresholdServiceFactory(module);
  }

  /**
   * Invoked by get() on every request; the module method runs each time, and a null return becomes
   * NullPointerException with the shown message instead of a null injection.
   */
  public static RefreshThresholdService provideInstance(AppModule module) {
    return Preconditions.<RefreshThresholdService>checkNotNull(
        module.provideRefreshThresholdService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same guarded call for a module instance the caller passes in.
   */
  public static RefreshThresholdService proxyProvideRefreshThresholdService(AppModule instance) {
    return Preconditions.<RefreshThresholdService>checkNotNull(
        instance.provideRefreshThresholdService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
