/*
 * Supplies MultiPackViewModel objects for dependency injection: get reads a PackDetailFactory and
 * a CMSResourceHelper from the stored providers and hands them to newInstance, which only calls
 * the constructor.
 */
package app.packs2;

import quadalia.myo2.cms.CMSResourceHelper;

import di.factory.Factory;

import javax.inject.Provider;

public final class MultiPackViewModelProvider implements Factory<MultiPackViewModel> {
  public final Provider<PackDetailFactory> packDetailFactoryProvider;

  public final Provider<CMSResourceHelper> resourceHelperProvider;

  public MultiPackViewModelProvider(final Provider<PackDetailFactory> packDetailFactoryProvider,
      final Provider<CMSResourceHelper> resourceHelperProvider) {
    this.packDetailFactoryProvider = packDetailFactoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  /**
   * A static alias for the constructor, with the same argument order.
   */
  public static MultiPackViewModelProvider create(
      final Provider<PackDetailFactory> packDetailFactoryProvider,
      final Provider<CMSResourceHelper> resourceHelperProvider) {
    return new MultiPackViewModelProvider(packDetailFactoryProvider, resourceHelperProvider);
  }

  public static MultiPackViewModel newInstance(final PackDetailFactory packDetailFactory,
      final CMSResourceHelper cmsResourceHelper) {
    return new MultiPackViewModel(packDetailFactory, cmsResourceHelper);
  }

  /**
   * Each call builds a separate view model; no instance is kept between calls.
   */
  @Override public MultiPackViewModel get(
  ) {
    return newInstance(this.packDetailFactoryProvider.get(), this.resourceHelperProvider.get());
  }
}
