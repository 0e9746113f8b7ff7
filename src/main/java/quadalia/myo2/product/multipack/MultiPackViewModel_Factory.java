/*
 * Supplies MultiPackViewModel instances for Dagger from providers for its two dependencies. get
 * and provideInstance resolve those providers on every request. newMultiPackViewModel builds from
 * values the caller has already resolved.
 */
package quadalia.myo2.product.multipack;

import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiPackViewModel_Factory implements Factory<MultiPackViewModel> {
  private final Provider<DisplayGroupViewModelFactory> displayGroupViewModelFactoryProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  public MultiPackViewModel_Factory(
      Provider<DisplayGroupViewModelFactory> displayGroupViewModelFactoryProvider,
      Provider<CMSResourceHelper> cmsProvider) {
    this.displayGroupViewModelFactoryProvider = displayGroupViewModelFactoryProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public MultiPackViewModel get() {
    // Each call resolves both providers again and returns a new view model; nothing is cached at
    // this level.
    return provideInstance(displayGroupViewModelFactoryProvider, cmsProvider);
  }

  public static MultiPackViewModel_Factory create(
      Provider<DisplayGroupViewModelFactory> displayGroupViewModelFactoryProvider,
      Provider<CMSResourceHelper> cmsProvider) {
    return new MultiPackViewModel_Factory(displayGroupViewModelFactoryProvider, cmsProvider);
  }

  public static MultiPackViewModel provideInstance(
      Provider<DisplayGroupViewModelFactory> displayGroupViewModelFactoryProvider,
      Provider<CMSResourceHelper> cmsProvider) {
    // Dependencies are fetched in constructor-parameter order: the group factory first, then the
    // CMS helper.
    return new MultiPackViewModel(displayGroupViewModelFactoryProvider.get(), cmsProvider.get());
  }

  public static MultiPackViewModel newMultiPackViewModel(
      DisplayGroupViewModelFactory displayGroupViewModelFactory, CMSResourceHelper cms) {
    return new MultiPackViewModel(displayGroupViewModelFactory, cms);
  }
}
