/*
 * Builds PrepaidSimManagementViewModel instances for Dagger by holding one Provider for each of
 * its seven constructor dependencies. The get method goes through provideInstance, which calls
 * each provider's get once and passes the results to the view-model constructor in a fixed order.
 * Because the providers are asked again on every call, each get call returns a new view model
 * rather than a cached one. The static create method wraps seven providers in a factory, while
 * newPrepaidSimManagementViewModel skips providers entirely and takes ready-made dependencies.
 */
package quadalia.myo2.product.tariffpacks.simmanagement;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.ThirdPartyStatusRepository;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.cms.CMSResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores only providers, not resolved objects, so no dependency is looked up until get is called.
 */
public final class PrepaidSimManagementViewModel_Factory implements Factory<PrepaidSimManagementViewModel> {
  private final Provider<BuildConfigAccessor> buildConfigAccessorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CMSResourceHelper> cmsProvider;

  private final Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider;

  private final Provider<GATracker> trackerProvider;

  private final Provider<ThirdPartyStatusRepository> thirdPartyServiceRepositoryProvider;

  private final Provider<BaseSubSelector> baseSubSelectorProvider;

  /**
   * The parameter order here must match create, which passes its providers through positionally.
   */
  public PrepaidSimManagementViewModel_Factory(Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<GATracker> trackerProvider,
      Provider<ThirdPartyStatusRepository> thirdPartyServiceRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    this.buildConfigAccessorProvider = buildConfigAccessorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.cmsProvider = cmsProvider;
    this.forbiddenUseCaseServiceProvider = forbiddenUseCaseServiceProvider;
    this.trackerProvider = trackerProvider;
    this.thirdPartyServiceRepositoryProvider = thirdPartyServiceRepositoryProvider;
    this.baseSubSelectorProvider = baseSubSelectorProvider;
  }

  @Override
  public PrepaidSimManagementViewModel get() {
    // Delegates to the static provideInstance so the instance method and static callers share a
    // single construction path.
    return provideInstance(buildConfigAccessorProvider, navigationServiceProvider, cmsProvider, forbiddenUseCaseServiceProvider, trackerProvider, thirdPartyServiceRepositoryProvider, baseSubSelectorProvider);
  }

  public static PrepaidSimManagementViewModel_Factory create(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<GATracker> trackerProvider,
      Provider<ThirdPartyStatusRepository> thirdPartyServiceRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // Only wraps the providers; nothing is resolved until the returned factory's get runs.
    return new PrepaidSimManagementViewModel_Factory(buildConfigAccessorProvider, navigationServiceProvider, cmsProvider, forbiddenUseCaseServiceProvider, trackerProvider, thirdPartyServiceRepositoryProvider, baseSubSelectorProvider);
  }

  public static PrepaidSimManagementViewModel newPrepaidSimManagementViewModel(
      BuildConfigAccessor buildConfigAccessor, NavigationService navigationService,
      CMSResourceHelper cmsResourceHelper, ForbiddenUseCaseService forbiddenUseCaseService,
      GATracker tracker, ThirdPartyStatusRepository thirdPartyServiceRepository,
      BaseSubSelector baseSubSelector) {
    // Bypasses the providers and passes the given instances directly, in the same order the
    // constructor expects.
    return new PrepaidSimManagementViewModel(buildConfigAccessor, navigationService, cmsResourceHelper, forbiddenUseCaseService, tracker, thirdPartyServiceRepository, baseSubSelector);
  }

  public static PrepaidSimManagementViewModel provideInstance(
      Provider<BuildConfigAccessor> buildConfigAccessorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CMSResourceHelper> cmsProvider,
      Provider<ForbiddenUseCaseService> forbiddenUseCaseServiceProvider,
      Provider<GATracker> trackerProvider,
      Provider<ThirdPartyStatusRepository> thirdPartyServiceRepositoryProvider,
      Provider<BaseSubSelector> baseSubSelectorProvider) {
    // Calls each provider's get exactly once, in constructor-parameter order, so any provider that
    // builds on demand produces a fresh dependency for this view model.
    return new PrepaidSimManagementViewModel(buildConfigAccessorProvider.get(), navigationServiceProvider.get(), cmsProvider.get(), forbiddenUseCaseServiceProvider.get(), trackerProvider.get(), thirdPartyServiceRepositoryProvider.get(), baseSubSelectorProvider.get());
  }
}
