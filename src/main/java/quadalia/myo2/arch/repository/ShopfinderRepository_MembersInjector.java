/*
 * Sets ShopfinderRepository's contextProvider field on an existing instance, either from a stored
 * provider through injectMembers or from a given value through the static injectContextProvider.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopfinderRepository_MembersInjector implements MembersInjector<ShopfinderRepository> {
  private final Provider<ActivityContextProvider> contextProvider;

  public ShopfinderRepository_MembersInjector(Provider<ActivityContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ShopfinderRepository> create(
      Provider<ActivityContextProvider> contextProvider) {
    return new ShopfinderRepository_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ShopfinderRepository instance) {
    // Resolves the provider on each call, so each injection takes whatever the provider returns at
    // that time.
    injectContextProvider(instance, contextProvider.get());
  }

  public static void injectContextProvider(ShopfinderRepository instance,
      ActivityContextProvider contextProvider) {
    // Direct field write, possible because the field is package-visible and this class shares its
    // package.
    instance.contextProvider = contextProvider;
  }
}
