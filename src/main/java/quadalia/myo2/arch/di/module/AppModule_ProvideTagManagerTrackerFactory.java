/*
 * Supplies a GATracker by asking the injected provider for an ActivityContextProvider and passing
 * that object, not a Context, to AppModule.provideTagManagerTracker. get() delegates to the static
 * provideInstance, which also rejects a null result; proxyProvideTagManagerTracker does the same
 * with an ActivityContextProvider supplied directly.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTagManagerTrackerFactory implements Factory<GATracker> {
  private final AppModule module;

  /**
   * Named contextProvider but yields an ActivityContextProvider; get() on it returns that object,
   * which the module receives as is.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  public AppModule_ProvideTagManagerTrackerFactory(
      AppModule module, Provider<ActivityContextProvider> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GATracker get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideTagManagerTrackerFactory create(
      AppModule module, Provider<ActivityContextProvider> contextProvider) {
    return new AppModule_ProvideTagManagerTrackerFactory(module, contextProvider);
  }

  public static GATracker provideInstance(
      AppModule module, Provider<ActivityContextProvider> contextProvider) {
    return Preconditions.<GATracker>checkNotNull(
        module.provideTagManagerTracker(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The parameter named context is the ActivityContextProvider itself, passed straight to the
   * module.
   */
  public static GATracker proxyProvideTagManagerTracker(
      AppModule instance, ActivityContextProvider context) {
    return Preconditions.<GATracker>checkNotNull(
        instance.provideTagManagerTracker(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
