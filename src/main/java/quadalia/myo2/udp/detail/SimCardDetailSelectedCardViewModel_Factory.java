/*
 * Builds SimCardDetailSelectedCardViewModel instances for Dagger from six stored Providers, one
 * for each constructor parameter. get() forwards all six providers to provideInstance.
 * provideInstance calls each provider's get() once and passes the results to the constructor in
 * declaration order. The constructor reads SimCardService only to capture its single-multicard
 * LiveData, so that provider's value must be ready when get() runs. create wraps providers into a
 * factory, and newSimCardDetailSelectedCardViewModel takes resolved instances directly.
 */
package quadalia.myo2.udp.detail;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimCardDetailSelectedCardViewModel_Factory implements Factory<SimCardDetailSelectedCardViewModel> {
  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * Despite its name, this field is the Provider that yields the ActivityContextProvider, not the
   * context provider itself.
   */
  private final Provider<ActivityContextProvider> contextProvider;

  private final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  private final Provider<TextAccessor> textAccessorProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<SimCardService> simCardServiceProvider;

  public SimCardDetailSelectedCardViewModel_Factory(
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<SimCardService> simCardServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.contextProvider = contextProvider;
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.textAccessorProvider = textAccessorProvider;
    this.trackerProvider = trackerProvider;
    this.simCardServiceProvider = simCardServiceProvider;
  }

  @Override
  public SimCardDetailSelectedCardViewModel get() {
    // Every call creates a new view model; nothing is memoized here.
    return provideInstance(navigationServiceProvider, contextProvider, cmsResourceHelperProvider, textAccessorProvider, trackerProvider, simCardServiceProvider);
  }

  public static SimCardDetailSelectedCardViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<SimCardService> simCardServiceProvider) {
    return new SimCardDetailSelectedCardViewModel_Factory(navigationServiceProvider, contextProvider, cmsResourceHelperProvider, textAccessorProvider, trackerProvider, simCardServiceProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the constructor, useful when the
   * caller has instances instead of providers.
   */
  public static SimCardDetailSelectedCardViewModel newSimCardDetailSelectedCardViewModel(
      NavigationService navigationService, ActivityContextProvider contextProvider,
      CMSResourceHelper cmsResourceHelper, TextAccessor textAccessor, GATracker tracker,
      SimCardService simCardService) {
    return new SimCardDetailSelectedCardViewModel(navigationService, contextProvider, cmsResourceHelper, textAccessor, tracker, simCardService);
  }

  public static SimCardDetailSelectedCardViewModel provideInstance(
      Provider<NavigationService> navigationServiceProvider,
      Provider<ActivityContextProvider> contextProvider,
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<TextAccessor> textAccessorProvider, Provider<GATracker> trackerProvider,
      Provider<SimCardService> simCardServiceProvider) {
    // Provider values are fetched left to right in constructor parameter order; changing the
    // constructor signature requires changing this argument list, the fields and create together.
    return new SimCardDetailSelectedCardViewModel(navigationServiceProvider.get(), contextProvider.get(), cmsResourceHelperProvider.get(), textAccessorProvider.get(), trackerProvider.get(), simCardServiceProvider.get());
  }
}
