/*
 * Dagger factory that builds LetterReceivedViewModel from a navigation provider and a CMS
 * provider. get() delegates to provideInstance, which resolves each provider once and constructs a
 * new view model, so no instance is cached here. create wraps the providers into a factory.
 * newLetterReceivedViewModel skips providers and takes dependencies that are already resolved.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterReceivedViewModel_Factory implements Factory<LetterReceivedViewModel> {
  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public LetterReceivedViewModel_Factory(Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
  }

  @Override
  public LetterReceivedViewModel get() {
    return provideInstance(navigationServiceProvider, cmsResourceHelperProvider);
  }

  public static LetterReceivedViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    return new LetterReceivedViewModel_Factory(navigationServiceProvider, cmsResourceHelperProvider);
  }

  public static LetterReceivedViewModel newLetterReceivedViewModel(
      NavigationService navigationService, CMSResourceHelper cmsResourceHelper) {
    return new LetterReceivedViewModel(navigationService, cmsResourceHelper);
  }

  public static LetterReceivedViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider) {
    // Providers are resolved in constructor order on each call, so every call may receive whatever
    // instances the providers currently supply.
    return new LetterReceivedViewModel(navigationServiceProvider.get(), cmsResourceHelperProvider.get());
  }
}
