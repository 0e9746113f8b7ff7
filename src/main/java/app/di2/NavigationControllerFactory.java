/*
 * Yields the SubscriptionManager that AppModule.provideNavigationController obtains from
 * SubscriptionManager.getInstance, using a Context read from its provider. The static create and
 * proxy methods repeat the constructor and get() steps for callers that hold only a module and a
 * Context.
 */
package app.di2;

import android.content.Context;

import quadalia.myo2.app_navigation.SubscriptionManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationControllerFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public NavigationControllerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The Context is fetched from the provider per call and handed straight through, so the
    // instance returned depends on what getInstance does with that Context.
    return proxyProvideNavigationController(module, contextProvider.get());
  }

  public static NavigationControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new NavigationControllerFactory(module, contextProvider);
  }

  /**
   * The returned type is SubscriptionManager, and the module's result passes through Preconditions.checkNotNullFromProvides
   * first.
   */
  public static SubscriptionManager proxyProvideNavigationController(AppModule instance,
      Context context) {
    return (SubscriptionManager) Preconditions.checkNotNullFromProvides(instance.provideNavigationController(context));
  }
}
