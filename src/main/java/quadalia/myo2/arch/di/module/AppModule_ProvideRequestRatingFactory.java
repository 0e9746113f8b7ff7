/*
 * Produces a RequestRating for Dagger by resolving a Context from the injected provider and
 * passing it to AppModule.provideRequestRating. The instance get() and static provideInstance
 * share that path and its null check, while proxyProvideRequestRating applies the check to a
 * Context given directly.
 */
package quadalia.myo2.arch.di.module;

import android.content.Context;

import quadalia.myo2.rating.RequestRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRequestRatingFactory implements Factory<RequestRating> {
  private final AppModule module;

  /**
   * Kept as a Provider so the Context is obtained at each get() rather than when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRequestRatingFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestRating get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideRequestRatingFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRequestRatingFactory(module, contextProvider);
  }

  public static RequestRating provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return Preconditions.<RequestRating>checkNotNull(
        module.provideRequestRating(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Skips the provider lookup but not the null check.
   */
  public static RequestRating proxyProvideRequestRating(AppModule instance, Context context) {
    return Preconditions.<RequestRating>checkNotNull(
        instance.provideRequestRating(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
