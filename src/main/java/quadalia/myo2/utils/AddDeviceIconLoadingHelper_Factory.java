/*
 * Builds AddDeviceIconLoadingHelper instances for dependency injection from providers of its two
 * dependencies. get resolves both providers on every call, so each call yields a new helper and
 * nothing is cached. The static methods create a factory, or build a helper from providers or from
 * ready instances.
 */
package quadalia.myo2.utils;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.DrawableResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceIconLoadingHelper_Factory implements Factory<AddDeviceIconLoadingHelper> {
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<DrawableResolver> drawableAccessorProvider;

  public AddDeviceIconLoadingHelper_Factory(Provider<ActivityContextProvider> contextProvider,
      Provider<DrawableResolver> drawableAccessorProvider) {
    this.contextProvider = contextProvider;
    this.drawableAccessorProvider = drawableAccessorProvider;
  }

  @Override
  public AddDeviceIconLoadingHelper get() {
    // No scoping here: repeated get calls return distinct helpers, each with its own target list.
    return provideInstance(contextProvider, drawableAccessorProvider);
  }

  public static AddDeviceIconLoadingHelper_Factory create(
      Provider<ActivityContextProvider> contextProvider,
      Provider<DrawableResolver> drawableAccessorProvider) {
    return new AddDeviceIconLoadingHelper_Factory(contextProvider, drawableAccessorProvider);
  }

  public static AddDeviceIconLoadingHelper provideInstance(
      Provider<ActivityContextProvider> contextProvider,
      Provider<DrawableResolver> drawableAccessorProvider) {
    // Providers are resolved at construction time, in argument order: context provider first, then
    // drawable resolver.
    return new AddDeviceIconLoadingHelper(contextProvider.get(), drawableAccessorProvider.get());
  }

  public static AddDeviceIconLoadingHelper newAddDeviceIconLoadingHelper(
      ActivityContextProvider contextProvider, DrawableResolver drawableAccessor) {
    // Bypasses the providers for callers that already hold both dependencies.
    return new AddDeviceIconLoadingHelper(contextProvider, drawableAccessor);
  }
}
