package app.di2;

import android.content.Context;

import quadalia.myo2.app_navigation.SubscriptionManager;

import javax.inject.Provider;

public final class NavigationControllerFactory implements T9.e_2 {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public NavigationControllerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the context provider on every call, then delegates to provideNavigationController.
   */
  @Override
  public SubscriptionManager get() {
    return proxyProvideNavigationController(module, contextProvider.get());
  }

  public static NavigationControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new NavigationControllerFactory(module, contextProvider);
  }

  /**
   * The returned type is SubscriptionManager, and the module's result passes through T9.h_2.e
   * first.
   */
  public static SubscriptionManager proxyProvideNavigationController(AppModule instance,
      Context context) {
    return (SubscriptionManager) T9.h_2.e(instance.provideNavigationController(context));
  }
}
