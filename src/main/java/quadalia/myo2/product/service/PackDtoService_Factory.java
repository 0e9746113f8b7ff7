/*
 * Supplies PackDtoService instances through Dagger's Factory interface. Each call to get()
 * resolves the PackService, context and OfferService providers through provideInstance and builds
 * a new PackDtoService. create builds the factory from providers. newPackDtoService builds
 * directly from dependencies the caller already has.
 */
package quadalia.myo2.product.service;

import quadalia.myo2.arch.services.ActivityContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackDtoService_Factory implements Factory<PackDtoService> {
  private final Provider<PackService> packServiceProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<OfferService> offerServiceProvider;

  public PackDtoService_Factory(
      Provider<PackService> packServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<OfferService> offerServiceProvider) {
    this.packServiceProvider = packServiceProvider;
    this.contextProvider = contextProvider;
    this.offerServiceProvider = offerServiceProvider;
  }

  public static PackDtoService_Factory create(Provider<PackService> packServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<OfferService> offerServiceProvider) {
    return new PackDtoService_Factory(packServiceProvider, contextProvider, offerServiceProvider);
  }

  public static PackDtoService newPackDtoService(PackService packService,
      ActivityContextProvider contextProvider, OfferService offerService) {
    return new PackDtoService(packService, contextProvider, offerService);
  }

  public static PackDtoService provideInstance(
      Provider<PackService> packServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<OfferService> offerServiceProvider) {
    // Providers are read in constructor order. Whether PackService is shared depends on that
    // provider, since PackService itself carries the Singleton annotation.
    return new PackDtoService(packServiceProvider.get(), contextProvider.get(), offerServiceProvider.get());
  }

  @Override
  public PackDtoService get() {
    return provideInstance(packServiceProvider, contextProvider, offerServiceProvider);
  }
}
