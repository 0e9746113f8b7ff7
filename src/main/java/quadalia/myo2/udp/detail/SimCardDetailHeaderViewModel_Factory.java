/*
 * Builds SimCardDetailHeaderViewModel instances for Dagger by holding one Provider for each of its
 * four constructor dependencies. Dagger's Factory contract calls get(), which hands the stored
 * providers to the static provideInstance. provideInstance resolves each provider once and passes
 * the values to the constructor in the fixed order: CMS helper, tracker, navigation service, text
 * accessor. create builds the factory from providers, while newSimCardDetailHeaderViewModel skips
 * providers and takes already resolved values.
 */
package quadalia.myo2.udp.detail;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardDetailHeaderViewModel_Factory implements Factory<SimCardDetailHeaderViewModel> {
  private final Provider<CMSResourceHelper> cmsAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  public SimCardDetailHeaderViewModel_Factory(
      Provider<CMSResourceHelper> cmsAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    this.cmsAccessorProvider = cmsAccessorProvider;
    this.trackerProvider = trackerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public SimCardDetailHeaderViewModel get() {
    // Each call builds a fresh view model and asks every provider again, so nothing is cached in
    // this factory; any reuse depends on the providers passed in.
    return provideInstance(cmsAccessorProvider, trackerProvider, navigationServiceProvider, textAccessorProvider);
  }

  public static SimCardDetailHeaderViewModel_Factory create(
      Provider<CMSResourceHelper> cmsAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    return new SimCardDetailHeaderViewModel_Factory(cmsAccessorProvider, trackerProvider, navigationServiceProvider, textAccessorProvider);
  }

  /**
   * Uses the same argument order as provideInstance but takes resolved dependencies, so no
   * Provider.get() calls happen here.
   */
  public static SimCardDetailHeaderViewModel newSimCardDetailHeaderViewModel(
      CMSResourceHelper cmsAccessor, GATracker tracker, NavigationService navigationService,
      TextAccessor textAccessor) {
    return new SimCardDetailHeaderViewModel(cmsAccessor, tracker, navigationService, textAccessor);
  }

  public static SimCardDetailHeaderViewModel provideInstance(
      Provider<CMSResourceHelper> cmsAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TextAccessor> textAccessorProvider) {
    // Resolves the providers left to right, in the order the constructor expects its parameters.
    return new SimCardDetailHeaderViewModel(cmsAccessorProvider.get(), trackerProvider.get(), navigationServiceProvider.get(), textAccessorProvider.get());
  }
}
