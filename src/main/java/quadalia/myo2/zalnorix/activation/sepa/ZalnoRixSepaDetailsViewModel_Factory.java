/*
 * Implements a dagger Factory that builds ZalnoRixSepaDetailsViewModel from a CMSResourceHelper
 * and a TextAccessor. An instance keeps the two providers, and get hands them to provideInstance.
 * create wraps a pair of providers in a new factory, while newZalnoRixSepaDetailsViewModel builds
 * the view model directly from values the caller already holds.
 */
package quadalia.myo2.zalnorix.activation.sepa;

import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalnoRixSepaDetailsViewModel_Factory implements Factory<ZalnoRixSepaDetailsViewModel> {
  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public ZalnoRixSepaDetailsViewModel_Factory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public ZalnoRixSepaDetailsViewModel get() {
    return provideInstance(cmsResourceHelperProvider, textAccessorProvider);
  }

  public static ZalnoRixSepaDetailsViewModel_Factory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new ZalnoRixSepaDetailsViewModel_Factory(cmsResourceHelperProvider, textAccessorProvider);
  }

  public static ZalnoRixSepaDetailsViewModel newZalnoRixSepaDetailsViewModel(
      CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor) {
    return new ZalnoRixSepaDetailsViewModel(cmsResourceHelper, textAccessor);
  }

  public static ZalnoRixSepaDetailsViewModel provideInstance(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Reads one value from each provider per call, in the order of the constructor parameters, and
    // calls the constructor each time, so every get returns a new view model.
    return new ZalnoRixSepaDetailsViewModel(cmsResourceHelperProvider.get(), textAccessorProvider.get());
  }
}
