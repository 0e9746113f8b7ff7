/*
 * Dagger factory for CountryListButtonTextService. get() calls provideInstance, which asks each of
 * the three providers for a dependency and constructs a new service, so every get() yields a
 * separate instance. The static helpers let callers either build the factory from providers or
 * build the service directly from already resolved dependencies.
 */
package quadalia.myo2.mibevo.details.detailsNg.international.service;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.product.service.PackService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances so dependencies are resolved only when a service is
 * requested.
 */
public final class CountryListButtonTextService_Factory implements Factory<CountryListButtonTextService> {
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<PackService> packServiceProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  public CountryListButtonTextService_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<PackService> packServiceProvider,
      Provider<ActivityContextProvider> contextProvider) {
    this.textAccessorProvider = textAccessorProvider;
    this.packServiceProvider = packServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryListButtonTextService get() {
    return provideInstance(textAccessorProvider, packServiceProvider, contextProvider);
  }

  public static CountryListButtonTextService_Factory create(
      Provider<TextAccessor> textAccessorProvider, Provider<PackService> packServiceProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new CountryListButtonTextService_Factory(textAccessorProvider, packServiceProvider, contextProvider);
  }

  /**
   * Builds a service from concrete dependencies, bypassing the providers.
   */
  public static CountryListButtonTextService newCountryListButtonTextService(
      TextAccessor textAccessor, PackService packService, ActivityContextProvider contextProvider) {
    return new CountryListButtonTextService(textAccessor, packService, contextProvider);
  }

  /**
   * Resolves each provider at call time; the argument order matches the service constructor.
   */
  public static CountryListButtonTextService provideInstance(
      Provider<TextAccessor> textAccessorProvider, Provider<PackService> packServiceProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new CountryListButtonTextService(textAccessorProvider.get(), packServiceProvider.get(), contextProvider.get());
  }
}
