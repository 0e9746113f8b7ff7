/*
 * Supplies PriceService to Dagger. The two providers are kept until get, which resolves both and
 * constructs a new PriceService; newPriceService does the same from objects that are already
 * resolved.
 */
package quadalia.myo2.product.service;

import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceService_Factory implements Factory<PriceService> {
  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<ActivityContextProvider> contextProvider;

  public PriceService_Factory(Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider) {
    this.textAccessorProvider = textAccessorProvider;
    this.contextProvider = contextProvider;
  }

  public static PriceService_Factory create(Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider) {
    return new PriceService_Factory(textAccessorProvider, contextProvider);
  }

  public static PriceService newPriceService(TextAccessor textAccessor,
      ActivityContextProvider contextProvider) {
    return new PriceService(textAccessor, contextProvider);
  }

  public static PriceService provideInstance(Provider<TextAccessor> textAccessorProvider,
      Provider<ActivityContextProvider> contextProvider) {
    // Resolves the text accessor before the context provider, matching the order of PriceService's
    // constructor parameters, and each call returns a distinct service object.
    return new PriceService(textAccessorProvider.get(), contextProvider.get());
  }

  @Override
  public PriceService get() {
    // No instance is cached, so repeated get calls never share a PriceService.
    return provideInstance(textAccessorProvider, contextProvider);
  }
}
